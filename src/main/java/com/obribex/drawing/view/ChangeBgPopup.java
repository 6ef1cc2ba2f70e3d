/*
 * Shows a slide-up popup of background thumbnails and reports the picked index through a
 * PopupCallback. show() stores the padding, selection and callback, works out the thumbnail size
 * and margin, and hides the backdrop view. It then starts PopupImageLoader on a new thread, which
 * builds one ImageView per entry of bgImagesActive into imageContainer, highlights selectedIndex
 * and posts a runnable to the UI thread. slideIn() moves slidePanel up into place and hands off to
 * PopupAnimationListener, which fades the backdrop in. The fields activity, contentView,
 * imageViews, imageSize, padding and selectedIndex are shared with those helper classes.
 */
package com.obribex.drawing.view;

import android.app.Activity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.TemplateAd;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;

import java.util.Random;

public class ChangeBgPopup extends PopupWindow {
    public static final int TAG_COUNT_UNUSED = 300;

    public interface PopupCallback {
        void onSelectStart();
        void onSelect(int code, final int index);
        void onDismiss();
    }
    public static class PopupItem {
        public int type;
        public String path;
    }

    /**
     * Thumbnail drawables. Both arrays hold 32 ids in the same suffix order, so an index chosen
     * here picks the matching full image in bgImagesAll.
     */
    static int[] bgImagesActive = new int[]{
            R.drawable.xinsrctag32,R.drawable.xinsrctag31,R.drawable.xinsrctag30,R.drawable.xinsrctag20,R.drawable.xinsrctag22,R.drawable.xinsrctag23,
            R.drawable.xinsrctag33,R.drawable.xinsrctag35,R.drawable.xinsrctag36,R.drawable.xinsrctag26,R.drawable.xinsrctag25,R.drawable.xinsrctag28,
            R.drawable.xinsrctag29,R.drawable.xinsrctag27,R.drawable.xinsrctag24,R.drawable.xinsrctag34,R.drawable.xinsrctag21,R.drawable.xinsrctag17,
            R.drawable.xinsrctag15,R.drawable.xinsrctag5,R.drawable.xinsrctag6,R.drawable.xinsrctag1,R.drawable.xinsrctag2,R.drawable.xinsrctag3,
            R.drawable.xinsrctag7,R.drawable.xinsrctag8,R.drawable.xinsrctag9,R.drawable.xinsrctag10,R.drawable.xinsrctag11,R.drawable.xinsrctag12,
            R.drawable.xinsrctag14,R.drawable.xinsrctag16
    };
    public static int[] bgImagesAll = new int[]{
            R.drawable.xinsrc32,R.drawable.xinsrc31,R.drawable.xinsrc30,R.drawable.xinsrc20,R.drawable.xinsrc22,R.drawable.xinsrc23,
            R.drawable.xinsrc33,R.drawable.xinsrc35,R.drawable.xinsrc36,R.drawable.xinsrc26,R.drawable.xinsrc25,R.drawable.xinsrc28,
            R.drawable.xinsrc29,R.drawable.xinsrc27,R.drawable.xinsrc24,R.drawable.xinsrc34,R.drawable.xinsrc21,R.drawable.xinsrc17,
            R.drawable.xinsrc15,R.drawable.xinsrc5,R.drawable.xinsrc6,R.drawable.xinsrc1,R.drawable.xinsrc2,R.drawable.xinsrc3,
            R.drawable.xinsrc7,R.drawable.xinsrc8,R.drawable.xinsrc9,R.drawable.xinsrc10,R.drawable.xinsrc11,R.drawable.xinsrc12,
            R.drawable.xinsrc14,R.drawable.xinsrc16
    };

    Activity activity;
    View contentView;
    LinearLayout imageContainer;
    ImageView[] imageViews;
    PopupCallback callback;
    public static int maxWidth = 480;
    /**
     * PopupImageLoader passes this as the last argument of BitmapUtil.loadRawBitmapSampled for
     * every thumbnail.
     */
    public static int minWidth = 150;

    private RelativeLayout slidePanel;
	private boolean flagA, flagB;
    TemplateAd templateAd;
    BannerAd bannerAd;

    int padding, imageSize, selectedIndex;

    public ChangeBgPopup(Activity activity) {
        super(activity);
        this.activity = activity;
        initView();
    }

    /**
     * Moves slidePanel from width_246 pixels below its place up to its resting spot over 300 ms,
     * slowing as it arrives. Fill-after keeps it in place once the animation ends.
     */
    final void slideIn() {
        PopupAnimationListener ali = new PopupAnimationListener(this);
        int h= (int) activity.getResources().getDimension(R.dimen.width_246);
		TranslateAnimation ani = new TranslateAnimation(0, 0, h, 0);
		ani.setDuration(300);
		ani.setFillAfter(true);
		ani.setInterpolator(new DecelerateInterpolator());
		ani.setAnimationListener(ali);
		slidePanel.startAnimation(ani);

    }

    /**
     * Inflates the popup layout with no parent and caches the thumbnail container and the sliding
     * panel. It runs once from the constructor, so both exist before show() is called.
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.menu_content_drawing_changebg, null);
        imageContainer = (LinearLayout)contentView.findViewById(R.id.layout_slidebg_images);
        slidePanel = (RelativeLayout) contentView.findViewById(R.id.layout_slide_pannel);
    }

    /**
     * Gives the thumbnail at index a 3 dp orange frame, made by padding that exposes the
     * background colour, and clears the frame on every other thumbnail. An index outside
     * 0..length-1 leaves all of them unframed. imageViews is built by PopupImageLoader, so that
     * loader must have run first.
     */
    final void highlight(int index) {
        for (int i=0; i<imageViews.length; i++) {
            if (i == index) {
                imageViews[i].setPadding(padding, padding, padding, padding);
                imageViews[i].setBackgroundColor(activity.getResources().getColor(R.color.orange));
            } else {
                imageViews[i].setPadding(0,0,0,0);
                imageViews[i].setBackgroundColor(activity.getResources().getColor(R.color.transparent));
            }
        }
    }

    public void show(int paddingBottom, int selectedIndex,
                     PopupCallback callback) {
        DebugLog.logError("", "paddingBottom=" + paddingBottom);
        // Bottom padding is applied only when it is positive; zero or a negative value keeps
        // whatever padding the view already has.
        if (paddingBottom > 0) {
            contentView.setPadding(0, 0, 0, paddingBottom);
        }

        this.selectedIndex = selectedIndex;
        this.callback = callback;

        // imageSize is cleared on each show, so the check below always falls back to the width_50
        // dimension.
        imageSize = 0;

        // 3 dp converted to pixels (6 px at density 2.0). It serves both as the highlight frame
        // and as the side margins between thumbnails.
        padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                (float) 3, MainApp.getInstance().getResources().getDisplayMetrics());


        if (imageSize <= 0) imageSize = (int) activity.getResources().getDimension(R.dimen.width_50);

        // The backdrop stays hidden until the slide-in ends and PopupAnimationListener fades it
        // in.
        contentView.findViewById(R.id.view_popup_back).setVisibility(View.GONE);
        // Thumbnails are decoded off the calling thread; the loader finishes by posting back to
        // the UI thread.
        new Thread(new PopupImageLoader(this)).start();
    }

    /**
     * nextInt(17) yields 0 to 16 inclusive, so only the first 17 background entries can be picked.
     */
    public static int randomIndex() {
        Random r = new Random();
        return r.nextInt(17);
    }

    public static String paramLabel(int type) {
        String paramName = null;
        switch (type) {
        }
        return paramName;
    }
}
