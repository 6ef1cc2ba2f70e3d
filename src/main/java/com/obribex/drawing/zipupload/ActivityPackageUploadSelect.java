/*
 * Lets the user choose which of their drawings go into a batch upload. onCreate hides the list,
 * shows a progress dialog and starts a scan on the thread pool; this class itself never fills
 * picFiles, creates adapter or makes listView visible again, and those fields are package-visible.
 * PicGridAdapter lays pictures out three per row and reads selectedPaths to draw check marks,
 * while within this class only updateSelection changes that list, and it refreshes the title count
 * each time. The next button passes a copy of the ticked paths on and closes this screen, and back
 * asks for confirmation whenever anything is ticked.
 */
package com.obribex.drawing.zipupload;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.ThreadPoolManager;
import com.obribex.drawing.bean.PracticePicFile;
import com.obribex.drawing.util.ActivityStack;
import com.obribex.drawing.util.AppUtils;
import com.obribex.drawing.util.ImageOptionsProvider;
import com.obribex.drawing.view.AdProgressDialog;
import com.obribex.drawing.view.AnimatedDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * First step of the batch upload (from the practice tab): the user's own drawings of the
 * practice, sketcher and ink folders (ScanPicFilesRunnable), three to a row, uploaded ones
 * marked. Tapping a picture ticks or unticks it; "next" hands the ticked paths to ActivityUpload
 * under its PICS_KEY, which needs at least MIN_PICS of them.
 */
public class ActivityPackageUploadSelect extends Activity implements View.OnClickListener {

	/**
	 * ActivityUpload closes at once with fewer paths.
	 */
	static final int MIN_PICS = 5;

	/**
	 * Starts empty; nothing in this class adds to it.
	 */
	List<PracticePicFile> picFiles = new ArrayList<PracticePicFile>();
	/**
	 * Absolute paths of the ticked pictures, in the order they were ticked.
	 */
	ArrayList<String> selectedPaths = new ArrayList<String>();
	/**
	 * Hidden in onCreate while the scan runs; this class never shows it again.
	 */
	ListView listView;
	/**
	 * Never assigned in this class, so it stays null unless set from elsewhere in the package.
	 */
	PicGridAdapter adapter;
	private TextView titleText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView, or it throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_package_upload_select);
		// Paired with removeActivity in onDestroy so the stack never keeps a destroyed screen.
		ActivityStack.pushActivity(this);

		findViewById(R.id.layout_uploadselect_back).setOnClickListener(this);
		findViewById(R.id.text_uploadselect_next).setOnClickListener(this);
		titleText = (TextView) findViewById(R.id.text_uploadselect_title);
		listView = (ListView) findViewById(R.id.list_uploadselect);
		listView.setVisibility(View.GONE);
		// Shows the count 0 before anything is ticked.
		updateTitle();

		// ShowPicListRunnable closes the dialog once the scan is done.
		AdProgressDialog.showProgress(this, "", false, false, null, null);
		// The folder scan runs on a pool thread so file access does not block the UI thread.
		ThreadPoolManager.getInstance().execute(new ScanPicFilesRunnable(this));
	}

	/**
	 * Ticks (select true) or unticks a picture by its absolute path.
	 */
	final void updateSelection(String path, boolean select) {
		if (select) {
			// The contains check keeps paths unique, so the title count matches distinct pictures:
			// ticking A, B, then A again leaves [A, B] and shows 2.
			if (!selectedPaths.contains(path)) {
				selectedPaths.add(path);
			}
		} else {
			// Removing a path that was never ticked is a no-op, and the title is still refreshed.
			selectedPaths.remove(path);
		}
		updateTitle();
	}

	private void updateTitle() {
		titleText.setText(getString(R.string.uploadselect_title, selectedPaths.size()));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.layout_uploadselect_back:
				onBackPressed();
				break;
			case R.id.text_uploadselect_next:
				// With 4 ticked, 4 < 5, so the tip dialog appears and the screen stays open; with
				// 5 or more it moves on.
				if (selectedPaths.size() < MIN_PICS) {
					new AnimatedDialog.Builder(this)
							.setTitle(R.string.str_tip)
							.setMessage(getString(R.string.uploadselect_tooless, MIN_PICS), Gravity.LEFT)
							.setPositiveButton(R.string.str_ok, new DismissDialogListener(this))
							.setCancelable(false).create().show();
					return;
				}
				Intent intent = new Intent(this, ActivityUpload.class);
				// Passes a copy, so the extra does not share the list this screen goes on
				// changing.
				intent.putStringArrayListExtra(ActivityUpload.PICS_KEY, new ArrayList<String>(selectedPaths));
				startActivity(intent);
				// Finishing right after starting the next screen removes this one from the back
				// stack, so back from ActivityUpload does not return here.
				finish();
				if (DebugLog.transitionEnabled) {
					// Android applies a custom transition only when it is called right after
					// startActivity or finish.
					overridePendingTransition(R.anim.right_in, R.anim.alpha_out);
				}
				break;
		}
	}

	/**
	 * With pictures ticked, leaving asks first.
	 */
	@Override
	public void onBackPressed() {
		// Without calling super, this method finishes the screen itself when nothing is ticked;
		// otherwise the dialog decides.
		if (selectedPaths.size() > 0) {
			new AnimatedDialog.Builder(this)
					.setTitle(R.string.str_tip)
					.setMessage(R.string.uploadselect_backtip, Gravity.LEFT)
					.setPositiveButton(R.string.str_ok, new DismissAndFinishListener(this))
					.setNegativeButton(R.string.str_cancel, new DismissDialogListener(this))
					.setCancelable(false).create().show();
			return;
		}
		finish();
		if (DebugLog.transitionEnabled) {
			overridePendingTransition(R.anim.alpha_in, R.anim.right_out);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Applied on every resume so the navigation bar is hidden again after the screen returns
		// to the front.
		AppUtils.hideNavigationBar(this);
		// Paired with MobclickAgent.onPause so the analytics library can time this screen.
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityStack.removeActivity(this);
	}

	/**
	 * Rows of three pictures; each cell toggles its picture (Toggle*PicListener).
	 */
	class PicGridAdapter extends BaseAdapter {

		final ActivityPackageUploadSelect activity;
		/**
		 * Each array holds three slots; rebuilt wholesale by buildRows.
		 */
		private List<PracticePicFile[]> rows = new ArrayList<PracticePicFile[]>();
		private final LayoutInflater inflater;

		PicGridAdapter(ActivityPackageUploadSelect activity, List<PracticePicFile> pics) {
			this.activity = activity;
			inflater = LayoutInflater.from(activity);
			// Rows are built before the first getCount call, so the list never reads an empty
			// placeholder.
			buildRows(pics);
		}

		void setPics(List<PracticePicFile> pics) {
			buildRows(pics);
			// notifyDataSetChanged makes the ListView call getCount and getView again with the new
			// rows.
			notifyDataSetChanged();
		}

		/**
		 * Slots after the last picture of the last row stay null.
		 */
		private void buildRows(List<PracticePicFile> pics) {
			// A fresh list replaces the old one, so calling this again drops earlier rows. Seven
			// pictures give [0,1,2], [3,4,5], [6,null,null], so getCount returns 3; an empty list
			// gives no rows.
			rows = new ArrayList<PracticePicFile[]>();
			PracticePicFile[] row = null;
			for (int i = 0; i < pics.size(); i++) {
				// A new row starts only at indexes 0, 3, 6 and so on, so every row has a picture
				// in its first slot.
				if (i % 3 == 0) {
					row = new PracticePicFile[3];
					rows.add(row);
				}
				row[i % 3] = pics.get(i);
			}
		}

		@Override
		public int getCount() {
			return rows.size();
		}

		@Override
		public Object getItem(int position) {
			return rows.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				// Views are inflated only when the ListView has none to recycle; the holder then
				// caches the twelve lookups.
				convertView = inflater.inflate(R.layout.item_uploadselect_pics, null);
				holder = new ViewHolder();
				holder.layouts[0] = (RelativeLayout) convertView.findViewById(R.id.layout_item_uploadselect1);
				holder.layouts[1] = (RelativeLayout) convertView.findViewById(R.id.layout_item_uploadselect2);
				holder.layouts[2] = (RelativeLayout) convertView.findViewById(R.id.layout_item_uploadselect3);
				holder.images[0] = (ImageView) convertView.findViewById(R.id.img_item_uploadselect1);
				holder.images[1] = (ImageView) convertView.findViewById(R.id.img_item_uploadselect2);
				holder.images[2] = (ImageView) convertView.findViewById(R.id.img_item_uploadselect3);
				holder.checks[0] = (ImageView) convertView.findViewById(R.id.img_item_uploadselect_check1);
				holder.checks[1] = (ImageView) convertView.findViewById(R.id.img_item_uploadselect_check2);
				holder.checks[2] = (ImageView) convertView.findViewById(R.id.img_item_uploadselect_check3);
				holder.uploaded[0] = (TextView) convertView.findViewById(R.id.text_item_uploadselect_uploaded1);
				holder.uploaded[1] = (TextView) convertView.findViewById(R.id.text_item_uploadselect_uploaded2);
				holder.uploaded[2] = (TextView) convertView.findViewById(R.id.text_item_uploadselect_uploaded3);
				// Square cells of the thumb width.
				for (RelativeLayout layout : holder.layouts) {
					LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) layout.getLayoutParams();
					// Cell size is set once per inflated row, because recycled rows keep their
					// sizes. The cast holds only while the cells sit directly in a LinearLayout.
					lp.width = MainApp.getInstance().getThumbWidth();
					lp.height = MainApp.getInstance().getThumbWidth();
					layout.setLayoutParams(lp);
				}
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			PracticePicFile[] row = rows.get(position);
			for (int i = 0; i < 3; i++) {
				if (row[i] == null) {
					// INVISIBLE rather than GONE keeps the empty slot's space, so the remaining
					// cells stay in their columns.
					holder.layouts[i].setVisibility(View.INVISIBLE);
					// A recycled row may carry a listener for an old picture; clearing it stops
					// taps on the blank slot from toggling that picture.
					holder.layouts[i].setOnClickListener(null);
					continue;
				}
				holder.layouts[i].setVisibility(View.VISIBLE);
				String path = row[i].file.getAbsolutePath();
				// The image tag holds the path already loaded, so a recycled view showing the same
				// picture is not reloaded.
				if (!path.equals(holder.images[i].getTag())) {
					ImageLoader.getInstance().displayImage("file://" + path, holder.images[i],
							ImageOptionsProvider.getInstance().getNormalOptions());
					holder.images[i].setTag(path);
				}
				// The check mark is recomputed from selectedPaths on every bind, so recycled views
				// never keep a stale mark.
				holder.checks[i].setVisibility(activity.selectedPaths.contains(path) ? View.VISIBLE : View.GONE);
				holder.uploaded[i].setVisibility(row[i].isUploaded ? View.VISIBLE : View.GONE);
			}
			// Slot 0 always holds a picture (see buildRows), so it always gets a listener; slots 1
			// and 2 get one only when filled, and empty ones were cleared above.
			holder.layouts[0].setOnClickListener(new ToggleFirstPicListener(this, row));
			if (row[1] != null) {
				holder.layouts[1].setOnClickListener(new ToggleSecondPicListener(this, row));
			}
			if (row[2] != null) {
				holder.layouts[2].setOnClickListener(new ToggleThirdPicListener(this, row));
			}
			return convertView;
		}

		/**
		 * The three arrays are parallel: index i in each is column i of the row.
		 */
		private class ViewHolder {
			final RelativeLayout[] layouts = new RelativeLayout[3];
			final ImageView[] images = new ImageView[3];
			final ImageView[] checks = new ImageView[3];
			final TextView[] uploaded = new TextView[3];
		}
	}
}
