/*
 * Pans a TouchView with one finger while passing every event to its scale detector. A down event
 * starts a drag and notifies the listener through onReset. Each move shifts the matrix after
 * edgeOffset, reports the step through onTranslate, and then calls constrainTranslation. An up
 * event close to the start point counts as a click. The matrix is applied and the view redrawn
 * after every event.
 */
package com.obribex.drawing.view;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

class ZoomViewTouchListener implements View.OnTouchListener {
    final TouchView touchView;

    ZoomViewTouchListener(TouchView touchView) {
        this.touchView = touchView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        touchView.scaleDetector.onTouchEvent(event);
        PointF eventPoint = new PointF(event.getX(), event.getY());
        // The masked values are MotionEvent constants: 0 is down, 1 is up, 2 is move, and 6 is a
        // secondary pointer going up.
        switch (event.getActionMasked()) {
            case 2:
                if (touchView.mode == 1) {
                    // Deltas are measured from the last handled point, so each move adds only its
                    // own step.
                    float deltaX = eventPoint.x - touchView.lastTouch.x;
                    float deltaY = eventPoint.y - touchView.lastTouch.y;
                    deltaX = touchView.edgeOffset(deltaX, touchView.viewWidth, touchView.contentWidth * touchView.scale);
                    deltaY = touchView.edgeOffset(deltaY, touchView.viewHeight, touchView.contentHeight * touchView.scale);
                    touchView.matrix.postTranslate(deltaX, deltaY);
                    // The listener gets the delta as edgeOffset returned it, before
                    // constrainTranslation runs.
                    if (touchView.listener != null) {
                        touchView.listener.onTranslate(deltaX, deltaY);
                    }
                    touchView.constrainTranslation();
                    touchView.lastTouch.set(eventPoint.x, eventPoint.y);
                    break;
                }
                break;
            case 0:
                touchView.lastTouch.set(eventPoint);
                touchView.startTouch.set(touchView.lastTouch);
                touchView.mode = 1;
                // Each new gesture calls onReset before any onTranslate for that gesture.
                if (touchView.listener != null) {
                    touchView.listener.onReset();
                }
                break;
            case 1:
                touchView.mode = 0;
                // The cast truncates: 4.9 px and 0 px become 4 and 0, both under 5, so it counts
                // as a click; a movement of 5 px or more on either axis does not.
                int px = (int) Math.abs(eventPoint.x - touchView.startTouch.x);
                int py = (int) Math.abs(eventPoint.y - touchView.startTouch.y);
                if (px < 5 && py < 5) {
                    touchView.performClick();
                    break;
                }
                break;
            // Lifting a second finger ends dragging until the next down event.
            case 6:
                touchView.mode = 0;
                break;
        }
        touchView.setImageMatrix(touchView.matrix);
        touchView.invalidate();

        // Returning true consumes the event, so this listener goes on receiving the rest of the
        // gesture.
        return true;
    }
}
