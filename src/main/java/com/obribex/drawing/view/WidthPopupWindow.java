/*
 * Bottom popup with a seek bar whose value is shown as progress plus one, beside either a coloured
 * bar preview (showWidthPanel) or a scaled image preview (showImagePanel). Both show methods store
 * the listener, clear dismissed, optionally pad the bottom and size the preview from the previous
 * value. They then install a seek and a touch listener and show the window at the bottom centre of
 * the activity. Last, they load a template or banner ad into R.id.ad_template and register a
 * dismiss listener. init() inflates the layout once in the constructor, so every show call reuses
 * the same views.
 */
package com.obribex.drawing.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.TemplateAd;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.util.PhoneUtil;

/** Popup window to set drawing width */
public class WidthPopupWindow extends PopupWindow
{
	public static final int DURATION = 300;
	
	/** Callback interface notified of the chosen value */
	public static interface WidthChangeListener
	{
		public void onWidthChanged(int progress);
	}
	
	public static class WidthOption
	{
		/** Label to display */
		public String label;
		
		/** Value to set */
		public int value;
	}
	
	private View contentView;
	private Activity activity;
	private RelativeLayout slidePanel;
	private SeekBar seekBar;
	/**
	 * Package-visible, like widthPreview, listener, dismissed and the ads, so the seek, touch and
	 * dismiss listener classes made with this window can reach them.
	 */
	TextView valueText;
	View widthPreview;
	
	TemplateAd templateAd;
	BannerAd bannerAd;
	
	/**
	 * Cleared at the start of both show methods.
	 */
	boolean dismissed;
	
	WidthChangeListener listener;
	
	/** Creates the popup window for the given activity */
	public WidthPopupWindow(Activity activity) 
	{
		super(activity);
		this.activity = activity;
		init();
	} // end fn
	
	/**
	 * The application's display metrics; their xdpi scales the preview size in both show methods.
	 */
	DisplayMetrics metrics;
	
	/** Initializes the popup window */
	private void init()
	{
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = inflater.inflate(R.layout.menu_content_drawing_width, null);
		slidePanel = (RelativeLayout)contentView.findViewById(R.id.layout_slide_pannel);
		seekBar = (SeekBar)contentView.findViewById(R.id.seekbar_slide);
		valueText = (TextView)contentView.findViewById(R.id.text_slide_seekbar_v);
		widthPreview = contentView.findViewById(R.id.view_menu_width_show);
		metrics = new DisplayMetrics();
		metrics = MainApp.getInstance().getResources().getDisplayMetrics();
	} // end fn
	
	/** Shows the panel to set the drawing width */
	public void showWidthPanel(int paddingBottom, WidthChangeListener listener,
			int preValue, int previewColor,
			boolean showTip, int adId, boolean isNew)
	{
		this.listener = listener;
		
		dismissed = false;
		
		// The tip is only ever made visible, never hidden, so once shown it stays visible on later
		// calls to the same window.
		if(showTip) contentView.findViewById(R.id.text_popwidth_tip).setVisibility(View.VISIBLE);
		
		DebugLog.logError("", "paddingBottom=" + paddingBottom);
		// Zero or a negative value leaves the previous call's padding in place, since contentView
		// is reused.
		if(paddingBottom > 0) contentView.setPadding(0, 0, 0, paddingBottom);
		
		widthPreview.setBackgroundColor(previewColor);
		// Width comes from R.dimen.width_185. Height is preValue through dpToPx plus 2, times xdpi
		// / 319.79: if dpToPx gives 20 and xdpi is 319.79, the height is 22 px.
		RelativeLayout.LayoutParams paramsSeek = new RelativeLayout.LayoutParams(
				(int)MainApp.getInstance().getResources().getDimension(R.dimen.width_185),
				(int)((PhoneUtil.dpToPx(MainApp.getInstance(), preValue) + 2) * metrics.xdpi / 319.79f));
		paramsSeek.addRule(RelativeLayout.CENTER_HORIZONTAL);
		paramsSeek.addRule(RelativeLayout.CENTER_VERTICAL);
		widthPreview.setLayoutParams(paramsSeek);
		
		// The seek bar is zero-based and the label one-based. preValue 5 sets progress 4, and the
		// label reads " 5" because values other than 100 get a leading space.
		seekBar.setProgress(preValue - 1);
		valueText.setText((seekBar.getProgress() + 1 == 100 ? "" : " ") + (seekBar.getProgress() + 1));
		seekBar.setOnSeekBarChangeListener(new WidthPanelSeekListener(this));
		
		setContentView(contentView);
		setWidth(ViewGroup.LayoutParams.FILL_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		setAnimationStyle(R.style.style_popmenu);
		
		contentView.setOnTouchListener(new WidthPanelTouchListener(this));
		showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		
		// show the ad
		try
		{
			// Each ad is created once per window and reused on later shows.
			if(templateAd == null) templateAd = new TemplateAd();
			if(bannerAd == null) bannerAd = new BannerAd();
			
			// show ad
			switch(adId)
			{
				case 1:
					AdHelper.showTemplateOrBanner(activity, templateAd, bannerAd, 
							(ViewGroup)contentView.findViewById(R.id.ad_template), 
							isNew ? 57 : 56, 50L, 0L, true);	
					break;
				case 2:
					AdHelper.showTemplateOrBanner(activity, templateAd, bannerAd, 
							(ViewGroup)contentView.findViewById(R.id.ad_template), 
							isNew ? 61 : 60, 50L, 0L, true);	
					break;
				default:
					AdHelper.showTemplateOrBanner(activity, templateAd, bannerAd, 
							(ViewGroup)contentView.findViewById(R.id.ad_template), 
							isNew ? 59 : 58, 50L, 0L, true);
					break;
			}
			
			// Set only if the ad call returns normally; on an exception the stack trace is printed
			// and the panel stays shown without this listener.
			this.setOnDismissListener(new WidthPanelAdReleaseListener(this));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	} // end fn
	
	public void showImagePanel(int paddingBottom, WidthChangeListener listener,
			int preValue, int imageId)
	{
		// The resource is decoded only to read its size, so imageId must decode to a bitmap for
		// getHeight to succeed.
		Bitmap bitmap = BitmapFactory.decodeResource(MainApp.getInstance().getResources(), imageId);
		int h = bitmap.getHeight();
		int w = bitmap.getWidth();
		DebugLog.logError("", "height=" + h);
		this.listener = listener;
		
		dismissed = false;
		
		DebugLog.logError("", "paddingBottom=" + paddingBottom);
		if(paddingBottom > 0) contentView.setPadding(0, 0, 0, paddingBottom);
		
		// Width grows linearly with preValue and the height keeps the image's aspect ratio.
		// preValue 10 with xdpi 319.79 gives wPre 45, and a 200-wide, 100-high image gives hPre 22
		// by integer division.
		int wPre = (int)((preValue * 3.5f + 10) * metrics.xdpi / 319.79f);
		int hPre = (wPre * h) / w;
		RelativeLayout.LayoutParams paramsSeek = new RelativeLayout.LayoutParams(wPre, hPre);
		paramsSeek.addRule(RelativeLayout.CENTER_HORIZONTAL);
		paramsSeek.addRule(RelativeLayout.CENTER_VERTICAL);
		
		widthPreview.setLayoutParams(paramsSeek);
		widthPreview.setBackgroundResource(imageId);
		
		seekBar.setProgress(preValue - 1);
		valueText.setText((seekBar.getProgress() + 1 == 100 ? "" : " ") + (seekBar.getProgress() + 1));
		// The image height, width and id go to SeekBarListener for later value changes.
		seekBar.setOnSeekBarChangeListener(new SeekBarListener(this, h, w, imageId));
		
		setContentView(contentView);
		setWidth(ViewGroup.LayoutParams.FILL_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		setAnimationStyle(R.style.style_popmenu);
		
		contentView.setOnTouchListener(new ImagePanelTouchListener(this));
		showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		
		// show the ad
		try 
		{	
			if(templateAd == null) templateAd = new TemplateAd();
			if(bannerAd == null) bannerAd = new BannerAd();
			// show ad
			AdHelper.showTemplateOrBanner(activity, templateAd, bannerAd, 
						(ViewGroup)contentView.findViewById(R.id.ad_template), 
						62, 50L, 0L, true);
			// WidthAdReleaseListener hands this window's two ads to AdHelper.destroyAds on
			// dismiss; as in the width panel, it is registered only if the ad call did not throw.
			this.setOnDismissListener(new WidthAdReleaseListener(this));
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		} // end of try-catch
	} // end fn
	
} // end class
