/*
 * Shows a horizontally swiping banner strip that builds its pages from a list of Banner entries
 * and advances on its own every eight seconds. updateBanners is the entry point. It appends one
 * extra Banner, inflates two copies of the page for each entry, and builds one indicator dot per
 * entry. It then hands the pages to LoopPagerAdapter, which reports an effectively endless count
 * and maps each position back onto the two copies. AutoScrollHandler drives the timing through
 * MSG_SCROLL messages, and release stops those messages and drops the page references;
 * bannerCount, scrollHandler and the adapters are shared across these paths.
 */
package com.obribex.drawing.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.bean.Banner;
import com.obribex.drawing.fun.main.MainActivityNew;
import com.obribex.drawing.util.DimenUtil;
import com.obribex.drawing.util.ImageOptionsProvider;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BannerView extends RelativeLayout {

    /**
     * 上下文
     */
    Context context;

    /**
     * 滑动窗口
     */
    private CompatViewPager viewPager;

    /**
     * Ad显示标记
     */
    private LinearLayout tagLayout;

    /**
     * 适配器
     */
    private LoopPagerAdapter pagerAdapter;

    /**
     * 标记view池
     */
    ImageView[] pointViews;


    /**
     * 内容容器
     */
    private View contentGroup;
    /**
     * 可刷新内容容器
     */
    private View contentView;


    /**
     * Holds the caller's list itself, not a copy. updateBanners appends to it, so getDataBanners
     * returns the list with that extra entry included.
     */
    private ArrayList<Banner> banners;

    private BannerPagerAdapter bannerAdapter;

    public BannerView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    /**
     * 设置禁止父控件拦截事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Asks any scrolling parent not to take over the gesture, so horizontal drags stay with
        // the pager; the request is repeated on every event.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public ArrayList<Banner> getDataBanners() {
        return banners;
    }

    /**
     * 初始化
     */
    private void initViews() {
        // Inflated without a parent, so the XML root's layout attributes are not applied when
        // addView attaches it at the end.
        contentView = LayoutInflater.from(context).inflate(R.layout.view_banners, null);
        contentGroup = contentView.findViewById(R.id.vg_content);
        viewPager = (CompatViewPager) contentView.findViewById(R.id.viewpager_events);
        tagLayout = (LinearLayout) contentView.findViewById(R.id.layout_events_tag);
        if (MainApp.getInstance().getScreenWidth() > 0) {
            // Keeps a 1024:368 aspect ratio at full screen width. For a 1080 px screen, 1080 * 368
            // / 1024 = 388 after integer division. When the width is not known (0 or less), the
            // XML size is kept.
            int height = MainApp.getInstance().getScreenWidth() * 368 / 1024;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(MainApp.getInstance().getScreenWidth(), height);
            DebugLog.logError("", "img w=" + MainApp.getInstance().getScreenWidth() + "   height=" + height);

            viewPager.setLayoutParams(layoutParams);
        }
        addView(contentView);

    }

    /**
     * 刷新BannerView
     *
     * @param banners 数据列表
     */
    public void updateBanners(ArrayList<Banner> banners) {
        // Stored by reference, so the append below changes the caller's list as well.
        this.banners = banners;
        if (banners != null && banners.size() > 0) {
            // Appends one default Banner after the caller's entries, so the pager always ends with
            // it; every call with data grows the caller's list by one.
            this.banners.add(new Banner());
            setVisibility(VISIBLE);
            contentGroup.setVisibility(VISIBLE);
            // Drops any pending scroll so that repeated updates never stack timers; the handler is
            // created once and then reused.
            if (scrollHandler != null) {
                scrollHandler.removeMessages(MSG_SCROLL);
            } else {
                scrollHandler = new AutoScrollHandler(this);
            }
            viewPager.setVisibility(VISIBLE);
            // Counted after the append, so the extra entry is included; the dot row and every
            // position calculation in LoopPagerAdapter use this value.
            bannerCount = banners.size();
            if (bannerCount <= 1) {
                tagLayout.removeAllViews();

                Banner event = this.banners.get(0);

                //判断是否无需更新
                if (bannerAdapter != null) {
                    List<View> views = bannerAdapter.getViews();
                    if (views != null && views.size() == 1 && (("" + views.get(0).getTag()).equals(event.imageUrl + ""))) {
                        DebugLog.logError("", "+++++=====+++++=====无需更新UI");
                        return;
                    }
                }

                View view = LayoutInflater.from(context).inflate(R.layout.item_banner, null);
                view.setTag(event.imageUrl + "");
                ImageView imageView = (ImageView) view.findViewById(R.id.img_event_show);
                ImageView imgTag = (ImageView) view.findViewById(R.id.img_event_show_newtag);
                if (MainApp.getInstance().getScreenWidth() > 0) {
                    int height = MainApp.getInstance().getScreenWidth() * 368 / 1024;
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(MainApp.getInstance().getScreenWidth(), height);
                    DebugLog.logError("", "img w=" + MainApp.getInstance().getScreenWidth() + "   height=" + height);

                    imageView.setLayoutParams(layoutParams);

                    ViewGroup.LayoutParams lp = imgTag.getLayoutParams();
                    lp.width = height;
                    lp.height = height;
                    imgTag.setLayoutParams(lp);
                }
                imgTag.setVisibility(event.isnew ? VISIBLE : GONE);
                ImageLoader.getInstance().loadImage(event.imageUrl, new ImageLoadListener(this, imageView));

                view.setOnClickListener(new BannerUrlClickListener(this, event));

                List<View> views = new ArrayList<>();
                views.add(view);
                bannerAdapter = new BannerPagerAdapter(views);

                viewPager.setAdapter(bannerAdapter);

            } else {
                // The first automatic advance fires 8 s after the data arrives; AutoScrollHandler
                // reschedules itself from then on.
                scrollHandler.sendEmptyMessageDelayed(MSG_SCROLL, 8000L);
                // Only logs a mismatch between the old adapter's page count and the new list size;
                // nothing is rebuilt or stopped because of it.
                if (pagerAdapter != null) {
                    View[][] vs = pagerAdapter.getViews();
                    if (vs == null || vs[0].length != this.banners.size()) {
                        DebugLog.logError("", "校验失败");
                    }
                } else {
                    DebugLog.logError("", "校验失败   null");
                }
                if (tagLayout != null) {
                    tagLayout.removeAllViews();
                }
                pointViews = new ImageView[this.banners.size()];

                // Two full copies of the pages, indexed [copy][entry]. LoopPagerAdapter alternates
                // between them, so the pages on either side of a wrap point are separate View
                // objects.
                View[][] views = new View[2][bannerCount];
                // Computed once for all pages, and a single LayoutParams instance is shared by
                // every page's image. When the height is 0, layoutParams stays null and the XML
                // sizes apply.
                int height = MainApp.getInstance().getScreenWidth() * 368 / 1024;
                RelativeLayout.LayoutParams layoutParams = null;
                if (height > 0) {
                    layoutParams = new RelativeLayout.LayoutParams(MainApp.getInstance().getScreenWidth(), height);
                    DebugLog.logError("", "img w=" + MainApp.getInstance().getScreenWidth() + "   height=" + height);
                }

                for (int i = 0; i < views.length; i++) {
                    for (int j = 0; j < views[i].length; j++) {
                        Banner event = this.banners.get(j);
                        // An entry with both URLs gets an image page that opens its details on
                        // click. An entry missing either URL gets the item_banner_last layout,
                        // whose click goes to BannerHistoryClickListener.
                        if (event.imageUrl != null && event.jumpUrl != null) {
                            View view = LayoutInflater.from(context).inflate(R.layout.item_banner, null);
                            view.setTag(event.imageUrl + "");
                            ImageView imageView = (ImageView) view.findViewById(R.id.img_event_show);
                            ImageView imgTag = (ImageView) view.findViewById(R.id.img_event_show_newtag);
                            if (layoutParams != null) {
                                imageView.setLayoutParams(layoutParams);

                                // The new-tag badge is made square, with each side equal to the
                                // banner height.
                                ViewGroup.LayoutParams lp = imgTag.getLayoutParams();
                                lp.width = height;
                                lp.height = height;
                                DebugLog.logError("", "----------------imgNewTag   w=" + height + "     h=" + height);
                                imgTag.setLayoutParams(lp);
                            }
                            imgTag.setVisibility(event.isnew ? VISIBLE : GONE);

                            ImageLoader.getInstance().displayImage(event.imageUrl, imageView, ImageOptionsProvider.getInstance().getDefaultOptions());

                            view.setOnClickListener(new BannerDetailClickListener(this, event));
                            views[i][j] = view;
                        } else {
                            View view = LayoutInflater.from(context).inflate(R.layout.item_banner_last, null);
                            view.setOnClickListener(new BannerHistoryClickListener(this));
                            views[i][j] = view;
                        }
                        DebugLog.logVerbose("", "add ============================== i=" + i + "   j=" + j);
                    }
                }

                for (int i = 0; i < bannerCount; i++) {

                    // Dots are 10 dp with 8 dp on each side. Only the first starts with the
                    // selected drawable, which matches setCurrentItem(0) below.
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(DimenUtil.dpToPx(10), DimenUtil.dpToPx(10));
                    layoutParams2.setMargins(DimenUtil.dpToPx(8), 0, DimenUtil.dpToPx(8), 0);
                    pointViews[i] = new ImageView(context);
                    pointViews[i].setLayoutParams(layoutParams2);
                    pointViews[i].setImageResource(i == 0 ? R.drawable.ic_point_event_p : R.drawable.ic_point_event_n);
                    pointViews[i].setScaleType(ImageView.ScaleType.FIT_XY);
                    tagLayout.addView(pointViews[i]);
                }

                // Detaches the old pages before the adapter is swapped. recycle then empties the
                // old adapter's arrays, so any late callbacks on it return early.
                viewPager.removeAllViews();
                //回收资源
                if (pagerAdapter != null) {
                    pagerAdapter.recycle();
                    pagerAdapter = null;
                }
                pagerAdapter = new LoopPagerAdapter(views);

                viewPager.setAdapter(pagerAdapter);
                viewPager.setOnPageChangeListener(new BannerPageChangeListener(this));
                // Position 0 maps to copy 0, entry 0; the auto-scroll then raises the position by
                // one on each tick.
                viewPager.setCurrentItem(0);
            }

        } else {
            // Null or empty input hides both the view and its content group.
            DebugLog.logError("", "event is null");
            contentGroup.setVisibility(GONE);
            setVisibility(GONE);
        }

    }

    /**
     * 广告大小
     */
    int bannerCount;


    /**
     * 循环滑动的adapter
     */
    class LoopPagerAdapter extends PagerAdapter {
        /**
         * The [2][bannerCount] array built in updateBanners; recycle sets it to null.
         */
        private View[][] views;

        public LoopPagerAdapter(View[][] views) {
            this.views = views;
        }

        public View[][] getViews() {
            return views;
        }


        /**
         * Clears every slot and then the array itself. After that, instantiateItem returns null
         * and destroyItem returns without doing anything.
         */
        public void recycle() {
            if (views != null) {
                for (int i = 0; i < views.length; i++) {
                    for (int j = 0; j < views[i].length; j++) {
                        views[i][j] = null;
                    }
                }
            }
            views = null;
        }


        /**
         * Removes the same view that instantiateItem chose for this position, using the same copy
         * and entry mapping.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
            if (views == null) {
                return;
            }
            if (bannerCount == 1) {
                ((ViewPager) container).removeView(views[position / bannerCount % 2][0]);
            } else {
                ((ViewPager) container).removeView(views[position / bannerCount % 2][position % bannerCount]);
            }
        }

        /**
         * Position p maps to copy (p / bannerCount) % 2 and entry p % bannerCount. With
         * bannerCount = 3, position 4 gives copy 1, entry 1, and position 6 returns to copy 0,
         * entry 0.
         */
        @Override
        public Object instantiateItem(View container, int position) {
            if (views == null) {
                return null;
            }
            if (bannerCount == 1) {
                return views[position / bannerCount % 2][0];
            }
            View v = views[position / bannerCount % 2][position % bannerCount];
            try {
                // A view that still has a parent is detached first, because adding a view that
                // already has a parent throws. Failures here and in addView are only printed.
                if (v.getParent() != null) {
                    ((ViewPager) v.getParent()).removeView(v);
                    DebugLog.logError("", "remove   remove remove " + (position));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                ((ViewPager) container).addView(v, 0);//动态添加一个视图
            } catch (Exception e) {
                e.printStackTrace();
            }
            return views[position / bannerCount % 2][position % bannerCount];
        }

        @Override
        public int getCount() {
            // Reports an effectively endless count so the pager can keep moving forward; the index
            // math above folds each position back onto the two copies.
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }

    /**
     * Message code for the timed advance; before every reschedule, pending messages with this code
     * are removed.
     */
    static final int MSG_SCROLL = 0x0101;

    /**
     * 处理滚动的Handler
     */
    Handler scrollHandler;


    /**
     * 滚动切换图片
     */
    private static class AutoScrollHandler extends Handler {

        /**
         * Held weakly so a queued message does not keep the view alive. Once the reference is
         * cleared, the message does nothing and the cycle ends.
         */
        WeakReference<BannerView> outer;

        AutoScrollHandler(BannerView view) {
            this.outer = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SCROLL:
                    if (outer == null || outer.get() == null) {
                        return;
                    }
                    // Clears any other queued advance so that only one timer is pending at a time.
                    outer.get().scrollHandler.removeMessages(MSG_SCROLL);
                    try {
                        // Casts the context to MainActivityNew. While isCircleTabReady returns
                        // true, the advance is put off and checked again after 1 s. If the context
                        // is some other type, the cast throws and the catch below advances anyway
                        // with the usual 8 s delay.
                        if (!((MainActivityNew) outer.get().context).isCircleTabReady()) {
                            outer.get().viewPager.setCurrentItem(outer.get().viewPager.getCurrentItem() + 1, true);
                            outer.get().scrollHandler.sendEmptyMessageDelayed(MSG_SCROLL, 8000L);
                        } else {
                            outer.get().scrollHandler.sendEmptyMessageDelayed(MSG_SCROLL, 1000);
                            DebugLog.logInfo("", "手指正在触摸屏幕，不自动跳转banner，等待1秒");

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        outer.get().viewPager.setCurrentItem(outer.get().viewPager.getCurrentItem() + 1, true);
                        outer.get().scrollHandler.sendEmptyMessageDelayed(MSG_SCROLL, 8000L);
                    }
                    break;
            }
        }
    }

    /**
     * Removes every queued message and frees the loop adapter's views; any exception is only
     * printed.
     */
    public void release() {
        try {
            scrollHandler.removeCallbacksAndMessages(null);
            if (pagerAdapter != null) {
                pagerAdapter.recycle();
                pagerAdapter = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plain adapter with one page per view and no looping; the one-page path of updateBanners uses
     * it.
     */
    public class BannerPagerAdapter extends PagerAdapter {
        private List<View> views;

        public BannerPagerAdapter(List<View> views) {
            this.views = views;
        }

        public List<View> getViews() {
            return views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(views.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The view is added at index 0 and also returned as the page key, so isViewFromObject
            // matches pages by identity.
            container.addView(views.get(position), 0);//动态添加一个视图
            return views.get(position);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }
}
