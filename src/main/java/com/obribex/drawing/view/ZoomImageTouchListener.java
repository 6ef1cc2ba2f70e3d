/*
 * Pans a TouchImageView with one finger while passing every event to its scale detector for pinch
 * zoom. A down event starts a drag. Each move shifts the image matrix by the finger's movement,
 * after edgeOffset and constrainTranslation adjust it. An up event close to the start point counts
 * as a click. After every event the matrix is applied and the view redrawn.
 */
package com.obribex.drawing.view;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

class ZoomImageTouchListener implements View.OnTouchListener {
    final TouchImageView touchImageView;

    ZoomImageTouchListener(TouchImageView touchImageView) {
        this.touchImageView = touchImageView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Every event reaches the scale detector first, before the pan handling below.
        touchImageView.scaleDetector.onTouchEvent(event);
        PointF eventPoint = new PointF(event.getX(), event.getY());
        // The masked values are MotionEvent constants: 0 is down, 1 is up, 2 is move, and 6 is a
        // secondary pointer going up.
        switch (event.getActionMasked()) {
            case 2:
                if (touchImageView.mode == 1) {
                    // Deltas are measured from the last handled point, not from the start, so each
                    // move adds only its own step.
                    float deltaX = eventPoint.x - touchImageView.lastTouch.x;
                    float deltaY = eventPoint.y - touchImageView.lastTouch.y;
                    deltaX = touchImageView.edgeOffset(deltaX, touchImageView.viewWidth, touchImageView.contentWidth * touchImageView.scale);
                    deltaY = touchImageView.edgeOffset(deltaY, touchImageView.viewHeight, touchImageView.contentHeight * touchImageView.scale);
                    touchImageView.matrix.postTranslate(deltaX, deltaY);
                    touchImageView.constrainTranslation();
                    touchImageView.lastTouch.set(eventPoint.x, eventPoint.y);
                    break;
                }
                break;
            // Records the start point for the click test and enters drag mode 1.
            case 0:
                touchImageView.lastTouch.set(eventPoint);
                touchImageView.startTouch.set(touchImageView.lastTouch);
                touchImageView.mode = 1;
                break;
            case 1:
                touchImageView.mode = 0;
                // The cast truncates: a lift 2.9 px right and 1.5 px down gives 2 and 1, both
                // under 3, so it counts as a click.
                int px = (int) Math.abs(eventPoint.x - touchImageView.startTouch.x);
                int py = (int) Math.abs(eventPoint.y - touchImageView.startTouch.y);
                if (px < 3 && py < 3) {
                    touchImageView.performClick();
                    break;
                }
                break;
            // Lifting a second finger ends dragging. Dragging resumes only on the next down event,
            // so the finger still on the screen does not pan.
            case 6:
                touchImageView.mode = 0;
                break;
        }
        touchImageView.setImageMatrix(touchImageView.matrix);
        touchImageView.invalidate();

        // Returning true consumes the event, so this listener goes on receiving the rest of the
        // gesture.
        return true;
    }
}
