/*
 * Builds one selectable item for each entry in EfficiencyPopupWindow.styleIconRes and stores them
 * in the owner's styleLayouts, styleIcons and styleLabels arrays. Each item is a vertical
 * LinearLayout that holds an icon above a label, with an unselected background and an
 * EfficiencyItemClickListener carrying its index. Items go into efficiencyLayout1 or
 * efficiencyLayout2. Once every item exists, it marks selectedIndex through updateSelection and
 * posts a PopupShowRunnable to the UI thread to show the popup.
 */
package com.obribex.drawing.view;

import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;

class ColorPopulateRunnable implements Runnable {
    final EfficiencyPopupWindow owner;
    final int margin;
    final int selectedIndex;

    ColorPopulateRunnable(EfficiencyPopupWindow owner, int margin, int selectedIndex) {
        this.owner = owner;
        this.margin = margin;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public void run() {
        // The arrays are replaced on every run. styleNameRes must have at least as many entries as
        // styleIconRes, since both are indexed by i.
        owner.styleLayouts = new LinearLayout[EfficiencyPopupWindow.styleIconRes.length];
        owner.styleIcons = new ImageView[EfficiencyPopupWindow.styleIconRes.length];
        owner.styleLabels = new TextView[EfficiencyPopupWindow.styleIconRes.length];
        for (int i = 0; i < EfficiencyPopupWindow.styleIconRes.length; ++i) {
            // Each item box is a widthLarge square, with the margin on the left and right only.
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                    owner.widthLarge, owner.widthLarge);
            linearLayoutParams.setMargins(margin, 0, margin, 0);
            owner.styleLayouts[i] = new LinearLayout(owner.activity);
            owner.styleLayouts[i].setLayoutParams(linearLayoutParams);
            owner.styleLayouts[i].setOrientation(LinearLayout.VERTICAL);
            owner.styleLayouts[i].setGravity(Gravity.CENTER_HORIZONTAL);

            owner.styleIcons[i] = new ImageView(owner.activity);
            // The icon area is widthLarge wide and widthMedium tall, and widthSmall padding on all
            // four sides shrinks the drawn image inside it.
            linearLayoutParams = new LinearLayout.LayoutParams(
                    owner.widthLarge, owner.widthMedium);
            owner.styleIcons[i].setLayoutParams(linearLayoutParams);
            owner.styleIcons[i].setPadding(owner.widthSmall, owner.widthSmall, owner.widthSmall, owner.widthSmall);
            owner.styleIcons[i].setImageResource(EfficiencyPopupWindow.styleIconRes[i]);

            owner.styleLabels[i] = new TextView(owner.activity);
            linearLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            owner.styleLabels[i].setLayoutParams(linearLayoutParams);
            owner.styleLabels[i].setText(EfficiencyPopupWindow.styleNameRes[i]);
            owner.styleLabels[i].setTextColor(0xff000000);
            // getDimensionPixelSize already returns pixels, so the size is set in COMPLEX_UNIT_PX
            // to keep it from being scaled a second time.
            owner.styleLabels[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, MainApp
                    .getInstance().getResources()
                    .getDimensionPixelSize(R.dimen.size_12));

            owner.styleLayouts[i].addView(owner.styleIcons[i]);
            owner.styleLayouts[i].addView(owner.styleLabels[i]);

            owner.styleLayouts[i]
                    .setBackgroundResource(R.drawable.shape_bg_drawing_paint_unselected);
            // The listener keeps this runnable and the index i, so a click can tell which item it
            // came from.
            owner.styleLayouts[i].setOnClickListener(new EfficiencyItemClickListener(this, i));
            // the first three items go into the first row, the rest into the second
            if ((i / 3) == 0) {
                // Items 0-2 go to row one at positions 0-2; from item 3 on, i % 3 picks the
                // position, so item 4 lands at 1 and item 6 at 0, before item 3.
                owner.efficiencyLayout1.addView(owner.styleLayouts[i], i);
            } else {
                owner.efficiencyLayout2.addView(owner.styleLayouts[i], i % 3);
            }
        }

        // Called only after the loop has filled all three arrays.
        owner.updateSelection(selectedIndex);

        // Showing is posted through runOnUiThread, so it happens on the UI thread whichever thread
        // ran this.
        owner.activity.runOnUiThread(new PopupShowRunnable(this));
    }
}
