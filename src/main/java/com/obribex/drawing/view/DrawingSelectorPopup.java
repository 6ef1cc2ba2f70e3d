/*
 * Bottom popup that lets the user pick a drawing style. The constructor inflates the menu, sizes
 * the three style icons against the screen width and starts an ad in its ad container.
 * showAtBottom then attaches the content and shows it over the activity's decor view with a
 * background fade. Taps on the watercolor, sketcher and ink rows pass 0, 1 and 2 to the listener
 * given to setSelectionListener, and are ignored while no listener is set. Cancel taps dismiss the
 * popup.
 */
package com.obribex.drawing.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.TemplateAd;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.share.RemoteConfig;

public class DrawingSelectorPopup extends PopupWindow implements
		View.OnClickListener {

    private Activity activity;
	private View contentView;
	private LinearLayout watercolorLayout;
	private LinearLayout sketcherLayout;
	private LinearLayout inkLayout;
	private View cancelLayout;
	/**
	 * Receives the chosen style code; it stays null until setSelectionListener is called, and
	 * onClick checks it before every call.
	 */
	private OnStyleSelectedListener selectionListener;
	private boolean shown;

	/**
	 * Read from RemoteConfig once, while the views are built.
	 */
	private int currentStyle;
	public int selectedStyle=-1;

    public interface StyleConstants {
        int WATERCOLOR=0;
		int SKETCHER = 1;
		int NONE=-1;
		void onStyleSelected(int type);
	}

	public interface OnStyleSelectedListener {
		void onStyleSelected(int type);
	}

	public static final int WIDTH_DEFAULT = 200;
	ImageView cancelIcon;

	public DrawingSelectorPopup(Activity activity) {
		super(activity);
        this.activity=activity;
		initViews();

	}

    int popupWidth;
	private void initViews() {
        // The icon side is this width minus width_120, so both dimensions together decide how
        // large the icons are.
        popupWidth=(int)MainApp.getInstance().getResources().getDimension(R.dimen.width_250);
		LayoutInflater inflater = (LayoutInflater) this.activity
				.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

		contentView=inflater.inflate(R.layout.view_popmenu_main_drawing_selector, null);
		watercolorLayout=(LinearLayout)contentView.findViewById(R.id.layout_popmenu_drawing_watercolor);
		sketcherLayout=(LinearLayout)contentView.findViewById(R.id.layout_popmenu_drawing_sketcher);
		inkLayout=(LinearLayout)contentView.findViewById(R.id.layout_popmenu_drawing_ink);
		cancelLayout=contentView.findViewById(R.id.layout_popmenu_drawing_cancel);
		cancelIcon=(ImageView)contentView.findViewById(R.id.img_popmenu_drawing_cancel);
		 popupMenuRoot = contentView.findViewById(R.id.layout_popmenu);
		MainApp.getInstance().getScreenHeight();

		this.currentStyle = RemoteConfig.getWxWbCreatingType();

		int minWidth = (int) MainApp.getInstance().getResources().getDimension(R.dimen.width_120);
		// The icon side is capped at a third of the screen width: with popupWidth 750 px, minWidth
		// 360 px and a 1080 px screen, 390 is cut to 360.
		int iconWidth = popupWidth - minWidth;
		int max = MainApp.getInstance().getScreenWidth() / 3;

		if (max <= iconWidth) {
			iconWidth = max;
		}
		// Padding is one fifth of the icon side in integer math, so the image fills the inner
		// three fifths; a 360 px icon gets 360 * 50 / 250 = 72 px on each side.
		int padding = iconWidth * 50 / 250;
		
		ImageView w=(ImageView)contentView.findViewById(R.id.img_popmenu_drawing_watercolor);
		ImageView ink=(ImageView)contentView.findViewById(R.id.img_popmenu_drawing_ink);
		ImageView ske=(ImageView)contentView.findViewById(R.id.img_popmenu_drawing_sketcher);
		// The same square size and padding go to each of the three icons; lt is reused to hold
		// each icon's own params in turn.
		ViewGroup.LayoutParams lt= w.getLayoutParams();
		lt.width=iconWidth;
		lt.height=iconWidth;
		w.setLayoutParams(lt);
		w.setPadding(padding,padding,padding,padding);
		 lt= ink.getLayoutParams();
		lt.width=iconWidth;
		lt.height=iconWidth;
		ink.setLayoutParams(lt);
		ink.setPadding(padding,padding,padding,padding);
		 lt= ske.getLayoutParams();
		lt.width=iconWidth;
		lt.height=iconWidth;
		ske.setLayoutParams(lt);
		ske.setPadding(padding,padding,padding,padding);
		this.cancelLayout.setOnClickListener(this);
		cancelIcon.setOnClickListener(this);
		this.sketcherLayout.setOnClickListener(this);
		this.inkLayout.setOnClickListener(this);
		this.watercolorLayout.setOnClickListener(this);
		// The tip area gets this listener too, so its taps reach onClick, where they do nothing.
		contentView.findViewById(R.id.layout_tip).setOnClickListener(this);
		if (MainApp.titleFont != null) {
			TextView tvTitle = (TextView) contentView
					.findViewById(R.id.tv_tip_title);
			tvTitle.setTypeface(MainApp.titleFont);
		}

		// Ad objects are created here only if not already set.
		if (templateAd == null)
			templateAd = new TemplateAd();
		if (bannerAd == null)
			bannerAd = new BannerAd();

		AdHelper.showTemplateOrBanner(activity, templateAd, bannerAd,
				(ViewGroup) contentView.findViewById(R.id.ad_template),
				12, 50, 0, true);

	}

	TemplateAd templateAd;
	BannerAd bannerAd;

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		// The cancel row and its icon both dismiss the popup; the style rows leave dismissing to
		// the listener.
		case R.id.layout_popmenu_drawing_cancel: case R.id.img_popmenu_drawing_cancel:
			dismissPopup();
			break;
		case R.id.layout_tip:
			break;
		case R.id.layout_popmenu_drawing_watercolor:
			if (this.selectionListener != null) {
				selectionListener.onStyleSelected(StyleConstants.WATERCOLOR);
			}
			break;
		case R.id.layout_popmenu_drawing_sketcher:
			if (this.selectionListener != null) {
				selectionListener.onStyleSelected(StyleConstants.SKETCHER);
			}
			break;
		case R.id.layout_popmenu_drawing_ink:
			if (this.selectionListener != null) {
				// ink style
				selectionListener.onStyleSelected(2);
			}
			break;
		}

	}

	View popupMenuRoot;

	private void playFadeIn() {
        MenuAnimationListener fadeInListener= new MenuAnimationListener(this);
		// The cancel icon is hidden as the fade starts; the listener built with this popup
		// receives the animation callbacks.
		cancelIcon.setVisibility(View.GONE);
		
        AlphaAnimation fadeInAnimation = new AlphaAnimation(0.1f,1f);
        fadeInAnimation.setDuration(200);
        // The background fades from 10% to full opacity over 200 ms, and fillAfter keeps it at
        // full opacity after the animation ends.
        fadeInAnimation.setFillAfter(true);
        fadeInAnimation.setAnimationListener(fadeInListener);


        // Apply fade in background
        contentView.findViewById(R.id.view_popup_back).setVisibility(View.VISIBLE);;
        contentView.findViewById(R.id.view_popup_back).startAnimation(fadeInAnimation);
		
	}
	public void setSelectionListener(OnStyleSelectedListener listener) {
		this.selectionListener = listener;
	}

	public void showAtBottom(int bottomPadding, boolean hasBottomNavigation) {
		DebugLog.logError("", "paddingBottom=" + bottomPadding);
		// Bottom padding is applied only when positive; zero or negative values leave the layout's
		// padding unchanged.
		if (bottomPadding > 0)
			contentView.setPadding(0, 0, 0, bottomPadding);

		contentView.findViewById(R.id.layout_popup_menu_main)
				.setOnKeyListener(new MenuKeyListener(this));
		this.setContentView(this.contentView);
		this.setWidth(ListPopupWindow.MATCH_PARENT);
		this.setHeight(ListPopupWindow.WRAP_CONTENT);
		// Focusable so the popup takes key input for the key listener set above; ColorDrawable(0)
		// is a fully transparent background.
		this.setFocusable(true);
		this.setBackgroundDrawable(new ColorDrawable(0));
		this.showAtLocation(activity.getWindow()
				.getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		// The fade starts after showAtLocation, so it runs on a popup that is already attached.
		playFadeIn();

		this.setOnDismissListener(new DrawingSelectorDismissListener(this));
	}

	public void dismissPopup() {
		this.dismiss();
	}
}
