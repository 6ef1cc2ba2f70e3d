/*
 * Lets the user package a set of drawings for upload and mail them with author details. onCreate
 * takes the picture paths from the "pics" extra and finishes at once if there are fewer than
 * ActivityPackageUploadSelect.MIN_PICS. Otherwise it starts ZipPicsRunnable on its own thread to
 * zip them into zipPath. UploadResultRunnable then sets zipFinished and zipSize on the UI thread,
 * and the OK button checks that flag. Publishing runs startPublish (agreement, network and Wi-Fi
 * checks) and then uploadPackage, which bundles that zip, an intro text and any extra grid photos
 * into finalZipPath and mails it. onDestroy deletes all three temporary files.
 */
package com.obribex.drawing.zipupload;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.TemplateAd;
import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoSelectorActivity;
import com.umeng.analytics.MobclickAgent;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.ThreadPoolManager;
import com.obribex.drawing.share.MailSender;
import com.obribex.drawing.util.ActivityStack;
import com.obribex.drawing.util.AppUtils;
import com.obribex.drawing.util.FileUtil;
import com.obribex.drawing.util.NetworkUtil;
import com.obribex.drawing.util.PhoneUtil;
import com.obribex.drawing.util.ResourceHelper;
import com.obribex.drawing.util.ZipUtil;
import com.obribex.drawing.view.AdHelper;
import com.obribex.drawing.view.AdProgressDialog;
import com.obribex.drawing.view.AnimatedDialog;
import com.obribex.drawing.view.AppToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ActivityUpload extends Activity implements View.OnClickListener {

	/**
	 * Request code that onActivityResult matches to recognise a result from PhotoSelectorActivity.
	 */
	private static final int REQUEST_PICK = 102;
	/**
	 * Sent to the selector as "key_max". It is also the count at which the grid stops adding a
	 * trailing "default" entry.
	 */
	private static final int MAX_PHOTOS = 9;

	/**
	 * Intent extra key whose string list becomes picPaths; ZipPicsRunnable zips every path in it.
	 */
	public static final String PICS_KEY = "pics";

	private TextView agreementText;
	TextView okButton;
	private LinearLayout layoutBack;
	private EditText authorEdit, introEdit;
	TextView sizeText;
	/**
	 * Its checked state stands for acceptance of the publish agreement. startPublish will not
	 * upload until it is checked.
	 */
	CheckBox zipCheckBox;

	ArrayList<String> picPaths;
	/**
	 * Grid entries. A trailing entry set with a("default") is kept while the list is under
	 * MAX_PHOTOS. ComputeTotalSizeRunnable reads this list on a pool thread.
	 */
	ArrayList<PhotoModel> photos;
	private GridView gridView;
	private PhotoGridAdapter adapter;

	String zipPath;
	private String finalZipPath;
	private String introPath;

	AnimatedDialog dialog;
	/**
	 * zipSize stays 0 until UploadResultRunnable records the zip length. totalSize is zipSize plus
	 * the length of each existing grid photo file.
	 */
	long zipSize, totalSize;
	/**
	 * Set by UploadResultRunnable once the background zip is complete; the file itself exists from
	 * the first byte written.
	 */
	boolean zipFinished;
	boolean pendingClose;
	/**
	 * Once true, ticking the checkbox no longer reopens the agreement dialog.
	 */
	private boolean agreed;
	private TemplateAd templateAd;
	private BannerAd bannerAd;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			// The selector's result replaces the whole list, and a "default" entry is appended
			// only if the pick is below MAX_PHOTOS. For example, 4 picks give 5 entries (two grid
			// rows), while 9 picks give 9 entries with no trailing entry.
			if (requestCode == REQUEST_PICK) {
				Bundle bundle = data.getExtras();
				List<PhotoModel> pics = (List<PhotoModel>) bundle.getSerializable("photos");
				photos.clear();
				adapter.notifyDataSetChanged();
				photos.addAll(pics);
				if (photos.size() < MAX_PHOTOS) {
					PhotoModel photoModel = new PhotoModel();
					photoModel.a("default");
					photos.add(photoModel);
				}

				adjustGridHeight();

				adapter.notifyDataSetChanged();

				updateTotalSize();
			}
		}
	}

	@Override
	public void onBackPressed() {
		finishWithAnimation();
		if (DebugLog.transitionEnabled) {
			overridePendingTransition(R.anim.alpha_in, R.anim.right_out);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Tapping the agreement text shows the dialog with needPublish false and sets agreed right
		// away, before the user answers it.
		case R.id.text_uploadzip_agreement:
			showAgreement(false);
			agreed = true;
			break;
		case R.id.layout_uploadzip_back:
			finishWithAnimation();
			if (DebugLog.transitionEnabled) {
				overridePendingTransition(R.anim.alpha_in, R.anim.right_out);
			}
			break;
		case R.id.img_uploadzip_ok:
			// Publishing is allowed only once the background zip is finished. Before that, a toast
			// reports that zipping is still running.
			if (zipFinished) {
				startPublish();
			} else {
				AppToast.makeText(this, R.string.str_zipupload_ziping, Toast.LENGTH_LONG,
						true).show();
			}
			break;
		case R.id.checkbox_uploadzip:
			// Ticking the box without having agreed opens the dialog. Choosing reject there clears
			// the box again through RejectAgreementListener.
			if (zipCheckBox.isChecked() && !agreed) {
				showAgreement(false);
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_upload);

		ActivityStack.pushActivity(this);

		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		if (bundle != null) {
			if (bundle.containsKey(PICS_KEY)) {
				picPaths = bundle.getStringArrayList(PICS_KEY);
			}
		}

		// Finishing and returning here happens before any view is bound or the zip thread starts,
		// so nothing else in onCreate runs for a short or missing list.
		if (picPaths == null || picPaths.size() < ActivityPackageUploadSelect.MIN_PICS) {
			finish();
			return;
		}

		layoutBack = (LinearLayout) findViewById(R.id.layout_uploadzip_back);
		sizeText = (TextView) findViewById(R.id.text_uploadzip_sizezip);
		okButton = (TextView) findViewById(R.id.img_uploadzip_ok);
		agreementText = (TextView) findViewById(R.id.text_uploadzip_agreement);
		authorEdit = (EditText) findViewById(R.id.edit_uploadzip_author);
		introEdit = (EditText) findViewById(R.id.edit_uploadzip_intro);
		zipCheckBox = (CheckBox) findViewById(R.id.checkbox_uploadzip);
		zipCheckBox.setOnClickListener(this);

		agreementText.setOnClickListener(this);
		okButton.setOnClickListener(this);
		layoutBack.setOnClickListener(this);

		initGrid();

		try {
			// Prefills the author field from saved preferences and puts the cursor at its end. Any
			// exception is only logged.
			if (!DrawingPrefs.newInstance().getAuthorName().equals("")) {
				authorEdit.setText(DrawingPrefs.newInstance().getAuthorName());
				authorEdit.setSelection(DrawingPrefs.newInstance()
						.getAuthorName().length());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Both zip names share one timestamp, while the intro file has a fixed name in the same
		// temporary directory.
		long tm = System.currentTimeMillis();
		zipPath = DrawingConfig.tempZipDir + "/" + tm + ".zip";
		finalZipPath = DrawingConfig.tempZipDir + "/" + tm + "final" + ".zip";
		introPath = DrawingConfig.tempZipDir + "/intro.txt";

		// Must run after zipPath is assigned, because ZipPicsRunnable writes to that path.
		startZipThread();
	}

	@Override
	protected void onDestroy() {
		if (dialog != null) {
			try {
				dialog.dismiss();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		super.onDestroy();
		ActivityStack.removeActivity(this);

		AdHelper.destroyAds(null, templateAd, bannerAd);

		// Deletes each temporary file if it exists, so nothing from this session stays in the
		// temporary zip directory.
		try {
			if (new File(zipPath).exists()) {
				new File(zipPath).delete();
			}

			if (new File(introPath).exists()) {
				new File(introPath).delete();
			}

			if (new File(finalZipPath).exists()) {
				new File(finalZipPath).delete();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			FileUtil.clearDir(new File(DrawingConfig.tempShareDir), false);
		} catch (Exception e) {
			e.printStackTrace();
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

		// The ad objects are created on the first resume only and reused on later resumes.
		if (this.templateAd == null) {
			this.templateAd = new TemplateAd();
		}

		if (this.bannerAd == null) {
			this.bannerAd = new BannerAd();
		}

		ViewGroup adCon = (ViewGroup) findViewById(R.id.ad_template);
		AdHelper.showTemplateOrBanner(this, this.templateAd, this.bannerAd, adCon, 51, 0, 4000, true);
	}

	/**
	 * Starts the grid with a single "default" entry and a height of one third of the screen width.
	 */
	private void initGrid() {
		gridView = (GridView) findViewById(R.id.grid_uploadzip);
		photos = new ArrayList<PhotoModel>();
		PhotoModel photoModel = new PhotoModel();
		photoModel.a("default");
		photos.add(photoModel);
		adapter = new PhotoGridAdapter(this, photos);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new PhotoItemClickListener(this));
		ViewGroup.LayoutParams params = gridView.getLayoutParams();
		params.height = MainApp.getInstance().getScreenWidth() / 3;
		gridView.setLayoutParams(params);
	}

	private void finishWithAnimation() {
		if (pendingClose) {
			this.finish();
			if (DebugLog.transitionEnabled) {
				overridePendingTransition(R.anim.alpha_in, R.anim.right_out);
			}
		} else {
			this.finish();
			if (DebugLog.transitionEnabled) {
				overridePendingTransition(R.anim.alpha_in, R.anim.right_out);
			}
		}
	}

	private void adjustGridHeight() {
		// The row count follows the entry count, including any trailing "default" entry: 7 to 9
		// entries give three rows, 4 to 6 give two, and up to 3 give one. Each row is itemWidth
		// tall.
		int itemWidth = (MainApp.getInstance().getScreenWidth() - (int) getResources().getDimension(R.dimen.width_40)) / 3;
		if (photos.size() > 6) {
			ViewGroup.LayoutParams params = gridView.getLayoutParams();
			params.height = 3 * itemWidth;
			gridView.setLayoutParams(params);
		} else if (photos.size() > 3) {
			ViewGroup.LayoutParams params = gridView.getLayoutParams();
			params.height = 2 * itemWidth;
			gridView.setLayoutParams(params);
		} else {
			ViewGroup.LayoutParams params = gridView.getLayoutParams();
			params.height = itemWidth;
			gridView.setLayoutParams(params);
		}
	}

	private void updateTotalSize() {
		// The total is computed on the shared thread pool because it reads file lengths. The
		// result reaches sizeText through SizeDisplayRunnable.
		ThreadPoolManager.getInstance().execute(new ComputeTotalSizeRunnable(this));
	}

	/**
	 * 显示发布协议
	 */
	private void showAgreement(final boolean needPublish) {
		// needPublish travels to AgreeAgreementListener, so agreeing during a publish attempt
		// calls startPublish again, while agreeing from the checkbox or text only ticks the box.
		final String agreement = ResourceHelper.readAsset(
				MainApp.getInstance(), "publish_pic_agreement.txt");
		AnimatedDialog.Builder builder = new AnimatedDialog.Builder(this)
				.setTitle(R.string.publishactivity_alience)
				.setMessage(agreement, Gravity.LEFT)
				.setPositiveButton(R.string.str_agree, new AgreeAgreementListener(this, needPublish))
				.setNegativeButton(R.string.str_reject, new RejectAgreementListener(this)).setCancelable(false);
		builder.create().show();
	}

	final void startPublish() {
		// The author name is saved only when the field is not empty, so a blank field keeps the
		// previous saved name.
		if (!TextUtils.isEmpty(authorEdit.getText())) {
			DrawingPrefs.newInstance().setAuthorName(
					authorEdit.getText().toString().trim());
		}

		// With the box unchecked, the keyboard is hidden and the agreement is shown with
		// needPublish true. Agreeing ticks the box and re-enters startPublish, which then gets
		// past this check.
		if (!zipCheckBox.isChecked()) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm.isActive()) {
				imm.hideSoftInputFromWindow(authorEdit.getWindowToken(), 0);
			}

			showAgreement(true);
			return;
		}

		if (!NetworkUtil.isNetworkAvailable(MainApp.getInstance())) {
			AppToast.makeText(ActivityUpload.this,
					R.string.publishactivity_newerror, Toast.LENGTH_LONG, true).show();
			return;
		}

		// On a network other than Wi-Fi the user must confirm. Yes calls uploadPackage through
		// PublishConfirmListener, and No only dismisses the dialog.
		if (!NetworkUtil.isWifi(MainApp.getInstance())) {
			new AnimatedDialog.Builder(this)
					.setTitle(R.string.str_tip)
					.setMessage(R.string.publishactivity_netalarm,
							Gravity.LEFT)
					.setPositiveButton(R.string.str_yes, new PublishConfirmListener(this))
					.setNegativeButton(R.string.str_no, new DismissListener(this))
					.setCancelable(false).create().show();
			return;
		}

		uploadPackage();
	}

	private void startZipThread() {
		new Thread(new ZipPicsRunnable(this)).start();
	}

	final void uploadPackage() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm.isActive()) {
			imm.hideSoftInputFromWindow(authorEdit.getWindowToken(), 0);
		}

		String author = authorEdit.getText().toString();
		// The same msg text is written to introPath and used as the mail body. The device info is
		// Base64 encoded with no line wrapping so it stays on one line.
		String intro = "" + introEdit.getText().toString();
		String versionName = "" + AppUtils.getVersionName();
		String umengChannel = "\nChannel Id = " + AppUtils.getUmengChannel();
		String deviceInfo = "\n" + new String(Base64.encode(PhoneUtil.getDeviceInfo(MainApp.getInstance()).getBytes(), Base64.NO_WRAP));
		final String msg = "" + "\nAuthor:" + author + "\nIntro:" + intro
				+ "\nVersion:" + versionName + umengChannel + deviceInfo;

		try {
			// If the intro cannot be written, an error dialog is shown and nothing is zipped or
			// sent.
			if (!FileUtil.writeString(msg, new File(introPath), false)) {
				new AnimatedDialog.Builder(this)
						.setTitle(R.string.str_tip)
						.setMessage(R.string.str_zipupload_error,
								Gravity.LEFT)
						.setPositiveButton(R.string.str_ok, new ZipErrorListener(this))
						.setCancelable(false).create().show();
				return;
			}

			// The final archive holds, in order, the zip made at start-up, the intro file, and
			// each grid entry not marked "default" whose a() value names an existing file.
			ArrayList<File> files = new ArrayList<File>();
			files.add(new File(zipPath));
			files.add(new File(introPath));

			if (photos != null && photos.size() > 0) {
				for (PhotoModel photoModel : photos) {
					if (!photoModel.a().equals("default")) {
						File photoFile = new File(photoModel.a());
						if (photoFile.exists()) {
							files.add(photoFile);
						}
					}
				}
			}

			ZipUtil.zipFiles(files, new File(finalZipPath));
		} catch (Exception e) {
			e.printStackTrace();
			// Any exception while bundling shows a file error dialog and stops before the progress
			// dialog or the mail.
			new AnimatedDialog.Builder(this)
					.setTitle(R.string.str_tip)
					.setMessage(R.string.str_zipupload_filefailed,
							Gravity.LEFT)
					.setPositiveButton(R.string.str_ok, new FileErrorListener(this))
					.setCancelable(false).create().show();
			return;
		}

		ArrayList<String> attachPathes = new ArrayList<String>();
		attachPathes.add(finalZipPath);

		// The progress dialog stays up while SendMailCallback receives the outcome of the send.
		AdProgressDialog.showProgress(ActivityUpload.this,
				R.string.publishactivity_uploading, false, true, null, null);

		// The Wi-Fi state is read again when the mail is sent, so the subject suffix reflects the
		// connection at that moment.
		MailSender.newInstance().sendMail(
				"【手绘批量上传】"
						+ (NetworkUtil.isWifi(MainApp.getInstance()) ? "-WiFi"
								: "-NotWiFi"), msg, attachPathes,
				new SendMailCallback(this));
	}

	/**
	 * Lets PhotoItemClickListener reach the private openPhotoSelector.
	 */
	static void startPhotoSelector(ActivityUpload activity, boolean editing) {
		activity.openPhotoSelector(editing);
	}

	private void openPhotoSelector(final boolean editing) {
		// Copies the grid list minus a trailing "default" entry, so the selector gets only the
		// real picks as its pre-selection.
		ArrayList<PhotoModel> selectedPhotos = new ArrayList<PhotoModel>();
		if (photos.size() > 0) {
			selectedPhotos.addAll(photos);
			if (selectedPhotos.get(selectedPhotos.size() - 1).a()
					.equals("default")) {
				selectedPhotos.remove(selectedPhotos.size() - 1);
			}
		}

		Intent intent = new Intent(this, PhotoSelectorActivity.class);
		intent.putExtra("key_max", MAX_PHOTOS);
		Bundle bundle = new Bundle();
		bundle.putParcelableArrayList("selected",
				selectedPhotos);
		intent.putExtras(bundle);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		startActivityForResult(intent, REQUEST_PICK);
	}

	public void removePhoto(int position) {
		photos.remove(position);
		// After a removal, a "default" entry is appended unless the last entry already is one. For
		// example, removing one of 9 real photos leaves 8 plus a trailing "default" entry, and the
		// grid shrinks from three rows to three only if the count drops below 7.
		if (!photos.get(photos.size() - 1).a().equals("default")) {
			PhotoModel photoModel = new PhotoModel();
			photoModel.a("default");
			photos.add(photoModel);
		}

		adjustGridHeight();
		adapter.notifyDataSetChanged();
	}
}
