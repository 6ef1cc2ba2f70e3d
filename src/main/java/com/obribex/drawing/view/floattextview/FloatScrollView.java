/*
 * A ScrollView that reports each scroll position change to one optional listener; setting a new
 * listener replaces the old one and null turns reporting off.
 */
package com.obribex.drawing.view.floattextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 可监听滚动变化的ScrollView
 */

public class FloatScrollView extends ScrollView {

    private ScrollViewListener scrollListener = null;

    public FloatScrollView(Context context) {
        super(context);
    }

    public FloatScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FloatScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * super runs first, so the view has already scrolled when the listener hears of it; x and y
     * are the new offsets, oldx and oldy the previous ones.
     */
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollListener != null) {
            scrollListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        scrollListener = scrollViewListener;
    }

    public interface ScrollViewListener {
        void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy);
    }
}
