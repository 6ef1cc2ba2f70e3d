/*
 * Runs the watercolor practice screen: a DrawView is added to a frame that also holds a
 * ScaleImageView background and a grid LineView, and bottom tab rows expose brush, eraser, scrawl
 * and zoom settings that are read from and written to DrawingPrefs. Each tool mode is recorded as
 * the pressed or unpressed drawable id in its toggle button's view tag, and onClick and
 * onBackPressed read and flip these tags together with the DrawView mode and an AnimationHelper
 * slide. Background pictures come from an intent extra, or from the camera or gallery through a
 * crop activity whose output file is then decoded. Saving and auto-save run on a thread pool,
 * while ActivityHandler drives timed fading of the fullscreen control and a repeating 30-second
 * auto-save. Ads and analytics are refreshed on resume and released on destroy.
 */
package com.obribex.drawing.fun.watercolor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.InterstitialAd;
import com.miui.zeus.mimo.sdk.TemplateAd;
import com.umeng.analytics.MobclickAgent;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.ThreadPoolManager;
import com.obribex.drawing.fun.main.MainActivityNew;
import com.obribex.drawing.fun.picsshow.CropImgNewActivity;
import com.obribex.drawing.share.AnimationHelper;
import com.obribex.drawing.share.ColorFileCache;
import com.obribex.drawing.share.EmailUploader;
import com.obribex.drawing.share.RemoteConfig;
import com.obribex.drawing.util.ActivityStack;
import com.obribex.drawing.util.AppUtils;
import com.obribex.drawing.util.BitmapUtil;
import com.obribex.drawing.util.ColorUtils;
import com.obribex.drawing.util.FileUtil;
import com.obribex.drawing.util.NetworkUtil;
import com.obribex.drawing.util.PhoneUtil;
import com.obribex.drawing.view.AdHelper;
import com.obribex.drawing.view.AdProgressDialog;
import com.obribex.drawing.view.AlphaPopupWindow;
import com.obribex.drawing.view.AnimatedDialog;
import com.obribex.drawing.view.AppToast;
import com.obribex.drawing.view.BaiduAdView;
import com.obribex.drawing.view.CheckDialog;
import com.obribex.drawing.view.CircleImageView;
import com.obribex.drawing.view.DrawView;
import com.obribex.drawing.view.EfficiencyPopupWindow;
import com.obribex.drawing.view.LineView;
import com.obribex.drawing.view.PopupMenu;
import com.obribex.drawing.view.ScaleImageView;
import com.obribex.drawing.view.ScrawlPopupWindow;
import com.obribex.drawing.view.SizePopupWindow;
import com.obribex.drawing.view.TouchView;
import com.obribex.drawing.view.WidthPopupWindow;
import com.obribex.drawing.view.colorpicker.ColorPickerPopup;
import com.obribex.drawing.view.floattextview.FloatTextView;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * Implements OnClickListener so that one onClick switch serves every toolbar button registered in
 * onCreate; dialogs, pickers and gestures report back through separate listener objects that are
 * built with this activity.
 */
public class WaterColorDrawingActivity extends Activity implements View.OnClickListener{
	/**
	 * The eraser button's tag holds selector_btn_operas_left_bg_p while eraser mode is on and
	 * selector_btn_operas_left_bg_n otherwise; while it is on, the eraser tab row replaces the
	 * paint row.
	 */
	LinearLayout eraserLayout,eraserTabsLayout;
	TextView eraserWidthText;
	/**
	 * fullscreen is read by onBackPressed, onResume and updateBannerAd to choose between leaving
	 * fullscreen, re-arming the control fade and showing the banner; this class body never assigns
	 * it.
	 */
	boolean fullscreen,exitOnDismiss;
	/**
	 * Created in onCreate at the full screen size and added to canvasLayout; the brush, eraser,
	 * scrawl and zoom state all reach it through setter calls made from this class.
	 */
	DrawView paintView;
	TextView widthText,efficiencyText,alphaText;
	private TouchView touchView;
	private LinearLayout clearLayout,cancelLayout;
	ColorPickerPopup colorPicker;
	/**
	 * Set once by initAdFlags from RemoteConfig; while it is false, updateBannerAd hides the
	 * banner and the jf ad layout on every call.
	 */
	private boolean adsAvailable;
	private CircleImageView paintColorImage,bgLabelImage,scrawlColorImage;
	private LinearLayout bottomsLayout;
	CheckDialog saveDialog;
    ImageView eraserImage,fullscreenImage;
    private ImageView scrawlEfficiencyImage;
	private DisplayMetrics displayMetrics;
	/**
	 * tempFileName names the auto-save files that deleteTempFiles removes; drawingTempPath is the
	 * file onDestroy uploads when the save dialog is checked. Neither is assigned in this class
	 * body.
	 */
	String tempFileName,drawingTempPath;
	/**
	 * Loaded from prefs by startAutoSaveTimer and cleared by cleanupTimers; the MSG_AUTO_SAVE
	 * handler only saves and reschedules while this is true.
	 */
	public boolean autoSaveEnabled;
	private BaiduAdView bannerAdView;
	private TemplateAd templateAd;
	private BannerAd bannerAd;
    private InterstitialAd interstitialAd;
    private RelativeLayout titleLayout;
	private LinearLayout leftButtonsLayout,rightButtonsLayout,scaleLeftButtonsLayout,backLayout,scaleLayout;
	/**
	 * Shows scaledCanvasBitmap, the small framed preview of the drawing, while zoom mode is on.
	 */
	ImageView scaleShowingImage;
	private LinearLayout bgLayout,gridLayout,scrawlButtonLayout,scrawlTabsLayout;
	private LinearLayout scrawlWidthLayout,scrawlColorLayout,scrawlEfficiencyLayout;
	LinearLayout bottomTabsPaintLayout;
	private LinearLayout efficiencyLayout,colorLayout,widthLayout,alphaLayout,eraserWidthLayout;
	LinearLayout fullscreenCtrlLayout;
	ScaleImageView bgImageView;
	/**
	 * Created in onCreate before startAutoSaveTimer posts to it, and set to null in onDestroy, so
	 * any later access must check for null as cleanupTimers does.
	 */
	ActivityHandler uiHandler;
	/**
	 * Null while the background is a plain color and set once a picture backs the drawing;
	 * updateEraserIcon and the zoom preview both branch on it.
	 */
	String sourceImagePath;
    /**
     * REQUEST_PERMISSION serves both the camera permission request and the gallery pick launched
     * by openGallery, so its onActivityResult branch is the one that handles a picked image.
     */
    private final int REQUEST_CAPTURE = 1001;
    private final int REQUEST_PERMISSION = 1002;
    private final int REQUEST_CROP = 1003;
    private final int REQUEST_PICK = 1005;
	/**
	 * Runs the tab swaps, button-pair slides and fades; its three slide locks and fadeLocked are
	 * checked before a toggle starts another animation.
	 */
	AnimationHelper practiceController;
	/**
	 * Set true in onCreate; the undo button returns immediately whenever this is false.
	 */
	boolean cancelable;
	private GestureListener gestureListener;
    /**
     * Delay used by onResume when it queues MSG_HIDE_CONTROLS, so that in fullscreen the control
     * fades out again 5000 ms after each resume.
     */
    private static final int DISMISS_DELAY_MS = 5000;
    FloatTextView floatTextView;
	private LinearLayout floatTextViewsLayout,scaleTabsLayout,scaleResetLayout;
	LineView gridLineView;
	private TextView okText;
	TextView scrawlWidthText,scaleText,gridLabel;
	private FrameLayout canvasLayout;
    /**
     * skipResumeRefresh starts true so the first onResume skips the fullscreen-control refresh and
     * then clears itself; the DRAWING_PIC_PATH_KEY path sets it false, so the next onResume does
     * run the refresh. jfAdShown gates the banner in updateBannerAd.
     */
    private boolean jfAdShown,skipResumeRefresh;
	/**
	 * These bitmaps are owned here: each update method recycles the previous one before creating
	 * its replacement, and onDestroy recycles whatever is still held.
	 */
	private Bitmap bgBitmap,bgThumbBitmap,colorSwatchBitmap,bgColorSwatchBitmap,scrawlColorSwatchBitmap,scrawlWidthBitmap;
	/**
	 * scaleSourceBitmap is the shrunken, flattened copy of the drawing built when zoom mode is
	 * entered; scaledCanvasBitmap is that copy with the current viewport framed, and resetScale
	 * rebuilds it.
	 */
	Bitmap scaledCanvasBitmap,scaleSourceBitmap;
	/**
	 * Current zoom factor; resetScale puts it back to 1, matching the 100% label it writes.
	 */
	float scaleFactor = 1f;
	/**
	 * True only when the activity was opened with DRAWING_PIC_PATH_KEY; exitPractice then clears
	 * the activity stack and starts the main screen instead of just finishing.
	 */
	private boolean returnToMain;
    /**
     * Default tool values that other classes can read; none of them is used in this class body.
     */
    public static final int DEFAULT_PEN_COLOR=0xff303030,
            DEFAULT_BG_COLOR=0xffe9db39,
            DEFAULT_PAINT_EFFICIENCY=3,
            DEFAULT_ERASER_WIDTH=0,
            DEFAULT_PAINT_ALPHA=50,
            DEFAULT_PAINT_EFFICIENCY_INDEX=2,
            DEFAULT_SCRAWL_MODE=0,
            DEFAULT_GRID_MODE=0,
            DEFAULT_SCRAWL_COLOR=0xffffef00,
            DEFAULT_SCRAWL_WIDTH=25;
    /**
     * Receives the animation events from the animateAllButtons call in toggleFullscreen.
     */
    private AnimationHelper.AnimationCallback practiceCallback = new FullscreenListener(this);
    /**
     * Extra holding a picture path that onCreate loads directly as the background, without
     * cropping.
     */
    public final static String EDIT_PIC_PATH_KEY="edit_pic_path";
    /**
     * Extra holding an image URI string that onCreate sends straight to the crop activity; its
     * presence also sets returnToMain.
     */
    public final static String DRAWING_PIC_PATH_KEY="drawing_pic_path";

	/**
	 * Routes camera and gallery results to the crop activity and loads the cropped file as the new
	 * background; each branch catches and prints its own exceptions, so a failed decode or launch
	 * does not propagate.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode,resultCode,data);
		switch (requestCode) {
            case REQUEST_CAPTURE:
                try {
                    // A cancelled capture ends here; any other result code goes on to crop the
                    // file that the camera was told to write to captureTempPath.
                    if(resultCode==RESULT_CANCELED){
                        DebugLog.logError("","result canceled!");
                        return;
                    }
                    Intent intent=new Intent(this, CropImgNewActivity.class);
                    intent.putExtra("img_uri",AppUtils.getFileUri(new File(DrawingConfig.captureTempPath)).toString());
                    // need_delay is sent only on the camera path; the gallery path below launches
                    // the same crop activity without it.
                    intent.putExtra("need_delay",true);
                    startActivityForResult(intent,REQUEST_CROP);
                    if(DebugLog.transitionEnabled)
                        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                }catch(Exception e){
                    e.printStackTrace();
                }
                break;
            case REQUEST_PERMISSION:
                try{
                    // Reached from the picker opened by openGallery, because it uses this request
                    // code; a missing intent or missing URI ends the branch quietly.
                    if (data == null)
                        return;
                    Uri imgUri = data.getData();
                    if (imgUri == null)
                        return;
                    Intent intent=new Intent(this, CropImgNewActivity.class);
                    intent.putExtra("img_uri",imgUri.toString());
                    startActivityForResult(intent,REQUEST_CROP);
                    if(DebugLog.transitionEnabled)
                        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                }catch(Exception e){
                    e.printStackTrace();
                }
                break;
            case REQUEST_CROP:
                try{
                    // The cropped image is always read from DrawingConfig.cropedPracticeBgPath,
                    // never from the result intent.
                    if(resultCode==RESULT_OK){
                        sourceImagePath=DrawingConfig.cropedPracticeBgPath;
                        // decodeSampled is given the screen width, height and RGB_565, and its
                        // result is then scaled to the screen size; a second decode at the
                        // width_60 dimension produces the thumbnail for the background button.
                        bgBitmap=BitmapUtil.scaleBitmap(BitmapUtil.decodeSampled(sourceImagePath, MainApp.getInstance().getScreenWidth(), MainApp.getInstance().getScreenHeight(), Bitmap.Config.RGB_565), MainApp.getInstance().getScreenWidth(), MainApp.getInstance().getScreenHeight(),true);
                        bgThumbBitmap=BitmapUtil.decodeSampled(sourceImagePath,(int)getResources().getDimension(R.dimen.width_60),(int)getResources().getDimension(R.dimen.width_60), Bitmap.Config.RGB_565);
                        bgImageView.setImageBitmap(bgBitmap);
                        bgLabelImage.setImageBitmap(bgThumbBitmap);
                        // sourceImagePath is now set, so updateEraserIcon switches to the untinted
                        // eraser icon.
                        updateEraserIcon();
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }
                break;
            case REQUEST_PICK:
                // Loads the background the same way as REQUEST_CROP, but the result code is
                // checked outside the try, and success also stores setNewBgItemShown(true), which
                // stops item 1 of the background menu from being marked enabled.
                if(resultCode==RESULT_OK){
                    try{
                        sourceImagePath=DrawingConfig.cropedPracticeBgPath;
                        bgBitmap=BitmapUtil.scaleBitmap(BitmapUtil.decodeSampled(sourceImagePath, MainApp.getInstance().getScreenWidth(), MainApp.getInstance().getScreenHeight(), Bitmap.Config.RGB_565), MainApp.getInstance().getScreenWidth(), MainApp.getInstance().getScreenHeight(),true);
                        bgThumbBitmap=BitmapUtil.decodeSampled(sourceImagePath,(int)getResources().getDimension(R.dimen.width_60),(int)getResources().getDimension(R.dimen.width_60), Bitmap.Config.RGB_565);
                        bgImageView.setImageBitmap(bgBitmap);
                        bgLabelImage.setImageBitmap(bgThumbBitmap);
                        updateEraserIcon();
                        DrawingPrefs.newInstance().setNewBgItemShown(true);
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }
                break;
        }
	}

    /**
     * Unwinds the innermost state first: float text, then fullscreen, then zoom mode, scrawl mode
     * and eraser mode, and only when none is active does it ask about leaving. Each mode is
     * detected from the tag of its toggle button.
     */
    @Override
    public void onBackPressed() {
        // Hiding the float text view also toggles fullscreen, so both are undone by a single back
        // press.
        if(floatTextView.getVisibility()==View.VISIBLE){
            floatTextView.setVisibility(View.GONE);
            toggleFullscreen();
        }else if(fullscreen){
            toggleFullscreen();
        }else if(scaleLayout.getTag().equals(R.drawable.selector_btn_operas_left_bg_p)){
            // While any slide lock is set the back press is consumed and does nothing, so the tag
            // and the visible rows stay in step.
            if(practiceController.rightSlideLocked||practiceController.leftSlideLocked||practiceController.verticalSlideLocked)
                return;
            touchView.setVisibility(View.GONE);
            scaleSourceBitmap.recycle();
            findViewById(R.id.text_practice_scale_tip).setVisibility(View.GONE);
            scaleLayout.setBackgroundResource(R.drawable.selector_btn_operas_left_bg_n);
            scaleLayout.setTag(R.drawable.selector_btn_operas_left_bg_n);
            practiceController.slideButtonPair(bottomsLayout, leftButtonsLayout, scaleTabsLayout,rightButtonsLayout, true,(int)getResources().getDimension(R.dimen.width_40),(int)getResources().getDimension(R.dimen.width_100));
        }else if(scrawlButtonLayout.getTag().equals(R.drawable.selector_btn_operas_right_bg_p)){
            if(practiceController.rightSlideLocked||practiceController.leftSlideLocked||practiceController.verticalSlideLocked)
                return;
            // Passing false with zero values turns scrawl drawing off; the stored scrawl type is
            // still passed along.
            paintView.setDrawColor(false, 0, 0,0,DrawingPrefs.newInstance().getPracticeScrawlType());
            scrawlButtonLayout.setBackgroundResource(R.drawable.selector_btn_operas_right_bg_n);
            scrawlButtonLayout.setTag(R.drawable.selector_btn_operas_right_bg_n);
            // The scrawl row slides back to whichever row it replaced: the eraser row when eraser
            // mode is tagged on, otherwise the paint row.
            if(!eraserLayout.getTag().equals(R.drawable.selector_btn_operas_left_bg_p)){
                practiceController.slideIn(bottomTabsPaintLayout, scrawlTabsLayout, true,(int)getResources().getDimension(R.dimen.width_50));
            }else{
                practiceController.slideIn(eraserTabsLayout, scrawlTabsLayout, true,(int)getResources().getDimension(R.dimen.width_50));
            }
        }else if(eraserLayout.getTag().equals(R.drawable.selector_btn_operas_left_bg_p)){
            if(practiceController.rightSlideLocked||practiceController.leftSlideLocked||practiceController.verticalSlideLocked)
                return;
            // Turning the eraser off still passes the stored eraser width, converted from dp to
            // px.
            paintView.setEraser(false, PhoneUtil.dpToPx(MainApp.getInstance(), DrawingPrefs.newInstance().getPracticeBgPaintWidthEraser()));
            eraserLayout.setBackgroundResource(R.drawable.selector_btn_operas_left_bg_n);
            eraserLayout.setTag(R.drawable.selector_btn_operas_left_bg_n);
            if(!scrawlButtonLayout.getTag().equals(R.drawable.selector_btn_operas_right_bg_p)){
                practiceController.slideOut(bottomTabsPaintLayout, eraserTabsLayout, true,(int)getResources().getDimension(R.dimen.width_50));
            }else{
                practiceController.slideOut(scrawlTabsLayout, eraserTabsLayout, true,(int)getResources().getDimension(R.dimen.width_50));
                paintView.setDrawColor(true, pickColorFromPalette(DrawingPrefs.newInstance().getPracticeScrawlType(), DrawingPrefs.newInstance().getPracticeScrawlPicId()),DrawingPrefs.newInstance().getPracticeScrawlSize(),DrawingPrefs.newInstance().getPracticeScrawlColor(),DrawingPrefs.newInstance().getPracticeScrawlType());
            }
        }else{
            showExitDialog();
        }
    }

	/**
	 * Dispatches every toolbar button by view id. Mode toggles keep each button's tag, its
	 * background and the DrawView mode in step, and the boolean passed to practiceController
	 * slides is false when entering a mode and true when leaving it.
	 */
	@Override
	public void onClick(View view) {
		switch(view.getId()){
		case R.id.layout_practice_back:
			showExitDialog();
			break;
		case R.id.img_practice_ok:  //save
            // With nothing to undo the save is refused with a toast, so an empty canvas is never
            // written.
            if(!paintView.canUndo()){
                AppToast.makeText(this, R.string.drawing_nodraw_unsave, Toast.LENGTH_LONG, true).show();
                return;
            }
            // true asks for the share step after saving; saveWithGridCheck may first ask whether
            // to keep the grid.
            saveWithGridCheck(true);
			break;
		case R.id.layout_practice_bottom_color:
			// Opens the color picker on the stored brush color; PaintColorPickListener receives
			// the chosen color.
			colorPicker.showPicker(0, true, DrawingPrefs.newInstance().getPracticeBgPaintColor(), new PaintColorPickListener(this), 1);
			break;
		case R.id.layout_practice_bottom_efficiency:
            new EfficiencyPopupWindow(this).showMenu(0, new PaintEfficiencyChangeHandler(this),DrawingPrefs.newInstance().getPracticePaintEfficiency());
			break;
		case R.id.layout_practice_bottom_width:
			new WidthPopupWindow(this).showWidthPanel(0, new PaintWidthChangeListener(this), DrawingPrefs.newInstance().getPracticeBgPaintWidth(), DrawingPrefs.newInstance().getPracticeBgPaintColor(),false,1,false);
			break;
		case R.id.layout_practice_bottom_alpha:
            new AlphaPopupWindow(this).showMenu(0, new PaintAlphaChangeListener(this), DrawingPrefs.newInstance().getPracticeBgPaintAlpha(),DrawingPrefs.newInstance().getPracticeBgPaintColor(), 1);
			break;
		case R.id.layout_practice_clear:
            if(!paintView.canUndo()){
                AppToast.makeText(this, R.string.drawing_nodrawing_cannotclear, Toast.LENGTH_LONG, true).show();
                return;
            }
			// Clearing asks first: ClearBackgroundListener handles the confirmation and
			// CloseDialogListener the cancel.
			new AnimatedDialog.Builder(this)
					.setTitle(R.string.str_tip)
					.setMessage(R.string.drawing_clear_alert,3)
					.setPositiveButton(R.string.str_ok, new ClearBackgroundListener(this))
					.setNegativeButton(R.string.str_cancel, new CloseDialogListener(this)).setCancelable(false).create().show();
			break;
		case R.id.layout_practice_cancel:
			// cancelable gates undo; when it is false the tap is ignored.
			if(!cancelable)
				return;
			AdProgressDialog.showProgress(this, R.string.drawing_cancel_ing, false, true, null, null, true, true);
			// A result of -1 shows the cannot-undo toast; a result of 0 while the eraser is tagged
			// on also turns eraser mode off and slides the paint row back.
			int undoResult=paintView.undo(true);
			if(undoResult==-1)
				AppToast.makeText(this, R.string.drawing_cannot_cancel, Toast.LENGTH_LONG, true).show();
			if(undoResult==0 && eraserLayout.getTag().equals(R.drawable.selector_btn_operas_left_bg_p)){
				paintView.setEraser(false, PhoneUtil.dpToPx(MainApp.getInstance(), DrawingPrefs.newInstance().getPracticeBgPaintWidthEraser()));
				eraserLayout.setBackgroundResource(R.drawable.selector_btn_operas_left_bg_n);
				eraserLayout.setTag(R.drawable.selector_btn_operas_left_bg_n);
				practiceController.slideOut(bottomTabsPaintLayout, eraserTabsLayout, true,(int)getResources().getDimension(R.dimen.width_50));
			}
			break;
		case R.id.layout_practice_eraser:
            // The eraser toggle needs something already drawn and no slide in progress.
            if(!paintView.canUndo()){
                AppToast.makeText(this, R.string.drawing_nodrawing_cannoteraser, Toast.LENGTH_LONG, true).show();
                return;
            }
			if(practiceController.rightSlideLocked||practiceController.leftSlideLocked||practiceController.verticalSlideLocked)
				return;
			// Turning the eraser on: the eraser row replaces whichever row is visible, and if
			// scrawl was on it is turned off and untagged, so eraser and scrawl are never both on
			// after an onClick toggle.
			if(eraserLayout.getTag().equals(R.drawable.selector_btn_operas_left_bg_n)){
				paintView.setEraser(true, PhoneUtil.dpToPx(MainApp.getInstance(), DrawingPrefs.newInstance().getPracticeBgPaintWidthEraser()));
				eraserLayout.setBackgroundResource(R.drawable.selector_btn_operas_left_bg_p);
				eraserLayout.setTag(R.drawable.selector_btn_operas_left_bg_p);
				if(!scrawlButtonLayout.getTag().equals(R.drawable.selector_btn_operas_right_bg_p)){
                    practiceController.slideOut(bottomTabsPaintLayout, eraserTabsLayout, false,(int)getResources().getDimension(R.dimen.width_50));
                }else{
                    practiceController.slideOut(scrawlTabsLayout, eraserTabsLayout, false,(int)getResources().getDimension(R.dimen.width_50));
                    paintView.setDrawColor(false, 0, 0,0,DrawingPrefs.newInstance().getPracticeScrawlType());
                    scrawlButtonLayout.setBackgroundResource(R.drawable.selector_btn_operas_right_bg_n);
                    scrawlButtonLayout.setTag(R.drawable.selector_btn_operas_right_bg_n);
                }
			}else{
				// Turning the eraser off reverses the slide; if scrawl is tagged on, scrawl
				// drawing is restored from the stored type, pattern id, size and color.
				paintView.setEraser(false, PhoneUtil.dpToPx(MainApp.getInstance(), DrawingPrefs.newInstance().getPracticeBgPaintWidthEraser()));
				eraserLayout.setBackgroundResource(R.drawable.selector_btn_operas_left_bg_n);
				eraserLayout.setTag(R.drawable.selector_btn_operas_left_bg_n);
                if(!scrawlButtonLayout.getTag().equals(R.drawable.selector_btn_operas_right_bg_p)){
                    practiceController.slideOut(bottomTabsPaintLayout, eraserTabsLayout, true,(int)getResources().getDimension(R.dimen.width_50));
                }else{
                    practiceController.slideOut(scrawlTabsLayout, eraserTabsLayout, true,(int)getResources().getDimension(R.dimen.width_50));
                    paintView.setDrawColor(true, pickColorFromPalette(DrawingPrefs.newInstance().getPracticeScrawlType(), DrawingPrefs.newInstance().getPracticeScrawlPicId()),DrawingPrefs.newInstance().getPracticeScrawlSize(),DrawingPrefs.newInstance().getPracticeScrawlColor(),DrawingPrefs.newInstance().getPracticeScrawlType());
                }
			}
			break;
		case R.id.layout_practice_bottom_eraser_width:
			// The same width panel as the brush, fed the stored eraser width, a color of -1 and
			// true as the final flag.
			new WidthPopupWindow(this).showWidthPanel(0, new EraserWidthChangeListener(this), DrawingPrefs.newInstance().getPracticeBgPaintWidthEraser(), -1,false,1,true);
			break;
		case R.id.layout_practice_bg:
			// Builds one menu item per string in practice_bg_items, with the array index as the
			// item id that ToolbarActionListener receives.
			String[] bgStrs = getResources().getStringArray(R.array.practice_bg_items);
			PopupMenu.MenuItem[] bgModeItems = new PopupMenu.MenuItem[bgStrs.length];
			for (int i = 0; i < bgStrs.length; i++) {
				PopupMenu.MenuItem item = new PopupMenu.MenuItem();
				item.label = bgStrs[i];
				item.id = i;
                // enabled is true for index 1 only until setNewBgItemShown(true) has been stored
                // by a REQUEST_PICK result; every other index is false.
                if (i == 1 && !DrawingPrefs.newInstance().isNewBgItemShown())
                    item.enabled = true;
                else
                    item.enabled = false;
                bgModeItems[i] = item;
            }
			PopupMenu popupMenu = new PopupMenu(this);
			popupMenu.setItems(bgModeItems);
			popupMenu.setOnMenuItemClickListener(new ToolbarActionListener(this));
			popupMenu.showMenu(0, false,1);
			break;
		case R.id.layout_practice_fullscreen_ctrl:
				toggleFullscreen();
			break;
		case R.id.layout_practice_grid:
			// Turning the grid on sets line spacing from the stored size index and the background
			// color, posts ShowOverlayRunnable after 500 ms, and opens the size chooser on that
			// same index.
			if(gridLayout.getTag().equals(R.drawable.selector_btn_operas_left_bg_n)){
				gridLayout.setBackgroundResource(R.drawable.selector_btn_operas_left_bg_p);
				gridLayout.setTag(R.drawable.selector_btn_operas_left_bg_p);
				gridLineView.setSpacing(SizePopupWindow.computeItemWidth(SizePopupWindow.sizes[DrawingPrefs.newInstance().getWatercolorGridSize()]), DrawingPrefs.newInstance().getPracticeBgColor());
				new Handler().postDelayed(new ShowOverlayRunnable(this), 500);
				SizePopupWindow sizePop=new SizePopupWindow(this);
                sizePop.showWithPadding(0, new GridSizeSelectListener(this),DrawingPrefs.newInstance().getWatercolorGridSize());
			}else{
				gridLayout.setBackgroundResource(R.drawable.selector_btn_operas_left_bg_n);
				gridLayout.setTag(R.drawable.selector_btn_operas_left_bg_n);
				// Turning the grid off only hides the line view; its spacing is left as it was.
				gridLineView.setVisibility(View.GONE);
			}
			break;
		case R.id.layout_practice_scrawl:
			if(practiceController.rightSlideLocked||practiceController.leftSlideLocked||practiceController.verticalSlideLocked)
				return;
			// Entering scrawl mode shows the tip popup, applies the stored pattern, size and color
			// to the DrawView, and refreshes the color swatch, size label and pattern icon.
			if(scrawlButtonLayout.getTag().equals(R.drawable.selector_btn_operas_right_bg_n)){
				showScrawlTip();
				paintView.setDrawColor(true, pickColorFromPalette(DrawingPrefs.newInstance().getPracticeScrawlType(), DrawingPrefs.newInstance().getPracticeScrawlPicId()),DrawingPrefs.newInstance().getPracticeScrawlSize(),DrawingPrefs.newInstance().getPracticeScrawlColor(),DrawingPrefs.newInstance().getPracticeScrawlType());
				scrawlButtonLayout.setBackgroundResource(R.drawable.selector_btn_operas_right_bg_p);
				scrawlButtonLayout.setTag(R.drawable.selector_btn_operas_right_bg_p);
				updateScrawlColorIcon(DrawingPrefs.newInstance().getPracticeScrawlColor());
				scrawlWidthText.setText(DrawingPrefs.newInstance().getPracticeScrawlSize()+"");
				updateScrawlWidthIcon(DrawingPrefs.newInstance().getPracticeScrawlType(), DrawingPrefs.newInstance().getPracticeScrawlPicId());
				// If the eraser was on, its row is the one that slides out, and eraser mode is
				// switched off and untagged.
				if(eraserLayout.getTag().equals(R.drawable.selector_btn_operas_left_bg_p)){
                    practiceController.slideIn(eraserTabsLayout, scrawlTabsLayout, false,(int)getResources().getDimension(R.dimen.width_50));
                    paintView.setEraser(false, PhoneUtil.dpToPx(MainApp.getInstance(), DrawingPrefs.newInstance().getPracticeBgPaintWidthEraser()));
                    eraserLayout.setBackgroundResource(R.drawable.selector_btn_operas_left_bg_n);
                    eraserLayout.setTag(R.drawable.selector_btn_operas_left_bg_n);
                }else{
                    practiceController.slideIn(bottomTabsPaintLayout, scrawlTabsLayout, false,(int)getResources().getDimension(R.dimen.width_50));
                }
			}else{
				// Leaving scrawl mode: the scrawl row slides back to the eraser row when eraser is
				// tagged on, otherwise to the paint row.
				paintView.setDrawColor(false, 0, 0,0,DrawingPrefs.newInstance().getPracticeScrawlType());
				scrawlButtonLayout.setBackgroundResource(R.drawable.selector_btn_operas_right_bg_n);
				scrawlButtonLayout.setTag(R.drawable.selector_btn_operas_right_bg_n);
				if(!eraserLayout.getTag().equals(R.drawable.selector_btn_operas_left_bg_p)){
                    practiceController.slideIn(bottomTabsPaintLayout, scrawlTabsLayout, true,(int)getResources().getDimension(R.dimen.width_50));
                }else{
                    practiceController.slideIn(eraserTabsLayout, scrawlTabsLayout, true,(int)getResources().getDimension(R.dimen.width_50));
                }
			}
			break;
		case R.id.layout_practice_bottom_scrawl_width:
			// The image panel gets the drawable id of the current pattern, as chosen by
			// pickColorFromPalette.
			new WidthPopupWindow(this).showImagePanel(0, new ScrawlSizeChangeListener(this), DrawingPrefs.newInstance().getPracticeScrawlSize(),pickColorFromPalette(DrawingPrefs.newInstance().getPracticeScrawlType(), DrawingPrefs.newInstance().getPracticeScrawlPicId()));
			break;
		case R.id.layout_practice_bottom_scrawl_color:
			colorPicker.showPicker(0, true, DrawingPrefs.newInstance().getPracticeScrawlColor(), new ScrawlColorPickListener(this), 1);
			break;
		case R.id.layout_practice_bottom_scrawl_efficiency:
			// Opens the pattern chooser on the stored pattern id and type; PatternSelectHandler
			// receives the choice.
			new ScrawlPopupWindow(this).showMenu(0, new PatternSelectHandler(this), DrawingPrefs.newInstance().getPracticeScrawlPicId(), DrawingPrefs.newInstance().getPracticeScrawlType());
			break;
		case R.id.layout_practice_bottom_scale_reset:
			resetScale();
			break;
		case R.id.layout_practice_scale:
			if(practiceController.rightSlideLocked||practiceController.leftSlideLocked||practiceController.verticalSlideLocked)
				return;
			// Entering zoom flattens the drawing over the picture, or over the background color
			// when there is no picture, and scales it to fit 5% of each screen dimension; on a
			// 1080 by 1920 screen the bound is (int)(1080*0.05f)=54 by (int)(1920*0.05f)=96
			// pixels.
			if(scaleLayout.getTag().equals(R.drawable.selector_btn_operas_left_bg_n)){
				// Any earlier preview source is recycled before it is replaced.
				if(scaleSourceBitmap!=null&&!scaleSourceBitmap.isRecycled())
					scaleSourceBitmap.recycle();
				try{
					if(sourceImagePath!=null)
						scaleSourceBitmap=BitmapUtil.scaleBitmap(BitmapUtil.overlayFromFile(paintView.getNowBitmap(), sourceImagePath),(int)(MainApp.getInstance().getScreenWidth()*0.05f),(int)(MainApp.getInstance().getScreenHeight()*0.05f),true);
					else
						scaleSourceBitmap=BitmapUtil.scaleBitmap(BitmapUtil.flattenOnColor(paintView.getNowBitmap(), DrawingPrefs.newInstance().getPracticeBgColor()),(int)(MainApp.getInstance().getScreenWidth()*0.05f),(int)(MainApp.getInstance().getScreenHeight()*0.05f),true);//最大占百分之五
				}catch(Exception e){
					// If flattening or scaling throws, a toast is shown and the method returns,
					// leaving the tag unpressed and zoom mode off.
					e.printStackTrace();
					Toast.makeText(this, R.string.drawing_cannot_scale, Toast.LENGTH_SHORT).show();
					return;
				}
				if(scaledCanvasBitmap!=null)
					scaledCanvasBitmap.recycle();
				// drawSelectionFrame receives the screen size and the DrawView's canvas matrix
				// values, producing the preview with the current viewport marked.
				scaledCanvasBitmap=BitmapUtil.drawSelectionFrame(scaleSourceBitmap,MainApp.getInstance().getScreenWidth(),MainApp.getInstance().getScreenHeight(),paintView.getCanvasMatrixValues());
                scaleShowingImage.setImageBitmap(scaledCanvasBitmap);
                touchView.setVisibility(View.VISIBLE);
                findViewById(R.id.text_practice_scale_tip).setVisibility(View.VISIBLE);
                scaleLayout.setBackgroundResource(R.drawable.selector_btn_operas_left_bg_p);
                scaleLayout.setTag(R.drawable.selector_btn_operas_left_bg_p);
                practiceController.slideButtonPair(bottomsLayout, leftButtonsLayout, scaleTabsLayout,rightButtonsLayout, false,(int)getResources().getDimension(R.dimen.width_40),(int)getResources().getDimension(R.dimen.width_100));
            }else{
                // Leaving zoom mode does the same steps as the zoom branch of onBackPressed.
                touchView.setVisibility(View.GONE);
				scaleSourceBitmap.recycle();
				findViewById(R.id.text_practice_scale_tip).setVisibility(View.GONE);
				scaleLayout.setBackgroundResource(R.drawable.selector_btn_operas_left_bg_n);
				scaleLayout.setTag(R.drawable.selector_btn_operas_left_bg_n);
				practiceController.slideButtonPair(bottomsLayout, leftButtonsLayout, scaleTabsLayout,rightButtonsLayout, true,(int)getResources().getDimension(R.dimen.width_40),(int)getResources().getDimension(R.dimen.width_100));
			}
			break;
		}
	}

	/**
	 * Builds the screen in a fixed order: window flags, view lookup and tag setup, DrawView
	 * creation, background source, brush settings from prefs, handler, ad flags, an optional crop
	 * launch, and finally the auto-save timer.
	 */
	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, which follows a few lines below.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        DebugLog.logError("", "onCreate      =====================        1");
        // Sets a static flag on the main activity; what it triggers lives in that class.
        MainActivityNew.pendingInterstitial=true;
		setContentView(R.layout.activity_drawing_watercolor);
		DebugLog.logError("", "onCreate      =====================        2");
		displayMetrics = new DisplayMetrics();
		displayMetrics = this.getResources().getDisplayMetrics();
        ActivityStack.pushActivity(this);
        // cancelable enables undo; skipResumeRefresh makes the first onResume skip the
        // fullscreen-control refresh.
        cancelable=true;
        skipResumeRefresh=true;
		colorPicker=new ColorPickerPopup(this, 0);
        eraserImage=(ImageView)findViewById(R.id.img_eraser);
		scrawlButtonLayout=(LinearLayout)findViewById(R.id.layout_practice_scrawl);
		scrawlTabsLayout=(LinearLayout)findViewById(R.id.layout_practice_bottom_tabs_scrawl);
		scrawlWidthLayout=(LinearLayout)findViewById(R.id.layout_practice_bottom_scrawl_width);
		scrawlColorLayout=(LinearLayout)findViewById(R.id.layout_practice_bottom_scrawl_color);
		scrawlEfficiencyLayout=(LinearLayout)findViewById(R.id.layout_practice_bottom_scrawl_efficiency);
		scrawlWidthText=(TextView)findViewById(R.id.text_practice_bottom_scrawl_width);
        scrawlEfficiencyImage=(ImageView)findViewById(R.id.img_practice_bottom_scrawl_efficiency);
		scrawlColorImage=(CircleImageView)findViewById(R.id.img_practice_bottom_scrawl_color);
        bannerAdView=(BaiduAdView)findViewById(R.id.adview_practice);
        titleLayout=(RelativeLayout)findViewById(R.id.layout_practice_top_title);
        backLayout=(LinearLayout)findViewById(R.id.layout_practice_back);
        canvasLayout=(FrameLayout)findViewById(R.id.layout_practice_canvas);
		gridLineView=(LineView)findViewById(R.id.lineview_practice);
		bgImageView=(ScaleImageView)findViewById(R.id.img_practice_bg);
		okText=(TextView)findViewById(R.id.img_practice_ok);
		fullscreenCtrlLayout=(LinearLayout)findViewById(R.id.layout_practice_fullscreen_ctrl);
		fullscreenImage=(ImageView)findViewById(R.id.img_practice_fullscreen);
        leftButtonsLayout=(LinearLayout)findViewById(R.id.layout_practice_left_btns);
        cancelLayout=(LinearLayout)findViewById(R.id.layout_practice_cancel);
        clearLayout=(LinearLayout)findViewById(R.id.layout_practice_clear);
		eraserLayout=(LinearLayout)findViewById(R.id.layout_practice_eraser);
		bgLabelImage=(CircleImageView)findViewById(R.id.img_practice_bg_label);
        bgLayout=(LinearLayout)findViewById(R.id.layout_practice_bg);
		gridLayout=(LinearLayout)findViewById(R.id.layout_practice_grid);
		// The grid starts off; this unpressed tag is what the grid toggle and saveWithGridCheck
		// compare against.
		gridLayout.setTag(R.drawable.selector_btn_operas_left_bg_n);
		gridLabel=(TextView)findViewById(R.id.text_practice_grid_label);
		// A stored grid size index beyond the label array is reset to 2 and saved back; for
		// example, with four labels a stored 6 would become 2.
		int gs = DrawingPrefs.newInstance().getWatercolorGridSize();
		if(gs>=SizePopupWindow.labels.length){
			gs=2;
			DrawingPrefs.newInstance().setWatercolorGridSize(gs);
		}
		gridLabel.setText(SizePopupWindow.labels[gs]);
        // paint type
        bottomsLayout=(LinearLayout)findViewById(R.id.layout_practice_bottoms);
        bottomTabsPaintLayout=(LinearLayout)findViewById(R.id.layout_practice_bottom_tabs_paint);
        efficiencyLayout=(LinearLayout)findViewById(R.id.layout_practice_bottom_efficiency);
        colorLayout=(LinearLayout)findViewById(R.id.layout_practice_bottom_color);
        widthLayout=(LinearLayout)findViewById(R.id.layout_practice_bottom_width);
        alphaLayout=(LinearLayout)findViewById(R.id.layout_practice_bottom_alpha);
        efficiencyText=(TextView)findViewById(R.id.text_practice_bottom_efficiency);
        paintColorImage=(CircleImageView)findViewById(R.id.img_practice_bottom_color);
        widthText=(TextView)findViewById(R.id.text_practice_bottom_width);
        alphaText=(TextView)findViewById(R.id.text_practice_bottom_alpha);
        // erase type
        eraserTabsLayout=(LinearLayout)findViewById(R.id.layout_practice_bottom_tabs_eraser);
        eraserWidthLayout=(LinearLayout)findViewById(R.id.layout_practice_bottom_eraser_width);
        eraserWidthText=(TextView)findViewById(R.id.text_practice_bottom_width_eraser);
        // zoom type
		scaleLayout=(LinearLayout)findViewById(R.id.layout_practice_scale);
		scaleLeftButtonsLayout=(LinearLayout)findViewById(R.id.layout_practice_left_btns_scale);
		scaleText=(TextView)findViewById(R.id.text_practice_scale);
		scaleLayout.setOnClickListener(this);
		// Zoom mode starts off; this tag is what onBackPressed, toggleFullscreen and the zoom
		// toggle test.
		scaleLayout.setTag(R.drawable.selector_btn_operas_left_bg_n);
		scaleShowingImage=(ImageView)findViewById(R.id.img_practice_bottom_scale_showing);
		scaleTabsLayout=(LinearLayout)findViewById(R.id.layout_practice_bottom_tabs_scale);
        scaleResetLayout=(LinearLayout)findViewById(R.id.layout_practice_bottom_scale_reset);
        scaleResetLayout.setOnClickListener(this);
		touchView=(TouchView)findViewById(R.id.view_practice_touch);
        // Pinches and drags on the touch overlay go to CanvasGestureListener, which is built with
        // this activity.
        touchView.setOnScaleMoveListener(new CanvasGestureListener(this));
        backLayout.setOnClickListener(this);
        okText.setOnClickListener(this);
        cancelLayout.setOnClickListener(this);
        clearLayout.setOnClickListener(this);
        eraserLayout.setOnClickListener(this);
        bgLayout.setOnClickListener(this);
        efficiencyLayout.setOnClickListener(this);
        colorLayout.setOnClickListener(this);
        widthLayout.setOnClickListener(this);
        alphaLayout.setOnClickListener(this);
        fullscreenCtrlLayout.setOnClickListener(this);
        eraserWidthLayout.setOnClickListener(this);
        scrawlButtonLayout.setOnClickListener(this);
        scrawlEfficiencyLayout.setOnClickListener(this);
        scrawlColorLayout.setOnClickListener(this);
        scrawlWidthLayout.setOnClickListener(this);
        gridLayout.setOnClickListener(this);
        // Eraser and scrawl start off; these tags must be set before any click or back press calls
        // getTag().equals on them.
        eraserLayout.setBackgroundResource(R.drawable.selector_btn_operas_left_bg_n);
        eraserLayout.setTag(R.drawable.selector_btn_operas_left_bg_n);
        scrawlButtonLayout.setBackgroundResource(R.drawable.selector_btn_operas_right_bg_n);
        scrawlButtonLayout.setTag(R.drawable.selector_btn_operas_right_bg_n);
		// The canvas is sized to the screen dimensions reported by MainApp, not to canvasLayout.
		paintView=new DrawView(this, MainApp.getInstance().getScreenWidth(), MainApp.getInstance().getScreenHeight());
		// setLayerType exists from API 11, hence SDK_INT > 10; software rendering is used unless
		// DrawingPrefs.isHardwareAccelerated is true, and a failure here is only printed.
		if(Build.VERSION.SDK_INT>10 && !DrawingPrefs.newInstance().isHardwareAccelerated())
			try {
				paintView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);//关闭硬件加速
			} catch (Exception e) {
				e.printStackTrace();
			}
		canvasLayout.addView(paintView);
		// With EDIT_PIC_PATH_KEY the picture becomes the background and its thumbnail the label;
		// otherwise the stored color fills the view, its swatch becomes the label, and a fresh 1x1
		// ARGB_8888 bitmap (transparent on creation) is set as the image so the color shows
		// through.
		Bundle bundle=getIntent().getExtras();
		if(bundle!=null && bundle.containsKey(EDIT_PIC_PATH_KEY)){
			sourceImagePath=bundle.getString(EDIT_PIC_PATH_KEY);
			bgBitmap=BitmapUtil.scaleBitmap(BitmapUtil.decodeSampled(sourceImagePath, MainApp.getInstance().getScreenWidth(), MainApp.getInstance().getScreenHeight(), Bitmap.Config.RGB_565), MainApp.getInstance().getScreenWidth(), MainApp.getInstance().getScreenHeight(),true);
			DebugLog.logError("","read bg file="+sourceImagePath);
			bgThumbBitmap=BitmapUtil.decodeSampled(sourceImagePath,(int)getResources().getDimension(R.dimen.width_60),(int)getResources().getDimension(R.dimen.width_60), Bitmap.Config.RGB_565);
			bgImageView.setImageBitmap(bgBitmap);
			bgLabelImage.setImageBitmap(bgThumbBitmap);
		}else{
            DebugLog.logError("","setBackgroundColor"+DrawingPrefs.newInstance().getPracticeBgColor());
			bgImageView.setBackgroundColor(DrawingPrefs.newInstance().getPracticeBgColor());
			updateBgColorIcon(DrawingPrefs.newInstance().getPracticeBgColor());
			bgImageView.setImageBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
		}
		ColorFileCache.saveAllAsync(0,new int[]{DrawingPrefs.newInstance().getPracticeBgPaintColor(),DrawingPrefs.newInstance().getPracticeBgColor()});
		// Each brush setting goes to the DrawView and to its button: color swatch, style name from
		// EfficiencyPopupWindow.styleNameRes, width converted from dp to px for drawing but shown
		// unconverted, and alpha shown with a percent sign.
		paintView.setPaintColor(DrawingPrefs.newInstance().getPracticeBgPaintColor());
        updatePaintColorIcon(DrawingPrefs.newInstance().getPracticeBgPaintColor());
		paintView.setPaintEfficiency(DrawingPrefs.newInstance().getPracticePaintEfficiency());
        efficiencyText.setText(EfficiencyPopupWindow.styleNameRes[DrawingPrefs.newInstance().getPracticePaintEfficiency()]);
		paintView.setPaintWidth(PhoneUtil.dpToPx(MainApp.getInstance(), DrawingPrefs.newInstance().getPracticeBgPaintWidth()));
		widthText.setText(DrawingPrefs.newInstance().getPracticeBgPaintWidth()+"");
		paintView.setPaintAlpha(DrawingPrefs.newInstance().getPracticeBgPaintAlpha());
		alphaText.setText(DrawingPrefs.newInstance().getPracticeBgPaintAlpha()+"%");
		eraserWidthText.setText(DrawingPrefs.newInstance().getPracticeBgPaintWidthEraser()+"");
		// EraserEventHandler, built with this activity, receives the DrawView's drawing events.
		paintView.setmOnDrawingListener(new EraserEventHandler(this));
		practiceController=new AnimationHelper();
		// The handler has to exist before startAutoSaveTimer posts to it at the end of onCreate.
		uiHandler=new ActivityHandler(this);
        initAdFlags();
        returnToMain=false;
        // DRAWING_PIC_PATH_KEY opens the crop activity right away; its REQUEST_CROP result loads
        // the crop as background, and returnToMain makes leaving go back to the main screen.
        if(bundle!=null && bundle.containsKey(DRAWING_PIC_PATH_KEY)){
            returnToMain=true;
            try{
			Intent intent=new Intent(this, CropImgNewActivity.class);
			intent.putExtra("img_uri", bundle.getString(DRAWING_PIC_PATH_KEY));
			startActivityForResult(intent, REQUEST_CROP);
                if(DebugLog.transitionEnabled)
                    overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                skipResumeRefresh=false;
                returnToMain=true;
		}catch(Exception e){
			e.printStackTrace();
		}
        }
        // Runs after any background load so the eraser icon matches; initFloatTextView must run
        // here because onResume and updateBannerAd can read floatTextView.
        updateEraserIcon();
        initFloatTextView();
        startAutoSaveTimer();
	}

    /**
     * Releases ads, the handler, the banner and every owned bitmap, and may upload the saved
     * drawing; most steps sit in their own try block, so one failure does not stop the ones after
     * it.
     */
    @Override
    protected void onDestroy() {
        AdHelper.destroyAds(interstitialAd, templateAd, bannerAd);
        try {
            AdProgressDialog.dismissProgress();
        }catch(Exception e){}
        super.onDestroy();
        try {
            // Drops queued hide, show and auto-save messages; after uiHandler is nulled, later
            // code must check for null before using it, as cleanupTimers does.
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }catch(Exception e){
            e.printStackTrace();
        }
        try {
            // 释放横幅条广告
            bannerAdView.release();
        }catch(Exception e){
            e.printStackTrace();
        }
        try{
            // The upload runs only if the save dialog was created, its box is checked and the file
            // at drawingTempPath exists.
            if(saveDialog!=null&&saveDialog.isChecked()){
                File savedFile=new File(drawingTempPath);
                if(savedFile.exists())
                    EmailUploader.create().upload(savedFile,0);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        ActivityStack.removeActivity(this);
        // The DrawView is released first, then the owned bitmaps are recycled and the float text
        // temp folder is deleted.
        try{
            // release resource
            if(paintView!=null)
                paintView.release();
            if(bgBitmap!=null)
                bgBitmap.recycle();
            if(bgThumbBitmap!=null)
                bgThumbBitmap.recycle();
            if(saveDialog!=null&&saveDialog.isShowing())
                saveDialog.dismiss();
            if(saveDialog!=null){
                saveDialog.release();
                saveDialog=null;
            }
            if(colorSwatchBitmap!=null)
                colorSwatchBitmap.recycle();
            if(bgColorSwatchBitmap!=null)
                bgColorSwatchBitmap.recycle();
            if(scrawlColorSwatchBitmap!=null)
                scrawlColorSwatchBitmap.recycle();
            if(scrawlWidthBitmap!=null)
                scrawlWidthBitmap.recycle();
            if(scaledCanvasBitmap!=null)
                scaledCanvasBitmap.recycle();
            if(scaleSourceBitmap!=null)
                scaleSourceBitmap.recycle();
            if(paintView.getNowBitmap()!=null&&!paintView.getNowBitmap().isRecycled())
                paintView.getNowBitmap().recycle();
            File tempDir=new File(DrawingConfig.floatTextDir);
            if(tempDir.exists())
                FileUtil.deleteFile(tempDir, false);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Ends the analytics session that onResume starts.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Re-checks CAMERA with checkSelfPermission instead of reading grantResults; when it is
     * granted, openCamera now takes its capture branch.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch(requestCode){
            case REQUEST_PERMISSION:
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "请开启应用的相机权限", Toast.LENGTH_LONG).show();
                } else {
                    //有访问摄像头权限，进行下一步操作
                    openCamera();
                }
                break;
        }
    }

    /**
     * Hides the navigation bar, refreshes the fullscreen control and the banner, creates each ad
     * object once, and asks AdHelper to show the template-or-banner ad and the interstitial.
     */
    @Override
	protected void onResume() {
		super.onResume();
        AppUtils.hideNavigationBar(this);
        MobclickAgent.onResume(this);
        // Cancels a pending fade, shows the fullscreen control unless the float text view is up,
        // and, in fullscreen, fades it again after DISMISS_DELAY_MS (5000 ms).
        if(!skipResumeRefresh){
            uiHandler.removeMessages(ActivityHandler.MSG_HIDE_CONTROLS);
            if(floatTextView.getVisibility()==View.GONE)
                fullscreenCtrlLayout.setVisibility(View.VISIBLE);
            if(fullscreen)
                uiHandler.sendEmptyMessageDelayed(ActivityHandler.MSG_HIDE_CONTROLS, DISMISS_DELAY_MS);
        }else{
            skipResumeRefresh=false;
            DebugLog.logError("","not show ");
        }
        updateBannerAd();
        // The ad objects are created lazily and kept across resumes; onDestroy passes all three to
        // AdHelper.destroyAds.
        if(templateAd==null)
            templateAd=new TemplateAd();
        if(interstitialAd==null)
            interstitialAd=new InterstitialAd();
        if(bannerAd==null)
            bannerAd=new BannerAd();
        AdHelper.showTemplateOrBanner(this,templateAd,bannerAd,(ViewGroup) this.findViewById(R.id.ad_template), 26,0L,4000L,true);
        AdHelper.showInterstitial(this,interstitialAd,76);
	}
	
	/**
	 * Every override returns or calls the base-class behaviour, so a detector using this listener
	 * acts like a plain SimpleOnGestureListener.
	 */
	public class GestureListener extends GestureDetector.SimpleOnGestureListener{
		@Override
		public boolean onDoubleTap(MotionEvent e) {
			return super.onDoubleTap(e);
		}

		@Override
		public boolean onDoubleTapEvent(MotionEvent e) {
			return super.onDoubleTapEvent(e);
		}

		@Override
		public boolean onDown(MotionEvent e) {
			return super.onDown(e);
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
			return super.onFling(e1, e2, velocityX, velocityY);
		}

		@Override
		public void onLongPress(MotionEvent e) {
			super.onLongPress(e);
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2,
				float distanceX, float distanceY) {
			return super.onScroll(e1, e2, distanceX, distanceY);
		}

		@Override
		public void onShowPress(MotionEvent e) {
			super.onShowPress(e);
		}

		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			return super.onSingleTapConfirmed(e);
		}

		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			return super.onSingleTapUp(e);
		}
	}

    /**
     * Deletes the auto-save image and its .small companion in practiceDir; with tempFileName
     * "page1" these are page1.png and page1.png.small. Nothing happens while tempFileName is null,
     * and errors are printed rather than thrown.
     */
    final void deleteTempFiles(){
        try{
            // first delete temp
            if(tempFileName!=null){
                File tempFile=new File(DrawingConfig.practiceDir+"/"+tempFileName+".png");
                File tempSmallFile=new File(DrawingConfig.practiceDir+"/"+tempFileName+".png"+".small");
                if(tempFile.exists())
                    tempFile.delete();
                if(tempSmallFile.exists())
                    tempSmallFile.delete();
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

	/**
	 * Picks an image from external media; the result returns to onActivityResult under
	 * REQUEST_PERMISSION, where its URI is passed to the crop activity.
	 */
	final void openGallery(){
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*");
        startActivityForResult(intent, REQUEST_PERMISSION);
        if(DebugLog.transitionEnabled)
            overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
	}

    /**
     * Without CAMERA it requests the permission, and onRequestPermissionsResult calls back here;
     * with it, it starts a capture that writes to captureTempPath, and the REQUEST_CAPTURE result
     * is then cropped. Any Throwable while launching shows the same toast as a denied permission.
     */
    final void openCamera() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            //请求权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION);
        } else {
            try {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, AppUtils.getFileUri(new File(DrawingConfig.captureTempPath)));//启动相机应用程序时，只要存储路径被指定，完整尺寸的照片一般保存在这个路径。
                startActivityForResult(intent, REQUEST_CAPTURE);
                if (DebugLog.transitionEnabled)
                    overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
            } catch (Throwable e) {
                e.printStackTrace();
                Toast.makeText(this, "请开启应用的相机权限", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Stops timers and deletes temp files first, then either finishes this activity or, when
     * returnToMain is set, clears two static flags on the main activity, finishes every stacked
     * activity and starts the main screen with show_item 3.
     */
    final void exitPractice() {
        cleanupTimers();
        if(!returnToMain){
            finish();
            if(DebugLog.transitionEnabled)
                overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        }else{
            MainActivityNew.pendingSmoothScroll = false;
            MainActivityNew.pendingRefresh=false;
            ActivityStack.finishAllActivities();
            Intent intent=new Intent(this,MainActivityNew.class);
            intent.putExtra("show_item",3);
            startActivity(intent);
            if(DebugLog.transitionEnabled)
                overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        }
    }

    /**
     * jfAdShown ends false only when ads are allowed and the splash ad is enabled, which keeps
     * updateBannerAd from showing the banner; when the splash ad is off, the jf ad layout is
     * hidden immediately.
     */
    private void initAdFlags() {
        adsAvailable = false;
        if (RemoteConfig.shouldShowAd()) {
            adsAvailable = true;
            if(RemoteConfig.isSplashAdEnabled())
                jfAdShown=false;
            else{
                jfAdShown = true;
                findViewById(R.id.layout_main_jf_ad).setVisibility(View.GONE);
            }
        }
    }

    /**
     * The first auto-save runs 30,000 ms after creation; ActivityHandler then repeats it every
     * 30,000 ms while autoSaveEnabled stays true.
     */
    private void startAutoSaveTimer() {
        autoSaveEnabled=DrawingPrefs.newInstance().isAutoSaveEnabled();
        if(autoSaveEnabled){
            uiHandler.sendEmptyMessageDelayed(ActivityHandler.MSG_AUTO_SAVE,30000);
        }
    }

    /**
     * Also looks up rightButtonsLayout, which toggleFullscreen and the zoom slides use, so this
     * has to run in onCreate before either can be triggered.
     */
    private void initFloatTextView() {
        rightButtonsLayout=(LinearLayout)findViewById(R.id.layout_practice_rightbtns);
        floatTextViewsLayout=(LinearLayout)findViewById(R.id.layout_practice_floattextviews);
        floatTextViewsLayout.setOnClickListener(new ShowPanelClickListener(this));
        floatTextView=(FloatTextView)findViewById(R.id.floattextview);
        floatTextView.setFloatTextViewListener(new FloatTextListener(this));
    }

    /**
     * With undoable strokes it offers save-and-exit, exit without saving, or cancel, each handled
     * by a listener built with this activity; with none, it exits at once.
     */
    private void showExitDialog(){
        if(paintView.canUndo()){
            new AnimatedDialog.Builder(this)
                    .setTitle(R.string.str_tip)
                    .setMessage(R.string.drawing_back_savealert, Gravity.LEFT)
                    .setPositiveButton(R.string.str_save, new ConfirmSaveExitListener(this))
                    .setNegativeButton(R.string.str_unsave, new ConfirmExitListener(this))
                    .setThirdButton(R.string.str_cancel, new CancelDialogListener(this)).setCancelable(false).create().show();
        }else
            exitPractice();
    }

    /**
     * Clearing autoSaveEnabled first means a surviving MSG_AUTO_SAVE would neither save nor
     * reschedule; all queued messages are then removed and the temp files deleted.
     */
    private void cleanupTimers() {
        try {
            autoSaveEnabled=false;
            if(uiHandler!=null)
                uiHandler.removeCallbacksAndMessages(null);
            deleteTempFiles();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    PopupWindow navTipPopup;
    /**
     * Shows the scrawl tip only when isNaviPracticeShown is true and no tip popup is already
     * showing; the focusable popup is closed by its close image, key listener or dismiss listener,
     * each built with this activity.
     */
    private void showScrawlTip() {
        if(DrawingPrefs.newInstance().isNaviPracticeShown()){
            // a popup is showing ?
            if(navTipPopup!=null)
                if(navTipPopup!=null&&navTipPopup.isShowing())
                    return;
            try{
                View customView = getLayoutInflater().inflate(
                        R.layout.cv_navi_tip_middle, null);
                TextView tipText = (TextView) customView.findViewById(R.id.text_navi_tip_info);
                tipText.setText(R.string.drawing_str_tip_scrawl);
                ImageView cancelImage = (ImageView) customView.findViewById(R.id.img_navi_tip_close);
                cancelImage.setOnClickListener(new PopupDismissClickListener(this));
                customView.setOnKeyListener(new PopupKeyListener(this));
                navTipPopup = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, true);
                navTipPopup.setAnimationStyle(R.style.navipopupwindow_style);
                navTipPopup.showAtLocation((View) findViewById(R.id.layout_practice_main),Gravity.CENTER_VERTICAL, 0, 0);
                navTipPopup.setOnDismissListener(new PopupDismissListener(this));
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Called from onResume. The jf ad layout is left as it is only when the banner is hidden
     * because jfAdShown is false; every other branch hides it.
     */
    final void updateBannerAd() {
        if(adsAvailable){
            // The banner shows only when ads are available, the network is up, fullscreen is on,
            // the float text view is hidden, and jfAdShown is true. Every other path hides it.
            if (NetworkUtil.isNetworkAvailable(MainApp.getInstance()) && fullscreen &&floatTextView.getVisibility()!=View.VISIBLE) {
                if(jfAdShown){
                    bannerAdView.setVisibility(View.VISIBLE);
                    bannerAdView.onBannerShown(true,true,2,true);
                    findViewById(R.id.layout_main_jf_ad).setVisibility(View.GONE);
                }else{
                    bannerAdView.onBannerShown(false,true,2,true);
                    bannerAdView.setVisibility(View.GONE);
                }
            }else{
                bannerAdView.onBannerShown(false,true,2,true);
                bannerAdView.setVisibility(View.GONE);
                findViewById(R.id.layout_main_jf_ad).setVisibility(View.GONE);
            }
        }else{
            bannerAdView.onBannerShown(false,true,2,true);
            bannerAdView.setVisibility(View.GONE);
            findViewById(R.id.layout_main_jf_ad).setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing while a fade is running; otherwise it animates every button group in or out,
     * tells the controller whether zoom mode is on, passes the title height and button dimensions,
     * and reports through practiceCallback.
     */
    final void toggleFullscreen() {
        if(practiceController.fadeLocked)
            return;
        practiceController.animateAllButtons(scaleLayout.getTag().equals(R.drawable.selector_btn_operas_left_bg_p),fullscreenCtrlLayout, titleLayout, leftButtonsLayout, scaleLeftButtonsLayout, bottomsLayout,scaleTabsLayout, rightButtonsLayout,(int)getResources().getDimension(R.dimen.title_height),(int)getResources().getDimension(R.dimen.width_50),(int)getResources().getDimension(R.dimen.width_40),(int)getResources().getDimension(R.dimen.width_50),(int)getResources().getDimension(R.dimen.width_100),practiceCallback);
    }

    /**
     * A picture background uses the plain icon; on a color background the icon is loaded at
     * 100x100, recolored with ColorUtils.shiftColor of the background color, and the loaded bitmap
     * is recycled once the recolored one exists.
     */
    final void updateEraserIcon(){
        if(sourceImagePath!=null)
            eraserImage.setImageResource(R.drawable.ic_eraser_point);
        else{
            Bitmap bitmap=BitmapUtil.loadRawScaled(R.drawable.ic_eraser_point, 100, 100);
            Bitmap result= BitmapUtil.recolor(bitmap, ColorUtils.shiftColor(DrawingPrefs.newInstance().getPracticeBgColor()));
            eraserImage.setImageBitmap(result);
            bitmap.recycle();
        }
    }

    /**
     * Replaces the brush swatch with a width_45 square filled with the color, recycling the old
     * swatch first; RGB_565 stores no alpha channel.
     */
    final void updatePaintColorIcon(int color) {
        if(colorSwatchBitmap!=null)
            colorSwatchBitmap.recycle();
        colorSwatchBitmap = Bitmap.createBitmap((int) getResources().getDimension(R.dimen.width_45),
                (int) getResources().getDimension(R.dimen.width_45), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(colorSwatchBitmap);
        canvas.drawColor(color);
        canvas.save();
        canvas.restore();
        paintColorImage.setImageBitmap(colorSwatchBitmap);
    }

    /**
     * Uses the same swatch scheme for the scrawl color, then rebuilds the pattern icon, because
     * type 0 patterns are tinted with that color.
     */
    final void updateScrawlColorIcon(int color){
        if(scrawlColorSwatchBitmap!=null)
            scrawlColorSwatchBitmap.recycle();
        scrawlColorSwatchBitmap = Bitmap.createBitmap((int)getResources().getDimension(R.dimen.width_45),
                (int) getResources().getDimension(R.dimen.width_45), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(scrawlColorSwatchBitmap);
        canvas.drawColor(color);
        canvas.save();
        canvas.restore();
        scrawlColorImage.setImageBitmap(scrawlColorSwatchBitmap);
        updateScrawlWidthIcon(DrawingPrefs.newInstance().getPracticeScrawlType(),DrawingPrefs.newInstance().getPracticeScrawlPicId());
    }

    /**
     * Type 1 hides the color button and its margin. The pattern drawable is scaled so that its
     * longer side equals width_45, then centred on a transparent width_45 square that becomes the
     * pattern icon.
     */
    final void updateScrawlWidthIcon(int type,int picId) {
        if(type==1){
            scrawlColorLayout.setVisibility(View.GONE);
            findViewById(R.id.view_practice_bottom_scrawl_efficiency_margin).setVisibility(View.GONE);
        }else{
            scrawlColorLayout.setVisibility(View.VISIBLE);
            findViewById(R.id.view_practice_bottom_scrawl_efficiency_margin).setVisibility(View.VISIBLE);
        }
        if(scrawlWidthBitmap!=null)
            scrawlWidthBitmap.recycle();
        int widthLines=(int)getResources().getDimension(R.dimen.width_45);
        scrawlWidthBitmap=Bitmap.createBitmap(widthLines,widthLines,Bitmap.Config.ARGB_8888);
        Bitmap temp = BitmapFactory.decodeResource(getResources(), pickColorFromPalette(type, picId));
        int wantDimenValue=(int)getResources().getDimension(R.dimen.width_45);
        int heightValue = temp.getHeight();
        int widthValue = temp.getWidth();
        DebugLog.logError("", "height="+heightValue+"   w="+widthValue);
        // If width_45 is 90 px and the pattern is 180x120, s1 is 90/180 = 0.5, the pattern becomes
        // 90x60, and it is drawn at ((90-90)/2, (90-60)/2) = (0, 15).
        if(heightValue<widthValue){
            if(wantDimenValue!=widthValue) {
                Matrix matrix = new Matrix();
                float s1 = wantDimenValue / (float) widthValue;
                matrix.setScale(s1, s1);
                temp = Bitmap.createBitmap(temp, 0, 0, widthValue, heightValue, matrix, true);
            }
        }else
        if(wantDimenValue!=heightValue){
            Matrix matrix = new Matrix();
            float s1 = wantDimenValue / (float)heightValue;
            matrix.setScale(s1,s1);
            temp = Bitmap.createBitmap(temp, 0,0, widthValue, heightValue,matrix, true);
        }
        // Only type 0 patterns are tinted with the stored scrawl color; other types keep the
        // colors of their drawable.
        if(type==0)
            temp=BitmapUtil.recolor(temp, DrawingPrefs.newInstance().getPracticeScrawlColor());
        Canvas canvas = new Canvas(scrawlWidthBitmap);
        Paint paint=new Paint();
        canvas.drawBitmap(temp,(widthLines-temp.getWidth())/2,(widthLines-temp.getHeight())/2,paint);
        canvas.save();
        canvas.restore();
        // temp is recycled after drawing; the field scrawlWidthBitmap is the bitmap the ImageView
        // keeps.
        temp.recycle();
        scrawlEfficiencyImage.setImageBitmap(scrawlWidthBitmap);
	}
	
	final void saveWithGridCheck(boolean showShare){
        // While the grid is on, the user chooses whether to save with it. Both answers keep the
        // same showShare flag.
        if(gridLayout.getTag().equals(R.drawable.selector_btn_operas_left_bg_p)){
            new AnimatedDialog.Builder(this)
                    .setTitle(R.string.str_tip)
                    .setMessage(R.string.drawing_save_grid_alert, Gravity.LEFT)
                    .setPositiveButton(R.string.drawing_grid_save, new SaveWithGridListener(this,showShare))
                    .setNegativeButton(R.string.drawing_grid_unsave, new SaveWithoutGridListener(this,showShare)).setCancelable(false).create().show();
        }else{
            saveDrawingInternal(showShare,false);
        }
    }

    /**
     * Shows the saving progress dialog, then runs SaveToFileTask on the shared thread pool with
     * the grid and share choices, so the file work stays off the UI thread.
     */
    final void saveDrawingInternal(boolean showShare,boolean withGrid) {
        AdProgressDialog.showProgress(this, R.string.drawing_save_ing, false, true, null, null, false, true);
        ThreadPoolManager.getInstance().execute(new SaveToFileTask(this,withGrid,showShare));
    }
	
	/**
	 * Uses the same swatch scheme as the brush icon and shows it on the background button when the
	 * background is a color.
	 */
	final void updateBgColorIcon(int color) {
		if(bgColorSwatchBitmap!=null)
            bgColorSwatchBitmap.recycle();
		bgColorSwatchBitmap = Bitmap.createBitmap(
				(int) getResources().getDimension(R.dimen.width_45),
				(int)getResources().getDimension(R.dimen.width_45),
				Bitmap.Config.RGB_565);
		Canvas canvas = new Canvas(bgColorSwatchBitmap);
		canvas.drawColor(color);
		canvas.save();
		canvas.restore();
		bgLabelImage.setImageBitmap(bgColorSwatchBitmap);
	}
	
	/**
	 * Returns a drawable resource id for a scrawl pattern: type 0 indexes COLOR_RES_IDS and any
	 * other type indexes EMOJI_RES_IDS. An id outside the array, such as -1, or 8 for an
	 * eight-entry array, resets the stored pattern id to 0 and returns the first entry.
	 */
	final int pickColorFromPalette(final int type,final int id){
        if(type==0){
            if(id<0||id>=ScrawlPopupWindow.COLOR_RES_IDS.length){
                DrawingPrefs.newInstance().setPracticeScrawlPicId(0);
                return ScrawlPopupWindow.COLOR_RES_IDS[0];
            }else
                return ScrawlPopupWindow.COLOR_RES_IDS[id];
        }else{
            if(id<0||id>=ScrawlPopupWindow.EMOJI_RES_IDS.length){
                DrawingPrefs.newInstance().setPracticeScrawlPicId(0);
                return ScrawlPopupWindow.EMOJI_RES_IDS[0];
            }else
                return ScrawlPopupWindow.EMOJI_RES_IDS[id];
        }
    }

    /**
     * Runs AutoSaveTask on the thread pool; the MSG_AUTO_SAVE handler is its only caller.
     */
    private void autoSave(){
        ThreadPoolManager.getInstance().execute(new AutoSaveTask(this));
    }

    /**
     * Resets the DrawView, the background and the grid transforms, sets the label to 100%, resets
     * the touch overlay, and redraws the framed preview from scaleSourceBitmap with the new matrix
     * values.
     */
    public void resetScale(){
        scaleFactor = 1f;
        paintView.resetCanvasMatrix();
        bgImageView.reset();
        gridLineView.resetMatrix();
        scaleText.setText("100%");
        touchView.reset();
        if(scaledCanvasBitmap!=null)
            scaledCanvasBitmap.recycle();
        scaledCanvasBitmap = BitmapUtil.drawSelectionFrame(scaleSourceBitmap,
                MainApp.getInstance().getScreenWidth(), MainApp.getInstance().getScreenHeight(), paintView.getCanvasMatrixValues());
        scaleShowingImage.setImageBitmap(scaledCanvasBitmap);
    }

    /**
     * A static class holding only a weak reference, so delayed messages do not keep a destroyed
     * activity reachable; each case returns early if the activity has been collected.
     */
    static class ActivityHandler extends Handler {

        public static final int MSG_HIDE_CONTROLS = 0x121;

        public static final int MSG_SHOW_CONTROLS = 0x123;

        private static final int MSG_AUTO_SAVE = 0x1001;

        private final WeakReference<WaterColorDrawingActivity> activityRef;

        ActivityHandler(WaterColorDrawingActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_HIDE_CONTROLS:
                    if (activityRef.get() == null) {
                        return;
                    }
                    // Removing both pending hide and show messages first leaves only this action
                    // in effect; the fade runs only if the control is currently visible.
                    removeMessages(MSG_HIDE_CONTROLS);
                    removeMessages(MSG_SHOW_CONTROLS);
                    if (activityRef.get().fullscreenCtrlLayout.getVisibility() == View.VISIBLE) {
                        activityRef.get().practiceController.toggleFade(activityRef.get().fullscreenCtrlLayout);
                    }
                    break;

                // The reverse of the hide case: pending messages are cleared and the control fades
                // in only when it is GONE.
                case MSG_SHOW_CONTROLS:
                    if (activityRef.get() == null) {
                        return;
                    }
                    removeMessages(MSG_SHOW_CONTROLS);
                    removeMessages(MSG_HIDE_CONTROLS);
                    if (activityRef.get().fullscreenCtrlLayout.getVisibility() == View.GONE) {
                        activityRef.get().practiceController.toggleFade(activityRef.get().fullscreenCtrlLayout);
                    }
                    break;
                // Reschedules itself: each run drops duplicate messages, saves, and queues the
                // next run 30,000 ms later, and it stops once autoSaveEnabled is false.
                case MSG_AUTO_SAVE:
                    if (activityRef.get() == null) {
                        return;
                    }
                    this.removeMessages(MSG_AUTO_SAVE);
                    if(activityRef.get().autoSaveEnabled) {
                        activityRef.get().autoSave();
                        sendEmptyMessageDelayed(MSG_AUTO_SAVE, 30000);
                    }
                    break;
            }
        }
    }


}
