/*
 * Rebuilds the popup's row of recently used colors on the UI thread from the list a
 * ColorsLoadCallback delivered. It reads the picker's currentColor to keep that color out of the
 * row. It adds one clickable square for each remaining color, newest first, and each square's
 * click goes to a SwatchClickListener.
 */
package com.obribex.drawing.view.colorpicker;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;

import java.util.ArrayList;

class UsedColorsUpdater implements Runnable {
    final ColorsLoadCallback callback;
    final ArrayList colors;

    UsedColorsUpdater(ColorsLoadCallback callback, ArrayList colors) {
        this.callback = callback;
        this.colors = colors;
    }

    @Override
    public void run() {
        DebugLog.logError("", "update colors1");
        // A null or empty list returns without touching the row, so the scroll view keeps its
        // visibility and any swatches it already had.
        if (this.colors != null && this.colors.size() > 0) {
            callback.picker.usedColorsLayout = (LinearLayout) callback.picker.contentView.findViewById(R.id.layout_color_picker_colors_used);
            callback.picker.usedColorsScroll = (HorizontalScrollView) callback.picker.contentView.findViewById(R.id.scrollview_color_picker_colors_used);
            callback.picker.usedColorsScroll.setVisibility(View.VISIBLE);
            // Old swatches are removed first, so repeated loads replace the row rather than extend
            // it.
            callback.picker.usedColorsLayout.removeAllViews();
            ArrayList<Integer> colorArrayList = new ArrayList<>();
            boolean containColor = false;
            // Every entry equal to currentColor is dropped, duplicates included, and one copy is
            // then appended at the end. Example: [A, B, C] with current color B becomes [A, C, B].
            for (Integer color : (ArrayList<Integer>) colors) {
                if (color.intValue() - callback.picker.currentColor == 0) {
                    containColor = true;
                } else {
                    colorArrayList.add(color);
                }
            }

            if (containColor) {
                colorArrayList.add(callback.picker.currentColor);
            }
            // Walks backwards, newest first. When the current color was found it sits last and is
            // left out here, because the default swatch already shows it; otherwise the walk
            // starts at the last entry, so the newest recent color is not dropped.
            for (int i = colorArrayList.size() - (containColor ? 2 : 1); i >= 0; i--) {
                // Continuing the example, i starts at 1, so C and then A are added and B is
                // skipped. With [A, C] and a current color that is absent, i also starts at 1 and
                // gives C and then A.
                final int color = colorArrayList.get(i);
                ImageView colorView = new ImageView(callback.picker.activity);
                int length = (int) MainApp.getInstance().getResources().getDimension(R.dimen.width_30);
                int margin = (int) MainApp.getInstance().getResources().getDimension(R.dimen.width_5);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(length, length);
                // Only a swatch at the last list index skips the width_5 left margin. That happens
                // only when the current color was absent, and only for the first swatch added.
                if (i != colorArrayList.size() - 1) {
                    lp.setMargins(margin, 0, 0, 0);
                }
                colorView.setLayoutParams(lp);
                colorView.setBackgroundColor(color);
                colorView.setOnClickListener(new SwatchClickListener(this, color));
                DebugLog.logError("", "update colors2");
                callback.picker.usedColorsLayout.addView(colorView);
            }
        }
    }
}
