/*
 * Declares the calls a sketch brush answers. A stroke starts with beginStroke and continues with
 * drawStrokeTo onto a canvas. drawOverlay and extendStroke let a brush draw extra effects.
 * saveState and restoreState keep per-style data in a map keyed by SketchStyle. copy returns a
 * BaseBrush so the copy keeps its paint fields.
 */
package com.obribex.drawing.fun.sketcher;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.obribex.drawing.fun.sketcher.SketchRenderer.SketchStyle;

import java.util.Map;

public abstract interface Brush {

    public abstract BaseBrush copy();

    public abstract void drawOverlay(Canvas canvas);

    public abstract void extendStroke(Canvas canvas, float x,
                                      float y);

    public abstract Paint getPaint();

    public abstract SketchStyle getStyleType();

    public abstract void restoreState(
            Map<SketchStyle, Object> states);

    public abstract void saveState(Map<SketchStyle, Object> states);

    public abstract void setPaint(Paint paint);

    public abstract void setColor(int color);

    public abstract void setStrokeWidth(float width);

    public abstract void setEraserWidth(float width);

    public abstract void setOpacity(int opacity);

    public abstract void beginStroke(float x, float y);

    public abstract void drawStrokeTo(Canvas canvas, float x, float y);

}
