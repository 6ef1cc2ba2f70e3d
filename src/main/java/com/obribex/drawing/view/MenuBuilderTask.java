/*
 * Fills the popup's three parallel arrays and its row layouts, then picks the preselected cell.
 * The popup's itemWidth, itemHeight and iconPadding must already be set, because they size every
 * cell. selectedId is an ink value compared against EFFICIENCY_IDS, not an index. Each cell's
 * click listener receives this task and the cell index, through which it can reach the popup.
 */
package com.obribex.drawing.view;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;

/**
 * Builds one icon cell per INK_DRAWABLES entry on the worker thread started by
 * InkEfficiencyPopup.show, then hands off to InkEfficiencyShowTask on the UI thread.
 */
class MenuBuilderTask implements Runnable {

	final InkEfficiencyPopup popup;
	final int padding;
	final int selectedId;

	MenuBuilderTask(InkEfficiencyPopup popup, int padding, int selectedId) {
		this.popup = popup;
		this.padding = padding;
		this.selectedId = selectedId;
	}

	@Override
	public void run() {
		// All three arrays are sized from INK_DRAWABLES, so adding a drawable adds a cell.
		// EFFICIENCY_IDS needs a matching entry at the same index for that cell to be
		// preselectable.
		popup.itemLayouts = new LinearLayout[InkEfficiencyPopup.INK_DRAWABLES.length];
		popup.itemIcons = new ImageView[InkEfficiencyPopup.INK_DRAWABLES.length];
		popup.itemLabels = new TextView[InkEfficiencyPopup.INK_DRAWABLES.length];
		for (int i = 0; i < InkEfficiencyPopup.INK_DRAWABLES.length; i++) {

			// The cell is itemWidth in both directions, with padding as its left and right margin.
			LinearLayout.LayoutParams paramsItem = new LinearLayout.LayoutParams(popup.itemWidth, popup.itemWidth);
			paramsItem.setMargins(padding, 0, padding, 0);
			popup.itemLayouts[i] = new LinearLayout(popup.activity);
			popup.itemLayouts[i].setLayoutParams(paramsItem);
			popup.itemLayouts[i].setOrientation(LinearLayout.VERTICAL);
			popup.itemLayouts[i].setGravity(Gravity.CENTER_HORIZONTAL);

			popup.itemIcons[i] = new ImageView(popup.activity);
			LinearLayout.LayoutParams paramsIcon = new LinearLayout.LayoutParams(popup.itemWidth, popup.itemHeight);
			popup.itemIcons[i].setLayoutParams(paramsIcon);
			popup.itemIcons[i].setPadding(popup.iconPadding, popup.iconPadding, popup.iconPadding, popup.iconPadding);
			popup.itemIcons[i].setImageResource(InkEfficiencyPopup.INK_DRAWABLES[i]);

			popup.itemLabels[i] = new TextView(popup.activity);
			LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			popup.itemLabels[i].setLayoutParams(labelParams);
			popup.itemLabels[i].setTextColor(Color.BLACK);
			popup.itemLabels[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, MainApp.getInstance().getResources()
					.getDimensionPixelSize(R.dimen.size_12));
			popup.itemLayouts[i].addView(popup.itemIcons[i]);
			popup.itemLayouts[i].setBackgroundResource(R.drawable.shape_bg_drawing_paint_unselected);

			popup.itemLayouts[i].setOnClickListener(new PaintOptionClickListener(this, i));

			// Indexes 0 to 2 go into firstRow at their own position. Index 3 onward goes into
			// secondRow at i - 3, so index 4 lands at position 1. With three drawables, secondRow
			// receives none.
			if (i < 3) {
				popup.firstRow.addView(popup.itemLayouts[i], i);
			} else {
				popup.secondRow.addView(popup.itemLayouts[i], i - 3);
			}
		}

		// Defaults to the first cell when no entry matches. For example, selectedId 2 gives index
		// 2, selectedId 3 gives index 1, and 0 or any unknown value gives index 0.
		int selectIndex = 0;
		try {
			for (int i = 0; i < InkEfficiencyPopup.EFFICIENCY_IDS.length; i++) {
				if (InkEfficiencyPopup.EFFICIENCY_IDS[i] == selectedId) {
					selectIndex = i;
					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		popup.highlightItem(selectIndex);
		popup.activity.runOnUiThread(new InkEfficiencyShowTask(this));
	}


}
