/*
 * PopupWindow that offers paint ink styles as icon tiles. The constructor inflates the layout and
 * finds its two columns. showWithListener stores the listener, applies the padding, reads the tile
 * dimensions and then starts PaintMenuInflateTask on a new thread. That task builds the tiles into
 * this popup's arrays, calls updateSelection and posts PopupShowTask to the UI thread. The item
 * arrays therefore stay null until the task has run.
 */
package com.obribex.drawing.view;

import android.app.Activity;
import android.content.Context;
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

public class PaintInkPopup extends PopupWindow {
	private final static int COLUMN_LIMIT = 3;

	public interface OnPaintSelectedListener {
		void onSelected(int style);
	}

	public static final int TYPE_PLAIN = 0;

	public static final int TYPE_FELTTIP = 2;

	public static final int TYPE_FOUNTAIN = 3;
	
	/**
	 * TYPE_WHITEBOARD shares the value 0 with TYPE_PLAIN, so a selectedType of TYPE_PLAIN
	 * highlights the whiteboard tile.
	 */
	public static final int TYPE_WHITEBOARD = 0;

	/**
	 * Index i here is matched to tile i, which is built from ICON_RES_IDS[i]; for example,
	 * TYPE_FELTTIP (2) is at index 2 and selects the felttip icon tile.
	 */
	public static final int[] STYLE_VALUES = { TYPE_WHITEBOARD,
			 TYPE_FOUNTAIN, TYPE_FELTTIP};

	public static final int[] ICON_RES_IDS = {
			R.drawable.ic_paint_ink_whiteboard,
			R.drawable.ic_paint_ink_fountain,
			R.drawable.ic_paint_ink_felttip, };

	View contentView;

	private RelativeLayout slidePanel;
	
	int iconPadding;
	
	/**
	 * Filled by PaintMenuInflateTask, with one entry per icon.
	 */
	LinearLayout[] itemLayouts;
	ImageView[] itemIcons;
	TextView[] itemLabels;

	OnPaintSelectedListener listener;

	int itemSize;
	int itemHeight;

	Activity activity;
	LinearLayout leftColumn;
	LinearLayout rightColumn;
	boolean clicked;
	TemplateAd templateAd;
	BannerAd bannerAd;

	public PaintInkPopup(Activity activity) {
		super(activity);
		this.activity = activity;
		initViews();

	}

	private void initViews() {
		LayoutInflater mInflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = mInflater.inflate(
				R.layout.menu_practice_paintink_efficiency, null);
		slidePanel = (RelativeLayout) contentView
				.findViewById(R.id.layout_slide_pannel);
		leftColumn = (LinearLayout) contentView
				.findViewById(R.id.layout_slide_paintefficiency1);
		rightColumn = (LinearLayout) contentView
				.findViewById(R.id.layout_slide_paintefficiency2);
	}
 

	/**
	 * Needs a non-null contentView, which the constructor provides.
	 */
	public void showWithListener(int paddingBottom,
			OnPaintSelectedListener listener, int selectedType) {
		this.listener = listener;
		DebugLog.logError("","paddingBottom="+paddingBottom);
		if (paddingBottom > 0) {
			// setPadding replaces all four paddings, so left, top and right become 0; a value of 0
			// or less keeps the layout's own padding.
			contentView.setPadding(0, 0, 0, paddingBottom);
		}
		
		 iconPadding = (int) activity
					.getResources().getDimension(R.dimen.width_3);
		 itemHeight = (int) activity
					.getResources().getDimension(R.dimen.width_54);
		 // itemHeight and itemSize both come from width_54, so icons fill square tiles. They are
		 // read here, before the thread starts, because the task reads them.
		 itemSize = (int) activity.getResources().getDimension(R.dimen.width_54);
		
		
		int margin = (int) activity
				.getResources().getDimension(R.dimen.width_5);

		// Tile building runs off the calling thread, so the popup is not yet showing when this
		// method returns.
		new  Thread(new PaintMenuInflateTask(this, margin, selectedType)).start();
		
	}

	/**
	 * Gives the tile at selection the selected background and a black label, and every other tile
	 * the unselected background and a white label. An index outside 0..length-1 leaves all tiles
	 * unselected. It requires itemLayouts and itemLabels, so call it only after
	 * PaintMenuInflateTask.
	 */
	final void updateSelection(int selection) {
		for (int i = 0; i < itemLayouts.length; i++) {

			if (i == selection) {
				itemLayouts[i]
						.setBackgroundResource(R.drawable.shape_bg_drawing_paint_selected);
				itemLabels[i].setTextColor(0xFF000000);
			} else {
				itemLabels[i].setTextColor(0xFFFFFFFF);
				itemLayouts[i]
						.setBackgroundResource(R.drawable.shape_bg_drawing_paint_unselected);
			}
		}
	}

	public static class PaintOption {
		public String label;
		public int value;
	}

}
