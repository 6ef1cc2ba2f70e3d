/*
 * Shows a paged list of recommended pictures together with a banner ad slot. onCreateView binds
 * the views, wires the about, back-to-top and subject clicks, attaches a load-more listener and a
 * scroll listener to the XListView, then starts loadPictures on a pool thread. loadNextPage
 * installs a fresh RecommendPicsAdapter for the page at pageIndex of the static sharedPages.
 * onResume refreshes the NEW marker and shows the banner, reusing one BannerAd. animateView slides
 * a view in or out with the bottom animations unless isBusy is set.
 */
package com.obribex.drawing.fun.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.R;
import com.obribex.drawing.ThreadPoolManager;
import com.obribex.drawing.banners.ActivityBannersHisList;
import com.obribex.drawing.share.AnimationHelper;
import com.obribex.drawing.share.RemoteConfig;
import com.obribex.drawing.fun.picsshow.RecommendPicsAdapter;
import com.obribex.drawing.util.NetworkUtil;
import com.obribex.drawing.view.AdHelper;
import com.obribex.drawing.view.AnimatedDialog;
import com.obribex.drawing.view.BaiduAdView;
import com.obribex.drawing.view.AppToast;
import com.obribex.drawing.view.listview.XListView;

import java.util.ArrayList;

public class DrawingListFragment extends Fragment implements View.OnClickListener {
    LinearLayout nullLayout;
    TextView nullTipText;
    LinearLayout loadingLayout;
    TextView countText;
    XListView listView;

    private ImageView aboutButton;
    private BaiduAdView adView;

    /**
     * loadNextPage reads this to pick its page from sharedPages; nothing in this class assigns it,
     * so it stays 0 unless other code sets it.
     */
    int pageIndex;
    /**
     * While true, animateView returns at once without touching the view.
     */
    boolean isBusy;

    private final int pageSize = 30;

    int loadedCount;
    private float lastScrollY = 0;

    /**
     * Static, so it outlives any one fragment instance; each entry is one page of strings handed
     * whole to a RecommendPicsAdapter.
     */
    public static ArrayList<String[]> sharedPages;
    RecommendPicsAdapter pageAdapter;
    private TextView topTipText;
    private AnimationHelper animationHelper;

    private View rootView;

    private boolean initialized = false;

    View adTemplateView;
    private BannerAd bannerAd;

    int lastFirstVisibleItem = 0;
    private boolean isLoaded;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Dispatches by view id: the about icon opens a non-cancelable info dialog, the back layout
     * scrolls to the top, and the subject text opens the banner history list. Any other id does
     * nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_drawingshow_about:
                new AnimatedDialog.Builder(getActivity())
                        .setTitle(R.string.str_tip_info)
                        .setMessage(R.string.recomendpicsactivity_info_tip, Gravity.LEFT)
                        .setPositiveButton(R.string.str_iknow, new DialogDismissListener(this))
                        .setCancelable(false)
                        .create().show();
                break;

            case R.id.layout_drawingshow_back:
                scrollToTop();
                break;

            case R.id.text_subject:
                getActivity().startActivity(new Intent(getActivity(), ActivityBannersHisList.class));
                break;

            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup container, @android.support.annotation.Nullable Bundle savedInstanceState) {
        // Inflated with a null parent and attachToRoot false, so the returned view is the layout
        // root itself and is not added to any container here.
        rootView = inflater.inflate(R.layout.activity_drawing_showlist, null, false);

        adTemplateView = rootView.findViewById(R.id.ad_template);
        nullLayout = (LinearLayout) rootView.findViewById(R.id.layout_drawingshow_null);
        loadingLayout = (LinearLayout) rootView.findViewById(R.id.layout_drawingshow_loading);
        nullTipText = (TextView) rootView.findViewById(R.id.text_drawingshow_null_tip);
        topTipText = (TextView) rootView.findViewById(R.id.text_drawingshow_top_tip);
        aboutButton = (ImageView) rootView.findViewById(R.id.img_drawingshow_about);
        countText = (TextView) rootView.findViewById(R.id.text_drawingshow_count);
        adView = (BaiduAdView) rootView.findViewById(R.id.adview_drawingshow);
        listView = (XListView) rootView.findViewById(R.id.list_drawingshow);

        rootView.findViewById(R.id.text_subject).setOnClickListener(this);

        animationHelper = new AnimationHelper();
        aboutButton.setOnClickListener(this);
        rootView.findViewById(R.id.layout_drawingshow_back).setOnClickListener(this);
        listView.setXListViewListener(loadMoreListener);
        // With pull-to-load on and pull-to-refresh off, only the bottom load-more gesture reaches
        // loadMoreListener.
        listView.setPullLoadEnable(true);
        listView.setPullRefreshEnable(false);
        listView.setXListViewOnScrollListener(new DrawingListScrollListener(this));

        // The data load runs on a pool thread, so the view is returned before any pictures are in
        // the list.
        loadPictures();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        //用于展示banner历史入口处"NEW"的展示
        rootView.findViewById(R.id.v_subject_new).setVisibility(RemoteConfig.isBannerHistoryChanged() ? View.VISIBLE : View.GONE);

        //bannerAd
        if(bannerAd == null) {
            // Created only once and kept, so each later onResume passes the same banner object to
            // AdHelper.
            bannerAd = new BannerAd();
        }
        AdHelper.showBanner(getActivity(), bannerAd, (ViewGroup) rootView.findViewById(R.id.ad_template), 88, 5000L, true);
    }

    /**
     * Set during construction, before onCreateView attaches it to the list.
     */
    private XListView.OnLoadListener loadMoreListener = new LoadMoreListener(this);

    /**
     * Without a network a toast is shown, but loading continues because the pages come from
     * sharedPages, which is already in memory. Each call replaces the list's adapter with one for
     * sharedPages[pageIndex], so the list shows that page alone instead of appending it.
     * sharedPages must be non-null and pageIndex inside its range, or the get call throws.
     */
    final void loadNextPage() {
        if (!NetworkUtil.isNetworkAvailable(getActivity())) {
            AppToast.makeText(getActivity(), R.string.recomendpicsactivity_neterror, Toast.LENGTH_SHORT,
                    true).show();
        }

        pageAdapter = new RecommendPicsAdapter(getActivity(), sharedPages.get(pageIndex));
        // Debug-only: logs the page length and then each entry of the page.
        if (DebugLog.enabled) {
            DebugLog.logError("", "load more size=" + sharedPages.get(pageIndex).length);
            for (String s : sharedPages.get(pageIndex)) {
                DebugLog.logInfo("", "" + s);
            }
        }

        listView.setAdapter(pageAdapter);
    }

    private void loadPictures() {
        ThreadPoolManager.getInstance().execute(new LoadDataRunnable(this));
    }

    public void scrollToTop() {
        // Jumps straight to the first row without a smooth scroll.
        listView.setSelection(0);
    }


    /**
     * RemoteConfig.getJumpType picks the dialog. 1 shows the dialog guarded by isWxRecommend and 2
     * the one guarded by isWbRecommend, each only while that DrawingPrefs flag is false. Any other
     * value shows nothing. Both dialogs are non-cancelable, so the user has to press one of the
     * two buttons.
     */
    public void showFollowDialog() {
        switch (RemoteConfig.getJumpType()) {
            case 1: // 跳转关注微信
                if (!DrawingPrefs.newInstance().isWxRecommend()) {
                    new AnimatedDialog.Builder(getActivity())
                            .setTitle("关注微信")
                            .setMessage("微信订阅，精美手绘不断~", Gravity.LEFT)
                            .setPositiveButton("去关注", new WechatFollowListener(this))
                            .setNegativeButton("不再提醒", new WechatNoRemindListener(this))
                            .setCancelable(false)
                            .create()
                            .show();
                }
                break;
            case 2: // 跳转关注微博
                if (!DrawingPrefs.newInstance().isWbRecommend()) {
                    new AnimatedDialog.Builder(getActivity())
                            .setTitle("关注微博")
                            .setMessage("关注官方微博，与画画君精彩互动~", Gravity.LEFT)
                            .setPositiveButton("去关注", new WeiboFollowListener(this))
                            .setNegativeButton("不再提醒", new WeiboNoRemindListener(this))
                            .setCancelable(false)
                            .create()
                            .show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns early while isBusy is set, or when v is already in the target state (VISIBLE for
     * show, GONE for hide), so repeated calls don't restart the animation. Showing sets VISIBLE
     * before bottom_in starts, so the slide is seen while it plays. Hiding leaves the visibility
     * alone and hands v to HideAnimationListener for the end of bottom_out. Exceptions are caught
     * and printed.
     */
    final void animateView(boolean show, View v) {
        try {
            if (isBusy) {
                return;
            }

            if (show) {
                if (v.getVisibility() == View.VISIBLE) {
                    return;
                }

                v.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_in);
                animation.setAnimationListener(new TemplateAnimationListener(this));
                v.startAnimation(animation);
            } else {
                if (v.getVisibility() == View.GONE) {
                    return;
                }

                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_out);
                animation.setAnimationListener(new HideAnimationListener(this, v));
                v.startAnimation(animation);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
