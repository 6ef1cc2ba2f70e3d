/*
 * Toast helpers returning a standard Toast; the resource-id overload resolves the text from
 * resources and delegates to the text overload.
 */
package com.obribex.drawing.view;

import android.content.Context;
import android.widget.Toast;

public class AppToast extends Toast {

	public AppToast(Context context) {
		super(context);
	}

	public static Toast makeText(Context context, CharSequence text,
			int duration, boolean isError) {
		return Toast.makeText(context, text, duration);
	}

	public static Toast makeText(Context context, int resId, int duration,
			boolean isError) {
		return makeText(context, context.getResources().getText(resId),
				duration, isError);
	}

}
