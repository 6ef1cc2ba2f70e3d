/*
 * Shows a flat list of Painting objects as a grid with three per list row. buildRows packs the
 * list into Painting[3] arrays, which getCount and getItem expose. getView binds each row through
 * a cached ViewHolder and calls bindPainting for every filled slot with that painting's flat
 * index. A null first slot becomes an add tile with an OpenMakeCurseListener click handler.
 * updatePaintings swaps the data and rebuilds the rows.
 */
package com.obribex.drawing.fun.teachstudy.local;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.bean.Painting;
import com.obribex.drawing.util.ImageOptionsProvider;
import com.obribex.drawing.view.ExImageView;

import java.util.ArrayList;

@SuppressLint("InlinedApi")
public class PaintingGridAdapter extends BaseAdapter {
	Activity activity;

	private ArrayList<Painting> paintings;
	/**
	 * Each row has exactly three slots, and the last row's trailing slots stay null when the count
	 * is not a multiple of three; seven paintings give [0,1,2], [3,4,5], [6,null,null].
	 */
	private ArrayList<Painting[]> rows;
	/**
	 * Written by CurseScrollListener: true while the list rests and false during touch scrolling
	 * or flinging; it starts true.
	 */
	public boolean isIdle = true;

	private LayoutInflater inflater;

	public PaintingGridAdapter(Activity activity, ArrayList<Painting> paintings) {
		this.activity = activity;
		this.paintings = paintings;
		inflater = LayoutInflater.from(activity);
		// Rows are built right away, so getCount is valid before the first getView; a null or
		// empty list yields zero rows.
		buildRows();
	}

	@Override
	public int getCount() {
		// Counts rows, not paintings, so five paintings give two.
		return rows.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the whole Painting[] row, not a single Painting.
		return rows.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A recycled view is reused only if it carries a holder tag; otherwise a new row is
		// inflated and its child views are looked up once.
		if (convertView != null && convertView.getTag() != null) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			holder = new ViewHolder();
			convertView = inflater.inflate(
					R.layout.item_paintings_local_new, null);

			holder.name1 = (TextView) convertView
					.findViewById(R.id.text_item_local_name1);
			holder.image1 = (ExImageView) convertView
					.findViewById(R.id.img_item_local_pic1);
			holder.addImage1 = (ExImageView) convertView
					.findViewById(R.id.img_item_local_pic_add1);
			holder.uploadedIcon1 = (ImageView) convertView
					.findViewById(R.id.img_item_local_uploaded1);
			holder.frame1 = (RelativeLayout) convertView
					.findViewById(R.id.layout_item_local_normal1);
			holder.normalLayout1 = (LinearLayout) convertView
					.findViewById(R.id.layout_item_local_normal1_normal);

			holder.name2 = (TextView) convertView
					.findViewById(R.id.text_item_local_name2);
			holder.image2 = (ExImageView) convertView
					.findViewById(R.id.img_item_local_pic2);
			holder.uploadedIcon2 = (ImageView) convertView
					.findViewById(R.id.img_item_local_uploaded2);
			holder.frame2 = (RelativeLayout) convertView
					.findViewById(R.id.layout_item_local_normal2);

			holder.name3 = (TextView) convertView
					.findViewById(R.id.text_item_local_name3);
			holder.image3 = (ExImageView) convertView
					.findViewById(R.id.img_item_local_pic3);
			holder.uploadedIcon3 = (ImageView) convertView
					.findViewById(R.id.img_item_local_uploaded3);
			holder.frame3 = (RelativeLayout) convertView
					.findViewById(R.id.layout_item_local_normal3);

			holder.imageRow1 = (RelativeLayout) convertView
					.findViewById(R.id.lv_img1);
			holder.imageRow2 = (RelativeLayout) convertView
					.findViewById(R.id.lv_img2);
			holder.imageRow3 = (RelativeLayout) convertView
					.findViewById(R.id.lv_img3);

			holder.adTemplate = (ViewGroup) convertView
					.findViewById(R.id.ad_template);
			holder.content = (LinearLayout) convertView
					.findViewById(R.id.content);

			holder.marginView = convertView
					.findViewById(R.id.view_ittem_local_margin);

			convertView.setTag(holder);

			// Each image cell is made square at the app's thumb width. This runs only for newly
			// inflated rows, because recycled rows keep the params already set.
			LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) holder.imageRow1
					.getLayoutParams();
			layoutParams1.width = MainApp.getInstance().getThumbWidth();
			layoutParams1.height = MainApp.getInstance().getThumbWidth();
			holder.imageRow1.setLayoutParams(layoutParams1);
			LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) holder.imageRow2
					.getLayoutParams();
			layoutParams2.width = MainApp.getInstance().getThumbWidth();
			layoutParams2.height = MainApp.getInstance().getThumbWidth();
			holder.imageRow2.setLayoutParams(layoutParams2);
			LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) holder.imageRow3
					.getLayoutParams();
			layoutParams3.width = MainApp.getInstance().getThumbWidth();
			layoutParams3.height = MainApp.getInstance().getThumbWidth();
			holder.imageRow3.setLayoutParams(layoutParams3);
		}

		final Painting[] row = rows.get(position);

		// Backgrounds are reset on every bind because a recycled row may still carry the add-tile
		// background in its first cell.
		holder.frame1.setBackgroundResource(R.drawable.selector_item_thirdpart_bg);
		holder.frame2.setBackgroundResource(R.drawable.selector_item_thirdpart_bg);
		holder.frame3.setBackgroundResource(R.drawable.selector_item_thirdpart_bg);

		// Content is shown and the margin and ad views hidden on every bind, so a recycled row
		// never keeps another state for them.
		holder.content.setVisibility(View.VISIBLE);
		holder.marginView.setVisibility(View.GONE);
		holder.adTemplate.setVisibility(View.GONE);

		// The add tile shows the add image and sets the normal layout INVISIBLE so it keeps its
		// space. Click and long-click are replaced, so no handler from an earlier painting
		// remains.
		if (row[0] == null) {
			holder.addImage1.setVisibility(View.VISIBLE);
			holder.normalLayout1.setVisibility(View.INVISIBLE);
			holder.frame1.setBackgroundResource(R.drawable.selector_item_practice_add_bg);
			holder.frame1.setOnClickListener(new OpenMakeCurseListener(this));
			holder.frame1
					.setOnLongClickListener(new NoopLongClickListener(this));
		} else {
			// Undoes any add-tile state left on a recycled view before binding the painting.
			holder.normalLayout1.setVisibility(View.VISIBLE);
			holder.addImage1.setVisibility(View.GONE);
			// The flat index into paintings is position * 3 + slot; for example, row 2, slot 1 gives 7.
			bindPainting(row[0], holder.name1, holder.uploadedIcon1,
					holder.image1, holder.frame1, position * 3);
		}

		if (row[1] == null) {
			// INVISIBLE rather than GONE keeps the empty cell's width, so a short last row stays
			// aligned with full rows.
			holder.frame2.setVisibility(View.INVISIBLE);
		} else {
			holder.frame2.setVisibility(View.VISIBLE);
			bindPainting(row[1], holder.name2, holder.uploadedIcon2,
					holder.image2, holder.frame2, position * 3 + 1);
		}

		if (row[2] == null) {
			holder.frame3.setVisibility(View.INVISIBLE);
		} else {
			holder.frame3.setVisibility(View.VISIBLE);
			bindPainting(row[2], holder.name3, holder.uploadedIcon3,
					holder.image3, holder.frame3, position * 3 + 2);
		}

		return convertView;
	}

	/**
	 * Walks the list once. Slot 0 starts a new array, and a row is added when slot 2 is filled or
	 * the last painting is reached. For five paintings, index 2 closes [0,1,2] and index 4 closes
	 * [3,4,null].
	 */
	private void buildRows() {
		rows = new ArrayList<>();
		if (paintings != null && paintings.size() > 0) {
			Painting[] row = null;
			for (int index = 0; index < paintings.size(); index++) {
				int mod = index % 3;
				if (mod == 0) {
					row = new Painting[3];
					row[0] = paintings.get(index);
					// 当只有第一个的时候要加，以免漏加
					if (index == paintings.size() - 1) {
						rows.add(row);
					}
				} else {
					// row is never null here, because the loop starts at index 0 and each mod-0
					// step creates the array first.
					row[mod] = paintings.get(index);
					if (index == paintings.size() - 1) {
						rows.add(row);
					} else if (mod == 2) {
						rows.add(row);
					}
				}
			}
		}
	}
	
	/**
	 * Rows must be rebuilt before notifyDataSetChanged, or the list would call getCount and
	 * getView against the old rows.
	 */
	public void updatePaintings(ArrayList<Painting> paintings) {
		this.paintings = paintings;
		buildRows();
		notifyDataSetChanged();
	}

	/**
	 * Only the first cell has the add image and normal layout, because only that cell can become
	 * an add tile.
	 */
	private class ViewHolder {
		private TextView name1;
		private ExImageView image1;
		private ImageView uploadedIcon1;
		private ExImageView addImage1;
		private RelativeLayout frame1;
		private LinearLayout normalLayout1;

		private TextView name2;
		private ExImageView image2;
		private ImageView uploadedIcon2;
		private RelativeLayout frame2;

		private TextView name3;
		private ExImageView image3;
		private ImageView uploadedIcon3;
		private RelativeLayout frame3;

		private RelativeLayout imageRow1;
		private RelativeLayout imageRow2;
		private RelativeLayout imageRow3;

		private ViewGroup adTemplate;
		private LinearLayout content;
		private View marginView;
	}

	/**
	 * index is the painting's position in the flat paintings list and goes to OpenStudyListener,
	 * while DeleteLongClickListener receives the Painting itself.
	 */
	private void bindPainting(final Painting p, TextView tv_name,
			ImageView uploadedIcon, ImageView iv_img, View frame,
			final int index) {
		tv_name.setText(p.name);
		uploadedIcon.setVisibility(p.isUploaded ? View.VISIBLE : View.GONE);
		ImageLoader.getInstance().displayImage("file://" + p.picShowPathname,
				iv_img, ImageOptionsProvider.getInstance().getDefaultOptions());
		// New listeners are set on every bind, so a recycled cell always acts on the painting it
		// now shows.
		frame.setOnClickListener(new OpenStudyListener(this,
				index));
		frame.setOnLongClickListener(new DeleteLongClickListener(this,
				p));
	}
}
