/*
 * Runs on the thread started by PaintEfficiencyPopup.show and builds one item per entry of
 * ITEM_ICONS. Each item is a vertical LinearLayout holding an ImageView and a TextView, with a
 * PopupItemClickListener carrying its index. The loader writes the three item arrays into the
 * popup and adds the items to itemContainer in order. It then highlights selectIndex and hands
 * showing to ShowPopupRunnable on the UI thread. popup.context must be an Activity, because it is
 * cast for runOnUiThread.
 */
package com.obribex.drawing.view;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;

class PaintItemLoader implements Runnable {
	final PaintEfficiencyPopup popup;

	PaintItemLoader(PaintEfficiencyPopup popup, int itemMargin,
                    int selectIndex) {
		this.popup = popup;
		this.itemMargin = itemMargin;
		this.selectIndex = selectIndex;

	}

	final int itemMargin;
	final int selectIndex;

	@Override
    public void run() {
		popup.itemLayouts = new LinearLayout[PaintEfficiencyPopup.ITEM_ICONS.length];
		popup.itemImages = new ImageView[PaintEfficiencyPopup.ITEM_ICONS.length];
		popup.itemLabels = new TextView[PaintEfficiencyPopup.ITEM_ICONS.length];
		for (int i = 0; i < PaintEfficiencyPopup.ITEM_ICONS.length; i++) {

			// Each item is a square itemWidth on each side, while its icon is itemWidth by
			// itemHeight, leaving the rest of the height for the label. Margins are left and right
			// only, so with margin m adjacent items sit 2m apart.
			LayoutParams itemParams = new LayoutParams(popup.itemWidth,
					popup.itemWidth);
			itemParams.setMargins(itemMargin, 0, itemMargin, 0);
			popup.itemLayouts[i] = new LinearLayout(popup.context);
			popup.itemLayouts[i].setLayoutParams(itemParams);
			popup.itemLayouts[i].setOrientation(LinearLayout.VERTICAL);
			popup.itemLayouts[i].setGravity(Gravity.CENTER_HORIZONTAL);
			popup.itemImages[i] = new ImageView(popup.context);
			LayoutParams iconParams = new LayoutParams(popup.itemWidth,
					popup.itemHeight);
			popup.itemImages[i].setLayoutParams(iconParams);
			// The padding shrinks the drawable inside the icon bounds on all four sides.
			popup.itemImages[i].setPadding(popup.itemPadding,
					popup.itemPadding, popup.itemPadding, popup.itemPadding);
			popup.itemImages[i].setImageResource(PaintEfficiencyPopup.ITEM_ICONS[i]);
			popup.itemLabels[i] = new TextView(popup.context);
			LayoutParams labelParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);
			popup.itemLabels[i].setLayoutParams(labelParams);
			popup.itemLabels[i]
					.setText(PaintEfficiencyPopup.ITEM_LABELS[i]);
			popup.itemLabels[i].setTextColor(Color.BLACK);
			// getDimensionPixelSize already returns pixels, so COMPLEX_UNIT_PX keeps the size from
			// being scaled a second time.
			popup.itemLabels[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, MainApp.getInstance()
					.getResources()
					.getDimensionPixelSize(R.dimen.size_12));
			popup.itemLayouts[i].addView(popup.itemImages[i]);
			popup.itemLayouts[i].addView(popup.itemLabels[i]);
			// Every item starts unselected; selectItem after the loop sets the highlight and
			// recolours all labels.
			popup.itemLayouts[i]
					.setBackgroundResource(R.drawable.shape_bg_drawing_paint_unselected);
			popup.itemLayouts[i]
					.setOnClickListener(new PopupItemClickListener(this, i));

			// Inserting at position i keeps the items in array order within the container.
			popup.itemContainer.addView(popup.itemLayouts[i], i);
		}

		popup.selectItem(selectIndex);

		((Activity) popup.context).runOnUiThread(new ShowPopupRunnable(this));
	}

}
