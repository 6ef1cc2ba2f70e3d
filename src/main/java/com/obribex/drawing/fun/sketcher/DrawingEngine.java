package com.obribex.drawing.fun.sketcher;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import com.obribex.drawing.fun.sketcher.SketchRenderer.SketchStyle;

import java.nio.IntBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * Draws the strokes of a DrawingSurface into its bitmap through the shared canvas: the chosen
 * brush with its colour, width and opacity, or, with the eraser on, an EraserBrush that clears
 * pixels. Every stroke and every clear is one undo step: the pixels before it are kept in the
 * pixel buffer and handed to an UndoRedoManager held by DrawingSettings.
 * Touch comes on the UI thread and drawFrame on the surface's draw thread, so both lock the
 * engine.
 */
public final class DrawingEngine {

    private final DrawingSurface surface;
    private final Canvas canvas;
    private final DrawingSettings settings;

    // 当前画笔与橡皮
    private Brush brush;
    private final EraserBrush eraser = new EraserBrush();
    // Brush of the stroke in progress; null between strokes.
    private Brush active;
    private boolean eraserOn = false;

    private int paintColor = DrawingSettings.DEFAULT_COLOR;
    private float strokeWidth = DrawingSettings.DEFAULT_STROKE_WIDTH;
    // 0-255
    private int opacity = DrawingSettings.DEFAULT_OPACITY;

    // Strokes on the canvas now; eraser strokes are not counted, clear sets it to 0.
    private int count = 0;
    // count before the last undo step, put back when it is undone.
    private int countBeforeStep = 0;

    // Pixels before the current step. Reused from step to step.
    private IntBuffer pixelBuffer;
    // Brush states before the current step.
    private Map<SketchStyle, Object> states;

    private DrawingSurface.SurfaceListener listener;

    public DrawingEngine(DrawingSurface surface, Canvas canvas, DrawingSettings settings) {
        this.surface = surface;
        this.canvas = canvas;
        this.settings = settings;
        // An undo step left by an earlier surface belongs to that surface's bitmap.
        settings.setHistory(null);
        eraser.setEraserWidth(DrawingSettings.DEFAULT_ERASER_WIDTH);
        setStyle(new SimpleBrush());
    }

    public synchronized boolean onTouch(View view, MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    listener.onStrokeStart();
                }
                beginStep();
                active = eraserOn ? eraser : brush;
                active.beginStroke(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (active != null) {
                    for (int i = 0; i < event.getHistorySize(); i++) {
                        active.drawStrokeTo(canvas, event.getHistoricalX(i), event.getHistoricalY(i));
                    }
                    active.drawStrokeTo(canvas, x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (active != null) {
                    active.extendStroke(canvas, x, y);
                    boolean erased = active == eraser;
                    active = null;
                    endStep(erased ? count : count + 1);
                    if (listener != null) {
                        listener.onStrokeEnd();
                        listener.onCanvasChanged();
                    }
                }
                break;
        }
        return true;
    }

    /**
     * Lets the stroke in progress draw what moves on its own (the ribbon's particles).
     */
    public synchronized void drawFrame() {
        if (active != null) {
            active.drawOverlay(canvas);
        }
    }

    /**
     * Called by DrawingSurface.clear after it has read the pixels into the pixel buffer and wiped
     * the bitmap. The clear is one undo step. The current style gets a fresh brush, so its
     * strokes no longer reach back to the wiped points; undo gives the points back.
     */
    public synchronized void clear() {
        states = new HashMap<SketchStyle, Object>();
        SketchRenderer.captureStyles(states);
        endStep(0);
        SketchStyle style = brush.getStyleType();
        if (style != null) {
            setStyle(SketchRenderer.createStyle(style));
        }
        if (listener != null) {
            listener.onCanvasChanged();
        }
    }

    /**
     * Undoes the last stroke or clear, once; see DrawingSettings.hasUndo.
     */
    public synchronized void undoStroke() {
        if (!settings.hasUndo()) {
            return;
        }
        UndoRedoManager history = settings.getHistory();
        history.undo();
        history.setMode(UndoRedoManager.UndoMode.REDO);
        int now = count;
        count = countBeforeStep;
        countBeforeStep = now;
        if (listener != null) {
            listener.onCanvasChanged();
        }
    }

    private void beginStep() {
        pixelBuffer = surface.readPixels(pixelBuffer);
        states = new HashMap<SketchStyle, Object>();
        SketchRenderer.captureStyles(states);
    }

    private void endStep(int newCount) {
        settings.setHistory(new UndoRedoManager(surface, pixelBuffer, states));
        countBeforeStep = count;
        count = newCount;
    }

    private void applyPen(Brush target) {
        // setColor also sets the paint's alpha, so opacity goes last.
        target.setColor(paintColor);
        target.setStrokeWidth(strokeWidth);
        target.setOpacity(opacity);
    }

    public synchronized void setStyle(Brush style) {
        brush = style;
        applyPen(brush);
    }

    public synchronized void setPaintColor(int color) {
        paintColor = color;
        applyPen(brush);
    }

    public synchronized void setStrokeWidth(float width) {
        strokeWidth = width;
        brush.setStrokeWidth(width);
    }

    /**
     * 0 is transparent, 255 opaque.
     */
    public synchronized void setOpacity(int opacity) {
        this.opacity = opacity;
        brush.setOpacity(opacity);
    }

    public synchronized void setEraserWidth(float width) {
        eraser.setEraserWidth(width);
    }

    public synchronized void setEraserOn(boolean eraserOn) {
        this.eraserOn = eraserOn;
    }

    /**
     * Whether strokes erase. It does not tell whether anything has been drawn: that is
     * getCount() > 0.
     */
    public synchronized boolean isEraserOn() {
        return eraserOn;
    }

    public void setOnSurfaceListener(DrawingSurface.SurfaceListener listener) {
        this.listener = listener;
    }

    public int getCount() {
        return count;
    }

    public int getOpacity() {
        return opacity;
    }

    public int getPaintColor() {
        return paintColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public IntBuffer getPixelBuffer() {
        return pixelBuffer;
    }

    public void setPixelBuffer(IntBuffer pixelBuffer) {
        this.pixelBuffer = pixelBuffer;
    }
}
