package com.obribex.drawing.view;

import android.content.DialogInterface;
import android.view.View;

/** Listener fired when the button is clicked, forwards the click to the positive listener */
class AnimatedPositiveClickListener implements android.view.View.OnClickListener
{
	final AnimatedDialog.Builder builder;
	final AnimatedDialog dialog;
	
	AnimatedPositiveClickListener(AnimatedDialog.Builder builder, AnimatedDialog dialog)
	{
		this.builder = builder;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v)
	{
		// Calls positiveListener with BUTTON_POSITIVE. If positiveListener is null, this throws
		// NullPointerException.
		builder.positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
	}
	
} // end class
