/*
 * Builds red-highlight HTML snippets and applies a Typeface across a view tree.
 * applyTypefaceToActivity finds the content root and passes it to applyTypefaceToView, which
 * recurses through ViewGroups and sets the font on each TextView. setMonospaceTypeface instead
 * swaps the static MONOSPACE field by reflection, which changes that field for the whole process.
 */
package com.obribex.drawing.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FontUtil {

	public static String wrapRed(String content) {
		return "<font color=\"red\">" + content + "</font>";
	}
	
	public static String highlightKeyword(String content, String keyword) {
		// Null, empty or whitespace-only content gives an empty string.
		if (content == null || "".equals(content.trim())) {
			return "";
		}
		
		if (keyword != null && !"".equals(keyword.trim())) {
			// quote makes the keyword literal and quoteReplacement escapes $ and \ in the tag, so
			// keyword "a$1" in "x a$1" becomes "x <font color="red">a$1</font>" instead of being
			// read as a group reference.
			content = content.replaceAll(Pattern.quote(keyword), 
					Matcher.quoteReplacement("<font color=\"red\">" + keyword + "</font>"));
		}
		
		return content;
	}
	
	public static void applyTypefaceToView(@NonNull View view, @NonNull Typeface typeface) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // Keeps each view's current style, such as bold, and falls back to NORMAL when it has
            // no typeface.
            textView.setTypeface(typeface, textView.getTypeface() != null ? textView.getTypeface().getStyle() : Typeface.NORMAL);
            return;
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            // Depth-first; views that are neither TextView nor ViewGroup are left alone.
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                applyTypefaceToView(viewGroup.getChildAt(i), typeface);
            }
            return;
        }
    }
	
	private static Typeface loadTypeface(Context context, String assetsFontName) {
		AssetManager assets = context.getAssets();
        return Typeface.createFromAsset(assets, assetsFontName);
    }
	
	public static void applyTypefaceToActivity(@NonNull Activity activity, @NonNull Typeface typeface) {
        applyTypefaceToView(getRootView(activity), typeface);
    }
	
	public static View getRootView(Activity activity) {
        // Child 0 of android.R.id.content is the layout passed to setContentView.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }
	
    public static void setMonospaceTypeface(@NonNull Context context, @NonNull Typeface typeface) {
        setTypefaceField("MONOSPACE", typeface);
    }
	
	// Replaces a static Typeface field via reflection
	private static void setTypefaceField(String fieldName, Object value) {
        try {
            final Field field = Typeface.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            // The target is null because the field is static; failures are printed and the field
            // keeps its old value.
            field.set(null, value);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
