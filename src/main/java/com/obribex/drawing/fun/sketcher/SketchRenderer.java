package com.obribex.drawing.fun.sketcher;

import java.util.EnumMap;
import java.util.Map;

/**
 * Makes the brush of each sketch style and keeps the latest brush made for every style, so that
 * the brushes' own state (for example the points fur and sketchy lines reach back to) can be
 * captured before a stroke and put back by undo.
 */
public final class SketchRenderer {

    /**
     * The sketcher's brush styles. The names are stored in prefs (sketcher_paint_type) and read
     * back with valueOf, so they must not change.
     */
    public enum SketchStyle {
        SIMPLE, SKETCHY, SHADED, FUR, WEB, CIRCLES, RIBBON
    }

    private static final Map<SketchStyle, BaseBrush> brushes =
            new EnumMap<SketchStyle, BaseBrush>(SketchStyle.class);

    private SketchRenderer() {
    }

    /**
     * A new brush of the style; it replaces the one kept for that style.
     */
    public static synchronized BaseBrush createStyle(SketchStyle style) {
        BaseBrush brush;
        switch (style) {
            case SIMPLE:
                brush = new SimpleBrush();
                break;
            case SKETCHY:
                brush = new SketchyBrush(1.0F);
                break;
            case SHADED:
                brush = new ShadedBrush(1.0F);
                break;
            case FUR:
                brush = new FurBrush(1.0F);
                break;
            case WEB:
                brush = new WebBrush(1.0F);
                break;
            case CIRCLES:
                brush = new CircleBrush(1.0F);
                break;
            default:
                brush = new RibbonBrush();
                break;
        }
        brushes.put(style, brush);
        return brush;
    }

    /**
     * Each kept brush writes its state into states under its style.
     */
    public static synchronized void captureStyles(Map<SketchStyle, Object> states) {
        for (BaseBrush brush : brushes.values()) {
            brush.saveState(states);
        }
    }

    /**
     * Gives each kept brush back its state. A brush made after the states were captured has no
     * entry and keeps its own.
     */
    public static synchronized void restoreStyles(Map<SketchStyle, Object> states) {
        for (Map.Entry<SketchStyle, BaseBrush> entry : brushes.entrySet()) {
            if (states.containsKey(entry.getKey())) {
                entry.getValue().restoreState(states);
            }
        }
    }
}
