/*
 * A FrameLayout that keeps ad-related state in fields: an expanded flag, a loaded flag read by
 * isLoaded, and a BannerListener. onBannerShown and release have empty bodies. setExpanded ignores
 * its first four arguments and stores only the last one.
 */
package com.obribex.drawing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.miui.zeus.mimo.sdk.BannerAd;

public class BaiduAdView extends FrameLayout {

    private BannerAd bannerAd;
    private BannerListener listener;
    private String placeId;
    private String appId;
    private LinearLayout container;
    public boolean clickable, expanded;
    private View contentView;
    private ImageView logoView;
    private boolean loaded;
    private String title, summary;
    private Context context;


    public BaiduAdView(Context context) {
        super(context);
        this.context = context;
    }

    public BaiduAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }


    public void onBannerShown(boolean paramBoolean1, boolean paramBoolean2, int paramInt, boolean paramBoolean3) {
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    public void release() {
    }

    public void setExpanded(boolean paramBoolean1, boolean paramBoolean2, int paramInt, boolean paramBoolean3, boolean expanded) {
        this.expanded = expanded;
    }

    public void setmListener(BannerListener listener) {
        this.listener = listener;
    }

    /**
     * Callers implement this to hear when an ad is shown or closed; setmListener stores a single
     * instance, replacing any earlier one.
     */
    public  interface BannerListener {
        public void onAdClosed();

        public void onAdShown();
    }

}
