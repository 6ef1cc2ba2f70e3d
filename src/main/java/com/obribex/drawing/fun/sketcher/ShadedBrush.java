package com.obribex.drawing.fun.sketcher;

import android.graphics.Canvas;
import android.graphics.PointF;

import com.obribex.drawing.fun.sketcher.SketchRenderer.SketchStyle;

/**
 * 阴影笔: joins the new point to every earlier point nearby, fainter the farther it is, so dense
 * scribbles build up shading. There is no separate stroke line.
 */
class ShadedBrush extends NeighbourBrush {

    ShadedBrush(float radius) {
        super(radius);
    }

    float reach() {
        return 1000.0F;
    }

    /**
     * The line's alpha is a quarter of the opacity at distance 0, falling to 0 at the limit.
     */
    void drawNeighbour(Canvas canvas, PointF point, PointF earlier, float ratio) {
        this.paint.setAlpha((int) (0.25F * this.alpha * (1.0F - ratio)));
        canvas.drawLine(earlier.x, earlier.y, point.x, point.y, this.paint);
        this.paint.setAlpha(this.alpha);
    }

    public ShadedBrush copy() {
        return copyInto(new ShadedBrush(this.radius));
    }

    public SketchStyle getStyleType() {
        return SketchStyle.SHADED;
    }
}
