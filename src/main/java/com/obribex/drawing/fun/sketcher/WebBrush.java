package com.obribex.drawing.fun.sketcher;

import android.graphics.Canvas;
import android.graphics.PointF;

import com.obribex.drawing.fun.sketcher.SketchRenderer.SketchStyle;

/**
 * 蛛网笔: the stroke line plus, now and then, a thread to an earlier point nearby.
 */
class WebBrush extends NeighbourBrush {

    WebBrush(float radius) {
        super(radius);
    }

    public void setOpacity(int opacity) {
        super.setOpacity((int) (0.5F * opacity));
    }

    float reach() {
        return 2500.0F;
    }

    void drawSegment(Canvas canvas, float x, float y) {
        canvas.drawLine(this.lastX, this.lastY, x, y, this.paint);
    }

    /**
     * One earlier point in ten gets a thread, whatever its distance; 20 % is cut off each end.
     */
    void drawNeighbour(Canvas canvas, PointF point, PointF earlier, float ratio) {
        if (Math.random() > 0.9D) {
            float dx = (earlier.x - point.x) * 0.2F;
            float dy = (earlier.y - point.y) * 0.2F;
            canvas.drawLine(point.x + dx, point.y + dy, earlier.x - dx, earlier.y - dy, this.paint);
        }
    }

    public WebBrush copy() {
        return copyInto(new WebBrush(this.radius));
    }

    public SketchStyle getStyleType() {
        return SketchStyle.WEB;
    }
}
