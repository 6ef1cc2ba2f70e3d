/*
 * Holds one snapshot of the surface's pixels and renderer styles and swaps it with the current
 * state on each call. Pixels are kept as a SurfaceDiff when SurfaceDiff.Create returns one,
 * otherwise as the full IntBuffer. undo and redo run the same swap, so two calls in a row return
 * to the starting state; mode is only stored and read back for callers.
 */
package com.obribex.drawing.fun.sketcher;

import android.graphics.Bitmap;

import com.obribex.drawing.sketcher.SurfaceDiff;

import java.nio.Buffer;
import java.nio.IntBuffer;
import java.util.HashMap;
import java.util.Map;

public final class UndoRedoManager {
    private DrawingSurface surface;

    private SurfaceDiff diff;
    private IntBuffer buffer;

    /**
     * Renderer styles paired with the stored pixels; the constructor replaces this initial map
     * with its argument.
     */
    private Map<SketchRenderer.SketchStyle, Object> states = new HashMap<SketchRenderer.SketchStyle, Object>();

    private UndoMode mode = UndoMode.UNDO;

    public static enum UndoMode {
        UNDO, REDO
    }

    public UndoRedoManager(
            DrawingSurface surface,
            IntBuffer buffer,
            Map<SketchRenderer.SketchStyle, Object> states) {

        this.surface = surface;
        // A diff is tried first; only when Create returns null is the full buffer kept, rewound so
        // the next copyPixelsFromBuffer reads from its start.
        this.diff = SurfaceDiff.Create(buffer, this.surface.getBitmap());
        if (diff == null) {
            this.buffer = (IntBuffer) ((Buffer) buffer).rewind();
        }

        this.states = states;
    }

    private void applyHistory() {
        Bitmap bitmap = surface.getBitmap();
        Map<SketchRenderer.SketchStyle, Object> currentStates = new HashMap<SketchRenderer.SketchStyle, Object>();
        // Current styles are captured before the stored ones are restored, so they become the
        // state for the next swap.
        SketchRenderer.captureStyles(currentStates);

        // Swap the current pixels with the stored snapshot
        if (diff != null) {
            diff.applyAndSwap(bitmap);
        } else {
            // Sized width*height ints, e.g. 1080x1920 gives 2073600; the current pixels are copied
            // out before the stored ones are written in.
            IntBuffer currentBuffer = IntBuffer.allocate(bitmap.getWidth() * bitmap.getHeight());
            bitmap.copyPixelsToBuffer(currentBuffer);
            bitmap.copyPixelsFromBuffer(buffer);
            // Rewound because copyPixelsToBuffer leaves the position at the end; this copy becomes
            // the stored snapshot for the reverse step.
            buffer = (IntBuffer) ((Buffer) currentBuffer).rewind();
        }

        // Restore the stored styles and keep the current ones for the reverse step
        SketchRenderer.restoreStyles(states);
        states = currentStates;

        surface.invalidate();
    }

    public UndoMode getMode() {
        return mode;
    }

    /**
     * undo and redo are identical, so the stored snapshot alone decides which state is restored.
     */
    public void undo() {
        applyHistory();
    }

    public void redo() {
        applyHistory();
    }

    public void setMode(UndoMode mode) {
        this.mode = mode;
    }
}
