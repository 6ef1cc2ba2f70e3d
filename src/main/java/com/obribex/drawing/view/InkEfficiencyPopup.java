/*
 * Popup window that lists ink types as icon cells, inflated from a layout with two row containers.
 * show stores the listener, applies the bottom padding and reads the cell sizes from dimension
 * resources. It then starts MenuBuilderTask on a new thread, which fills the three cell arrays and
 * the rows. highlightItem marks one cell by background and label colour.
 */
package com.obribex.drawing.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.TemplateAd;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.R;

/**
 * Bottom popup for picking an ink type. Options are built by MenuBuilderTask and shown by
 * InkEfficiencyShowTask, and the ad objects are kept for reuse across shows.
 */
public class InkEfficiencyPopup extends PopupWindow {

	public static class InkOption {
		public int value;
		public String label;

		public InkOption() {
		}
	}

	/**
	 * Ink type values; TYPE_WHITEBOARD and TYPE_NONE share the value 0.
	 */
	public static final int TYPE_WHITEBOARD = 0;
	public static final int TYPE_FOUNTAIN = 3;
	public static final int TYPE_FELTTIP = 2;

	private static final int COLUMNS_PER_ROW = 3;
	public static final int TYPE_NONE = 0;
	/**
	 * Maps a cell index to its ink value in the same order as INK_DRAWABLES, so index 1 is
	 * TYPE_FOUNTAIN (3) and index 2 is TYPE_FELTTIP (2). MenuBuilderTask searches it to turn a
	 * requested value into the cell to highlight.
	 */
	public static final int[] EFFICIENCY_IDS = new int[]{
			TYPE_NONE,
			TYPE_FOUNTAIN,
			TYPE_FELTTIP
	};

	public static final int[] INK_DRAWABLES = new int[]{
			R.drawable.ic_paint_ink_whiteboard,
			R.drawable.ic_paint_ink_fountain,
			R.drawable.ic_paint_ink_felttip,
	};

	/**
	 * Pixel sizes, set in show before the builder thread starts; MenuBuilderTask reads them to
	 * size every cell.
	 */
	int itemWidth;
	int itemHeight;
	int iconPadding;

	Activity activity;
	View contentView;

	LinearLayout firstRow, secondRow;
	private RelativeLayout slidePanel;
	/**
	 * Parallel arrays indexed like INK_DRAWABLES. They stay null until MenuBuilderTask has run,
	 * and calling highlightItem before then would throw a NullPointerException.
	 */
	LinearLayout[] itemLayouts;
	ImageView[] itemIcons;
	TextView[] itemLabels;

	boolean clicked;
	TemplateAd templateAd;
	BannerAd bannerAd;

	OnInkSelectedListener listener;

	public interface OnInkSelectedListener {
		void onSelected(int inkType);
	}

	public InkEfficiencyPopup(Activity activity) {
		super(activity);
		this.activity = activity;
		initViews();
	}

	private void initViews() {
		contentView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.menu_practice_paintink_efficiency, null);
		slidePanel = (RelativeLayout) contentView.findViewById(R.id.layout_slide_pannel);
		firstRow = (LinearLayout) contentView.findViewById(R.id.layout_slide_paintefficiency1);
		secondRow = (LinearLayout) contentView.findViewById(R.id.layout_slide_paintefficiency2);

	}

	/**
	 * effiencyId is the ink value to preselect. paddingBottom is applied only when positive;
	 * otherwise any padding set by an earlier call stays.
	 */
	public void show(int paddingBottom, OnInkSelectedListener listener, int effiencyId) {
		this.listener = listener;
		DebugLog.logError("", "paddingBottom=" + paddingBottom + "  effiencyId=" + effiencyId);
		if (paddingBottom > 0) {
			contentView.setPadding(0, 0, 0, paddingBottom);
		}
		iconPadding = (int) activity.getResources().getDimension(R.dimen.width_3);
		itemHeight = (int) activity.getResources().getDimension(R.dimen.width_54);
		itemWidth = (int) activity.getResources().getDimension(R.dimen.width_54);
		int padding = (int) activity.getResources().getDimension(R.dimen.width_5);
		// the option views are built off the UI thread, then the popup is shown on it
		new Thread(new MenuBuilderTask(this, padding, effiencyId)).start();
	}


	/**
	 * Gives the cell at index the selected background with black text, and every other cell the
	 * unselected background with white text. An index outside the arrays leaves all cells
	 * unselected.
	 */
	final void highlightItem(int index) {
		for (int i = 0; i < itemLayouts.length; i++) {
			if (i == index) {
				itemLayouts[i].setBackgroundResource(R.drawable.shape_bg_drawing_paint_selected);
				itemLabels[i].setTextColor(Color.BLACK);
			} else {
				itemLabels[i].setTextColor(Color.WHITE);
				itemLayouts[i].setBackgroundResource(R.drawable.shape_bg_drawing_paint_unselected);
			}
		}
	}
}
