package lib.widget.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame that holds one pager page as its first child. A PagerAdapter whose pages may come wrapped
 * in one compares its object with getChildAt(0).
 */
public class PageContainer extends FrameLayout {

    public PageContainer(Context context) {
        super(context);
    }

    public PageContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
