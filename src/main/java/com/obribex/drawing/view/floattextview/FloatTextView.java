/*
 * Hosts the on-screen editor for a piece of floating text. save() opens the text popup; its
 * callback fills bitmap and shows mainLayout, after which drags on the border (MoveAdapter) and
 * the corner button (ScaleRotateAdapter) update offsetX, offsetY, scale and rotation here and
 * transform touchLayout. The finish, cancel and edit buttons hide the controls or reopen the
 * popup, and finish reads these fields to report the placed result. The helper listeners reach
 * into these package-private fields directly, so they are shared state.
 */
package com.obribex.drawing.view.floattextview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obribex.drawing.R;
import com.obribex.drawing.bean.FloatText;

/**
 * 浮动文本，支持移动缩放旋转
 * 看的有点晕，需要实际操作一下才知道每个View的作用
 */

@SuppressLint("NewApi")
public class FloatTextView extends LinearLayout {
    Context context;
    RelativeLayout touchLayout, mainLayout;
    ImageView contentShow;
    private LinearLayout finishButton;
    private LinearLayout cancelButton;
    private LinearLayout editButton;
    FloatTextViewMoveCtrlImageView moveCtrl;//移动边框
    FloatTextViewScaleCtrlImageView scaleCtrl;//缩放按钮
    /**
     * Owned by this view: a mutable copy made when the popup delivers text, recycled by the finish
     * path when a scaled copy is sent instead.
     */
    Bitmap bitmap;//TextView的文字形成的图
    float minScale = 0.5f, maxScale = 1.5f;//缩放范围
    /**
     * rotation is in degrees and accumulates drag deltas; offsetX and offsetY are the total pixel
     * translation of touchLayout.
     */
    float rotation = 0, scale = 1, offsetX = 0, offsetY = 0;//转动,伸缩,上下左右移动
    /**
     * Set once by layoutViews; adding the offsets gives the scale button's current center, which
     * is also what finish reports.
     */
    float baseX, baseY;//缩放按钮的初始中心点
    private int screenWidth, screenHeight;
    FloatTextPopup editor;

    private FloatTextPopup.FloatTextCallback editCallback = new PictureReadyCallback(this);
    FloatTextViewListener listener;

    /**
     * Set by PictureReadyCallback and saved to the cache on finish.
     */
    FloatText floatText;

    public void setFloatTextViewListener(FloatTextViewListener listener) {
        this.listener = listener;
    }

    public FloatTextView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public FloatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();

    }

    private void init() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.float_text_view, null);
        mainLayout = (RelativeLayout) rootView.findViewById(R.id.layout_floattv_main);


        touchLayout = (RelativeLayout) rootView.findViewById(R.id.layout_floattv_touch_tv);

        moveCtrl = (FloatTextViewMoveCtrlImageView) rootView.findViewById(R.id.img_floattv_touch_moveborder);
        scaleCtrl = (FloatTextViewScaleCtrlImageView) rootView.findViewById(R.id.img_floattv_touch_scale);
        contentShow = (ImageView) rootView.findViewById(R.id.img_floattv_touch_contentshow);
        finishButton = (LinearLayout) rootView.findViewById(R.id.btn_floattv_finished);
        cancelButton = (LinearLayout) rootView.findViewById(R.id.btn_floattv_cancel);
        editButton = (LinearLayout) rootView.findViewById(R.id.btn_floattv_edit);

        this.addView(rootView);

        finishButton.setOnClickListener(new FinishClickListener(this));
        cancelButton.setOnClickListener(new CancelClickListener(this));
        editButton.setOnClickListener(new EditClickListener(this));

        moveCtrl.setMovingListener(new MoveAdapter(this));

        scaleCtrl.setScaleRotateListener(new ScaleRotateAdapter(this));
        //初始化一个输入对话框，等用到的时候再显示出来
        editor = new FloatTextPopup((Activity) context);
        editor.setCallback(editCallback);

        //初始化基础参数
        DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
        screenWidth = outMetrics.widthPixels;
        screenHeight = outMetrics.heightPixels;

        // Screen metrics are read before this call because layoutViews sizes everything from
        // screenWidth.
        layoutViews();
    }

    /**
     * 布局
     */
    private void layoutViews() {
        int borderTop = (int) getResources().getDimension(R.dimen.width_70);
        int sidePadding = (int) getResources().getDimension(R.dimen.width_20);
        float scaleBtnPos = getResources().getDimension(R.dimen.width_40) / 2;
        int topBarHeight = (int) getResources().getDimension(R.dimen.width_50);


        // The touch area is a square as wide as the screen minus padding on both sides; with
        // screenWidth 1080 and sidePadding 40, squareSide is 1000 and baseX is 540.
        int squareSide = screenWidth - sidePadding - sidePadding;

        baseX = squareSide / 2 + sidePadding;
        baseY = squareSide / 2 + topBarHeight;
        scaleCtrl.setCenter((int) baseX, (int) baseY);

        RelativeLayout.LayoutParams touchLayoutParam = new RelativeLayout.LayoutParams(squareSide, squareSide);
        touchLayoutParam.setMargins(sidePadding, borderTop - (int) scaleBtnPos, 0, 0);
        touchLayout.setLayoutParams(touchLayoutParam);


        //边框四边各向内缩进半个按钮宽
        int sideLength = (int) (screenWidth - sidePadding - sidePadding - scaleBtnPos - scaleBtnPos);
        // moveCtrlOffset is 0, so the border is exactly sideLength square, inset by scaleBtnPos
        // from the touch area's top-left corner.
        int moveCtrlOffset = 0;
        RelativeLayout.LayoutParams imageBorderParam = new RelativeLayout.LayoutParams(sideLength + moveCtrlOffset, sideLength + moveCtrlOffset);
        imageBorderParam.setMargins((int) scaleBtnPos - moveCtrlOffset, (int) scaleBtnPos - moveCtrlOffset, 0, 0);
        moveCtrl.setLayoutParams(imageBorderParam);
    }

    /**
     * 隐藏，结束 移动 和 旋转 缩放
     */
    final void hide() {
        // Only mainLayout is hidden; bitmap, offsets, scale and rotation keep their values, and
        // PictureReadyCallback makes it visible again.
        mainLayout.setVisibility(View.GONE);
    }

    /**
     * 处于对齐角度时显示高亮边框，否则显示普通边框
     */
    final void updateBorder(boolean aligned, FloatTextViewMoveCtrlImageView border) {
        // The tag records which background was last set, so setBackgroundResource runs only when
        // the state flips; a null tag on first use sets either one.
        if (aligned) {
            //show
            if (border.getTag() == null || border.getTag().equals("2131167068")) {
                border.setBackgroundResource(R.drawable.shape_drawing_scaletext_border);
                border.setTag("2131167067");
            }

        } else {
            //hide
            if (border.getTag() == null || border.getTag().equals("2131167067")) {
                border.setBackgroundResource(R.drawable.shape_drawing_scaletext_border_normal);
                border.setTag("2131167068");
            }

        }
    }

    /**
     * 显示文字输入框
     */
    public void save() {
        // Opens the input popup; the finished text comes back through PictureReadyCallback.
        editor.show();
    }

    /**
     * 浮动文本控件回调，完成/取消
     */
    public interface FloatTextViewListener {
        /**
         * bitmap is already resized to the current scale; contentPos is the content image's screen
         * position, touchPos the scale button's center, and rotate the accumulated angle in
         * degrees.
         */
        void onFinish(Bitmap bitmap, int[] contentPos, int[] touchPos, float rotate);

        void onCancel();
    }


}
