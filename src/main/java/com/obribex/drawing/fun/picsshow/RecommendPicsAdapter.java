/*
 * Shows a list of image URLs as rows of up to three thumbnails each. The URL list is regrouped
 * into three-slot rows by rebuildRows whenever it is set or extended, and getView binds one row,
 * hiding empty cells. Clicking a cell opens PicsShowActivity at that URL's index, but only if its
 * image is in the image loader's disk cache. showRepeatDownloadDialog offers a reload through
 * ReloadImageListener for a cached image. Cell sizes come from the app's thumbnail width and the
 * screen's aspect ratio.
 */
package com.obribex.drawing.fun.picsshow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.util.ImageOptionsProvider;
import com.obribex.drawing.view.AnimatedDialog;
import com.obribex.drawing.view.ExImageView;
import com.obribex.drawing.view.AppToast;

import java.util.ArrayList;
import java.util.Arrays;

@SuppressLint("InlinedApi")
public class RecommendPicsAdapter extends BaseAdapter {

	public boolean enabled = true;

	/**
	 * Cell height keeps the screen's aspect ratio: e.g. thumb width 200 on a 1080x1920 screen
	 * gives 200*1920/1080 = 355 with integer division; it is computed once, when the adapter is
	 * created.
	 */
	private int itemHeight = (MainApp.getInstance().getThumbWidth()
			* MainApp.getInstance().getScreenHeight() / MainApp
			.getInstance().getScreenWidth());

	Activity activity;
	private LayoutInflater inflater;

	private ArrayList<String> urls;
	/**
	 * Each entry holds three URLs for one list row; a null slot marks a missing cell.
	 */
	private ArrayList<String[]> rows;

	public RecommendPicsAdapter(Activity hostActivity, String[] urls) {
		activity = hostActivity;
		// Copied into an ArrayList because the list from Arrays.asList is fixed-size and addUrls
		// appends to it.
		this.urls = new ArrayList<String>(Arrays.asList(urls));
		inflater = LayoutInflater.from(hostActivity);
		rebuildRows();
	}

	public void setUrls(String[] urls) {
		this.urls = new ArrayList<String>(Arrays.asList(urls));
		rebuildRows();
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		if (rows == null) {
			return 0;
		}
		return rows.size();
	}

	@Override
	public Object getItem(int position) {
		// Items are just their positions; getView reads rows directly.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;
		// A recycled view without a holder tag is inflated afresh; the holder lookups and sizing
		// below run only once per inflated view.
		if (view == null || view.getTag() == null) {
			holder = new ViewHolder();
			view = inflater.inflate(R.layout.item_recomendpics_list, null);
			holder.timeText1 = (TextView) view
					.findViewById(R.id.text_item_recomendlist_time1);
			holder.timeText2 = (TextView) view
					.findViewById(R.id.text_item_recomendlist_time2);
			holder.timeText3 = (TextView) view
					.findViewById(R.id.text_item_recomendlist_time3);
			holder.pushText1 = (TextView) view
					.findViewById(R.id.text_item_recomendlist_push1);
			holder.pic1 = (ExImageView) view
					.findViewById(R.id.img_item_recomendlist_pic1);
			holder.pic1PushImage = (ExImageView) view
					.findViewById(R.id.img_item_recomendlist_pic1_push);
			holder.pic2 = (ExImageView) view
					.findViewById(R.id.img_item_recomendlist_pic2);
			holder.pic3 = (ExImageView) view
					.findViewById(R.id.img_item_recomendlist_pic3);
			holder.tag1 = (ImageView) view
					.findViewById(R.id.tag_item_recomendlist_pic1);
			holder.tag2 = (ImageView) view
					.findViewById(R.id.tag_item_recomendlist_pic2);
			holder.tag3 = (ImageView) view
					.findViewById(R.id.tag_item_recomendlist_pic3);
			holder.newRecommendTag1 = (ImageView) view
					.findViewById(R.id.tag_item_recomendlist_pic_newrecomend1);
			holder.layout1 = (FrameLayout) view
					.findViewById(R.id.layout_item_recomendlist1);
			holder.layout2 = (FrameLayout) view
					.findViewById(R.id.layout_item_recomendlist2);
			holder.layout3 = (FrameLayout) view
					.findViewById(R.id.layout_item_recomendlist3);
			holder.margin = view.findViewById(R.id.view_ittem_recomendlist_margin);
			holder.clicked1 = view.findViewById(R.id.view_item_recomendlist_clicked1);
			holder.clicked2 = view.findViewById(R.id.view_item_recomendlist_clicked2);
			holder.clicked3 = view.findViewById(R.id.view_item_recomendlist_clicked3);
			// Each click overlay carries its own image view as a tag, so code holding the overlay
			// can reach the picture.
			holder.clicked1.setTag(holder.pic1);
			holder.clicked2.setTag(holder.pic2);
			holder.clicked3.setTag(holder.pic3);
			
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.layout1
					.getLayoutParams();
			// All three cell frames get the thumbnail width and the aspect-derived height, so
			// cells line up regardless of the layout's own sizes.
			params.width = MainApp.getInstance().getThumbWidth();
			params.height = itemHeight;
			holder.layout1.setLayoutParams(params);
			params = (RelativeLayout.LayoutParams) holder.layout2.getLayoutParams();
			params.width = MainApp.getInstance().getThumbWidth();
			params.height = itemHeight;
			holder.layout2.setLayoutParams(params);
			params = (RelativeLayout.LayoutParams) holder.layout3.getLayoutParams();
			params.width = MainApp.getInstance().getThumbWidth();
			params.height = itemHeight;
			holder.layout3.setLayoutParams(params);

			FrameLayout.LayoutParams childParams = new FrameLayout.LayoutParams(
					MainApp.getInstance().getThumbWidth(), itemHeight);
			holder.pic1.setLayoutParams(childParams);
			holder.pic1PushImage.setLayoutParams(childParams);
			holder.pic2.setLayoutParams(childParams);
			holder.pic3.setLayoutParams(childParams);

			// The tag overlays are square, with the thumbnail width on both sides, unlike the
			// taller pictures.
			childParams = new FrameLayout.LayoutParams(
					MainApp.getInstance().getThumbWidth(), MainApp.getInstance()
							.getThumbWidth());
			holder.tag1.setLayoutParams(childParams);
			holder.tag2.setLayoutParams(childParams);
			holder.tag3.setLayoutParams(childParams);
			holder.newRecommendTag1.setLayoutParams(childParams);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		// The extra bottom margin shows only under the last row.
		if (position == rows.size() - 1) {
			holder.margin.setVisibility(View.VISIBLE);
		} else {
			holder.margin.setVisibility(View.GONE);
		}
		
		String[] row = rows.get(position);
		// A null slot, such as the unfilled end of the last row, hides the whole cell.
		if (row[0] == null) {
			holder.layout1.setVisibility(View.GONE);
		} else {
			holder.newRecommendTag1.setVisibility(View.GONE);
			holder.layout1.setVisibility(View.VISIBLE);
			holder.pushText1.setVisibility(View.GONE);
			holder.clicked1.setBackgroundResource(R.drawable.selector_item_practice_bg);
			holder.timeText1.setVisibility(View.GONE);
			holder.pic1.setVisibility(View.VISIBLE);
			holder.pic1PushImage.setVisibility(View.GONE);
			holder.tag1.setVisibility(View.GONE);
			// The image view's tag remembers the URL it shows, so a recycled view already showing
			// this URL is not reloaded; concatenating with "" lets a null tag compare as "null".
			if (!(holder.pic1.getTag()+"").equals(row[0]+"")) {
				ImageLoader.getInstance().displayImage(row[0], holder.pic1,
						ImageOptionsProvider.getInstance().getDefaultOptions());
				holder.pic1.setTag(row[0]+"");
			}
			// New listeners are attached on every bind so they capture this row rather than the
			// one the recycled view showed before.
			holder.clicked1.setOnClickListener(new FirstItemClickListener(this, row));
			holder.clicked1.setOnLongClickListener(new FirstItemLongClickListener(this, row));
		}

		if (row[1] == null) {
			holder.layout2.setVisibility(View.GONE);
		} else {
			holder.layout2.setVisibility(View.VISIBLE);
			holder.clicked2.setBackgroundResource(R.drawable.selector_item_practice_bg);
			holder.timeText2.setVisibility(View.GONE);
			holder.tag2.setVisibility(View.GONE);
			if (!(holder.pic2.getTag()+"").equals(row[1]+"")) {
				ImageLoader.getInstance().displayImage(row[1], holder.pic2,
						ImageOptionsProvider.getInstance().getDefaultOptions());
				holder.pic2.setTag(row[1]+"");
			}
			holder.clicked2.setOnClickListener(new SecondItemClickListener(this, row));
			holder.clicked2.setOnLongClickListener(new SecondItemLongClickListener(this, row));
		}

		if (row[2] == null) {
			holder.layout3.setVisibility(View.GONE);
		} else {
			holder.layout3.setVisibility(View.VISIBLE);
			holder.clicked3.setBackgroundResource(R.drawable.selector_item_practice_bg);
			holder.timeText3.setVisibility(View.GONE);
			holder.tag3.setVisibility(View.GONE);
			if (!(holder.pic3.getTag()+"").equals(row[2]+"")) {
				ImageLoader.getInstance().displayImage(row[2], holder.pic3,
						ImageOptionsProvider.getInstance().getDefaultOptions());
				holder.pic3.setTag(row[2]+"");
			}
			holder.clicked3.setOnClickListener(new ThirdItemClickListener(this, row));
			holder.clicked3.setOnLongClickListener(new ThirdItemLongClickListener(this, row));
		}

		return view;
	}

	// Groups the urls into rows of three; the last row may be partly empty
	private void rebuildRows() {
		rows = new ArrayList<String[]>();
		if (urls != null && urls.size() > 0) {
			String[] record = null;
			for (int i = 0; i < urls.size(); i++) {
				// k is the slot within the current row; a row is added when its third slot is
				// filled or when the last URL is reached. E.g. five URLs give [u0,u1,u2] and
				// [u3,u4,null].
				int k = i % 3;
				if (k == 0) {
					record = new String[3];
					record[0] = urls.get(i);
					// A lone URL starting the final row is added here, since the else branch never
					// runs for it.
					if (i == urls.size() - 1) {
						rows.add(record);
					}
				} else {
					record[k] = urls.get(i);
					if (i == urls.size() - 1) {
						rows.add(record);
					} else if (k == 2) {
						rows.add(record);
					}
				}
			}
		}
	}

	private void onPicClicked(String url) {
		DebugLog.logError("", "onPicClicked url=" + url);
		// Only images already in the disk cache can be opened; a null URL or a missing cache file
		// shows a toast instead.
		if (url == null
				|| ImageLoader.getInstance().getDiscCache().get(url) == null
				|| !ImageLoader.getInstance().getDiscCache().get(url).exists()) {
			AppToast
					.makeText(activity,
							R.string.recomendpicsactivity_cannotcheck,
							Toast.LENGTH_LONG, true).show();
			return;
		}
		Intent intent = new Intent(activity, PicsShowActivity.class);
		// The viewer is told by a string extra to show recommended pictures, starting at this
		// URL's index in the full list.
		intent.putExtra("show_recomend", "true");
		intent.putExtra("show_position", positionOf(url));
		activity.startActivity(intent);
		if (DebugLog.transitionEnabled) {
			activity.overridePendingTransition(R.anim.alpha_in,
					R.anim.alpha_out);
		}
	}

	/**
	 * Static bridge so the cells' click listeners can reach the private handler.
	 */
	static void onPicClicked(RecommendPicsAdapter adapter, String url) {
		adapter.onPicClicked(url);
	}

	public void addUrls(String[] urls) {
		// Appending rebuilds all rows from scratch, so an incomplete last row is filled by the new
		// URLs.
		this.urls.addAll(Arrays.asList(urls));
		rebuildRows();
		notifyDataSetChanged();
	}

	final void showRepeatDownloadDialog(final String picUrl, final View view) {
		// The dialog is offered only when the image's cache file exists; otherwise a plain toast
		// reports a download error.
		if (picUrl == null
				|| ImageLoader.getInstance().getDiscCache().get(picUrl) == null
				|| !ImageLoader.getInstance().getDiscCache().get(picUrl)
						.exists()) {
			Toast.makeText(activity,
					R.string.recomendpicsactivity_download_error_o,
					Toast.LENGTH_LONG).show();
			return;
		}
		// It is built not cancelable; the positive button hands the URL and cell view to
		// ReloadImageListener.
		new AnimatedDialog.Builder(activity)
				.setTitle(R.string.recomendpicsactivity_downloadrepeat_title)
				.setMessage(
						R.string.recomendpicsactivity_downloadrepeat_info,
						Gravity.LEFT)
				.setNegativeButton(R.string.str_cancel,
						new CloseDialogListener(this))
				.setPositiveButton(
						R.string.recomendpicsactivity_repeaddownload,
						new ReloadImageListener(this, picUrl, view)).setCancelable(false)
				.create().show();
	}

	/**
	 * Returns the index of the first equal URL, or 0 when none matches, so an unknown URL gives
	 * the same result as the first one; url + "" turns null into "null".
	 */
	private int positionOf(String url) {
		if (urls != null) {
			int i = 0;
			for (String t : urls) {
				if (t.equals(url + "")) {
					return i;
				}
				i++;
			}
		}
		return 0;
	}

	/**
	 * Caches the views of one inflated row so getView skips the findViewById calls on reuse.
	 */
	private class ViewHolder {
		private TextView timeText1;
		private TextView timeText2;
		private TextView timeText3;
		private TextView pushText1;
		private ImageView tag1;
		private ImageView tag2;
		private ImageView tag3;
		private ImageView newRecommendTag1;
		private FrameLayout layout1;
		private FrameLayout layout2;
		private FrameLayout layout3;
		private ExImageView pic1;
		private ExImageView pic1PushImage;
		private ExImageView pic2;
		private ExImageView pic3;
		private View margin;
		private View clicked1;
		private View clicked2;
		private View clicked3;
	}
}
