package com.obribex.drawing.fun.sketcher;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.obribex.drawing.fun.sketcher.SketchRenderer.SketchStyle;

import java.util.Map;

/**
 * Stroke contract: beginStroke comes before drawStrokeTo or extendStroke for the same stroke.
 * Saved state is keyed by the brush's style.
 */
public abstract interface Brush {

    public abstract BaseBrush copy();

    public abstract void drawOverlay(Canvas paramCanvas);

    public abstract void extendStroke(Canvas paramCanvas, float paramFloat1,
                                      float paramFloat2);

    public abstract Paint getPaint();

    public abstract SketchStyle getStyleType();

    public abstract void restoreState(
            Map<SketchStyle, Object> paramMap);

    public abstract void saveState(Map<SketchStyle, Object> paramMap);

    public abstract void setPaint(Paint eraserPaint);

    public abstract void setColor(int paramInt);

    public abstract void setStrokeWidth(float paramFloat);

    public abstract void setEraserWidth(float paramFloat);

    public abstract void setOpacity(int paramInt);

    public abstract void beginStroke(float paramFloat1, float paramFloat2);

    public abstract void drawStrokeTo(Canvas canvas, float x, float y);

}
