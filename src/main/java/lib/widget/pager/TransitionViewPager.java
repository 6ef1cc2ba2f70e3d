package lib.widget.pager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

/**
 * ViewPager with a page transition effect and a record of which view stands at which position,
 * so an adapter can find the view again in destroyItem.
 */
public class TransitionViewPager extends ViewPager {

    /** Transition effects a swipe can use. */
    public enum TransitionEffect {
        /**
         * The outgoing page slides off over the incoming one, which waits in place underneath and
         * grows from a smaller scale to full size.
         */
        Stack
    }

    /** Scale of the incoming page when a Stack swipe starts. */
    private static final float STACK_MIN_SCALE = 0.5f;

    private final SparseArray<View> viewsByPosition = new SparseArray<View>();

    public TransitionViewPager(Context context) {
        super(context);
    }

    public TransitionViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTransitionEffect(TransitionEffect effect) {
        if (effect == TransitionEffect.Stack) {
            // Reverse drawing order draws lower positions last, so the outgoing (left) page stays
            // on top of the page it uncovers.
            setPageTransformer(true, new StackTransformer());
        } else {
            setPageTransformer(false, null);
        }
    }

    /** Records the view shown at position, replacing any earlier one. */
    public void setViewForPosition(View view, int position) {
        viewsByPosition.put(position, view);
    }

    /** The view last recorded for position, or null. */
    public View findViewForPosition(int position) {
        return viewsByPosition.get(position);
    }

    private static class StackTransformer implements PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            if (position > 0 && position < 1) {
                // Undo the page's own slide so it stays where the current page is.
                page.setTranslationX(-position * page.getWidth());
                float scale = STACK_MIN_SCALE + (1 - STACK_MIN_SCALE) * (1 - position);
                page.setScaleX(scale);
                page.setScaleY(scale);
            } else {
                page.setTranslationX(0);
                page.setScaleX(1);
                page.setScaleY(1);
            }
        }
    }
}
