/*
 * A popup of five paint-effect items, each an icon over a label, with one item highlighted. show
 * stores the listener, reads item sizes from dimension resources into fields, then starts a
 * PaintItemLoader thread. That thread creates the item views, fills itemContainer, calls
 * selectItem and posts ShowPopupRunnable to the UI thread. The item arrays stay null until that
 * loader has run, so selectItem must not be called earlier.
 */
package com.obribex.drawing.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.R;

public class PaintEfficiencyPopup extends PopupWindow {


	public static final int TYPE_COVER = 0;

	/**
	 * Parallel to ITEM_ICONS: index i pairs label i with icon i. The TYPE_ constants run 0 to 4,
	 * the same range as these indexes. The loader sizes its loop by ITEM_ICONS, so this array
	 * needs at least as many entries.
	 */
	public static final String[] ITEM_LABELS = new String[] { "覆盖", "不覆盖",
			"荧光", "梦幻", "幻影" };
	public static final int[] ITEM_ICONS = new int[] {
			R.drawable.ic_paint_efficiency_normal,
			R.drawable.ic_paint_efficiency_relieve,
			R.drawable.ic_paint_efficiency_fluorescent,
			R.drawable.ic_paint_efficiency_plush,
			R.drawable.ic_paint_efficiency_hollow };
	public static final int TYPE_NORMAL = 0;
	public static final int TYPE_RELIEVE = 1;

	public static final int TYPE_FLUORESCENT = 2;

	public static final int TYPE_PLUSH = 3;
	public static final int TYPE_HOLLOW = 4;

	View contentView;
	Context context;
	LinearLayout itemContainer;
	TextView[] itemLabels;
	int itemHeight;
	int itemWidth;
	int itemPadding;
	LinearLayout[] itemLayouts;
	ImageView[] itemImages;
	private RelativeLayout slidePanel;
	OnEfficiencySelectedListener listener;
	boolean dismissed;

	public PaintEfficiencyPopup(Context context) {
		super(context);
		this.context = context;
		initViews();
	}

	private void initViews() {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.contentView = inflater.inflate(
				R.layout.menu_practice_paint_efficiency, null);

		slidePanel = (RelativeLayout) contentView
				.findViewById(R.id.layout_slide_pannel);
		itemContainer = (LinearLayout) contentView
				.findViewById(R.id.layout_slide_paintefficiency);

	}

	public void show(int parentBottomPadding, OnEfficiencySelectedListener listener,
			int	selectIndex) {

		this.listener = listener;

		DebugLog.logError("", "paddingBottom=" + parentBottomPadding);
		// Padding is applied only for a positive value. setPadding also sets the other three sides
		// to 0, replacing the layout's own padding there.
		if (parentBottomPadding > 0) {

			contentView.setPadding(0, 0, 0, parentBottomPadding);
		}
		int itemMargin;
		itemPadding = (int) context.getResources().getDimension(R.dimen.width_3);
		itemHeight =  (int) context.getResources().getDimension(R.dimen.width_34);
		itemWidth = (int) context.getResources().getDimension(R.dimen.width_54);
		itemMargin = (int) context.getResources().getDimension(R.dimen.width_5);
		new Thread(new PaintItemLoader(this, itemMargin, selectIndex)).start();

	}

	/**
	 * Gives the chosen item the selected background and black text, and every other item white
	 * text. An index outside 0 to 4, such as -1, leaves all items unselected.
	 */
	final void selectItem(int index) {
		for (int i = 0; i < itemLayouts.length; i++) {

			if (i == index) {
				itemLayouts[i]
						.setBackgroundResource(R.drawable.shape_bg_drawing_paint_selected);
				itemLabels[i].setTextColor(Color.BLACK);
			}
			else {
				itemLabels[i].setTextColor(Color.WHITE);
				itemLayouts[i]
						.setBackgroundResource(R.drawable.shape_bg_drawing_paint_unselected);
			}

		}

	}

	public static class PaintOption {

		public int value;
		public String label;
	}

	public interface OnEfficiencySelectedListener {
		public void onSelected(int pos);
	}

}
