/*
 * Shows background pictures in a list, three per row, and can add an online set after the local
 * one. buildRows splits localPics, then urlPics, into three-slot arrays. getView binds each filled
 * slot through bindPics, which loads the image with ImageLoader and sets a click listener on the
 * slot's mask view. When not online, the list ends with one extra footer row. loadFromUrls adds
 * the online pictures, turns online on and rebuilds the rows, so the footer drops away.
 */
package com.obribex.drawing.fun.picsshow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.bean.BgPics;
import com.obribex.drawing.util.ImageOptionsProvider;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("InlinedApi")
public class BgPicsAdapter extends BaseAdapter {
	
	/**
	 * localPics comes from the constructor or updatePics. urlPics stays null until loadFromUrls
	 * fills it.
	 */
	private List<BgPics> localPics, urlPics;
	/**
	 * Each array always has length 3. Slots after the last picture of a group stay null.
	 */
	private List<BgPics[]> rows;
	private LayoutInflater inflater;
	Activity activity;
	/**
	 * Inflated once and reused for every footer position, not recycled like the picture rows.
	 */
	private View footerView;
	/**
	 * Read by getCount and getView. setOnlineMode does not call notifyDataSetChanged, so callers
	 * set it before the adapter is attached.
	 */
	private boolean online;
	
	public BgPicsAdapter(Activity activity, List<BgPics> localPics) {
		this.activity = activity;
		this.localPics = localPics;
		inflater = LayoutInflater.from(activity);
		buildRows();	
		footerView = inflater.inflate(R.layout.item_bgpics_list_checkmore, null);
	}

	@Override
	public int getCount() {
		// rows is built in the constructor, so this guard only matters if buildRows has not run.
		if (rows == null)
			return 0;
		// Offline, one extra position holds the footer. Example: 7 local pictures make 3 rows, so
		// getCount returns 4.
		if (!online)
			return rows.size() + 1;
		else
			return rows.size();
	}
	
	public boolean autoLoad = true;

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ViewHolder holder;
		
		// The footer sits at index rows.size(), one past the last picture row. Its listener gets
		// this adapter so a click can reach startOnlineLoad.
		if (!online && position == rows.size()) {
			footerView.setOnClickListener(new DownloadClickListener(this));
			return footerView;
		}
		
		// The shown code never tags the footer. A recycled footer therefore fails this check and a
		// fresh picture row is inflated in its place.
		if (convertView != null && convertView.getTag() != null) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_bgpics_list, null);
			holder.imageView1 = (ImageView) convertView.findViewById(R.id.img_item_thirdpart_pic1);
			holder.imageView2= (ImageView) convertView.findViewById(R.id.img_item_thirdpart_pic2);
			holder.imageView3= (ImageView) convertView.findViewById(R.id.img_item_thirdpart_pic3);
			holder.maskView1 = convertView.findViewById(R.id.img_item_thirdpart_pic1_c);
			holder.maskView2= convertView.findViewById(R.id.img_item_thirdpart_pic2_c);
			holder.maskView3= convertView.findViewById(R.id.img_item_thirdpart_pic3_c);
			holder.layout1 = (RelativeLayout) convertView.findViewById(R.id.layout_item_normal1);
			holder.layout2 = (RelativeLayout) convertView.findViewById(R.id.layout_item_normal2);
			holder.layout3 = (RelativeLayout) convertView.findViewById(R.id.layout_item_normal3);
			holder.dividerView = convertView.findViewById(R.id.view_item_margin);
			convertView.setTag(holder);
			
			// The cast assumes each cell's parent is a LinearLayout. Width and height both get the
			// thumb width, which makes every cell square.
			android.widget.LinearLayout.LayoutParams lp1 = (android.widget.LinearLayout.LayoutParams) holder.layout1.getLayoutParams();
			lp1.width = MainApp.getInstance().getThumbWidth();
			lp1.height = MainApp.getInstance().getThumbWidth();
			holder.layout1.setLayoutParams(lp1);
			android.widget.LinearLayout.LayoutParams lp2 = (android.widget.LinearLayout.LayoutParams) holder.layout2.getLayoutParams();
			lp2.width = MainApp.getInstance().getThumbWidth();
			lp2.height = MainApp.getInstance().getThumbWidth();
			holder.layout2.setLayoutParams(lp2);
			android.widget.LinearLayout.LayoutParams lp3 = (android.widget.LinearLayout.LayoutParams) holder.layout3.getLayoutParams();
			lp3.width = MainApp.getInstance().getThumbWidth();
			lp3.height = MainApp.getInstance().getThumbWidth();
			holder.layout3.setLayoutParams(lp3);
		}
		
		BgPics[] row = rows.get(position);
		// The divider appears only under the last row, and only in online mode, where there is no
		// footer.
		if (online && position == rows.size() - 1) {
			holder.dividerView.setVisibility(View.VISIBLE);
		}else{
			holder.dividerView.setVisibility(View.GONE);
		}
		if (row[0] == null) {
			// INVISIBLE rather than GONE keeps the empty slot's space, so a short last row stays
			// aligned with full rows.
			holder.layout1.setVisibility(View.INVISIBLE);
		}else{
			holder.layout1.setVisibility(View.VISIBLE);
			bindPics(row[0], holder.imageView1,holder.maskView1);
		}
		if (row[1] == null) {
			holder.layout2.setVisibility(View.INVISIBLE);
		}else{
			holder.layout2.setVisibility(View.VISIBLE);
			bindPics(row[1], holder.imageView2,holder.maskView2);
		}
		if (row[2] == null) {
			holder.layout3.setVisibility(View.INVISIBLE);
		}else{
			holder.layout3.setVisibility(View.VISIBLE);
			bindPics(row[2], holder.imageView3,holder.maskView3);
		}
		
		return convertView;
	}
	
	// lets DownloadClickListener start loading the online pictures
	static void startOnlineLoad(BgPicsAdapter adapter, String joinedUrls) {
		adapter.loadFromUrls(joinedUrls);
	}
	
	/**
	 * Rebuilds rows from scratch on every call. Local rows come first. URL pictures always start a
	 * new row and never share one with local pictures.
	 */
	private void buildRows() {
		rows = new ArrayList<BgPics[]>(); 
		
		BgPics[] localPic = null;
		if (localPics != null && localPics.size() > 0) {
			for (int i = 0; i < localPics.size(); i++) {
				int m = i % 3;
				if (m == 0) {
					localPic = new BgPics[3];
					localPic[0] = localPics.get(i);
					// A group of one picture is added at once if it is the last picture; otherwise
					// it waits for more.
					if (i == localPics.size() - 1)
						rows.add(localPic);
				} else {
					localPic[m] = localPics.get(i);
					// A row is added when its third slot fills or the list ends. Example with 5
					// pictures: [a,b,c] is added at i=2, and [d,e,null] is added at i=4 because it
					// is the last.
					if (i == localPics.size() - 1) {
						rows.add(localPic);
					} else {
						if (m == 2)
							rows.add(localPic);
					}
					
				}
			}
		}
		
		BgPics[] urlPic = null;
		if (urlPics != null && urlPics.size() > 0) {
			for (int i = 0; i < urlPics.size(); i++) {
				int m = i % 3;
				if (m == 0) {
					urlPic = new BgPics[3];
					urlPic[0] = urlPics.get(i);
					if (i == urlPics.size() - 1)
						rows.add(urlPic);
				} else {
					urlPic[m] = urlPics.get(i);
					if (i == urlPics.size() - 1) {
						rows.add(urlPic);
					} else {
						if (m == 2)
							rows.add(urlPic);
					}
				}
			}
		}
	}
	
	public void setOnlineMode(boolean online) {
		this.online = online;
	}
	
	/**
	 * Only localPics is replaced. urlPics and online stay as they were, so online rows survive an
	 * update.
	 */
	public void updatePics(List<BgPics> pics) {
		this.localPics = pics;
		buildRows();
		notifyDataSetChanged();
	}
	
	private void bindPics(BgPics pic, ImageView iv, View cv) {
		
		// The image view's tag holds the path it last displayed. If the path is the same, the
		// reload is skipped when a recycled row shows the same picture again.
		String oldPath = "" + iv.getTag();
		if (!oldPath.equals("" + pic.path)) {
			ImageLoader.getInstance().displayImage((pic.isLocal ? "file://" : "") + pic.path, iv,
					ImageOptionsProvider.getInstance().getNormalOptions());
			iv.setTag("" + pic.path);
		}
		
		// Set again on every bind, because a recycled mask view may still hold the listener of
		// another picture.
		cv.setOnClickListener(new BgPicsClickListener(this, pic));;
	}
	
	private void loadFromUrls(String joinedUrls) {
		// Setting online removes the footer position from getCount, and getView stops returning
		// the footer.
		this.online = true;
		urlPics = new ArrayList<BgPics>();
		// The pipe is escaped because split takes a regex. Each piece becomes one non-local
		// picture.
		String[] urls = joinedUrls.split("\\|");
		for (String u : urls) {
			BgPics pic = new BgPics();
			pic.isLocal = false;
			pic.path = u;
			urlPics.add(pic);
		}
		buildRows();
		notifyDataSetChanged();
	}
	
	/**
	 * Caches a row's view lookups so recycled rows skip findViewById. The mask views receive the
	 * clicks for their slots.
	 */
	private class ViewHolder {
		private RelativeLayout layout1;
		private RelativeLayout layout2;
		private RelativeLayout layout3;
		private ImageView imageView1;
		private ImageView imageView2;
		private ImageView imageView3;
		private View maskView1;
		private View maskView2;
		private View maskView3;
		private View dividerView;
	}
}
