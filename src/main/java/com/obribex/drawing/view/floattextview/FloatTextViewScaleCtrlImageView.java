/*
 * Turns drags on the corner button into scale and rotation steps measured around a center point
 * set from outside. ACTION_DOWN stores the touch's angle and distance from that center; each
 * ACTION_MOVE reports the relative radius change and the angle change since the stored values,
 * then stores the new ones; UP or CANCEL reports the end.
 */
package com.obribex.drawing.view.floattextview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * 缩放旋转按钮
 */
public class FloatTextViewScaleCtrlImageView extends ImageView {

    /**
     * 旋转中心点
     */
    private int centerX, centerY;
    /**
     * 上次触摸点角度
     */
    private float angle;
    /**
     * 上次触摸点到中心点半径
     */
    private float radius;


    private ScaleRotateListener listener;

    public FloatTextViewScaleCtrlImageView(Context context, AttributeSet attrs,
                                           int defStyle) {
        super(context, attrs, defStyle);
    }

    public FloatTextViewScaleCtrlImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatTextViewScaleCtrlImageView(Context context) {
        super(context);

    }

    /**
     * Returns without reporting when the touch is exactly on the center, and a stored radius of 0
     * is replaced by the new reading rather than divided by.
     */
    private void rotateAndScale(float x, float y) {
        if (listener != null) {
            float r = distance(centerX, centerY, x, y);
            r = Math.abs(r);
            if (r == 0) {
                return;
            }
            float a = angleOf(centerX, centerY, x, y);
            if (radius == 0) {
                angle = a;
                radius = r;
                return;
            }
            // Step is the radius change relative to the last radius: 100 to 110 gives 0.1, and 100
            // to 90 gives -0.1 once the sign below is applied.
            float scale = Math.abs(r - radius) / radius;

            float radiusChange = r - radius;
            if (radiusChange > 0) {
                listener.onRotateScale(scale, a - angle);
            } else {
                listener.onRotateScale(-scale, a - angle);
            }

            angle = a;
            radius = r;
        }


    }

    private float distance(float x1, float y1, float x2, float y2) {
        int x = (int) (x2 - x1);
        int y = (int) (y2 - y1);
        return (float) Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
    }

    /**
     * Returns degrees from -180 to 180: acos of x over r in degrees, negated when the point lies
     * above the center (y < 0 on screen); straight right is 0, straight below is 90.
     */
    private float angleOf(float x1, float y1, float x2, float y2) {

        int x = (int) (x2 - x1);
        int y = (int) (y2 - y1);
        double r = Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
        double hudu = Math.PI / Math.acos(x / r);
        double a = 180 / hudu;
        if (y < 0) {
            a = -a;
        } else if (y == 0 && x < 0) {
            a = 180;
        }
        return (float) a;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                angle = angleOf(centerX, centerY, ev.getRawX(), ev.getRawY());
                radius = distance(centerX, centerY, ev.getRawX(), ev.getRawY());
                break;
            case MotionEvent.ACTION_MOVE:
                rotateAndScale(ev.getRawX(), ev.getRawY());
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (listener != null) {
                    listener.onRotateEnd();
                }
                break;
        }
        // State is updated before onTouchEvent, and true is returned so the whole gesture keeps
        // arriving.
        onTouchEvent(ev);
        return true;
    }

    /**
     * Must track the button's current center; FloatTextView sets it at layout time and MoveAdapter
     * after every move.
     */
    public void setCenter(int x, int y) {
        centerX = x;
        centerY = y;
    }

    public void setScaleRotateListener(ScaleRotateListener listener) {
        this.listener = listener;
    }


    public interface ScaleRotateListener {


        /**
         * scaleStep is a signed relative scale step; angleDelta is a rotation delta in degrees.
         */
        void onRotateScale(float scaleStep, float angleDelta);//scale 放大缩小 rotate 旋转

        void onRotateEnd();
    }
}
