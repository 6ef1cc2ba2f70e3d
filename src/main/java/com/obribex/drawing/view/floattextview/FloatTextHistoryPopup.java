/*
 * Bottom popup that lists saved float texts and hands the one the user taps to a listener. show()
 * lays out the popup and starts an asynchronous load through FloatTextCache while a progress
 * dialog is up. HistoryLoadCallback and HistoryLoadRunnable then fill the list on the UI thread,
 * reusing a single HistoryAdapter across shows. Adapter rows call selectText or, through the
 * delete listeners, showEmptyState on this popup. Dismissing destroys the ad objects created in
 * show().
 */
package com.obribex.drawing.view.floattextview;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.TemplateAd;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.bean.FloatText;
import com.obribex.drawing.share.FloatTextCache;
import com.obribex.drawing.view.AdHelper;
import com.obribex.drawing.view.AdProgressDialog;
import com.obribex.drawing.view.listview.XListView;

public class FloatTextHistoryPopup extends PopupWindow implements View.OnClickListener {
    public static final int MAX_WIDTH = 300;
    private static final int DEFAULT_TEXT_SIZE = 20;
    Activity activity;
    TextView emptyView;
    XListView historyList;
    private LinearLayout cancelButton;
    private View contentView;
    private HistorySelectListener selectListener;
    /**
     * Created by HistoryLoadRunnable on the first non-empty load and reused after that; null until
     * then.
     */
    HistoryAdapter adapter;
    /**
     * Ad objects are created lazily in show() and kept for later shows; HistoryDismissListener
     * hands them to AdHelper on dismiss.
     */
    TemplateAd templateAd;
    BannerAd bannerAd;

    public FloatTextHistoryPopup(Activity activity) {
        super(activity);
        this.activity = activity;
        initViews();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_floattext_history_cancel:
                dismiss();
                break;
        }
    }

    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.float_text_setting_dlg_history, null);
        cancelButton = (LinearLayout) contentView.findViewById(R.id.btn_floattext_history_cancel);
        historyList = (XListView) contentView.findViewById(R.id.list_floattext_history);
        // Pull-to-load and pull-to-refresh are both off, so the list only changes through loads
        // and deletes.
        historyList.setPullLoadEnable(false);
        historyList.setPullRefreshEnable(false);
        emptyView = (TextView) contentView.findViewById(R.id.text_floattext_history_null);
        cancelButton.setOnClickListener(this);
    }

    private void loadHistory() {
        // The progress dialog stays up until HistoryLoadRunnable dismisses it on the UI thread.
        AdProgressDialog.showProgress(activity, "", false, false, null, null);
        FloatTextCache.loadAsync(new HistoryLoadCallback(this));
    }

    public void showEmptyState() {
        historyList.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    public void selectText(FloatText floatText) {
        // The popup closes before the listener runs; with no listener set, a tap only closes it.
        dismiss();
        if (selectListener != null) {
            selectListener.onSelected(floatText);
        }
    }

    public void setSelectListener(HistorySelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void show() {
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setAnimationStyle(R.style.style_popmenu_bottom);
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        setOnDismissListener(new HistoryDismissListener(this));
        // On each show, the inner layout is sized to the full screen width and height that MainApp
        // reports.
        RelativeLayout relativeLayout = (RelativeLayout) contentView.findViewById(R.id.layout_popup_menu_main);
        ViewGroup.LayoutParams lp = relativeLayout.getLayoutParams();
        lp.width = MainApp.getInstance().getScreenWidth();
        lp.height = MainApp.getInstance().getScreenHeight();
        relativeLayout.setLayoutParams(lp);
        loadHistory();
        // Ad setup failures are caught and printed, so they cannot undo the popup already shown or
        // the load already started.
        try {
            if (templateAd == null) {
                templateAd = new TemplateAd();
            }
            if (bannerAd == null) {
                bannerAd = new BannerAd();
            }
            AdHelper.showTemplateOrBanner(activity, templateAd, bannerAd, (ViewGroup) contentView.findViewById(R.id.ad_template), 54, 0, 4000, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface HistorySelectListener {
        void onSelected(FloatText floatText);
    }

}
