/*
 * Shows a full-width popup at the bottom of an activity with a seek bar for a transparency
 * percentage and two color previews. The constructor inflates the views right away, and showMenu
 * then sets the padding, colors both previews, sets the seek bar and its label, installs the
 * listeners, shows the window and loads an ad into its container. The small preview shows the
 * color as given, while the big one shows the same red, green and blue with an alpha derived from
 * the seek bar value. Several fields are package-private, so the listener objects that receive
 * this window can reach them.
 */
package com.obribex.drawing.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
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
import com.obribex.drawing.R;
import com.obribex.drawing.util.ColorUtils;

public class AlphaPopupWindow extends PopupWindow {
    private Activity activity;

    /**
     * The views exist from construction on, so showMenu can be called straight away and repeatedly
     * on the same window.
     */
    public AlphaPopupWindow(Activity context) {
        super(context);
        this.activity = context;
        initViews();
    }

    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.menu_content_drawing_alpha, null);
        slidePanel = (RelativeLayout)contentView.findViewById(R.id.layout_slide_pannel);
        alphaSeekBar = (SeekBar) contentView.findViewById(R.id.seekbar_slide);
        alphaValueText = (TextView) contentView.findViewById(R.id.text_slide_seekbar_v);
        smallAlphaView = contentView.findViewById(R.id.view_pop_alpha_small);
        bigAlphaView = contentView.findViewById(R.id.view_pop_alpha_big);
    }

    public static final int MENU_WIDTH = 300;

    public static class AlphaItem {
        public String label;
        public int value;
    }

    public interface OnAlphaChangedListener {
        void onAlphaChanged(int alpha);
    }

    /**
     * Replaced on every showMenu call with the listener passed in.
     */
    OnAlphaChangedListener alphaListener;
    private View contentView;
    private SeekBar alphaSeekBar;
    TextView alphaValueText;
    private View smallAlphaView;
    View bigAlphaView;
    TemplateAd templateAd;
    BannerAd bannerAd;
    /**
     * Set back to false at the start of each showMenu call.
     */
    boolean dismissed;
    private RelativeLayout slidePanel;
    public void showMenu(int paddingBottom, OnAlphaChangedListener onAlphaChangedListener, int progress, final int color,int adStyle) {
        this.alphaListener = onAlphaChangedListener;
        dismissed = false;

        DebugLog.logError("", "paddingBottom=" + paddingBottom);
        // Only a positive value is applied; zero or less keeps whatever padding the content view
        // already has.
        if(paddingBottom > 0) {
            contentView.setPadding(0,0,0,paddingBottom);
        }
        smallAlphaView.setBackgroundColor(color);
        // The progress is a transparency percentage: 0 gives alpha 255, 100 gives 0, and 40 gives
        // 255 * 60 / 100 = 153 with integer division.
        int alpha = 255 * (100 - progress) / 100;
        int red = ColorUtils.redOf(color);
        int green = ColorUtils.greenOf(color);
        int blue = ColorUtils.blueOf(color);
        DebugLog.logError("", "alpha=" + alpha);
        bigAlphaView.setBackgroundColor(ColorUtils.makeColor(alpha, red, green, blue));

        alphaSeekBar.setProgress(progress);
        // Values under 100 get two leading spaces, e.g. "  40%", while 100 shows as "100%".
        alphaValueText.setText((alphaSeekBar.getProgress() == 100 ? "" : "  ") + alphaSeekBar.getProgress() + "%");
        // The listener gets this window and the base color, so it can work from the original color
        // on each change.
        alphaSeekBar.setOnSeekBarChangeListener(new AlphaSeekBarListener(this, color));

        this.setContentView(contentView);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        // A fully transparent drawable, so the window draws no background of its own.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.style_popmenu);
        contentView.setOnTouchListener(new TouchDismissListener(this));
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        try {
            // The ad objects are kept in fields, so later showMenu calls on the same window reuse
            // them.
            if (templateAd == null)
                templateAd = new TemplateAd();
            if (bannerAd == null)
                bannerAd = new BannerAd();
            // adStyle 1 passes style code 63, 2 passes 65, and any other value passes 64.
            switch (adStyle){
                case 1:
                    AdHelper.showTemplateOrBanner(activity, templateAd, bannerAd, (ViewGroup) contentView.findViewById(R.id.ad_template), 63, 50, 0, true);
                    break;
                case 2:
                    AdHelper.showTemplateOrBanner(activity, templateAd, bannerAd, (ViewGroup) contentView.findViewById(R.id.ad_template), 65, 50, 0, true);
                    break;
                default:
                    AdHelper.showTemplateOrBanner(activity, templateAd, bannerAd, (ViewGroup) contentView.findViewById(R.id.ad_template), 64, 50, 0, true);
                    break;
            }
            // The dismiss listener is set inside the try, so it is installed only when the ad
            // calls above return without an exception.
            setOnDismissListener(new PopupDismissListener(this));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
