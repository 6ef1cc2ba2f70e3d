package com.obribex.drawing.fun.sketcher;

import android.graphics.Canvas;
import android.graphics.PointF;

import com.obribex.drawing.fun.sketcher.SketchRenderer.SketchStyle;

/**
 * 素描笔: the stroke line plus light hatching to earlier points nearby; nearer points are joined
 * more often.
 */
class SketchyBrush extends NeighbourBrush {

    SketchyBrush(float radius) {
        super(radius);
    }

    public void setOpacity(int opacity) {
        // Halved like fur, since lines pile up.
        super.setOpacity((int) (0.5F * opacity));
    }

    float reach() {
        return 4000.0F;
    }

    void drawSegment(Canvas canvas, float x, float y) {
        canvas.drawLine(this.lastX, this.lastY, x, y, this.paint);
    }

    /**
     * The hatch runs along the gap to the earlier point, with 30 % cut off at each end.
     */
    void drawNeighbour(Canvas canvas, PointF point, PointF earlier, float ratio) {
        if (Math.random() > ratio) {
            float dx = (earlier.x - point.x) * 0.3F;
            float dy = (earlier.y - point.y) * 0.3F;
            canvas.drawLine(point.x + dx, point.y + dy, earlier.x - dx, earlier.y - dy, this.paint);
        }
    }

    public SketchyBrush copy() {
        return copyInto(new SketchyBrush(this.radius));
    }

    public SketchStyle getStyleType() {
        return SketchStyle.SKETCHY;
    }
}
