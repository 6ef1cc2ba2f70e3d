/*
 * Applies a scrawl stamp chosen in the popup. The type and position are stored, the paint view
 * gets the stamp with a color the activity picks from its palette for that type and position, and
 * the width icon is updated.
 */
package com.obribex.drawing.fun.watercolor;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.view.ScrawlPopupWindow;

class PatternSelectHandler implements ScrawlPopupWindow.OnScrawlSelectListener {
    final WaterColorDrawingActivity activity;

    PatternSelectHandler(WaterColorDrawingActivity a) {
        this.activity = a;
    }

    @Override
    public void onSelected(int scrawlType, int pos) {
        DebugLog.logInfo("", "type=" + scrawlType + "   p=" + pos);
        DrawingPrefs.newInstance().setPracticeScrawlPicId(pos);
        DrawingPrefs.newInstance().setPracticeScrawlType(scrawlType);
        this.activity.paintView.changeStamp(scrawlType, this.activity.pickColorFromPalette(scrawlType, pos));
        this.activity.updateScrawlWidthIcon(scrawlType, pos);
    }
}
