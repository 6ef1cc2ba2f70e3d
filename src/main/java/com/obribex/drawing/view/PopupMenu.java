/*
 * Popup menu built from an array of MenuItem entries. The constructor inflates the layout and
 * keeps its title, container and menu views; callers then set items, title and click listener.
 * showMenu does nothing without items, applies bottom padding when it is positive, and hands
 * building to MenuBuildTask on a new thread together with this menu. startSlideInAnimation slides
 * the menu layout into place, and PopupMenuAnimationListener handles the animation's events.
 */
package com.obribex.drawing.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.TemplateAd;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.R;

public class PopupMenu extends PopupWindow {

    public static final int ANIMATION_DURATION = 200;
    /**
     * Starts at -1, before any index is chosen.
     */
    public int selectedIndex = -1;
    OnMenuItemClickListener listener;
    MenuItem[] items;
    Activity activity;
    TemplateAd templateAd;
    BannerAd bannerAd;
    int startOffset;
    View contentView;
    TextView titleView;
    private LinearLayout menuLayout;
    private boolean animating;
    LinearLayout menuContainer;
    String title;

    public PopupMenu(Activity activity) {
        super((activity));
        this.activity = activity;
        initViews();
    }


    private void initViews() {
        // Views are looked up once here; showMenu and startSlideInAnimation rely on contentView
        // and menuLayout being set by the constructor.
        contentView = ((LayoutInflater) activity.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.view_popmenu, null);
        menuContainer = (LinearLayout) contentView.findViewById(R.id.layout_popmenus);
        menuLayout = (LinearLayout) contentView.findViewById(R.id.layout_popmenu);
        titleView = (TextView) contentView.findViewById(R.id.text_popmenu_title);
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.listener = listener;
    }


    public void setTitle(String title) {
        this.title = title;
    }


    public void setItems(MenuItem[] items) {
        this.items = items;
    }

    public void showMenu(int bottomOffset, boolean isBottom, int defaultSelect) {
        // Null or empty items end the call before any padding, logging or thread is started.
        if (items == null || items.length <= 0) {
            return;
        }
        DebugLog.logError("", "paddingBottom=" + bottomOffset);
        // Padding is applied only for a positive offset; zero or a negative value leaves whatever
        // padding the view already has.
        if (bottomOffset > 0) {
            contentView.setPadding(0, 0, 0, bottomOffset);
        }
        // Building runs off the calling thread; MenuBuildTask receives this menu plus the isBottom
        // and default selection arguments.
        new Thread(new MenuBuildTask(this, isBottom, defaultSelect)).start();
    }

    /**
     * Slides menuLayout from startOffset px down to its place over 200 ms, decelerating. fillAfter
     * holds the end position, and PopupMenuAnimationListener then fades in the back view.
     */
    final void startSlideInAnimation() {
        // 设置动画
        Animation.AnimationListener listener = new PopupMenuAnimationListener(this);
        TranslateAnimation translateAnimation = new TranslateAnimation(
                0f, 0f, startOffset, 0f);
        translateAnimation.setDuration(200);
        translateAnimation.setFillAfter(true);
        translateAnimation.setInterpolator(new DecelerateInterpolator());
        translateAnimation.setAnimationListener(listener);
        menuLayout.startAnimation(translateAnimation);
    }


    public interface OnMenuItemClickListener {
        void onItemClick(MenuItem item);
    }

    public static class MenuItem {
        public String label;
        public int id;
        public boolean checked;
        public boolean enabled;
    }

    public interface OnStateChangeListener {
        int STATE_NONE = -1;
        int STATE_DEFAULT = 0;
        int STATE_SELECTED = 1;

        void onStateChanged(int state);
    }
}
