package com.obribex.drawing.fun.sketcher;

/**
 * Shared drawing settings of the sketcher: the starting pen values and the one undo step.
 * There is one instance; each new DrawingEngine empties the undo step, since it belongs to the
 * bitmap of the surface that made it.
 */
public final class DrawingSettings {

    // 默认画笔颜色、宽度、不透明度(0-255)和橡皮宽度
    public static final int DEFAULT_COLOR = 0xFF000000;
    public static final float DEFAULT_STROKE_WIDTH = 3.0F;
    public static final int DEFAULT_OPACITY = 255;
    public static final float DEFAULT_ERASER_WIDTH = 20.0F;

    private static DrawingSettings instance;

    // The last stroke or clear, undoable once.
    private UndoRedoManager history;

    private DrawingSettings() {
    }

    public static synchronized DrawingSettings getInstance() {
        if (instance == null) {
            instance = new DrawingSettings();
        }
        return instance;
    }

    /**
     * True while the last step can still be undone. It turns false once it is undone, so after a
     * successful undo there is nothing more to undo.
     */
    public boolean hasUndo() {
        return history != null && history.getMode() == UndoRedoManager.UndoMode.UNDO;
    }

    UndoRedoManager getHistory() {
        return history;
    }

    void setHistory(UndoRedoManager history) {
        this.history = history;
    }
}
