/*
 * Shows a popup for choosing a pen style and stroke size. The constructor inflates the layout and
 * looks up the sliding panel, the style row, the seek bar and the size label. showWithListener
 * stores the caller's listener, applies bottom padding and loads the saved stroke width into the
 * seek bar. It then starts PaintPopupItemsBuilder on a new thread, using sizes it leaves in
 * fields. startSlideInAnimation brings the panel up, highlightSelected marks one style, and
 * PaintSelectListener declares the callbacks for style, size and opacity.
 */
package com.obribex.drawing.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.TemplateAd;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.R;

public class PaintPopupWindow extends PopupWindow {

    public static final int ANIMATION_DURATION_MS = 300;

    /**
     * Several constants share a value: STYLE_SQUARE, STYLE_NORMAL and STYLE_PLUSH are all 0, so
     * these constants cannot be told apart by value alone.
     */
    public static final int STYLE_SQUARE = 0;
    public static final int STYLE_BUTT = 2;
    public static final int STYLE_NORMAL = 0;
    public static final int STYLE_FLUORESCENT = 1;
    public static final int STYLE_PLUSH = 0;
    public static final int STYLE_HOLLOW = 1;
    public static final int STYLE_EXTRA = 2;
    public static final int STYLE_EXTRA_2 = 3;
    public static final int STYLE_EXTRA_3 = 4;
    public static final int STYLE_EXTRA_4 = 5;
    public static final int STYLE_ERASER = 9;

    /**
     * 绘制风格选择
     */
    public static final int[] PAINT_NAME_IDS = {
            R.string.popmenuteachstudy_numal,
            R.string.popmenuteachstudy_square,
            R.string.popmenuteachstudy_eraserwater,
            R.string.popmenuteachstudy_yingguang,
            R.string.popmenuteachstudy_dream,
            R.string.popmenuteachstudy_shadow
    };

    /**
     * Parallel to PAINT_NAME_IDS: the same index gives a style's name and its icon, with six
     * entries in each array.
     */
    public static final int[] PAINT_ICON_IDS = {
            R.drawable.ic_paint_efficiency_normal,
            R.drawable.ic_paint_efficiency_normal_butt,
            R.drawable.ic_paint_efficiency_relieve,
            R.drawable.ic_paint_efficiency_fluorescent,
            R.drawable.ic_paint_efficiency_plush,
            R.drawable.ic_paint_efficiency_hollow
    };

    Activity activity;
    View contentView;
    private RelativeLayout slidePanel; //菜单布局
    /**
     * paintLabels, paintIcons and efficiencyItems are indexed together. highlightSelected walks
     * efficiencyItems and reads paintLabels at the same index, so both must be filled and
     * paintLabels must be at least as long.
     */
    TextView[] paintLabels; //笔风格名称
    ImageView[] paintIcons; //笔风格图片
    LinearLayout[] efficiencyItems; //笔风格
    private TextView[] paintNameViews; //笔风格

    private SeekBar sizeSeekBar; // 笔画大小
    TextView sizeValueText;
    private boolean pendingFlag;
    /**
     * Set by showWithListener and null until then.
     */
    PaintSelectListener listener;
    TemplateAd templateAd;
    BannerAd bannerAd;
    LinearLayout efficiencyLayout;//样笔风格布局
    int itemSpacing;
    int paddingSmall;
    int itemWidth;

    public interface PaintSelectListener {
        void onStyleSelected(int index);

        void onSizeChanged(int size);

        void onOpacityChanged(int opacity);
    }

    public static class PaintMenuItem {
        public String name;
        public int index;
    }

    public PaintPopupWindow(Activity activity) {
        super(activity);
        this.activity = activity;
        initViews();
    }

    /**
     * Slides the panel up from width_211 below its place over 300 ms; fillAfter keeps it in place.
     * PaintPopupAnimationListener then fades in the backdrop.
     */
    final void startSlideInAnimation() {

        PaintPopupAnimationListener listener = new PaintPopupAnimationListener(this);
        TranslateAnimation slideUpAnimation = new TranslateAnimation(0, 0, (int) activity.getResources().getDimension(R.dimen.width_211), 0);
        slideUpAnimation.setDuration(ANIMATION_DURATION_MS);
        slideUpAnimation.setFillAfter(true);
        slideUpAnimation.setInterpolator(new DecelerateInterpolator());
        slideUpAnimation.setAnimationListener(listener);
        slidePanel.startAnimation(slideUpAnimation);
    }

    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.menu_content_drawing_paint, null);
        this.slidePanel = (RelativeLayout) contentView.findViewById(R.id.layout_slide_pannel);
        efficiencyLayout = (LinearLayout) contentView.findViewById(R.id.layout_slide_paintefficiency);
        this.sizeSeekBar = (SeekBar) contentView.findViewById(R.id.seekbar_slide);
        this.sizeValueText = (TextView) contentView.findViewById(R.id.text_slide_seekbar_v);
    }

    /**
     * A bottomInset of 0 or less leaves the existing padding as it is.
     */
    public void showWithListener(int bottomInset, PaintSelectListener listener) {
        this.listener = listener;

        DebugLog.logError("", "paddingBottom=" + bottomInset);

        if (bottomInset > 0) {
            contentView.setPadding(0, 0, 0, bottomInset);
        }

        // 设置笔尺寸
        int progress = DrawingPrefs.newInstance().getPaintWidth() - 1;
        // The seek bar counts from 0 while stroke widths start at 1, so a saved width of 5 becomes
        // progress 4 and the label shows 5.
        sizeSeekBar.setProgress(progress);
        sizeValueText.setText("" + (sizeSeekBar.getProgress() + 1));


        this.sizeSeekBar.setOnSeekBarChangeListener(new PaintSizeSeekListener(this));//设置笔画大小

        //初始化图标item
        paddingSmall = (int) activity.getResources().getDimension(R.dimen.width_3);
        // Stored in fields so PaintPopupItemsBuilder can use them when it builds the items.
        itemWidth = (int) activity.getResources().getDimension(R.dimen.width_34);
        itemSpacing = (int) activity.getResources().getDimension(R.dimen.width_54);
        int margin5 = (int) activity.getResources().getDimension(R.dimen.width_5);

        // The items are built on a separate thread, so showWithListener returns before the style
        // items exist.
        Thread thread = new Thread(new PaintPopupItemsBuilder(this, margin5));
        thread.start();
    }

    /**
     * 选中一个样笔
     *
     * @param index 菜单的下标
     */
    final void highlightSelected(int index) {
        // Only the background differs between the selected item and the others; the label stays
        // black in both cases.
        for (int i = 0; i < efficiencyItems.length; i++) {
            if (i == index) {
                efficiencyItems[i].setBackgroundResource(R.drawable.shape_bg_drawing_paint_selected);
                paintLabels[i].setTextColor(0xff000000);
            } else {
                paintLabels[i].setTextColor(0xff000000);
                efficiencyItems[i].setBackgroundResource(R.drawable.shape_bg_drawing_paint_unselected);
            }
        }
    }

    final void dismissMenu() {
        dismiss();
    }
}
