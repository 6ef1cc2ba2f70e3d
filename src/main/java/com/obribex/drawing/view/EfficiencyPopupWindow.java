/*
 * Shows a bottom popup for choosing a paint efficiency style. The constructor inflates the content
 * and finds its panels; showMenu stores the listener, applies the bottom padding, reads three
 * widths and a left margin from dimension resources, and starts a ColorPopulateRunnable on a new
 * thread with this window, the margin and the current efficiency. updateSelection then marks one
 * entry as selected and the rest as unselected. The STYLE_ constants index the two parallel
 * resource arrays.
 */
package com.obribex.drawing.view;

import android.app.Activity;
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

public class EfficiencyPopupWindow extends PopupWindow {
    Activity activity;

    public EfficiencyPopupWindow(Activity context) {
        super(context);
        this.activity = context;
        initViews();
    }

    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.menu_practice_paint_efficiency, null);
        slidePanel = (RelativeLayout)contentView.findViewById(R.id.layout_slide_pannel);
        efficiencyLayout1 = (LinearLayout) contentView.findViewById(R.id.layout_slide_paintefficiency1);
        efficiencyLayout2 = (LinearLayout) contentView.findViewById(R.id.layout_slide_paintefficiency2);
    }

    public static class EfficiencyItem {
        public String label;
        public int value;
    }

    public interface OnEfficiencySelectedListener {
        void onEfficiencySelected(int efficiency);
    }

    /**
     * Values 0 to 5 are positions in styleNameRes and styleIconRes; STYLE_NORMAL_BUTT shares the
     * value 0 with STYLE_NORMAL.
     */
    public static final int STYLE_NORMAL = 0;
    public static final int STYLE_SQUARE = 1;
    public static final int STYLE_RELIEVE = 2;
    public static final int STYLE_LIGHT = 3;
    public static final int STYLE_DREAM = 4;
    public static final int STYLE_SHADOW = 5;
    public static final int STYLE_NORMAL_BUTT = 0;
    /**
     * Six entries each, read in parallel by the same style index.
     */
    public static final int[] styleNameRes = {
            R.string.popmenupaintwatercolor_normal,
            R.string.popmenupaintwatercolor_square,
            R.string.popmenupaintwatercolor_eraserwater,
            R.string.popmenupaintwatercolor_light,
            R.string.popmenupaintwatercolor_dream,
            R.string.popmenupaintwatercolor_shadow};
    public static final int[] styleIconRes = {
            R.drawable.ic_paint_efficiency_normal,
            R.drawable.ic_paint_efficiency_normal_butt,
            R.drawable.ic_paint_efficiency_relieve,
            R.drawable.ic_paint_efficiency_fluorescent,
            R.drawable.ic_paint_efficiency_plush,
            R.drawable.ic_paint_efficiency_hollow};

    /**
     * Pixel sizes filled in by each showMenu call from the width_3, width_34 and width_54
     * dimensions.
     */
    int widthSmall;
    int widthMedium;
    int widthLarge;

    OnEfficiencySelectedListener listener;
    ImageView[] styleIcons;
    TextView[] styleLabels;
    LinearLayout[] styleLayouts;
    View contentView;
    private RelativeLayout slidePanel;
    LinearLayout efficiencyLayout1,efficiencyLayout2;
    boolean dismissHandled;
    TemplateAd templateAd;
    BannerAd bannerAd;
    public void showMenu(int paddingBottom, OnEfficiencySelectedListener onEfficiencySelectedListener, int efficiency) {
        this.listener = onEfficiencySelectedListener;
        DebugLog.logError("", "paddingBottom=" + paddingBottom);
        // Only a positive value is applied; zero or less keeps the existing padding.
        if(paddingBottom > 0) {
            contentView.setPadding(0,0,0,paddingBottom);
        }

        // getDimension returns pixels as a float, and the cast drops the fraction.
        widthSmall = (int)activity.getResources().getDimension(R.dimen.width_3);
        widthMedium = (int)activity.getResources().getDimension(R.dimen.width_34);
        widthLarge = (int)activity.getResources().getDimension(R.dimen.width_54);

        int leftMargin = (int)activity.getResources().getDimension(R.dimen.width_5);
        // Each showMenu call starts a new thread for this work.
        new Thread(new ColorPopulateRunnable(this,leftMargin,efficiency)).start();
    }

    /**
     * Needs styleLayouts and styleLabels to be filled, with styleLabels at least as long as
     * styleLayouts. For example, efficiency 2 gives index 2 black text on the selected background,
     * and a value outside the range leaves all entries unselected.
     */
    final void updateSelection(int efficiency) {
        for (int i = 0; i < styleLayouts.length; i++) {
            if(i == efficiency) {
                styleLayouts[i].setBackgroundResource(R.drawable.shape_bg_drawing_paint_selected);
                styleLabels[i].setTextColor(Color.BLACK);
            }
            else {
                // 0xFFFFFFFF is opaque white.
                styleLabels[i].setTextColor(0xFFFFFFFF);
                styleLayouts[i].setBackgroundResource(R.drawable.shape_bg_drawing_paint_unselected);
            }
        }
    }
}
