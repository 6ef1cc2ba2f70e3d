/*
 * Full-screen pager for browsing pictures. onCreate reads the intent extras to pick one of three
 * sources: recommended urls, the three drawing directories, or one directory named by EXTRA_PATH.
 * It then calls loadPics with async true, which hands the scan to PicListLoader on a pool thread
 * along with a callback chosen for that mode. PicsPagerAdapter feeds picsList to a
 * TransitionViewPager, and showPosition keeps the counter, title, edit, upload and time views in
 * step with the current index. Nearly every method reads the shared position and picsList, so
 * picsList must be filled before setupPager or showPosition runs.
 */
package com.obribex.drawing.fun.picsshow;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.util.Base64;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.ThreadPoolManager;
import com.obribex.drawing.bean.ActionItem;
import com.obribex.drawing.fun.ink.InkDrawingActivity;
import com.obribex.drawing.fun.sketcher.SketcherDrawingActivity;
import com.obribex.drawing.fun.watercolor.WaterColorDrawingActivity;
import com.obribex.drawing.share.AnimationHelper;
import com.obribex.drawing.share.MailSender;
import com.obribex.drawing.share.UrlConfigChecker;
import com.obribex.drawing.util.ActivityStack;
import com.obribex.drawing.util.AppUtils;
import com.obribex.drawing.util.BitmapUtil;
import com.obribex.drawing.util.FileComparator;
import com.obribex.drawing.util.FileUtil;
import com.obribex.drawing.util.ImageOptionsProvider;
import com.obribex.drawing.util.NetworkUtil;
import com.obribex.drawing.util.PhoneUtil;
import com.obribex.drawing.util.TimeUtil;
import com.obribex.drawing.view.ActionPopupWindow;
import com.obribex.drawing.view.AdProgressDialog;
import com.obribex.drawing.view.AppToast;
import com.obribex.drawing.view.TouchImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import lib.widget.pager.PageContainer;
import lib.widget.pager.TransitionViewPager;

/**
 * The activity is also its own gesture listener, and each gesture callback returns false.
 */
public class PicsShowActivity2 extends Activity implements View.OnClickListener, GestureDetector.OnGestureListener {
	/**
	 * image path of list
	 */
	public static final String EXTRA_PATH = "show_path";

	/**
	 * position of image list
	 */
	public static final String EXTRA_POSITION = "show_position";

	/**
	 * onCreate checks only whether this key is present and never reads its value. It takes
	 * precedence over EXTRA_LOCAL_DRAWING.
	 */
	public static final String EXTRA_RECOMMEND = "show_recomend";

	/**
	 * If present, selects the drawing-directory mode, unless EXTRA_RECOMMEND is also present.
	 */
	public static final String EXTRA_LOCAL_DRAWING = "show_local_drawing";
	/**
	 * show activity exit result code
	 */
	public int resultCode = RESULT_CANCELED;

	private static final int DELAY_MILLIS = 3000;

	/**
	 * <b>value = {@value} </b>
	 */
	private static final int REQUEST_EDIT = 0x0121;

	/**
	 * <b>value = {@value} </b>
	 */
	private static final int REQUEST_SHARE = 0x0123;

	/**
	 * picture path of list
	 */
	String path;
	/**
	 * picture position of list
	 */
	int position;
	/**
	 * pictures list
	 */
	ArrayList<PicsItem> picsList;
	/**
	 * back layout
	 */
	private LinearLayout backLayout;
	/**
	 * title's content
	 */
	TextView titleView;
	/**
	 * shown picture's count
	 */
	private TextView countView;
	/**
	 * opera button
	 */
	private ImageView operaButton;
	/**
	 * save button
	 */
	private ImageView saveButton;
	/**
	 * Recycled in onDestroy when non-null.
	 */
	private Bitmap bitmap;
	/**
	 * Set by toggleTitleBar when an animation starts. While it is true, toggleTitleBar returns at
	 * once, so taps during the 300 ms bar animation are ignored.
	 */
	public boolean animating;
	/**
	 * edit button
	 */
	ImageView editButton;
	/**
	 * Built by setupPager over picsList.
	 */
	PicsPagerAdapter pagerAdapter;
	public ImageView backgroundView;
	/**
	 * Its visibility also serves as the state of the bars: GONE means hidden. Both onBackPressed
	 * and toggleTitleBar test it.
	 */
	public RelativeLayout titleLayout;
	RelativeLayout buttonsLayout;

	TransitionViewPager pager;
	private PopupWindow popupWindow;
	private Handler handler;
	/**
	 * picture's create time
	 */
	private TextView timeView;
	/**
	 * upload button
	 */
	ImageView uploadButton;

	/**
	 * action menu
	 */
	private ActionPopupWindow actionMenu;
	/**
	 * is recommended pics
	 */
	boolean recommended;
	/**
	 * is local mydrawing
	 */
	boolean localDrawing;

	/**
	 * Receives only the events that dispatchTouchEvent chooses to pass on.
	 */
	private GestureDetector gestureDetector = null;

	/**
	 * Only ACTION_DOWN events below the back layout reach the gesture detector, so presses on the
	 * top bar are left out. getRawY is measured from the screen top while getBottom is relative to
	 * the parent, so the status bar height is added before comparing. Every event still goes on to
	 * the normal dispatch, whatever the detector does.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		int action = ev.getAction();
		if (action == MotionEvent.ACTION_DOWN) {
			if (ev.getRawY() > backLayout.getBottom() + PhoneUtil.getStatusBarHeight()) {
				gestureDetector.onTouchEvent(ev);
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * When the bars are hidden, the first back press only brings them back. Only a back press with
	 * the title bar visible ends the activity, returning resultCode.
	 */
	@Override
	public void onBackPressed() {
		if (titleLayout.getVisibility() == View.GONE) {
			toggleTitleBar();
		} else {
			setResult(resultCode);
			finish();

			if (DebugLog.transitionEnabled) {
				overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The menu is built on the first tap and reused afterwards. Its contents depend on
		// recommended, which onCreate sets once.
		case R.id.img_showpics_opera: {
			if (actionMenu == null) {
				actionMenu = new ActionPopupWindow(this, (int) MainApp.getInstance().getResources().getDimension(R.dimen.width_80));

				// add action items into popup window
				String[] actionNames;
				if (recommended) {
					actionNames = new String[] { this.getString(R.string.picsshowactivity_share) };
				} else {
					actionNames = new String[] { this.getString(R.string.picsshowactivity_share),
							this.getString(R.string.picsshowactivity_delete) };
				}
				// Each item's type is its index in actionNames, so share is 0 and delete is 1;
				// PicMenuClickListener receives these items.
				for (int i = 0; i < actionNames.length; i++) {
					ActionItem item = new ActionItem(this, actionNames[i], null);
					item.setType(i);
					item.setmTitle(actionNames[i]);
					actionMenu.addAction(item);
				}

				// set the listener
				actionMenu.setOnItemClickListener(new PicMenuClickListener(this));
			}
			actionMenu.showDropDown(v);
			break;
		}
		// The picture is copied to the shared edit background path, and the editor matching its
		// source is opened: 0 opens watercolor, 1 sketcher, and any other value ink. The viewer
		// finishes only after the copy and startActivity succeed. On any exception it stays open
		// and shows the edit error toast.
		case R.id.img_showpics_edit: {
			if (picsList.get(position).source == 0) {
				try {
					FileUtil.copyFile(new File(picsList.get(position).path), new File(DrawingConfig.cropedPracticeEditBgPath));
					Intent intent = new Intent(PicsShowActivity2.this, WaterColorDrawingActivity.class);
					intent.putExtra("edit_pic_path", DrawingConfig.cropedPracticeEditBgPath);
					startActivity(intent);
					setResult(resultCode);
					finish();

					if (DebugLog.transitionEnabled) {
						overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
					}
				} catch (Exception e) {
					e.printStackTrace();
					AppToast.makeText(PicsShowActivity2.this, R.string.picsshowactivity_picshare_editerror, Toast.LENGTH_LONG, true)
							.show();
				}
			} else if (picsList.get(position).source == 1) {
				try {
					FileUtil.copyFile(new File(picsList.get(position).path), new File(DrawingConfig.cropedPracticeEditBgPath));
					Intent intent = new Intent(PicsShowActivity2.this, SketcherDrawingActivity.class);
					intent.putExtra("edit_pic_path", DrawingConfig.cropedPracticeEditBgPath);
					startActivity(intent);
					setResult(resultCode);
					finish();

					if (DebugLog.transitionEnabled) {
						overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
					}
				} catch (Exception e) {
					e.printStackTrace();
					AppToast.makeText(PicsShowActivity2.this, R.string.picsshowactivity_picshare_editerror, Toast.LENGTH_LONG, true)
							.show();
				}
			} else {
				try {
					FileUtil.copyFile(new File(picsList.get(position).path), new File(DrawingConfig.cropedPracticeEditBgPath));
					Intent intent = new Intent(PicsShowActivity2.this, InkDrawingActivity.class);
					intent.putExtra("edit_pic_path", DrawingConfig.cropedPracticeEditBgPath);
					startActivity(intent);
					setResult(resultCode);
					finish();

					if (DebugLog.transitionEnabled) {
						overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
					}
				} catch (Exception e) {
					e.printStackTrace();
					AppToast.makeText(PicsShowActivity2.this, R.string.picsshowactivity_picshare_editerror, Toast.LENGTH_LONG, true)
							.show();
				}
			}
			break;
		}
		case R.id.img_showpics_save: {
			// A recommended picture's path points into the image loader's disk cache, which may
			// not hold the file yet. In that case a loading toast is shown instead of saving.
			if (recommended && !new File(picsList.get(position).path).exists()) {
				AppToast.makeText(PicsShowActivity2.this, R.string.picsshowactivity_pic_loading, Toast.LENGTH_LONG, true)
						.show();
				break;
			}
			try {
				DebugLog.logVerbose("", "picFile.getName()" + new File(picsList.get(position).path).getName());
				// Recommended pictures are always saved with .png. Other pictures keep the text
				// from their last dot, so /a/123.jpg gives .jpg. A path without a dot makes
				// lastIndexOf return -1, substring then throws, and the failure toast is shown.
				if (recommended) {
					BitmapUtil.copyToShareDir(picsList.get(position).path, ".png");
				} else {
					BitmapUtil.copyToShareDir(
							picsList.get(position).path,
							picsList.get(position).path
									.substring(picsList.get(position).path.lastIndexOf(".")));
				}

				AppToast.makeText(PicsShowActivity2.this, R.string.picsshowactivity_picshare_picsave_successl, Toast.LENGTH_LONG,
						false).show();
			} catch (Exception e) {
				e.printStackTrace();
				AppToast.makeText(PicsShowActivity2.this, R.string.picsshowactivity_picshare_picsave_failed, Toast.LENGTH_LONG,
						true).show();
			}
			break;
		}
		case R.id.layout_picsshow_back: {
			setResult(resultCode);
			finish();

			if (DebugLog.transitionEnabled) {
				overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
			}

			break;
		}
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ActivityStack.pushActivity(this);
		// requestWindowFeature must come before setContentView; Android throws if the content is
		// set first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_pics_show);
		animationHelper = new AnimationHelper();

		// The activity passes itself as the listener for the detector.
		gestureDetector = new GestureDetector(this, this);

		backLayout = (LinearLayout) findViewById(R.id.layout_picsshow_back);
		titleView = (TextView) findViewById(R.id.text_picsshow_title);
		countView = (TextView) findViewById(R.id.text_showpics_count);
		operaButton = (ImageView) findViewById(R.id.img_showpics_opera);
		saveButton = (ImageView) findViewById(R.id.img_showpics_save);
		editButton = (ImageView) findViewById(R.id.img_showpics_edit);
		backgroundView = (ImageView) findViewById(R.id.img_picsshow_bg);
		titleLayout = (RelativeLayout) findViewById(R.id.layout_picsshow_top_title);
		buttonsLayout = (RelativeLayout) findViewById(R.id.layout_picsshowing_btns);
		timeView = (TextView) findViewById(R.id.text_item_picshow_time);
		uploadButton = (ImageView) findViewById(R.id.img_item_picshow_upload);

		backLayout.setOnClickListener(this);
		operaButton.setOnClickListener(this);
		saveButton.setOnClickListener(this);
		editButton.setOnClickListener(this);

		// Without extras there is nothing to show, so the activity finishes at once. resultCode is
		// still RESULT_CANCELED at this point.
		Bundle bundle = getIntent().getExtras();
		if (bundle == null) {
			AppToast.makeText(this, R.string.picsshowactivity_cannotshow, Toast.LENGTH_LONG, true).show();
			setResult(resultCode);
			finish();

			if (DebugLog.transitionEnabled) {
				overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
			}

			return;
		}
		// A missing EXTRA_POSITION yields 0.
		position = bundle.getInt(EXTRA_POSITION);
		DebugLog.logInfo("", "mShowPath=" + path + "   mCurrentPosition=" + position);
		// The mode is chosen in this order: EXTRA_RECOMMEND, then EXTRA_LOCAL_DRAWING, and
		// otherwise EXTRA_PATH names a directory. Each mode gives loadPics its own callback to run
		// once the list is built.
		if (bundle.containsKey(EXTRA_RECOMMEND)) {// recommend
			recommended = true;
			titleView.setText(R.string.picsshowactivity_title_label);

			// Recommended pictures can never be edited, so the button is hidden for the whole
			// session.
			editButton.setVisibility(View.GONE);
			path = null;
			loadPics(true, new LoadNextPicAction(this));
		} else if (bundle.containsKey(EXTRA_LOCAL_DRAWING)) {// local
			localDrawing = true;
			recommended = false;

			path = null;
			loadPics(true, new ShowCurrentPicActionOld(this));
		} else {
			// The path is expected to be a directory, since loadPics lists its files.
			path = bundle.getString(EXTRA_PATH);
			recommended = false;
			loadPics(true, new ShowSimpleModeActionOld(this));
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		ActivityStack.removeActivity(this);
		// Recycling is wrapped so that a failure while freeing the bitmap does not escape
		// onDestroy.
		try {
			if (bitmap != null) {
				bitmap.recycle();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onDown(MotionEvent arg0) {
		DebugLog.logError("", "onDown");
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent arg0) {
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent arg0) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent arg0) {
		return false;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Paired with MobclickAgent.onResume in onResume.
		MobclickAgent.onPause(PicsShowActivity2.this);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// This runs on every resume, so the navigation bar is hidden again whenever the user comes
		// back to the activity.
		AppUtils.hideNavigationBar(this);

		MobclickAgent.onResume(PicsShowActivity2.this);

		// The Handler is created on the main thread here, so RefreshPicsRunnable runs there about
		// 800 ms after each resume.
		new Handler().postDelayed(new RefreshPicsRunnable(this), 800);

	}

	/**
	 * Requires picsList to be loaded; an empty list makes showPosition's picsList.get throw.
	 * showPosition and setCurrentItem run before the change listener is attached, so the first
	 * page is set up directly rather than through PageChangeListener. The counter is one-based:
	 * position 2 of 5 items shows 3/5.
	 */
	final void setupPager() {
		countView.setText(String.format("%d/%d", position + 1, picsList.size()));
		pagerAdapter = new PicsPagerAdapter(picsList);
		pager = ((TransitionViewPager) findViewById(R.id.jazzy_pager_picsshow));
		pager.setTransitionEffect(TransitionViewPager.TransitionEffect.Stack);
		pager.setAdapter(pagerAdapter);

		showPosition(position);
		pager.setPageMargin(30);
		pager.setCurrentItem(position);

		pager.setOnPageChangeListener(new PageChangeListener(this));
	}

	/**
	 * Inner pictures get one fixed label. User pictures get a label chosen by source (0, 1 or 2).
	 * Every other case returns an empty string, which showPosition treats as "keep the current
	 * title".
	 */
	String getTitle(PicsItem pictureItem) {
		if (pictureItem.picType == PicsItem.TYPE_INNER) {
			return this.getString(R.string.picsshowactivity_innner_label);
		} else if (pictureItem.picType == PicsItem.TYPE_USER) {
			if (pictureItem.source == 0) {
				return this.getString(R.string.picsshowactivity_my_water);
			} else if (pictureItem.source == 1) {
				return this.getString(R.string.picsshowactivity_my_sketcher);
			} else if (pictureItem.source == 2) {
				return this.getString(R.string.picsshowactivity_my_ink);
			}
		}

		return "";
	}

	/* animation helper */
	private AnimationHelper animationHelper;

	/**
	 * just change title bar visibility
	 */
	final void toggleTitleBar() {
		// This is the guard that drops taps made while an animation is still running.
		if (animating) {
			return;
		}
		// The bars are shown when titleLayout is GONE and hidden otherwise.
		boolean showBar = titleLayout.getVisibility() == View.GONE;
		if (showBar) {
			// show status bar
			animating = true;
			// The views are made visible before the fade from 0 to 1 starts, so the fade can be
			// seen. One AlphaAnimation instance drives both the background and the buttons. The
			// title then expands to title_height over 300 ms.
			AlphaAnimation a = new AlphaAnimation(0, 1);
			a.setDuration(300);
			a.setFillAfter(false);
			a.setAnimationListener(new FadeInListener(this));
			backgroundView.setVisibility(View.VISIBLE);
			backgroundView.startAnimation(a);
			buttonsLayout.setVisibility(View.VISIBLE);
			buttonsLayout.startAnimation(a);
			titleLayout.setVisibility(View.VISIBLE);
			AnimationHelper.expandCollapse(titleLayout, new ClearFullscreenFlagOnAnimEnd(this), (int) getResources().getDimension(
					R.dimen.title_height), true, 300);
		} else {
			// hide status bar
			animating = true;
			// This fades to 0.1, not 0. Because setFillAfter is false, the views return to full
			// alpha when the fade ends. Nothing in this branch sets them GONE; that is left to
			// HideBarsOnAnimEnd. The title collapses over the same 300 ms.
			AlphaAnimation a = new AlphaAnimation(1, 0.1f);

			a.setDuration(300);
			a.setFillAfter(false);
			a.setAnimationListener(new HideBarsOnAnimEnd(this));
			backgroundView.startAnimation(a);
			buttonsLayout.startAnimation(a);
			AnimationHelper.expandCollapse(titleLayout, new ResetAnimatingOnAnimEnd(this), (int) getResources().getDimension(
					R.dimen.title_height), false, 300);
		}
	}

	/**
	 * loadPics passes it to PicListLoader; onCreate supplies a different implementation for each
	 * mode.
	 */
	interface PicsLoadCallback {
		void onFinished();
	}

	final void onPicsChanged() {
	}

	@SuppressWarnings("rawtypes")
	class PicsPagerAdapter extends PagerAdapter {
		final PicsShowActivity2 activity = PicsShowActivity2.this;
		private ArrayList<PicsItem> pics;

		public PicsPagerAdapter(ArrayList<PicsItem> pics) {
			this.pics = pics;
		}

		/**
		 * Keeps the given list itself rather than a copy, then tells the pager to rebuild.
		 */
		public void setPics(ArrayList<PicsItem> pics) {
			this.pics = pics;
			notifyDataSetChanged();
		}

		/**
		 * Removes the view that instantiateItem recorded for this position in the pager, instead
		 * of using the object argument.
		 */
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView(pager.findViewForPosition(position));
		}

		@Override
		public int getCount() {
			if (pics == null) {
				return 0;
			}
			return pics.size();
		}

		@SuppressWarnings("unchecked")
		@Override
		public Object instantiateItem(ViewGroup container, int position) {

			View view = getItemView(position);
			container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			pager.setViewForPosition(view, position);
			return view;
		}

		@Override
		public boolean isViewFromObject(View view, Object obj) {
			// A PageContainer whose first child is the page counts as that page, so matching works
			// whether or not the pager wrapped the view.
			if (view instanceof PageContainer) {
				return ((PageContainer) view).getChildAt(0) == obj;
			} else {
				return view == obj;
			}
		}

		/**
		 * get page view
		 * 
		 * @return page view
		 */
		private View getItemView(int position) {
			DebugLog.logError("", "getItemView position=" + position);
			// Inflated without a parent because instantiateItem adds it with explicit MATCH_PARENT
			// params.
			View ret = getLayoutInflater().inflate(R.layout.item_pics_show, null);
			TouchImageView img = (TouchImageView) ret.findViewById(R.id.img_item_picshow);
			ImageLoader.getInstance().displayImage(pics.get(position).uri, img, ImageOptionsProvider.getInstance().getDefaultOptions());
			img.setOnClickListener(new ToggleTitleBarClickListener(this));
			return ret;
		}
	}

	/**
	 * one picture shown in the pager
	 */
	public class PicsItem {
		public static final int TYPE_USER = 1;
		public static final int TYPE_INNER = 4;
		public static final int TYPE_LOCAL = 2;
		public static final int TYPE_RECOMMEND = 3;
		/**
		 * For a recommended item this is the disk cache file for its url, which may not exist yet.
		 */
		public String path;
		public String uri;
		public Long timestamp;
		public int picType;
		public int source;
		/**
		 * Recommended items are always marked uploaded. For local pictures the flag is true when a
		 * hidden marker file named "." plus the timestamp exists in the scanned directory.
		 */
		boolean uploaded;
	}

	@SuppressWarnings("unchecked")
	final void loadPics(boolean async, PicsLoadCallback callback) {

		// With async the scan runs on a pool thread behind a progress dialog. Otherwise it
		// runs on the calling thread and replaces picsList.
		if (async) {
			AdProgressDialog.showProgress(this, "", false, false, null, null);
			ThreadPoolManager.getInstance().execute(new PicListLoader(this, callback));
		} else {
			// Each url becomes one item whose path is where the disk cache would keep that url,
			// whether or not it has been downloaded.
			if (recommended) {
				String urlsQuery = UrlConfigChecker.getInstance().getUrlsQuery();

				picsList = new ArrayList<PicsItem>();
				// The regex escapes | because it means alternation. An empty query still yields
				// one empty url; only a string of separators such as "|" gives an empty list.
				for (String url : urlsQuery.split("\\|")) {
					PicsItem item = new PicsItem();
					item.uploaded = true;
					item.path = ImageLoader.getInstance().getDiscCache().get(url).getAbsolutePath();
					item.uri = url;
					item.picType = PicsItem.TYPE_RECOMMEND;
					picsList.add(item);
				}
			} else if (localDrawing) {
				// get mydrawing
				picsList = new ArrayList<PicsItem>();
				File practiceDir = new File(DrawingConfig.practiceDir);
				File[] fileList = practiceDir.listFiles();
				if (fileList != null) {
					for (File file : fileList) {
						String fileName = file.getName();
						if (fileName.endsWith(".png") || fileName.endsWith(".jpg")) {
							try {
								PicsItem item = new PicsItem();
								// The name without its extension must be a number; for example,
								// 1500000000000.png gives 1500000000000. Any other name throws
								// NumberFormatException, and the catch skips that file.
								item.timestamp = Long.parseLong(fileName.replace(fileName.substring(fileName.lastIndexOf(".")), ""));
								item.path = file.getAbsolutePath();
								item.source = 0;
								item.uri = "file://" + file.getAbsolutePath();
								// small numbers in the file name mark built-in pictures
								if (item.timestamp > 2000000) {
									item.picType = PicsItem.TYPE_USER;
									// check uploaded file identifier
									if (new File(DrawingConfig.practiceDir + "/." + item.timestamp).exists()) {
										item.uploaded = true;
									} else {
										item.uploaded = false;
									}
								} else {
									item.picType = PicsItem.TYPE_INNER;
								}
								picsList.add(item);
							} catch (Exception ex) {
								ex.printStackTrace();
							}
						}
					}
				}

				File sketcherDir = new File(DrawingConfig.sketcherDir);
				fileList = sketcherDir.listFiles();
				if (fileList != null) {
					for (File file : fileList) {
						String fileName = file.getName();
						if (fileName.endsWith(".png") || fileName.endsWith(".jpg")) {
							try {
								PicsItem item = new PicsItem();
								item.timestamp = Long.parseLong(fileName.replace(fileName.substring(fileName.lastIndexOf(".")), ""));
								item.path = file.getAbsolutePath();
								item.source = 1;
								item.uri = "file://" + file.getAbsolutePath();
								if (item.timestamp > 2000000) {
									item.picType = PicsItem.TYPE_USER;
									if (new File(DrawingConfig.sketcherDir + "/." + item.timestamp).exists()) {
										item.uploaded = true;
									} else {
										item.uploaded = false;
									}
								} else {
									item.picType = PicsItem.TYPE_INNER;
								}
								picsList.add(item);
							} catch (Exception ex) {
								ex.printStackTrace();
							}
						}
					}
				}

				File inkDir = new File(DrawingConfig.inkDir);
				fileList = inkDir.listFiles();
				if (fileList != null) {
					for (File file : fileList) {
						String fileName = file.getName();
						if (fileName.endsWith(".png") || fileName.endsWith(".jpg")) {
							try {
								PicsItem item = new PicsItem();
								item.timestamp = Long.parseLong(fileName.replace(fileName.substring(fileName.lastIndexOf(".")), ""));
								item.path = file.getAbsolutePath();
								item.source = 2;
								item.uri = "file://" + file.getAbsolutePath();
								if (item.timestamp > 2000000) {
									item.picType = PicsItem.TYPE_USER;

									if (new File(DrawingConfig.inkDir + "/." + item.timestamp).exists()) {
										item.uploaded = true;
									} else {
										item.uploaded = false;
									}
								} else {
									item.picType = PicsItem.TYPE_INNER;
								}
								picsList.add(item);
							} catch (Exception ex) {
								ex.printStackTrace();
							}
						}
					}
				}
				try {
					// Pictures from all three directories are merged into one list and ordered by
					// ActivityTimeComparator. If the sort fails, the error is logged and the list
					// is kept as it stands.
					Collections.sort(picsList, new ActivityTimeComparator(this));
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				picsList = new ArrayList<PicsItem>();
				// Files are sorted with FileComparator(false, 0) before filtering. Only paths that
				// contain "practice" are given a user or inner type and an upload flag. All other
				// files are TYPE_LOCAL with source 0.
				File file = new File(path);
				File[] fileList = file.listFiles();
				if (fileList != null) {
					Arrays.sort(fileList, new FileComparator(false, 0));
					for (File f : fileList) {
						String fileName = f.getName();
						if (fileName.endsWith(".png") || fileName.endsWith(".jpg")) {
							try {
								PicsItem item = new PicsItem();
								item.timestamp = Long.parseLong(fileName.replace(fileName.substring(fileName.lastIndexOf(".")), ""));
								item.path = f.getAbsolutePath();
								item.source = 0;
								item.uri = "file://" + f.getAbsolutePath();
								if (item.path.contains("practice")) {
									if (item.timestamp > 2000000) {
										item.picType = PicsItem.TYPE_USER;
										if (new File(DrawingConfig.practiceDir + "/." + item.timestamp).exists()) {
											item.uploaded = true;
										} else {
											item.uploaded = false;
										}
									} else {
										item.picType = PicsItem.TYPE_INNER;
									}
								} else {
									item.picType = PicsItem.TYPE_LOCAL;
								}
								picsList.add(item);
							} catch (Exception ex) {
								ex.printStackTrace();
							}
						}
					}
				}
			}
		}
	}
	@SuppressWarnings("unchecked")
	void showPosition(int newPosition) {
		DebugLog.logError("", "arg0=" + newPosition);
		position = newPosition;
		countView.setText(String.format("%d/%d", position + 1, picsList.size()));

		// The title and edit button change per picture only in local drawing mode, where inner
		// pictures cannot be edited. In path mode the edit button keeps whatever state it already
		// has.
		if (!recommended) {
			if (localDrawing) {
				if (getTitle(picsList.get(position)).length() > 0) {
					titleView.setText(getTitle(picsList.get(position)));
				}
				editButton.setVisibility(picsList.get(position).picType == PicsItem.TYPE_INNER ? View.GONE : View.VISIBLE);
			}
		} else {
			// recommend
			editButton.setVisibility(View.GONE);
		}

		DebugLog.logError("", "mPicsList.get(mCurrentPosition).picType=" + picsList.get(position).picType);
		// Recommended and inner pictures show no time and no upload button. Other pictures show
		// their timestamp. Only user pictures that have not been uploaded get the upload button,
		// and a new listener is attached to it on each call.
		if (picsList.get(position).picType != PicsItem.TYPE_RECOMMEND && picsList.get(position).picType != PicsItem.TYPE_INNER) {
			try {
				// If formatting fails, the error is logged and the previous text stays.
				timeView.setText(TimeUtil.formatDateTime(picsList.get(position).timestamp));
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (picsList.get(position).picType == PicsItem.TYPE_USER && !picsList.get(position).uploaded) {
				uploadButton.setVisibility(View.VISIBLE);
				DebugLog.logError("", "upload btn visible");
				uploadButton.setOnClickListener(new UploadClickListener(this));
			} else {
				uploadButton.setVisibility(View.GONE);
				DebugLog.logError("", "upload btn gone");
			}
		} else {
			DebugLog.logError("", "upload btn gone");
			uploadButton.setVisibility(View.GONE);
			try {
				timeView.setText("");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (picsList.get(position).picType != PicsItem.TYPE_USER) {
			int picType = picsList.get(position).picType;
		}
	}

	/**
	 * The body holds version, channel and Base64 device info. NO_WRAP keeps the device info on one
	 * line. The subject gets a suffix for the source, numbered as for the editors, and one for the
	 * network type. uploadPosition is passed through to the result callback.
	 */
	final void shareByEmail(final int uploadPosition) {
		String description = "Version:" + AppUtils.getVersionName();
		description = description + "\nChannel Id = " + AppUtils.getUmengChannel();
		description = description + "\n"
				+ new String(Base64.encode(PhoneUtil.getDeviceInfo(MainApp.getInstance()).getBytes(), Base64.NO_WRAP));
		description = description + "";
		ArrayList<String> filesPaths = new ArrayList<String>();
		// The attachment is the picture at position, read when the mail is built.
		filesPaths.add(picsList.get(position).path);
		String source = "";
		switch (picsList.get(position).source) {
		case 0:
			source = " - 水彩";
			break;
		case 1:
			source = " - 素描";
			break;
		case 2:
			source = " - 水墨";
			break;
		default:
			source = " - ";
			break;
		}

		AdProgressDialog.showProgress(this, R.string.picsshowactivity_picshare_uploading, false, true, null, null);

		// The subject ends with -WiFi or -NotWiFi, depending on the connection state at the moment
		// of sending.
		MailSender.newInstance().sendMail(
				"" + getString(R.string.picsshowactivity_picshare_uploadtitle_email) + source
						+ (NetworkUtil.isWifiConnected(MainApp.getInstance()) ? "-WiFi" : "-NotWiFi"), description,
				filesPaths, new UploadResultCallback(this, uploadPosition));
	}
}
