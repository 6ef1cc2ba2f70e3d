/*
 * Shows the saved banner history as a scrolling list on a title-less screen, with ads from the
 * mimo SDK and MobclickAgent session tracking. onCreate wires the back control and calls
 * loadBannerHis, which opens a progress dialog and asks BannerHistorySource for the history.
 * BannerHisCallback then passes the result to BannerListUpdater on the UI thread, and the updater
 * fills the package-private listView, adapter and bannerHisList fields. The activity stays
 * registered in ActivityStack from onCreate until onDestroy.
 */
package com.obribex.drawing.banners;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.InterstitialAd;
import com.miui.zeus.mimo.sdk.TemplateAd;
import com.umeng.analytics.MobclickAgent;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.R;
import com.obribex.drawing.bean.BannerHis;
import com.obribex.drawing.share.BannerHistorySource;
import com.obribex.drawing.util.ActivityStack;
import com.obribex.drawing.util.AppUtils;
import com.obribex.drawing.view.AdHelper;
import com.obribex.drawing.view.AdProgressDialog;
import com.obribex.drawing.view.listview.XListView;

import java.util.ArrayList;

public class ActivityBannersHisList extends Activity implements View.OnClickListener {
    private LinearLayout backLayout;
    /**
     * Gets its adapter from BannerListUpdater; if the history comes back empty it never gets one.
     */
    XListView listView;
    BannerHisAdapter adapter;
    ArrayList<BannerHis> bannerHisList;
    private TemplateAd templateAd;
    private BannerAd bannerAd;
    private InterstitialAd interstitialAd;

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.layout_bannerhis_back){
            // The back control closes the screen the same way as the back key, with the same
            // optional transition; overridePendingTransition has to come after finish() to replace
            // the closing animation.
            finish();
            //覆盖返回动画
            if(DebugLog.transitionEnabled){
                ActivityBannersHisList.this.overridePendingTransition(R.anim.alpha_in,R.anim.right_out);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView, so this call
        // must stay ahead of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.activity_banners_his_list);
        // Paired with removeActivity in onDestroy, so ActivityStack drops this instance when it is
        // destroyed.
        ActivityStack.pushActivity(this);
        backLayout = (LinearLayout) this.findViewById(R.id.layout_bannerhis_back);
        backLayout.setOnClickListener(this);
        listView=findViewById(R.id.list_bannerhis);
        // The history is loaded once in full, so paging and pull-to-refresh are both turned off.
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(false);

        loadBannerHis();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.removeActivity(this);
        // Releases the ad objects that onResume created.
        AdHelper.destroyAds(interstitialAd, templateAd, bannerAd);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppUtils.hideNavigationBar(this);
        //umeng
        MobclickAgent.onResume(this);
        //小米广告位
        if (templateAd == null) {
            // Each ad object is created on the first resume only and reused on later resumes, so
            // coming back to the screen does not build new ones.
            templateAd = new TemplateAd();
        }
        if (interstitialAd == null) {
            interstitialAd=new InterstitialAd();
        }
        if(bannerAd == null) {
            bannerAd = new BannerAd();
        }
        // On every resume, an ad is requested for the ad_template view and then an interstitial.
        AdHelper.showTemplateOrBanner(this, templateAd,bannerAd, findViewById(R.id.ad_template), 19, 0, -1, true);
        AdHelper.showInterstitial(this, interstitialAd, 81);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //umeng
        MobclickAgent.onPause(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        //覆盖返回动画
        if(DebugLog.transitionEnabled){
            ActivityBannersHisList.this.overridePendingTransition(R.anim.alpha_in,R.anim.right_out);
        }
    }

    private void loadBannerHis() {
        // BannerListUpdater dismisses this dialog when the history callback arrives, whether or
        // not any entries were found.
        AdProgressDialog.showProgress(this, "", false, false, null, null);
        BannerHistorySource.create().loadHistory(new BannerHisCallback(this));
    }

}
