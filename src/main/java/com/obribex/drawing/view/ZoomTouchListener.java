/*
 * Turns touches on a TouchView into drag panning and taps. Every event goes to the view's scale
 * detector first. A one-pointer state machine then uses mode 1 for dragging and 0 for idle. Each
 * event ends by applying the matrix and redrawing.
 */
package com.obribex.drawing.view;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

class ZoomTouchListener implements View.OnTouchListener {
    final TouchView imageView;

    ZoomTouchListener(TouchView imageView) {
        this.imageView = imageView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        imageView.scaleDetector.onTouchEvent(event);
        PointF cur = new PointF(event.getX(), event.getY());
        switch (event.getActionMasked()) {

            case MotionEvent.ACTION_DOWN:
                imageView.lastTouch.set(cur);
                // Copies the down point so ACTION_UP can measure total travel, while lastTouch
                // advances with each move.
                imageView.startTouch.set(imageView.lastTouch);
                imageView.mode = 1; // dragging
                break;

            case MotionEvent.ACTION_MOVE:
                if (imageView.mode == 1) {
                    float deltaX = cur.x - imageView.lastTouch.x;
                    float deltaY = cur.y - imageView.lastTouch.y;
                    // Each move delta is clamped by edgeOffset before translating, with the max scaled
                    // by the current zoom. constrainTranslation then corrects the matrix.
                    float fixTransX = imageView.edgeOffset(deltaX, imageView.viewWidth, imageView.contentWidth * imageView.scale);
                    float fixTransY = imageView.edgeOffset(deltaY, imageView.viewHeight, imageView.contentHeight * imageView.scale);
                    imageView.matrix.postTranslate(fixTransX, fixTransY);
                    imageView.constrainTranslation();
                    imageView.lastTouch.set(cur.x, cur.y);
                }
                break;

            case MotionEvent.ACTION_UP:
                imageView.mode = 0; // idle
                // Less than 3 px of travel on both axes counts as a tap: down at (100, 100) and up
                // at (102, 101) give differences 2 and 1, so performClick runs.
                int xDiff = (int) Math.abs(cur.x - imageView.startTouch.x);
                int yDiff = (int) Math.abs(cur.y - imageView.startTouch.y);
                if (xDiff < 3 && yDiff < 3)
                    imageView.performClick();
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // Lifting one finger of a pinch stops dragging, so the remaining finger does not
                // pan until a new down event.
                imageView.mode = 0; // idle
                break;
        }

        imageView.setImageMatrix(imageView.matrix);
        imageView.invalidate();
        return true; // indicate event was handled
    }
}
