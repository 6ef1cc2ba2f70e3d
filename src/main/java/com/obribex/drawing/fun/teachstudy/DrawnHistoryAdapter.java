/*
 * Backs a grid of saved drawing images. Each row shows a thumbnail loaded from its file path and a
 * relative time parsed from the file name. Each row also gets a click listener that opens the
 * viewer and a long-click listener that asks to delete the file. The scroll listener clears
 * imageLoadEnabled so rows bind a placeholder while scrolling, and setFiles swaps the array after
 * a reload.
 */
package com.obribex.drawing.fun.teachstudy;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.util.ImageOptionsProvider;
import com.obribex.drawing.util.TimeUtil;
import com.obribex.drawing.view.ExImageView;

import java.io.File;

public class DrawnHistoryAdapter extends BaseAdapter {

  /**
   * Set again when scrolling goes idle, followed by notifyDataSetChanged so visible rows rebind
   * with real thumbnails.
   */
  public boolean imageLoadEnabled = true;
  /**
   * Indexed by the click and delete listeners with their captured position; null counts as an
   * empty list in getCount.
   */
  File[] files;
  Activity activity;
  private LayoutInflater inflater;
  private int type;
  private String folderName;

  public DrawnHistoryAdapter(Activity activity, File[] files,
      String folderName, int type) {
    this.activity = activity;
    this.files = files;
    this.type = type;
    this.folderName = folderName;
    inflater = LayoutInflater.from(activity);
  }

  @Override
  public int getCount() {
    if (files == null)
      return 0;
    return files.length;
  }

  @Override
  public Object getItem(int position) {
    return files[position];
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    // A recycled view without a holder tag is inflated afresh, as if no view were given.
    if (convertView == null || convertView.getTag() == null) {
      holder = new ViewHolder();
      convertView = inflater.inflate(R.layout.item_drawnhis, null);
      holder.image = (ExImageView) convertView
          .findViewById(R.id.img_item_drawnhis);
      holder.layout = (FrameLayout) convertView
          .findViewById(R.id.layout_item_drawn_his);
      holder.timeText = (TextView) convertView
          .findViewById(R.id.text_item_drawnhis_time);
      holder.clickedView = convertView
          .findViewById(R.id.view_item_drawnhis_clicked);
      convertView.setTag(holder);
      // The thumbnail frame is a centred square of the app's thumb width, and the time label spans
      // that same width at the bottom.
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
          MainApp.getInstance().getThumbWidth(), MainApp.getInstance()
              .getThumbWidth());
      params.addRule(RelativeLayout.CENTER_HORIZONTAL);
      holder.layout.setLayoutParams(params);

      params = new RelativeLayout.LayoutParams(MainApp.getInstance()
          .getThumbWidth(), RelativeLayout.LayoutParams.WRAP_CONTENT);
      params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
      holder.timeText.setLayoutParams(params);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }
    try {
      // Names must be epoch milliseconds plus ".png", so "1234.png" yields 1234 for timeAgo; any
      // other name throws and the label is left unchanged.
      holder.timeText.setText(TimeUtil.timeAgo(Long.parseLong(files[position]
          .getName().replace(".png", ""))));
    } catch (Exception e1) {
      e1.printStackTrace();
    }
    // while the list is scrolling, show a placeholder instead of loading the thumbnail
    if (imageLoadEnabled) {
      ImageLoader.getInstance().displayImage(
          "file://" + files[position].getAbsolutePath(), holder.image,
          ImageOptionsProvider.getInstance().getDefaultOptions());
    } else {
      holder.image.setImageResource(R.drawable.bg_pic_loading_pic);
      holder.image
          .setTag(Integer.valueOf(R.drawable.bg_pic_loading_pic));
    }
    // Listeners are rebuilt on every bind so a recycled row carries its current position.
    holder.clickedView.setOnClickListener(new HistoryItemClickListener(this,
        position));
      holder.clickedView
          .setOnLongClickListener(new DeletePictureLongClickListener(this, position));
    return convertView;
  }

  /**
   * Replaces the array and notifies the grid so the count and rows follow the new files.
   */
  public void setFiles(File[] files) {
    this.files = files;
    notifyDataSetChanged();
  }

  private class ViewHolder {
    private ExImageView image;
    private FrameLayout layout;
    private TextView timeText;
    private View clickedView;
  }
}
