/*
 * Shows a popup anchored to the bottom of an activity, holding two grids of drawable images with
 * two tab labels that switch between them. The constructor inflates the layout and wires the tabs
 * once. showMenu must then be called for each showing: it stores the selection listener and marked
 * index, builds fresh adapters from the two static drawable arrays, restores saved scroll
 * positions and opens the window. onClick changes only currentTab and calls updateTabs to swap the
 * visible grid, while tabType stays fixed for a showing and decides which grid draws the selection
 * marker. Each grid cell loads its drawable through Universal Image Loader and gets a click
 * listener bound to its current index.
 */
package com.obribex.drawing.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.util.ImageOptionsProvider;

/**
 * A PopupWindow subclass that is also the click listener for both tab labels. Views are looked up
 * once in the constructor, and everything that depends on the caller's arguments is applied in
 * showMenu.
 */
public class ScrawlPopupWindow extends PopupWindow implements View.OnClickListener {
	/**
	 * Root of the inflated layout. showMenu makes it the popup content and gives it the optional
	 * bottom padding and the touch listener.
	 */
	private View contentView;
	private RelativeLayout slidePanel;
	/**
	 * Holder whose height showMenu fixes at two thirds of the screen height on every call.
	 */
	private RelativeLayout scrawlContainer;
	/**
	 * Used to inflate views and build the adapters, and cast to Activity in showMenu, so the popup
	 * can only be shown from an Activity context.
	 */
	private Context context;
	public static class ScrawlItem {
		public String label;
		public int value;
	}

	/**
	 * Runs initViews right away, so the grids and tabs exist before showMenu or updateTabs touch
	 * them. The popup has no content and is not shown until showMenu runs.
	 */
	public ScrawlPopupWindow(Context context) {
		super(context);
		this.context = context;
		initViews();
	}

	/**
	 * Set only by showMenu from initialTab and never changed by tab clicks, so the marker stays in
	 * the same grid while the user switches tabs. getView reads it at bind time.
	 */
	private int tabType;
	/**
	 * Index of the marked cell, shared by both adapters, but only the grid matching tabType shows
	 * it. A change reaches cells only when they are bound again.
	 */
	int selectedPosition;
	GridView gridEmoji;
	GridView gridColor;
	/**
	 * Which grid is visible: 0 shows the color grid and any other value the emoji grid, as read by
	 * updateTabs.
	 */
	private int currentTab;

	/**
	 * Static, so shared by every instance and kept between showings. showMenu scrolls the emoji
	 * grid to it unless it is 0, which is where a fresh grid starts anyway.
	 */
	public static int savedEmojiPosition;
	/**
	 * Static counterpart for the color grid, applied by showMenu the same way and skipped when 0.
	 */
	public static int savedColorPosition;

	/**
	 * Only the two tab ids react. Any other view id falls through both cases and leaves state
	 * unchanged, and clicking the active tab again just reapplies the same state.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.text_popupscrawl_tab1:
			currentTab = 0;
			updateTabs();
			break;
		case R.id.text_popupscrawl_tab2:
			currentTab = 1;
			updateTabs();
			break;
		}
	}

	/**
	 * Shows one grid and sets the other to GONE so it takes no layout space. The active tab gets
	 * the title color resource and the idle tab a fixed color literal. It dereferences all four
	 * views, so initViews must have run first.
	 */
	private void updateTabs() {
		if (currentTab == 0) {
			gridColor.setVisibility(View.VISIBLE);
			gridEmoji.setVisibility(View.GONE);
			tabColor.setBackgroundColor(MainApp.getInstance().getResources()
					.getColor(R.color.title));
			tabEmoji.setBackgroundColor(0xFF333333);
		} else {
			gridColor.setVisibility(View.GONE);
			gridEmoji.setVisibility(View.VISIBLE);
			tabEmoji.setBackgroundColor(MainApp.getInstance().getResources()
					.getColor(R.color.title));
			tabColor.setBackgroundColor(0xFF333333);
		}
	}

	/**
	 * Clicking tabColor makes onClick set currentTab to 0, which shows the color grid, and
	 * clicking tabEmoji sets it to 1.
	 */
	private TextView tabColor;
	private TextView tabEmoji;

	/**
	 * 初始化控件
	 */
	private void initViews() {
		// The layout is inflated without a parent, so attributes on its root element that need a
		// parent are not turned into layout parameters. The popup's size comes from setWidth and
		// setHeight in showMenu instead.
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = inflater.inflate(R.layout.menu_content_drawing_scrawl,
				null);
		slidePanel = (RelativeLayout) contentView
				.findViewById(R.id.layout_slide_pannel);
		scrawlContainer = (RelativeLayout) contentView
				.findViewById(R.id.layout_slide_scrawl);

		// Both grids live in the same layout; updateTabs later decides which one is visible.
		gridColor = (GridView) contentView.findViewById(R.id.gird_slide_scrawl1);
		gridEmoji = (GridView) contentView.findViewById(R.id.gird_slide_scrawl2);

		tabColor = (TextView) contentView.findViewById(R.id.text_popupscrawl_tab1);
		tabEmoji = (TextView) contentView.findViewById(R.id.text_popupscrawl_tab2);

		// The popup itself handles both tab clicks in onClick.
		tabColor.setOnClickListener(this);
		tabEmoji.setOnClickListener(this);
	}

	/**
	 * Set by showMenu, replacing the listener from any earlier call.
	 */
	OnScrawlSelectListener listener;

	/**
	 * 显示菜单
	 */
	public void showMenu(int paddingBottom, OnScrawlSelectListener listener,
			int selectedPosition, int initialTab) {
		// Can be called again after a showing. Each call rebuilds both adapters and scroll
		// listeners and redoes the window setup instead of reusing them.
		this.listener = listener;
		this.selectedPosition = selectedPosition;
		// initialTab picks the tab shown first, and through tabType it also picks which grid
		// carries the selection marker. 0 means the color grid and any other value the emoji grid.
		this.currentTab = initialTab;
		this.tabType = initialTab;
		DebugLog.logError("", "paddingBottom=" + paddingBottom);

		// A value of 0 or less leaves the current bottom padding unchanged, whether it comes from
		// the layout or from an earlier call, rather than resetting it.
		if (paddingBottom > 0)
			contentView.setPadding(0, 0, 0, paddingBottom);

		// Integer division runs before the multiply, so the height is rounded down first. For
		// example, a 1280 px screen gives 1280 / 3 = 426, then 852 instead of 853.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, MainApp.getInstance().getScreenHeight() / 3 * 2);
		scrawlContainer.setLayoutParams(params);

		// The color adapter is built with showSelection true and the emoji adapter with false.
		// getView pairs this flag with tabType to decide which grid may draw the marker.
		gridColor.setAdapter(new ScrawlAdapter(context, COLOR_RES_IDS, true));
		// Restores the last saved scroll position, skipping 0 because a fresh adapter already
		// starts at the top.
		if (savedColorPosition != 0)
			gridColor.setSelection(savedColorPosition);
		// Each grid gets its own scroll listener, both holding a reference to this popup.
		gridColor.setOnScrollListener(new FirstListScrollListener(this));
		gridEmoji.setAdapter(new ScrawlAdapter(context, EMOJI_RES_IDS, false));
		if (savedEmojiPosition != 0)
			gridEmoji.setSelection(savedEmojiPosition);
		gridEmoji.setOnScrollListener(new SecondListScrollListener(this));
		// Runs after both adapters are set, so the grid shown when the window opens matches the
		// initialTab value stored in currentTab.
		updateTabs();

		// Window setup comes after the content is prepared: full width, height wrapping the
		// content, focusable so the popup takes key input, and a transparent background drawable.
		setContentView(contentView);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable(0));
		setAnimationStyle(R.style.style_popmenu);
		// The touch listener covers the whole content view, padding included.
		contentView.setOnTouchListener(new DismissOnTouchListener(this));
		// Anchors to the activity's decor view at bottom centre with no offset. The cast throws
		// ClassCastException if the stored context is not an Activity.
		showAtLocation(((Activity) context).getWindow().getDecorView(),
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	/**
	 * Receives a selection as a type plus an index into a grid's drawable array. showMenu stores
	 * one instance per showing in the listener field.
	 */
	public static interface OnScrawlSelectListener {
		/**
		 * 
		 * @param position
		 *            选择的index
		 */
		public void onSelected(int type, int position);
	}

	/**
	 * Inner class, so getView can read the popup's tabType and selectedPosition directly. showMenu
	 * creates a new instance per grid on every call.
	 */
	public class ScrawlAdapter extends BaseAdapter {

		/**
		 * Drawable ids in display order. A grid position is an index into this array, and getItem
		 * returns the id boxed as an Integer.
		 */
		public int resIds[];
		// The popup this adapter belongs to, for the item click listener.
		final ScrawlPopupWindow owner = ScrawlPopupWindow.this;
		
		public LayoutInflater inflater;
		/**
		 * showMenu passes true for the color grid and false for the emoji grid. On its own it does
		 * not show the marker; getView combines it with tabType.
		 */
		public boolean showSelection;
		public ScrawlAdapter(Context context, int drawableIds[],
				boolean showselection) {
			resIds = drawableIds;
			inflater = LayoutInflater.from(context);
			this.showSelection = showselection;
		}

		/**
		 * The array length, so an empty array gives an empty grid.
		 */
		@Override
		public int getCount() {
			return resIds.length;
		}

		@Override
		public Object getItem(int position) {
			return resIds[position];
		}

		@Override
		public long getItemId(int position) {
			// The position doubles as the row id, so ids follow array order rather than the
			// drawable.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Reuses a recycled cell only when it carries a ViewHolder tag. Otherwise it inflates
			// a new cell and caches its three child views in a holder stored as the cell's tag.
			ViewHolder holder;
			if (convertView != null && convertView.getTag() != null) {
				holder = (ViewHolder) convertView.getTag();
			} else {
				holder = new ViewHolder();
				convertView = inflater.inflate(
						R.layout.item_scrawl_selector, null);
				holder.icon = (ImageView) convertView
						.findViewById(R.id.img_item_scrawl);
				holder.tagIcon = (ImageView) convertView
						.findViewById(R.id.img_item_scrawl_tag);
				holder.container = (RelativeLayout) convertView
						.findViewById(R.id.layout_item_scrawl_main);
				convertView.setTag(holder);
			}
			// The icon's tag holds the last resource id it showed, as a string. A new icon has no
			// tag, which concatenates to the text "null" and never matches an id, so it always
			// loads. A recycled cell already showing the same id skips the reload.
			if (!("" + holder.icon.getTag()).equals("" + resIds[position])) {
				ImageLoader.getInstance().displayImage(
						"drawable://" + resIds[position], holder.icon,
						ImageOptionsProvider.getInstance().getDefaultOptions());
				holder.icon.setTag("" + resIds[position]);
			}
			// Logs every bind, so scrolling produces one info line per cell shown.
			DebugLog.logInfo("", "postion="+position);
			// The marker appears only when tabType is 0 in the adapter built with showSelection
			// true, or tabType is 1 in the adapter built with false. Any other tabType hides it in
			// both grids. Example: tabType 0 with selectedPosition 5 marks cell 5 of the color
			// grid and nothing in the emoji grid.
			if (tabType == 0 && showSelection) {
				holder.tagIcon
						.setVisibility(position != selectedPosition ? View.GONE
								: View.VISIBLE);
			} else if (tabType == 1 && !showSelection) {
				holder.tagIcon
						.setVisibility(position != selectedPosition ? View.GONE
								: View.VISIBLE);
			} else {
				// The marker must be hidden explicitly, because a recycled cell may come from a
				// position that showed it.
				holder.tagIcon.setVisibility(View.GONE);
			}
			// A new listener is attached on every bind, so a recycled cell reports its current
			// position rather than the one it was first created for.
			holder.container.setOnClickListener(new ItemClickListener(this,position));
			return convertView;
		}

		/**
		 * Caches the icon, the marker icon and the clickable container of one cell, so rebinding a
		 * recycled cell avoids repeated findViewById calls.
		 */
		public class ViewHolder {
			public ImageView icon;
			public ImageView tagIcon;
			public RelativeLayout container;
		}
	}

	public static final int SCROLL_DELAY_MS = 300;

	public static final int MODE_NONE = 0;
	public static final int MODE_FIRST = 1;
	public static final int MODE_SECOND = 2;

	boolean dismissed;

	/**
	 * Drawable ids for the emoji grid, in display order. When tabType is 1, selectedPosition
	 * indexes into this array, and savedEmojiPosition is a scroll index into it. Reordering or
	 * inserting entries therefore changes which drawable a stored index points to. Java allows the
	 * trailing comma after the last entry.
	 */
	public static final int[] EMOJI_RES_IDS = new int[] {
			R.drawable.emoji_1f600, R.drawable.emoji_1f601,
			R.drawable.emoji_1f602, R.drawable.emoji_1f603,
			R.drawable.emoji_1f604, R.drawable.emoji_1f605,
			R.drawable.emoji_1f606, R.drawable.emoji_1f607,
			R.drawable.emoji_1f608, R.drawable.emoji_1f609,
			R.drawable.emoji_1f610, R.drawable.emoji_1f611,
			R.drawable.emoji_1f612, R.drawable.emoji_1f613,
			R.drawable.emoji_1f614, R.drawable.emoji_1f615,
			R.drawable.emoji_1f616, R.drawable.emoji_1f617,
			R.drawable.emoji_1f618, R.drawable.emoji_1f619,
			R.drawable.emoji_1f620, R.drawable.emoji_1f621,
			R.drawable.emoji_1f622, R.drawable.emoji_1f623,
			R.drawable.emoji_1f624, R.drawable.emoji_1f625,
			R.drawable.emoji_1f626, R.drawable.emoji_1f627,
			R.drawable.emoji_1f628, R.drawable.emoji_1f629,
			R.drawable.emoji_1f630, R.drawable.emoji_1f631,
			R.drawable.emoji_1f632, R.drawable.emoji_1f633,
			R.drawable.emoji_1f634, R.drawable.emoji_1f635,
			R.drawable.emoji_1f636, R.drawable.emoji_1f637,
			R.drawable.emoji_1f638, R.drawable.emoji_1f639,
			R.drawable.emoji_1f60a, R.drawable.emoji_1f60b,
			R.drawable.emoji_1f60c, R.drawable.emoji_1f60d,
			R.drawable.emoji_1f60e, R.drawable.emoji_1f60f,
			R.drawable.emoji_1f61a, R.drawable.emoji_1f61b,
			R.drawable.emoji_1f61c, R.drawable.emoji_1f61d,
			R.drawable.emoji_1f61e, R.drawable.emoji_1f61f,
			R.drawable.emoji_1f62a, R.drawable.emoji_1f62b,
			R.drawable.emoji_1f62c, R.drawable.emoji_1f62d,
			R.drawable.emoji_1f62e, R.drawable.emoji_1f62f,
			R.drawable.emoji_1f63a, R.drawable.emoji_1f63b,
			R.drawable.emoji_1f63c, R.drawable.emoji_1f63d,
			R.drawable.emoji_1f63e, R.drawable.emoji_1f63f,
			R.drawable.emoji_1f640, R.drawable.emoji_1f302,
			R.drawable.emoji_1f349, R.drawable.emoji_1f350,
			R.drawable.emoji_1f351, R.drawable.emoji_1f352,
			R.drawable.emoji_1f354, R.drawable.emoji_1f356,
			R.drawable.emoji_1f360, R.drawable.emoji_1f366,
			R.drawable.emoji_1f370, R.drawable.emoji_1f380,
			R.drawable.emoji_1f385, R.drawable.emoji_1f3b1,
			R.drawable.emoji_1f3b2, R.drawable.emoji_1f40d,
			R.drawable.emoji_1f414, R.drawable.emoji_1f417,
			R.drawable.emoji_1f418, R.drawable.emoji_1f419,
			R.drawable.emoji_1f420, R.drawable.emoji_1f421,
			R.drawable.emoji_1f422, R.drawable.emoji_1f424,
			R.drawable.emoji_1f426, R.drawable.emoji_1f427,
			R.drawable.emoji_1f428, R.drawable.emoji_1f429,
			R.drawable.emoji_1f42c, R.drawable.emoji_1f42d,
			R.drawable.emoji_1f42e, R.drawable.emoji_1f42f,
			R.drawable.emoji_1f430, R.drawable.emoji_1f431,
			R.drawable.emoji_1f432, R.drawable.emoji_1f433,
			R.drawable.emoji_1f434, R.drawable.emoji_1f435,
			R.drawable.emoji_1f436, R.drawable.emoji_1f437,
			R.drawable.emoji_1f438, R.drawable.emoji_1f439,
			R.drawable.emoji_1f43a, R.drawable.emoji_1f43b,
			R.drawable.emoji_1f43c, R.drawable.emoji_1f43d,
			R.drawable.emoji_1f440, R.drawable.emoji_1f442,
			R.drawable.emoji_1f443, R.drawable.emoji_1f444,
			R.drawable.emoji_1f446, R.drawable.emoji_1f447,
			R.drawable.emoji_1f448, R.drawable.emoji_1f449,
			R.drawable.emoji_1f44a, R.drawable.emoji_1f44b,
			R.drawable.emoji_1f44c, R.drawable.emoji_1f44d,
			R.drawable.emoji_1f44e, R.drawable.emoji_1f44f,
			R.drawable.emoji_1f451, R.drawable.emoji_1f466,
			R.drawable.emoji_1f467, R.drawable.emoji_1f468,
			R.drawable.emoji_1f469, R.drawable.emoji_1f470,
			R.drawable.emoji_1f471, R.drawable.emoji_1f472,
			R.drawable.emoji_1f473, R.drawable.emoji_1f474,
			R.drawable.emoji_1f475, R.drawable.emoji_1f476,
			R.drawable.emoji_1f477, R.drawable.emoji_1f478,
			R.drawable.emoji_1f481, R.drawable.emoji_1f484,
			R.drawable.emoji_1f485, R.drawable.emoji_1f486,
			R.drawable.emoji_1f487, R.drawable.emoji_1f48e,
			R.drawable.emoji_1f48f, R.drawable.emoji_1f491,
			R.drawable.emoji_1f493, R.drawable.emoji_1f494,
			R.drawable.emoji_1f495, R.drawable.emoji_1f496,
			R.drawable.emoji_1f498, R.drawable.emoji_1f499,
			R.drawable.emoji_1f49a, R.drawable.emoji_1f49b,
			R.drawable.emoji_1f49c, R.drawable.emoji_1f49e,
			R.drawable.emoji_1f4a5, R.drawable.emoji_1f4a6,
			R.drawable.emoji_1f4a8, R.drawable.emoji_1f4a9,
			R.drawable.emoji_1f4aa, R.drawable.emoji_1f525,
			R.drawable.emoji_1f645, R.drawable.emoji_1f646,
			R.drawable.emoji_1f647, R.drawable.emoji_1f648,
			R.drawable.emoji_1f649, R.drawable.emoji_1f64a,
			R.drawable.emoji_1f64b, R.drawable.emoji_1f64c,
			R.drawable.emoji_1f64d, R.drawable.emoji_1f64e,
			R.drawable.emoji_1f64f, R.drawable.emoji_1f680,
			R.drawable.emoji_1f681, R.drawable.emoji_1f682,
			R.drawable.emoji_1f683, R.drawable.emoji_1f684,
			R.drawable.emoji_1f685, R.drawable.emoji_1f688,
			R.drawable.emoji_1f689, R.drawable.emoji_1f690,
			R.drawable.emoji_1f691, R.drawable.emoji_1f692,
			R.drawable.emoji_1f693, R.drawable.emoji_1f696,
			R.drawable.emoji_1f698, R.drawable.emoji_2122,
			R.drawable.emoji_2600, R.drawable.emoji_2601,
			R.drawable.emoji_2614, R.drawable.emoji_261d,
			R.drawable.emoji_263a, R.drawable.emoji_26a1,
			R.drawable.emoji_270a, R.drawable.emoji_270b,
			R.drawable.emoji_270c, R.drawable.emoji_2728,
			R.drawable.emoji_2744, R.drawable.emoji_2764,
			R.drawable.efficiency_color_c_1, R.drawable.efficiency_color_c_2,
			R.drawable.efficiency_color_c_3, R.drawable.efficiency_color_c_4,
			R.drawable.efficiency_color_c_5, R.drawable.efficiency_color_c_6,
			R.drawable.efficiency_color_c_7, R.drawable.efficiency_color_c_8,
			R.drawable.efficiency_color_c_9, R.drawable.efficiency_color_c_10,
			R.drawable.efficiency_color_c_11, R.drawable.efficiency_color_c_12,
			R.drawable.efficiency_color_b_1, R.drawable.efficiency_color_b_2,
			R.drawable.efficiency_color_b_3, R.drawable.efficiency_color_b_4,
			R.drawable.efficiency_color_b_5, R.drawable.efficiency_color_b_6,
			R.drawable.efficiency_color_b_7, R.drawable.efficiency_color_13_1,
			R.drawable.efficiency_color_13_2, R.drawable.efficiency_color_13_3,
			R.drawable.efficiency_color_13_4, R.drawable.efficiency_color_13_5,
			R.drawable.efficiency_color_13_17, R.drawable.efficiency_color_13_18,
			R.drawable.efficiency_color_13_19, R.drawable.efficiency_color_13_20,
			R.drawable.efficiency_color_13_21, R.drawable.efficiency_color_13_23,
			R.drawable.efficiency_color_13_25, R.drawable.efficiency_color_13_26,
			R.drawable.efficiency_color_13_27, R.drawable.efficiency_color_13_28,
			R.drawable.efficiency_color_13_29, R.drawable.efficiency_color_13_30,
			R.drawable.efficiency_color_13_31, R.drawable.efficiency_color_13_32,
			R.drawable.efficiency_color_13_33, R.drawable.efficiency_color_13_34,
			R.drawable.efficiency_color_13_36, R.drawable.efficiency_color_13_37,
			R.drawable.efficiency_color_13_38, R.drawable.efficiency_color_13_39,
			R.drawable.efficiency_color_13_40, R.drawable.efficiency_color_13_41,
			R.drawable.efficiency_color_13_42, R.drawable.efficiency_color_13_43,
			R.drawable.efficiency_color_13_44, R.drawable.efficiency_color_13_45,
			R.drawable.efficiency_color_13_46, R.drawable.efficiency_color_13_47,
			R.drawable.efficiency_color_13_48, R.drawable.efficiency_color_13_49,
			R.drawable.efficiency_color_13_50, R.drawable.efficiency_color_13_52,
			R.drawable.efficiency_color_a_4, R.drawable.efficiency_color_a_5,
			R.drawable.efficiency_color_a_6, R.drawable.efficiency_color_a_7,
			R.drawable.efficiency_color_a_8, R.drawable.efficiency_color_a_9,
			R.drawable.efficiency_color_a_10, R.drawable.efficiency_color_a_12,
			R.drawable.efficiency_color_a_13, R.drawable.efficiency_color_a_14,
			R.drawable.efficiency_color_a_15, R.drawable.efficiency_color_a_16,
			R.drawable.efficiency_color_a_17, R.drawable.efficiency_color_a_18,
			R.drawable.efficiency_color_a_19, R.drawable.efficiency_color_a_20,
			R.drawable.efficiency_color_a_21, R.drawable.efficiency_color_a_22,
			R.drawable.efficiency_color_a_23, R.drawable.efficiency_color_a_24,
			R.drawable.efficiency_color_a_25, R.drawable.efficiency_color_a_26,
			R.drawable.efficiency_color_a_27, R.drawable.efficiency_color_a_28,
			R.drawable.efficiency_color_a_29, R.drawable.efficiency_color_a_30,
			R.drawable.efficiency_color_a_31, R.drawable.efficiency_color_a_32,
			R.drawable.efficiency_color_a_33, R.drawable.efficiency_color_a_34,
			R.drawable.efficiency_color_a_35, R.drawable.efficiency_color_a_37,
			R.drawable.efficiency_color_a_38, R.drawable.efficiency_color_a_39,
			R.drawable.efficiency_color_a_40, R.drawable.efficiency_color_a_41,
			R.drawable.efficiency_color_a_42, R.drawable.efficiency_color_a_43,
			R.drawable.efficiency_color_a_44, R.drawable.efficiency_color_a_45,
			R.drawable.efficiency_color_a_46, R.drawable.efficiency_color_a_47,
			R.drawable.efficiency_color_a_48, R.drawable.efficiency_color_a_53,
			R.drawable.efficiency_color_a_54, R.drawable.efficiency_color_a_55,
			R.drawable.efficiency_color_a_56, R.drawable.efficiency_color_a_57,
			R.drawable.efficiency_color_a_58, R.drawable.efficiency_color_a_59,
			R.drawable.efficiency_color_a_60, R.drawable.efficiency_color_a_62,
			R.drawable.efficiency_color_a_63, R.drawable.efficiency_color_a_64,
			R.drawable.efficiency_color_a_65, R.drawable.efficiency_color_11_1,
			R.drawable.efficiency_color_11_2, R.drawable.efficiency_color_11_3,
			R.drawable.efficiency_color_11_4, R.drawable.efficiency_color_11_5,
			R.drawable.efficiency_color_11_6, R.drawable.efficiency_color_11_7,
			R.drawable.efficiency_color_11_8, R.drawable.efficiency_color_11_9,
			R.drawable.efficiency_color_11_10, R.drawable.efficiency_color_11_11,
			R.drawable.efficiency_color_11_13, R.drawable.efficiency_color_11_14,
			R.drawable.efficiency_color_11_15, R.drawable.efficiency_color_9_1,
			R.drawable.efficiency_color_9_2, R.drawable.efficiency_color_9_4,
			R.drawable.efficiency_color_9_5, R.drawable.efficiency_color_9_7,
			R.drawable.efficiency_color_9_8, R.drawable.efficiency_color_9_9,
			R.drawable.efficiency_color_9_12, R.drawable.efficiency_color_9_13,
			R.drawable.efficiency_color_9_14, R.drawable.efficiency_color_9_15,
			R.drawable.efficiency_color_10_1, R.drawable.efficiency_color_10_2,
			R.drawable.efficiency_color_10_3, R.drawable.efficiency_color_10_4,
			R.drawable.efficiency_color_10_5, R.drawable.efficiency_color_10_6,
			R.drawable.efficiency_color_10_8, R.drawable.efficiency_color_10_9,
			R.drawable.efficiency_color_10_10, R.drawable.efficiency_color_10_11,
			R.drawable.efficiency_color_12_1, R.drawable.efficiency_color_12_2,
			R.drawable.efficiency_color_12_3, R.drawable.efficiency_color_12_6,
			R.drawable.efficiency_color_12_8, R.drawable.efficiency_color_12_10,
			R.drawable.efficiency_color_12_12, R.drawable.efficiency_color_12_13,
			R.drawable.efficiency_color_12_15, R.drawable.efficiency_color_12_16,
			R.drawable.efficiency_color_12_17, R.drawable.efficiency_color_12_18,
			R.drawable.efficiency_color_12_22, R.drawable.efficiency_color_12_23,
			R.drawable.efficiency_color_12_25, R.drawable.efficiency_color_12_26,
			R.drawable.efficiency_color_8_1, R.drawable.efficiency_color_8_2,
			R.drawable.efficiency_color_8_12, R.drawable.efficiency_color_8_11,
			R.drawable.efficiency_color_8_10, R.drawable.efficiency_color_8_9,
			R.drawable.efficiency_color_8_8, R.drawable.efficiency_color_8_7,
			R.drawable.efficiency_color_8_6, R.drawable.efficiency_color_8_5,
			R.drawable.efficiency_color_8_3, R.drawable.efficiency_color_7_13,
			R.drawable.efficiency_color_7_10, R.drawable.efficiency_color_7_6,
			R.drawable.efficiency_color_7_5, R.drawable.efficiency_color_7_3,
			R.drawable.efficiency_color_7_1, R.drawable.efficiency_color_6_8,
			R.drawable.efficiency_color_6_7, R.drawable.efficiency_color_6_6,
			R.drawable.efficiency_color_5_17, R.drawable.efficiency_color_5_15,
			R.drawable.efficiency_color_5_14, R.drawable.efficiency_color_5_7,
			R.drawable.efficiency_color_5_3, R.drawable.efficiency_color_5_2,
			R.drawable.efficiency_color_4_12, R.drawable.efficiency_color_4_11,
			R.drawable.efficiency_color_4_10, R.drawable.efficiency_color_4_9,
			R.drawable.efficiency_color_4_8, R.drawable.efficiency_color_4_7,
			R.drawable.efficiency_color_4_6, R.drawable.efficiency_color_4_5,
			R.drawable.efficiency_color_4_4, R.drawable.efficiency_color_4_3,
			R.drawable.efficiency_color_4_1, R.drawable.efficiency_color_3_3,
			R.drawable.efficiency_color_3_2, R.drawable.efficiency_color_2_16,
			R.drawable.efficiency_color_2_15, R.drawable.efficiency_color_2_7,
			R.drawable.efficiency_color_2_5, R.drawable.efficiency_color_2_4,
			R.drawable.efficiency_color_2_3, R.drawable.efficiency_color_2_2,
			R.drawable.efficiency_color_2_1, R.drawable.efficiency_color_1_5,
			R.drawable.efficiency_color_1_4, R.drawable.efficiency_color_1_2,

	};

	/**
	 * Drawable ids for the color grid, in display order. When tabType is 0, selectedPosition
	 * indexes into this array, and savedColorPosition is a scroll index into it. Changing the
	 * order changes which drawable a stored index refers to.
	 */
	public static final int[] COLOR_RES_IDS = new int[] {
			R.drawable.efficiency_44, R.drawable.efficiency_52,
			R.drawable.efficiency_53, R.drawable.efficiency_57,
			R.drawable.efficiency_58, R.drawable.efficiency_61,
			R.drawable.efficiency_54, R.drawable.efficiency_49,
			R.drawable.efficiency_38, R.drawable.efficiency_37_1,
			R.drawable.efficiency_37, R.drawable.efficiency_42,
			R.drawable.efficiency_39, R.drawable.efficiency_41,
			R.drawable.efficiency_21, R.drawable.efficiency_23,
			R.drawable.efficiency_35, R.drawable.efficiency_141,
			R.drawable.efficiency_1, R.drawable.efficiency_2,
			R.drawable.efficiency_3, R.drawable.efficiency_4,
			R.drawable.efficiency_19, R.drawable.efficiency_29,
			R.drawable.efficiency_34, R.drawable.efficiency_56,
			R.drawable.efficiency_25, R.drawable.efficiency_26,
			R.drawable.efficiency_51, R.drawable.efficiency_50,
			R.drawable.efficiency_65, R.drawable.efficiency_66,
			R.drawable.efficiency_142, R.drawable.efficiency_76,
			R.drawable.efficiency_77, R.drawable.efficiency_78,
			R.drawable.efficiency_81, R.drawable.efficiency_86,
			R.drawable.efficiency_88, R.drawable.efficiency_89,
			R.drawable.efficiency_91, R.drawable.efficiency_100,
			R.drawable.efficiency_101, R.drawable.efficiency_108,
			R.drawable.efficiency_110, R.drawable.efficiency_112,
			R.drawable.efficiency_36, R.drawable.efficiency_131,
			R.drawable.efficiency_5, R.drawable.efficiency_6,
			R.drawable.efficiency_7, R.drawable.efficiency_8,
			R.drawable.efficiency_9, R.drawable.efficiency_10,
			R.drawable.efficiency_11, R.drawable.efficiency_12,
			R.drawable.efficiency_13, R.drawable.efficiency_14,
			R.drawable.efficiency_15, R.drawable.efficiency_16,
			R.drawable.efficiency_17, R.drawable.efficiency_18,
			R.drawable.efficiency_27, R.drawable.efficiency_30,
			R.drawable.efficiency_31, R.drawable.efficiency_32,
			R.drawable.efficiency_33, R.drawable.efficiency_40,
			R.drawable.efficiency_48, R.drawable.efficiency_45,
			R.drawable.efficiency_103, R.drawable.efficiency_104,
			R.drawable.efficiency_150, R.drawable.efficiency_152,
			R.drawable.efficiency_154, R.drawable.efficiency_158,
			R.drawable.efficiency_159, R.drawable.efficiency_160,
			R.drawable.efficiency_161, R.drawable.efficiency_162,
			R.drawable.efficiency_164, R.drawable.efficiency_165,
			R.drawable.efficiency_166, R.drawable.efficiency_167,
			R.drawable.efficiency_168, R.drawable.efficiency_169,
			R.drawable.efficiency_170, R.drawable.efficiency_172,
			R.drawable.efficiency_173, R.drawable.efficiency_174,
			R.drawable.efficiency_175, R.drawable.efficiency_176,
			R.drawable.efficiency_177, R.drawable.efficiency_178,
			R.drawable.efficiency_180, R.drawable.efficiency_181,
			R.drawable.efficiency_102, R.drawable.efficiency_106,
			R.drawable.efficiency_111, R.drawable.efficiency_113
	};

}
