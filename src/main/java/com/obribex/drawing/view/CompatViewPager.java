/*
 * A ViewPager whose paging can be locked. While viewTouchLocked is set, arrow-key scrolling and
 * touch interception both return false. setViewTouchMode sets that flag and starts a fake drag
 * when locking or ends one when unlocking. Touch handling exceptions are swallowed and reported as
 * an unhandled event.
 */
package com.obribex.drawing.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CompatViewPager extends ViewPager {
    private boolean viewTouchLocked = false;

    public CompatViewPager(@NonNull Context context) {
        super(context);
    }

    public CompatViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean arrowScroll(int direction) {
        if(viewTouchLocked) {
            return false;
        }
        else if(direction != FOCUS_LEFT && direction != FOCUS_RIGHT) {
            return false;
        }
        else {
            return super.arrowScroll(direction);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(viewTouchLocked) {
            return false;
        }
        else {
            // Asks the parent not to intercept the rest of this gesture, so an enclosing scrolling
            // view does not take over from the pager.
            if(getParent() != null)
                getParent().requestDisallowInterceptTouchEvent(true);

            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            return super.onTouchEvent(event);
        }catch (Exception e) {
            return false;
        }
    }

    public void setViewTouchMode(boolean enabled) {
        // The isFakeDragging checks keep begin and end paired; ViewPager.endFakeDrag throws when
        // no fake drag is in progress.
        if(enabled && !isFakeDragging())
            beginFakeDrag();
        else if(!enabled && isFakeDragging())
            endFakeDrag();
        viewTouchLocked = enabled;
    }
}
