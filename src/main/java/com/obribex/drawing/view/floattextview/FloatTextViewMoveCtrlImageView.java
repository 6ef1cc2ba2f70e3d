/*
 * Turns drags on the border image into movement deltas: ACTION_DOWN records the raw screen point,
 * each ACTION_MOVE reports the distance since the last point and then stores the new one, and UP
 * or CANCEL reports the end of the move.
 */
package com.obribex.drawing.view.floattextview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * 移动按钮
 */

public class FloatTextViewMoveCtrlImageView extends ImageView {

    /**
     * 上次触摸点坐标
     */
    private float lastX, lastY;

    private MoveListener listener;

    public FloatTextViewMoveCtrlImageView(Context context, AttributeSet attrs,
                                          int defStyle) {
        super(context, attrs, defStyle);
    }

    public FloatTextViewMoveCtrlImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatTextViewMoveCtrlImageView(Context context) {
        super(context);

    }

    /**
     * Deltas use raw screen coordinates, so the view moving under the finger does not shift the
     * reference point; a drag from x 100 to 130 reports ox 30.
     */
    private void moveBy(float x, float y) {
        if (listener != null) {
            listener.onMove(x - lastX, y - lastY);
            lastX = x;
            lastY = y;
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every event is routed to onTouchEvent and the gesture is always consumed, so MOVE and UP
        // keep arriving even if the ImageView itself would not claim the touch.
        onTouchEvent(ev);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                moveBy(event.getRawX(), event.getRawY());
                break;
            case MotionEvent.ACTION_UP:
                if (listener != null) {
                    listener.onMoveEnd();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onMoveEnd();
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    public void setMovingListener(MoveListener listener) {
        this.listener = listener;
    }

    public interface MoveListener {
        void onMove(float ox, float oy);

        void onMoveEnd();
    }

}
