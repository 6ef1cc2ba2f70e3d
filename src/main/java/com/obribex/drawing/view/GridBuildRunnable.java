/*
 * Fills the popup's three parallel arrays, itemLayouts, itemIcons and itemLabels, so that
 * updateSelection and ImageItemClickListener can find a cell by its index. Each cell is a
 * RelativeLayout holding a gray square, sized from the matching sizes entry, with the white label
 * centred over it. Indices 0 to 4 go into firstRow and the rest into secondRow, and the highlight
 * is applied before the UI hand-off.
 */
package com.obribex.drawing.view;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;

/**
 * Builds one square cell per label, then posts SizePopupShowRunnable to the UI thread to show the
 * window. showWithPadding() starts this on its own thread.
 */
class GridBuildRunnable implements Runnable {
    final SizePopupWindow menu;
    final int margin;
    final int selectedIndex;

    GridBuildRunnable(SizePopupWindow menu, int margin, int selectedIndex) {
        this.menu = menu;
        this.margin = margin;
        this.selectedIndex = selectedIndex;
    }

    public void run() {
        // All three arrays take their length from labels, so sizes must have at least as many
        // entries as labels or the loop throws.
        menu.itemLayouts = new RelativeLayout[SizePopupWindow.labels.length];
        menu.itemIcons = new ImageView[SizePopupWindow.labels.length];
        menu.itemLabels = new TextView[SizePopupWindow.labels.length];

        for (int i = 0; i < SizePopupWindow.labels.length; i++) {
            // computeItemWidth divides the screen width by sizes[i], so a larger value gives a
            // smaller square; the cell adds itemPadding on every side.
            int itemDiameter = (int) SizePopupWindow.computeItemWidth(SizePopupWindow.sizes[i]);

            LinearLayout.LayoutParams flpItemLayout = new LinearLayout.LayoutParams(menu.itemPadding * 2 + itemDiameter, menu.itemPadding * 2 + itemDiameter);
            flpItemLayout.setMargins(margin, 0, margin, 0);
            menu.itemLayouts[i] = new RelativeLayout(menu.activity);
            menu.itemLayouts[i].setLayoutParams(flpItemLayout);
            menu.itemLayouts[i].setGravity(Gravity.CENTER_HORIZONTAL);
            menu.itemIcons[i] = new ImageView(menu.activity);
            RelativeLayout.LayoutParams flpItemIcon = new RelativeLayout.LayoutParams(itemDiameter, itemDiameter);
            flpItemIcon.setMargins(menu.itemPadding, menu.itemPadding, menu.itemPadding, menu.itemPadding);
            menu.itemIcons[i].setLayoutParams(flpItemIcon);
            menu.itemIcons[i].setBackgroundColor(Color.GRAY);
            menu.itemLabels[i] = new TextView(menu.activity);
            RelativeLayout.LayoutParams flpLabel = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            flpLabel.addRule(RelativeLayout.CENTER_IN_PARENT);
            menu.itemLabels[i].setLayoutParams(flpLabel);
            menu.itemLabels[i].setText(SizePopupWindow.labels[i]);
            menu.itemLabels[i].setTextColor(Color.WHITE);
            menu.itemLabels[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, MainApp.getInstance().getResources().getDimensionPixelSize(R.dimen.size_12));

            menu.itemLayouts[i].addView(menu.itemIcons[i]);
            menu.itemLayouts[i].addView(menu.itemLabels[i]);
            menu.itemLayouts[i].setBackgroundResource(R.drawable.shape_bg_drawing_paint_unselected);

            menu.itemLayouts[i].setOnClickListener(new ImageItemClickListener(this, i));

            // Integer division puts cells 0 to 4 into firstRow at their own index, and cells 5 and
            // 6 into secondRow at i % 5, which is 0 and 1.
            if (i / 5 == 0) {
                menu.firstRow.addView(menu.itemLayouts[i], i);
            } else {
                menu.secondRow.addView(menu.itemLayouts[i], i % 5);
            }
        }
        // An index past the end falls back to cell 2, while a negative index matches no cell, so
        // nothing is highlighted.
        menu.updateSelection(selectedIndex >= SizePopupWindow.labels.length ? 2 : selectedIndex);
        menu.activity.runOnUiThread(new SizePopupShowRunnable(this));
    }
}
