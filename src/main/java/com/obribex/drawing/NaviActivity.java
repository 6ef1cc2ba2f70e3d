/*
 * Shows the first-run guide: a pager with two picture pages built from bundled drawables, a final
 * page with an entry button, and a row of dot indicators. initPages builds every page view once
 * and hands them to NaviPagerAdapter, which attaches and detaches those same views as the user
 * swipes. Ads are created on the first resume and shown again on each resume. On destroy the
 * activity updates the guide prefs and recycles the bitmaps it decoded.
 */
package com.obribex.drawing;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.TemplateAd;
import com.umeng.analytics.MobclickAgent;
import com.obribex.drawing.util.ActivityStack;
import com.obribex.drawing.util.AppUtils;
import com.obribex.drawing.util.BitmapUtil;
import com.obribex.drawing.view.AdHelper;
import com.obribex.drawing.view.CompatViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 导航页，加载模板广告和横幅广告；
 */
public class NaviActivity extends Activity {

    private CompatViewPager viewPager; // 左右滑动最上层容器
    private RelativeLayout lastPageLayout; // 最后一页
    LinearLayout pointContainer; // 选中页数标识容器
    List<View> pages; // 每页加载的View
    /**
     * Decoded guide pictures, recycled in onDestroy.
     */
    private Bitmap[] bitmaps;
    private Bitmap background;
    private TemplateAd templateAd;
    private BannerAd bannerAd;

    ImageView[] pointViews; // 选中页数标识

    // 返回键先回到上一页，已在第一页时退出
    @Override
    public void onBackPressed() {
        int pos = viewPager.getCurrentItem();
        if (pos >= 1)
            viewPager.setCurrentItem(pos - 1);
        else {
            // The exit transition is overridden right after the platform back handling finishes
            // the activity.
            super.onBackPressed();
            if (DebugLog.transitionEnabled)
                overridePendingTransition(R.anim.alpha_in, R.anim.top_out);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_navi);
        // Paired with removeActivity in onDestroy.
        ActivityStack.pushActivity(this);

        viewPager = (CompatViewPager) findViewById(R.id.viewpager_navi);
        pointContainer = (LinearLayout) findViewById(R.id.layout_navi_tag);

        background = BitmapUtil.loadRawBitmap(R.drawable.a_bg_navi);
        ((ImageView) findViewById(R.id.img_navi_bg)).setImageBitmap(background);

        findViewById(R.id.tv_jump).setOnClickListener(
                new NaviCloseClickListener(NaviActivity.this));

        // Pages are built after the pager and dot container are looked up, since initPages fills
        // both.
        initPages();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.removeActivity(this);
        // These prefs updates run on every destroy, however the activity was closed.
        DrawingPrefs.newInstance().disableNaviLoad();
        DrawingPrefs.newInstance().saveCurrentVersion();
        try {
            // Null entries are skipped. Because of the shared try, a failure here also skips
            // recycling the background, but the ads below are still destroyed.
            if (bitmaps != null && bitmaps.length > 0)
                for (int i = 0; i < bitmaps.length; i++) {
                    if (bitmaps[i] != null)
                        bitmaps[i].recycle();
                }
            background.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AdHelper.destroyAds(null, templateAd, bannerAd);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppUtils.hideNavigationBar(this);
        MobclickAgent.onResume(this);
        // Ad objects are created only once and reused on later resumes.
        if (templateAd == null)
            templateAd = new TemplateAd();
        if (bannerAd == null)
            bannerAd = new BannerAd();
        ViewGroup templateContainer = (ViewGroup) findViewById(R.id.ad_template);
        AdHelper.showTemplateOrBanner(this, templateAd, bannerAd, templateContainer, 49, 0, 0, false);
    }

    private void initPages() {
        // Two pictures give two image pages, and bitmaps and pointViews are sized from that count.
        int[] pics = new int[] { R.drawable.a_1,
                R.drawable.a_2};
        bitmaps = new Bitmap[2];

        bitmaps[0] = BitmapUtil.loadRawBitmap(pics[0]);
        bitmaps[1] = BitmapUtil.loadRawBitmap(pics[1]);
        pages = new ArrayList<View>();
        pointViews = new ImageView[bitmaps.length];
        LayoutInflater inflater = LayoutInflater.from(this);
        View view;
        int pad;
        for (int i = 0; i < bitmaps.length; i++) {
            view = inflater.inflate(R.layout.item_navi, null);
            ImageView iv = (ImageView) view.findViewById(R.id.img_navi_item);

            // Each picture is the screen width less width_80, with a fixed height-to-width ratio;
            // a 1000px width gives a height of 1578px.
            int contentWidth = MainApp.getInstance().getScreenWidth()
                    - (int) getResources().getDimension(R.dimen.width_80);
            int contentHeight = (int) (1.578125f * contentWidth);

            // The top margin is half the height left after the picture and a width_100 band; it
            // goes negative when the picture is taller than that space.
            pad = (MainApp.getInstance().getScreenHeight() - contentHeight - (int) MainApp
                    .getInstance().getResources().getDimension(R.dimen.width_100)) / 2;
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    contentWidth, contentHeight);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params.setMargins(0, pad, 0, 0);
            iv.setLayoutParams(params);
            iv.setImageBitmap(bitmaps[i]);

            TextView tv = (TextView) view.findViewById(R.id.text_navi_item_tip);
            TextView showDetailView = (TextView) view.findViewById(R.id.text_navi_item_showdetail);

            setPageText(i, tv, showDetailView);
            pages.add(view);

            ImageView imageView = new ImageView(this);
            int width = getResources().getDimensionPixelOffset(R.dimen.width_15);
            int margin = getResources().getDimensionPixelOffset(
                    R.dimen.width_5);
            LinearLayout.LayoutParams tagParams = new LinearLayout.LayoutParams(
                    width, width);
            tagParams.setMargins(margin, 0, margin, 0);
            imageView.setLayoutParams(tagParams);

            // The first dot starts selected and the rest start unselected.
            imageView
                    .setImageResource(i == 0 ? R.drawable.ic_point_p : R.drawable.ic_point_n);
            pointViews[i] = imageView;

            pointContainer.addView(imageView);
        }

        // An extra unselected dot stands for the last page, giving three dots for three pages.
        ImageView tagImg = new ImageView(this);
        int w = getResources().getDimensionPixelOffset(R.dimen.width_15);
        int m = getResources().getDimensionPixelOffset(R.dimen.width_5);
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(w, w);
        p.setMargins(m, 0, m, 0);
        tagImg.setLayoutParams(p);
        tagImg.setImageResource(R.drawable.ic_point_n);

        pointContainer.addView(tagImg);

        // 最后一页，内容，入口按钮
        view = inflater.inflate(R.layout.item_navi_last, null);
        lastPageLayout = (RelativeLayout) view
                .findViewById(R.id.layout_navi_item_last_main);

        // pad is reused here as the info image width, and its height keeps a 300:720 ratio; for
        // example, 960px wide gives 400px.
        pad = MainApp.getInstance().getScreenWidth()
                - (int) MainApp.getInstance().getResources()
                .getDimension(R.dimen.width_80);
        int contentHeight = (pad * 300) / 720;
        ImageView infoImage = (ImageView) view
                .findViewById(R.id.img_navi_last_info);
        infoImage.getLayoutParams().width = pad;
        infoImage.getLayoutParams().height = contentHeight;

        View btn = view.findViewById(R.id.btn_navi_item_exit);
        btn.setOnTouchListener(new NaviTouchListener(NaviActivity.this));

        pages.add(view);

        // setOnPageChangeListener replaces any earlier listener; this one receives the activity.
        viewPager.setOnPageChangeListener(new NaviPageChangeListener(NaviActivity.this));

        // 为ViewPager设置Adapter
        NaviPagerAdapter adapter = new NaviPagerAdapter(pages);
        viewPager.setAdapter(adapter);
    }

    final void showLastPage() {
        // Only a GONE last page is faded in, so repeated calls do not restart the animation.
        if (lastPageLayout.getVisibility() == View.GONE) {
            lastPageLayout.setVisibility(View.VISIBLE);
            AlphaAnimation animation = new AlphaAnimation(0, 1);
            animation.setDuration(1000);
            // fillAfter keeps the fully opaque end state after the one-second fade.
            animation.setFillAfter(true);
            lastPageLayout.startAnimation(animation);
        }
    }

    private void setPageText( int pageIndex, TextView tv, TextView showDetailView) {
        // Only indices 0 and 1 get text and a detail listener; any other index keeps the layout's
        // defaults.
        switch (pageIndex) {
            case 0:
                tv.setText("提供简笔画教学功能\n也可制作简笔画教程");
                showDetailView.setOnClickListener(new NaviIntroOneClickListener(NaviActivity.this));
                break;
            case 1:
                tv.setText("还可轻松创作精美手绘");
                showDetailView.setOnClickListener(new NaviIntroTwoClickListener(NaviActivity.this));
                break;
        }
    }

    //适配器
    public class NaviPagerAdapter extends PagerAdapter {
        /**
         * The same view objects are reused every time a page is attached.
         */
        private List<View> views;

        public NaviPagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the stored view rather than the passed object; both are the same view, since
            // instantiateItem returns it.
            container.removeView(views.get(position));
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adds the page at child index 0 and returns the view itself as the page key.
            container.addView(views.get(position), 0);
            return views.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // An identity match works because each page's key is its own view.
            return view == object;
        }
    }
}
