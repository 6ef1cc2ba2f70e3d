package com.obribex.drawing.fun.sketcher;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import com.obribex.drawing.fun.sketcher.SketchRenderer.SketchStyle;

import java.util.ArrayList;
import java.util.Map;

class FurBrush extends BaseBrush {

    /**
     * Points are kept across strokes and only reset by restoreState, so work per call grows with
     * every point recorded.
     */
    private ArrayList<PointF> points = new ArrayList();
    private float radius;
    private float lastX;
    private float lastY;

    FurBrush(float paramFloat) {
        this.paint.setAntiAlias(true);
        this.radius = paramFloat;
    }

    public void setOpacity(int paramInt) {
        // Opacity is halved, for example 200 becomes 100.
        super.setOpacity((int) (0.5F * paramInt));
    }

    public void drawStrokeTo(Canvas paramCanvas, float paramFloat1,
                             float paramFloat2) {
        PointF localPointF1 = new PointF(paramFloat1, paramFloat2);
        this.points.add(localPointF1);
        paramCanvas.drawLine(this.lastX, this.lastY, paramFloat1,
                paramFloat2, this.paint);
        int i = this.points.size();
        for (int j = 0; j < i; j++) {
            PointF localPointF2 = (PointF) this.points.get(j);
            float f1 = localPointF2.x - localPointF1.x;
            float f2 = localPointF2.y - localPointF1.y;
            float f3 = f1 * f1 + f2 * f2;
            // The threshold is a squared distance of 2000*r^2. With r=1, earlier points within
            // about 44.7 px can connect.
            float f4 = 2000.0F * this.radius * this.radius;
            // The chance of drawing falls as 1 - d^2/threshold, so nearer points connect more
            // often.
            if ((f3 < f4) && (Math.random() > f3 / f4)) {
                // Halving the offset makes a segment centred on the new point, as long as the gap
                // to the earlier point.
                f1 *= 0.5F;
                f2 *= 0.5F;
                paramCanvas.drawLine(paramFloat1 + f1, paramFloat2 + f2,
                        paramFloat1 - f1, paramFloat2 - f2, this.paint);
            }
        }
        this.lastX = paramFloat1;
        this.lastY = paramFloat2;
    }

    public void beginStroke(float paramFloat1, float paramFloat2) {
        this.lastX = paramFloat1;
        this.lastY = paramFloat2;
    }

    public FurBrush copy() {
        FurBrush localFurBrush = new FurBrush(this.radius);
        localFurBrush.alpha = this.alpha;
        localFurBrush.paint = new Paint();
        localFurBrush.paint.setAntiAlias(this.paint.isAntiAlias());
        localFurBrush.paint.setStyle(this.paint.getStyle());
        localFurBrush.paint.setColor(this.paint.getColor());
        localFurBrush.paint.setAlpha(this.paint.getAlpha());
        localFurBrush.paint.setStrokeWidth(this.paint.getStrokeWidth());
        localFurBrush.paint.setXfermode(this.paint.getXfermode());
        return localFurBrush;
    }

    public void drawOverlay(Canvas paramCanvas) {
    }

    public void extendStroke(Canvas paramCanvas, float paramFloat1,
                             float paramFloat2) {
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
            Map<SketchStyle, Object> paramMap) {
        this.points.clear();
        // The map must hold a FUR list. addAll fails on a missing entry.
        ArrayList localArrayList = (ArrayList) paramMap.get(SketchStyle.FUR);
        this.points.addAll(localArrayList);
    }

    public void saveState(Map<SketchStyle, Object> paramMap) {
        // Stores a new list, but the PointF objects inside are shared with this brush.
        ArrayList localArrayList = new ArrayList();
        localArrayList.addAll(this.points);
        paramMap.put(SketchStyle.FUR, localArrayList);
    }
}
