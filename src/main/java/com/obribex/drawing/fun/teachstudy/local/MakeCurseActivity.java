/*
 * Screen for building a new painting step by step on a square DrawView.
 * FileNameChecker.buildCreatingPainting rebuilds the painting from the files already saved. Its
 * stepsname array of image paths drives the step gallery, the canvas picture and which buttons may
 * act. The cancel button deletes the newest step file and calls reloadSteps, clear asks for
 * confirmation first, and OK opens a name dialog whose SaveCurseListener does the saving. Drawing,
 * color and paint changes arrive through listener classes that hold this activity.
 */
package com.obribex.drawing.fun.teachstudy.local;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Gallery;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.bean.Painting;
import com.obribex.drawing.fun.teachstudy.GalleryAdapter;
import com.obribex.drawing.share.AnimationHelper;
import com.obribex.drawing.util.ActivityStack;
import com.obribex.drawing.util.AppUtils;
import com.obribex.drawing.util.FileNameChecker;
import com.obribex.drawing.view.AnimatedDialog;
import com.obribex.drawing.view.AppToast;
import com.obribex.drawing.view.ColorSelectView;
import com.obribex.drawing.view.DrawView;
import com.obribex.drawing.view.InputDialog;
import com.obribex.drawing.view.PaintPopupWindow;

import java.io.File;

@SuppressLint("NewApi")
public class MakeCurseActivity extends Activity implements View.OnClickListener {

	/**
	 * Created by showNameDialog and cleared in onDestroy.
	 */
	InputDialog		nameDialog;

	/**
	 * Stays null when initViews finishes the activity for lack of a content width, which is why
	 * onDestroy checks it.
	 */
	DrawView		canvasView;

	/**
	 * Replaced by reloadSteps whenever the steps on disk are re-read.
	 */
	Painting		painting;

	private LinearLayout		backLayout;
	private TextView			okButton;
	private Gallery				stepsGallery;
	private ColorSelectView		colorSelector;

	@Override
	public void onBackPressed() {
		goBack();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.img_create_ok:
			// Saving needs at least one step; with a null or empty array only a toast is shown.
			if (painting.stepsname != null && painting.stepsname.length > 0) {
				showNameDialog();
			} else {
				AppToast.makeText(this, R.string.makecurse_cannotmake, Toast.LENGTH_LONG, true).show();
			}
			break;
		case R.id.layout_create_back:

			goBack();
			break;
		case R.id.layout_create_cancel:
			if (painting.stepsname != null && painting.stepsname.length > 0) {
				new File(painting.stepsname[painting.stepsname.length - 1]).delete();
				// A failure in the cache lookup is only printed, because the step file is already
				// deleted.
				try {
					File f = ImageLoader.getInstance().getDiscCache().get("file://" + painting.stepsname[painting.stepsname.length - 1]);
					if (f != null && f.exists())
						f.delete();
				} catch (Exception e) {
					e.printStackTrace();
				}
				reloadSteps(true);
			} else {
				AppToast.makeText(this, R.string.makecurse_cannotcancel, Toast.LENGTH_LONG, true).show();
			}

			break;
		case R.id.layout_create_clear:
			// The clear prompt appears only if the creating directory lists at least one file; a
			// null listing, as for a missing directory, counts as empty and gives a toast.
			if (new File(DrawingConfig.creatingDir).listFiles() != null
					&& new File(DrawingConfig.creatingDir).listFiles().length > 0) {
				new AnimatedDialog.Builder(this).setTitle(R.string.str_tip)
						.setMessage(R.string.makecurse_clearalert, Gravity.LEFT)
						.setPositiveButton(R.string.str_ok, new ClearStepsListener(this))
						.setNegativeButton(R.string.str_cancel, new CancelClearStepsListener(this))
						.setCancelable(false).create().show();
			} else {
				AppToast.makeText(this, R.string.makecurse_cannotclear, Toast.LENGTH_LONG, true).show();
			}
			break;
		case R.id.layout_create_paint:
			new PaintPopupWindow(this).showWithListener(0, new PaintSettingListener(this));
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_create);
		ActivityStack.pushActivity(this);
		// Built before initViews, which reads painting.stepsname to restore steps saved earlier.
		this.painting = FileNameChecker.buildCreatingPainting();
		initViews();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityStack.removeActivity(this);
		if (canvasView != null) {
			canvasView.release();
		}
		if (nameDialog != null) {
			nameDialog.clear();
			nameDialog = null;
		}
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
	}

	private void initViews() {
		backLayout = (LinearLayout) findViewById(R.id.layout_create_back);
		okButton = (TextView) findViewById(R.id.img_create_ok);
		okButton.setOnClickListener(this);
		backLayout.setOnClickListener(this);
		findViewById(R.id.layout_create_clear).setOnClickListener(this);
		findViewById(R.id.layout_create_cancel).setOnClickListener(this);
		findViewById(R.id.layout_create_paint).setOnClickListener(this);
		stepsGallery = (Gallery) findViewById(R.id.gallery_create_steps);
		colorSelector = (ColorSelectView) findViewById(R.id.colorselectedview_create);
		RelativeLayout canvasLayout = (RelativeLayout) findViewById(R.id.layout_create_canvas);
		RelativeLayout.LayoutParams canvasLp;
		// A content width of 0 or less means the size is unknown, so the screen finishes instead
		// of creating a canvas.
		if (MainApp.getInstance().getContentWidth() > 0) {
			int canvasWidth = MainApp.getInstance().getContentWidth();
			canvasLp = new RelativeLayout.LayoutParams(MainApp.getInstance().getContentWidth(),
					MainApp.getInstance().getContentWidth());
			canvasLp.addRule(RelativeLayout.BELOW, R.id.gallery_create_steps);
			canvasLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			int stepsWidth = (int) this.getResources().getDimension(R.dimen.width_40);

			// Centres the canvas in the space beside the steps column. With screen width 1080,
			// canvas 900 and steps width 80, the spare (1080 - 900 - 80) / 2 = 50 goes on the
			// right and 50 + 80 = 130 on the left, with a 20dp top margin.
			canvasLp.setMargins(
					(MainApp.getInstance().getScreenWidth() - canvasWidth - stepsWidth) / 2
							+ stepsWidth,
					(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, MainApp
							.getInstance().getResources().getDisplayMetrics()),
					(MainApp.getInstance().getScreenWidth() - canvasWidth - stepsWidth) / 2, 0);
			canvasLayout.setLayoutParams(canvasLp);
			canvasView = new DrawView(this, canvasWidth, canvasWidth);
			canvasView.setPaintWidth(DrawingPrefs.newInstance().getPaintWidth());
			// The saved color id is used directly as an index into ColorSelectView.colors.
			canvasView.setPaintColor(ColorSelectView.colors[DrawingPrefs.newInstance()
					.getPaintColorId()]);
			// Above API level 10, the canvas uses a software layer unless the preference enables
			// hardware acceleration; a failure there is only printed.
			if (Build.VERSION.SDK_INT > 10
					&& !DrawingPrefs.newInstance().isHardwareAccelerated()) {
				try {
					canvasView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			canvasLayout.addView(canvasView);
			canvasView.setmOnDrawingListener(new DrawListener(this));
			// Restores saved work: the gallery selects the last step, and that step's image
			// becomes the canvas bitmap.
			if (painting.stepsname != null && painting.stepsname.length > 0) {
				stepsGallery.setAdapter(new GalleryAdapter(this, painting.stepsname, painting.type,
						false));
				stepsGallery.setSelection(painting.stepsname.length - 1, true);
				try {
					canvasView
							.setBitmap(BitmapFactory
									.decodeFile(painting.stepsname[painting.stepsname.length - 1]));
				} catch (Exception e) {
					e.printStackTrace();
				}

			}

			colorSelector.setmOnColorSelectedListener(new PaintColorSelectListener(this));

			AnimationHelper.showAfterDelay(findViewById(R.id.colorselectedview_create),
					findViewById(R.id.layout_create_left_btns),
					100, (int) this.getResources().getDimension(R.dimen.width_50));

		} else {
			this.finish();
		}

	}

	private void showNameDialog() {

		// Names are limited to one line of at most 15 characters; the dialog can be closed only
		// through its buttons.
		nameDialog = new InputDialog.Builder(this)
				.setTitle(R.string.makecurse_setname)
				.setSingleLine(true)
				.setMaxLength(15)
				.setMessage(R.string.makecurse_name_tip)
				.setPositiveButton(R.string.str_save,
						new SaveCurseListener(this))
				.setNegativeButton(R.string.str_cancel,
						new CancelDialogListener(this))
				.setCancelable(false).create();
		nameDialog.show();

	}

	/**
	 * Re-reads the steps from disk. With steps, it shows the gallery, creates its adapter or gives
	 * it the new paths, and selects the last step; reloadNew also decodes that step onto the
	 * canvas. With no steps, the gallery hides and the canvas is reset.
	 */
	final void reloadSteps(boolean reloadNew) {
		painting = FileNameChecker.buildCreatingPainting();
		if (painting.stepsname != null && painting.stepsname.length > 0) {
			stepsGallery.setVisibility(View.VISIBLE);
			GalleryAdapter adapter = (GalleryAdapter) stepsGallery.getAdapter();
			if (adapter == null) {
				adapter = new GalleryAdapter(this,
						painting.stepsname, painting.type, false);
				stepsGallery.setAdapter(adapter);
			} else {
				adapter.setPaths(painting.stepsname);
			}
			stepsGallery.setSelection(painting.stepsname.length - 1, true);
			if (reloadNew) {
				try {
					canvasView
							.setBitmap(BitmapFactory
									.decodeFile(painting.stepsname[painting.stepsname.length - 1]));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else {
			stepsGallery.setVisibility(View.GONE);
			// resetCanvas, since clearCanvas keeps a picture loaded from an earlier visit (no strokes).
			canvasView.resetCanvas();
		}
	}

	public void goBack() {
		// When steps exist, a notice is shown before finishing; nothing is deleted here.
		if (painting.stepsname != null && painting.stepsname.length > 0) {
			AppToast.makeText(this, R.string.makecurse_back_tip, Toast.LENGTH_LONG, false).show();
		}
		finish();

		if (DebugLog.transitionEnabled) {
			this.overridePendingTransition(R.anim.alpha_in, R.anim.right_out);
		}
	}

}
