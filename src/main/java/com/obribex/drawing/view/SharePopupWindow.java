/*
 * A bottom popup offering share targets. Callers set the listener, title and items, then call
 * showMenu. The constructor inflates the layout and reads DrawingPrefs once to decide whether the
 * QQ group row exists. showMenu wires the cancel and QQ controls and starts a thread running
 * MenuItemsBuilder, which reads the package-private fields here to build item cells and post the
 * display. startEnterAnimation slides the menu panel up by aboutItemsHeight.
 */
package com.obribex.drawing.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.TemplateAd;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.R;
import com.obribex.drawing.bean.ShareItem;

/**
 * 分享对话框视图
 */
public class SharePopupWindow extends PopupWindow {

    public static final int ANIMATION_DURATION = 300;
    ShareItem[] shareItems;
    View contentView;
    Activity activity;

    TextView titleView;
    LinearLayout menusLayout;
    private LinearLayout menuLayout;

    private TextView cancelView;
    private TextView qqGroupView;
    private ImageView qqGroupCloseView;
    LinearLayout qqGroupLayout;

    /**
     * Set by MenuItemsBuilder and 0 until then, in which case startEnterAnimation has no distance
     * to slide.
     */
    int aboutItemsHeight;

    /**
     * Fixed at construction from preferences; when false the QQ row is gone and showMenu ignores
     * hideQq.
     */
    boolean qqGroupEnabled;

    String titleText;

    OnShareListener listener;

    private boolean locked;

    TemplateAd templateAd;

    BannerAd bannerAd;

    /**
     * -1 means no item is selected.
     */
    public int selectedItem = -1;

    public SharePopupWindow(Activity context) {
        super(context);
        activity = context;

        initViews();
    }

    private void initViews() {
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        contentView = layoutInflater.inflate(R.layout.menu_share, null);
        menusLayout = (LinearLayout) contentView.findViewById(R.id.layout_popmenus);
        menuLayout = (LinearLayout) contentView.findViewById(R.id.layout_popmenu);
        qqGroupLayout = (LinearLayout) contentView.findViewById(R.id.layout_menu_share_qqgroup);
        qqGroupCloseView = (ImageView) contentView.findViewById(R.id.img_menu_share_qqgroup_close);
        titleView = (TextView) contentView.findViewById(R.id.text_popmenu_title);
        cancelView = (TextView) contentView.findViewById(R.id.text_menu_share_cancel);
        qqGroupView = (TextView) contentView.findViewById(R.id.text_menu_share_qqgroup);

        // Only the disabled case changes visibility, so an enabled row keeps the visibility set in
        // the layout.
        if (DrawingPrefs.newInstance().isQqInshareMenuShown()) {
            qqGroupEnabled = true;
        } else {
            qqGroupEnabled = false;
            qqGroupLayout.setVisibility(View.GONE);
        }
    }

    public void setListener(OnShareListener listener) {
        this.listener = listener;
    }

    public void setTitle (String title) {
        titleText = title;
    }

    public void setShareItems (ShareItem[] items) {
        shareItems = items;
    }

    /**
     * For null or empty items nothing happens, and no popup appears. A positive height becomes
     * bottom padding of the content view; zero or negative keeps the current padding. Each call
     * appends another set of cells to menusLayout, so call it once per window.
     */
    public void showMenu(int height, boolean hideQq) {
        if (shareItems != null && shareItems.length > 0) {
            DebugLog.logError("", "paddingBottom=" + height);
            if (height > 0) {
                contentView.setPadding(0, 0, 0, height);
            }

            cancelView.setOnClickListener(new DismissClickListener(this));

            if (qqGroupEnabled) {
                // hideQq only removes the row; the QQ listeners are wired only while the row stays
                // visible.
                if (hideQq) {
                    qqGroupLayout.setVisibility(View.GONE);
                } else {
                    qqGroupView.setOnClickListener(new MenuCloseClickListener(this));
                    qqGroupCloseView.setOnClickListener(new PopupMenuHideListener(this));
                }
            }

            Thread t = new Thread(new MenuItemsBuilder(this));
            t.start();
        }
    }

    final void startEnterAnimation() {
        SharePopupAnimationListener bottomInListener = new SharePopupAnimationListener(this);
        // Slides on Y from aboutItemsHeight to 0 over 300 ms, e.g. starting 300 px below its place
        // for a 300 px height; fillAfter keeps the final position.
        TranslateAnimation bottomInAnimation = new TranslateAnimation(0.0f, 0.0f, aboutItemsHeight, 0.0f);
        bottomInAnimation.setDuration(SharePopupWindow.ANIMATION_DURATION);
        bottomInAnimation.setFillAfter(true);
        bottomInAnimation.setInterpolator(new DecelerateInterpolator());
        bottomInAnimation.setAnimationListener(bottomInListener);
        menuLayout.startAnimation(bottomInAnimation);
    }

    public interface OnMenuActionListener {
        int ACTION_CONFIRM = 1;
        int ACTION_CANCEL = -1;
        int ACTION_NONE = 0;
        void onAction (int action);
    }

    public interface OnShareListener {
        void onItemSelected(ShareItem shareItem);
        void onCancel();
        void onGroupJoin();
    }

}
