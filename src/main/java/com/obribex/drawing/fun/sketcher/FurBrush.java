/*
 * Draws a fur-like stroke. Each new point is joined to the previous one by a line and added to a
 * list. Each stored point near the new point may add a short line through it, more often the
 * closer it is. The list grows with every move, and saveState and restoreState copy it to and from
 * the shared map under FUR.
 */
package com.obribex.drawing.fun.sketcher;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import com.obribex.drawing.fun.sketcher.SketchRenderer.SketchStyle;

import java.util.ArrayList;
import java.util.Map;

class FurBrush extends BaseBrush {

    private ArrayList<PointF> points = new ArrayList();
    private float radius;
    private float lastX;
    private float lastY;

    FurBrush(float radius) {
        this.paint.setAntiAlias(true);
        this.radius = radius;
    }

    public void setOpacity(int opacity) {
        // The opacity stored in the paint is halved, so 200 becomes 100.
        super.setOpacity((int) (0.5F * opacity));
    }

    public void drawStrokeTo(Canvas canvas, float x,
                             float y) {
        PointF point = new PointF(x, y);
        this.points.add(point);
        canvas.drawLine(this.lastX, this.lastY, x,
                y, this.paint);
        // Every stored point is checked on each move, so the work per move grows with the stroke
        // length.
        int i = this.points.size();
        for (int j = 0; j < i; j++) {
            PointF earlier = this.points.get(j);
            float dx = earlier.x - point.x;
            float dy = earlier.y - point.y;
            float d = dx * dx + dy * dy;
            // With radius 1 the limit is 2000 squared pixels, about 45 px. A point at squared
            // distance 500 then draws with probability 0.75.
            float limit = 2000.0F * this.radius * this.radius;
            if ((d < limit) && (Math.random() > d / limit)) {
                // Halving the offset gives a line centered on the new point whose length equals
                // the distance to the earlier point.
                dx *= 0.5F;
                dy *= 0.5F;
                canvas.drawLine(x + dx, y + dy,
                        x - dx, y - dy, this.paint);
            }
        }
        this.lastX = x;
        this.lastY = y;
    }

    public void beginStroke(float x, float y) {
        this.lastX = x;
        this.lastY = y;
    }

    public FurBrush copy() {
        FurBrush brush = new FurBrush(this.radius);
        brush.alpha = this.alpha;
        brush.paint = new Paint();
        brush.paint.setAntiAlias(this.paint.isAntiAlias());
        brush.paint.setStyle(this.paint.getStyle());
        brush.paint.setColor(this.paint.getColor());
        brush.paint.setAlpha(this.paint.getAlpha());
        brush.paint.setStrokeWidth(this.paint.getStrokeWidth());
        brush.paint.setXfermode(this.paint.getXfermode());
        return brush;
    }

    public void drawOverlay(Canvas canvas) {
    }

    public void extendStroke(Canvas canvas, float x,
                             float y) {
    }

    public Paint getPaint() {
        return this.paint;
    }

    @Override
    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    public SketchStyle getStyleType() {
        return SketchStyle.FUR;
    }

    public void restoreState(
            Map<SketchStyle, Object> states) {
        this.points.clear();
        // Requires a FUR entry written earlier by saveState, since its list is added straight into
        // points.
        ArrayList saved = (ArrayList) states.get(SketchStyle.FUR);
        this.points.addAll(saved);
    }

    public void saveState(Map<SketchStyle, Object> states) {
        // Saves a separate list so later moves do not change the saved points. The PointF objects
        // themselves are shared, and this class never modifies them.
        ArrayList copy = new ArrayList();
        copy.addAll(this.points);
        states.put(SketchStyle.FUR, copy);
    }
}
