package com.obribex.drawing.view;

import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;

/**
 * Builds one icon-and-label cell per paint style in two rows, then posts the show step to the UI
 * thread.
 */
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
        // All three arrays follow styleIconRes.length; styleNameRes needs at least as many
        // entries.
        owner.styleLayouts = new LinearLayout[EfficiencyPopupWindow.styleIconRes.length];
        owner.styleIcons = new ImageView[EfficiencyPopupWindow.styleIconRes.length];
        owner.styleLabels = new TextView[EfficiencyPopupWindow.styleIconRes.length];
        for (int i1 = 0; i1 < EfficiencyPopupWindow.styleIconRes.length; ++i1) {
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                    owner.widthLarge, owner.widthLarge);
            linearLayoutParams.setMargins(margin, 0, margin, 0);
            owner.styleLayouts[i1] = new LinearLayout(owner.activity);
            owner.styleLayouts[i1].setLayoutParams(linearLayoutParams);
            owner.styleLayouts[i1].setOrientation(LinearLayout.VERTICAL);
            owner.styleLayouts[i1].setGravity(Gravity.CENTER_HORIZONTAL);

            owner.styleIcons[i1] = new ImageView(owner.activity);
            // The icon is widthLarge wide and widthMedium tall, inset by widthSmall on each side.
            linearLayoutParams = new LinearLayout.LayoutParams(
                    owner.widthLarge, owner.widthMedium);
            owner.styleIcons[i1].setLayoutParams(linearLayoutParams);
            owner.styleIcons[i1].setPadding(owner.widthSmall, owner.widthSmall, owner.widthSmall, owner.widthSmall);
            owner.styleIcons[i1].setImageResource(EfficiencyPopupWindow.styleIconRes[i1]);

            owner.styleLabels[i1] = new TextView(owner.activity);
            linearLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            owner.styleLabels[i1].setLayoutParams(linearLayoutParams);
            owner.styleLabels[i1].setText(EfficiencyPopupWindow.styleNameRes[i1]);
            owner.styleLabels[i1].setTextColor(0xff000000);
            // Size is in raw pixels from size_12, so it is not scaled again.
            owner.styleLabels[i1].setTextSize(TypedValue.COMPLEX_UNIT_PX, MainApp
                    .getInstance().getResources()
                    .getDimensionPixelSize(R.dimen.size_12));

            owner.styleLayouts[i1].addView(owner.styleIcons[i1]);
            owner.styleLayouts[i1].addView(owner.styleLabels[i1]);

            owner.styleLayouts[i1]
                    .setBackgroundResource(R.drawable.shape_bg_drawing_paint_unselected);
            owner.styleLayouts[i1].setOnClickListener(new MenuItemClickListener3(this, i1));
            // the first three items go into the first row, the rest into the second
            if ((i1 / 3) == 0) {
                // Items 0-2 go to row one at positions 0-2; from item 3 on, i1 % 3 picks the
                // position, so item 4 lands at 1 and item 6 at 0, before item 3.
                owner.efficiencyLayout1.addView(owner.styleLayouts[i1], i1);
            } else {
                owner.efficiencyLayout2.addView(owner.styleLayouts[i1], i1 % 3);
            }
        }

        // Applied after every cell exists, so the selected index can be highlighted.
        owner.updateSelection(selectedIndex);

        owner.activity.runOnUiThread(new PopupShowRunnable(this));
    }
}
