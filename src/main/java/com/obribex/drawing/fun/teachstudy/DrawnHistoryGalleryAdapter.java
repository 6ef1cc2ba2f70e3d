/*
 * Adapts a list of DrawnHistory records for a gallery, with each cell showing up to four
 * thumbnails, the record's name and its picture count. getView reuses cells through a ViewHolder
 * stored as the view tag. It then binds thumbnails and attaches a click listener that opens
 * DrawnHistoryActivity and a long-click listener that asks to delete the record. The activity and
 * histories fields are package-visible because those listeners read them when clicked.
 * setHistories swaps the list and redraws, and loadImages switches thumbnails between real images
 * and placeholders.
 */
package com.obribex.drawing.fun.teachstudy;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.bean.DrawnHistory;
import com.obribex.drawing.util.ImageOptionsProvider;
import com.obribex.drawing.view.ExImageView;

import java.io.File;
import java.util.ArrayList;

public class DrawnHistoryGalleryAdapter extends BaseAdapter {
    /**
     * Used for inflating and as the host the listeners start activities, dialogs and toasts from.
     * The delete path casts it to DrawnHistoryActivity.
     */
    Activity activity;
    /**
     * Listeners index into this list by the position captured at bind time, so replacing it goes
     * through setHistories, which rebinds cells.
     */
    ArrayList<DrawnHistory> histories;
    private LayoutInflater inflater;
    /**
     * When false, every slot shows the loading placeholder instead of asking ImageLoader for
     * files, while visibility still follows the picture count. A change takes effect on the next
     * getView.
     */
    public boolean loadImages = true;

    /**
     * Caches a cell's child views so a reused cell skips the findViewById lookups.
     */
    private class ViewHolder {
        private ExImageView image1;
        private ExImageView image2;
        private ExImageView image3;
        private ExImageView image4;
        private LinearLayout itemLayout;
        private TextView countText;
        private RelativeLayout mainLayout;
        private TextView nameText;

        private ViewHolder() {
        }
    }

    public DrawnHistoryGalleryAdapter(Activity activity, ArrayList<DrawnHistory> histories) {
        this.histories = histories;
        this.activity = activity;
        // One inflater is created here for all later getView calls.
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return this.histories.size();
    }

    @Override
    public Object getItem(int position) {
        return this.histories.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they do not stay with a record when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled view without a ViewHolder tag is handled like no view and inflated fresh.
        // Otherwise the cached holder is reused.
        if (convertView == null || convertView.getTag() == null) {
            viewHolder = new ViewHolder();
            // Inflated without a parent, so the thumbnail block's layout params are set in code
            // below.
            convertView = this.inflater.inflate(R.layout.item_drawnhis_gallery, null);
            viewHolder.image1 = (ExImageView) convertView.findViewById(R.id.img_item_drawnhis_gallery_one);
            viewHolder.image2 = (ExImageView) convertView.findViewById(R.id.img_item_drawnhis_gallery_two);
            viewHolder.image3 = (ExImageView) convertView.findViewById(R.id.img_item_drawnhis_gallery_three);
            viewHolder.image4 = (ExImageView) convertView.findViewById(R.id.img_item_drawnhis_gallery_four);
            viewHolder.itemLayout = (LinearLayout) convertView.findViewById(R.id.layout_item_drawnhis_gallery);
            viewHolder.mainLayout = (RelativeLayout) convertView.findViewById(R.id.layout_item_drawnhis_main_gallery);
            viewHolder.nameText = (TextView) convertView.findViewById(R.id.text_item_drawnhis_name_gallery);
            viewHolder.countText = (TextView) convertView.findViewById(R.id.text_item_drawnhis_count);
            // This tag is what the reuse check above looks for on later calls.
            convertView.setTag(viewHolder);
            // The thumbnail block is a square with the app's thumb width as each side, centered
            // horizontally.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(MainApp.getInstance().getThumbWidth(), MainApp.getInstance().getThumbWidth());
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            viewHolder.itemLayout.setLayoutParams(layoutParams);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Binding runs for new and reused cells alike, so each slot's visibility is rewritten
        // every time and no thumbnail from another row stays visible.
        bindThumbnails(position, viewHolder.image1, viewHolder.image2, viewHolder.image3, viewHolder.image4, this.histories.get(position).pics, this.loadImages);
        viewHolder.nameText.setText(this.histories.get(position).name);
        // Shows the full picture count, which can exceed the four thumbnails. For example, 7
        // pictures show four images and "7".
        viewHolder.countText.setText("" + this.histories.get(position).pics.length);
        // New listeners replace those from the cell's previous row, so clicks and long clicks act
        // on this position.
        viewHolder.mainLayout.setOnClickListener(new DrawnHistoryClickListener(this, position));
        viewHolder.mainLayout.setOnLongClickListener(new HistoryLongClickListener(this, position));
        return convertView;
    }

    public void setHistories(ArrayList<DrawnHistory> histories) {
        this.histories = histories;
        // The gallery then calls getView again, rebinding cells and their listeners to the new
        // list.
        notifyDataSetChanged();
    }

    /**
     * Fills four slots from the first pictures. Slots without a picture become INVISIBLE,
     * which keeps their space so the square grid does not shift.
     */
    private void bindThumbnails(int position, ExImageView i1, ExImageView i2, ExImageView i3, ExImageView i4, File[] pics, boolean loadImages) {
        // A null array falls through to the all-hidden case at the end, the same as an empty one.
        if (pics != null) {
            // Branches test from the largest count down, so four or more pictures use only pics[0]
            // to pics[3]. For example, 6 pictures fill all four slots.
            if (pics.length >= 4) {
                i1.setVisibility(View.VISIBLE);
                i2.setVisibility(View.VISIBLE);
                i3.setVisibility(View.VISIBLE);
                i4.setVisibility(View.VISIBLE);
                if (loadImages) {
                    ImageLoader.getInstance().displayImage("file://" + pics[0].getAbsolutePath(), i1, ImageOptionsProvider.getInstance().getDefaultOptions());
                    ImageLoader.getInstance().displayImage("file://" + pics[1].getAbsolutePath(), i2, ImageOptionsProvider.getInstance().getDefaultOptions());
                    ImageLoader.getInstance().displayImage("file://" + pics[2].getAbsolutePath(), i3, ImageOptionsProvider.getInstance().getDefaultOptions());
                    ImageLoader.getInstance().displayImage("file://" + pics[3].getAbsolutePath(), i4, ImageOptionsProvider.getInstance().getDefaultOptions());
                } else {
                    // In placeholder mode each slot gets the loading drawable, with its resource
                    // id as tag, even the visible slots.
                    i1.setImageResource(R.drawable.bg_pic_loading_gallery);
                    i1.setTag(Integer.valueOf(R.drawable.bg_pic_loading_gallery));
                    i2.setImageResource(R.drawable.bg_pic_loading_gallery);
                    i2.setTag(Integer.valueOf(R.drawable.bg_pic_loading_gallery));
                    i3.setImageResource(R.drawable.bg_pic_loading_gallery);
                    i3.setTag(Integer.valueOf(R.drawable.bg_pic_loading_gallery));
                    i4.setImageResource(R.drawable.bg_pic_loading_gallery);
                    i4.setTag(Integer.valueOf(R.drawable.bg_pic_loading_gallery));
                }
                return;
            } else if (pics.length >= 3) {
                // With three pictures, slot four is hidden but still reset to the placeholder, so
                // a reused cell keeps no old image there.
                i1.setVisibility(View.VISIBLE);
                i2.setVisibility(View.VISIBLE);
                i3.setVisibility(View.VISIBLE);
                i4.setVisibility(View.INVISIBLE);
                if (loadImages) {
                    ImageLoader.getInstance().displayImage("file://" + pics[0].getAbsolutePath(), i1, ImageOptionsProvider.getInstance().getDefaultOptions());
                    ImageLoader.getInstance().displayImage("file://" + pics[1].getAbsolutePath(), i2, ImageOptionsProvider.getInstance().getDefaultOptions());
                    ImageLoader.getInstance().displayImage("file://" + pics[2].getAbsolutePath(), i3, ImageOptionsProvider.getInstance().getDefaultOptions());
                    i4.setImageResource(R.drawable.bg_pic_loading_gallery);
                    i4.setTag(Integer.valueOf(R.drawable.bg_pic_loading_gallery));
                } else {
                    i1.setImageResource(R.drawable.bg_pic_loading_gallery);
                    i1.setTag(Integer.valueOf(R.drawable.bg_pic_loading_gallery));
                    i2.setImageResource(R.drawable.bg_pic_loading_gallery);
                    i2.setTag(Integer.valueOf(R.drawable.bg_pic_loading_gallery));
                    i3.setImageResource(R.drawable.bg_pic_loading_gallery);
                    i3.setTag(Integer.valueOf(R.drawable.bg_pic_loading_gallery));
                    i4.setImageResource(R.drawable.bg_pic_loading_gallery);
                    i4.setTag(Integer.valueOf(R.drawable.bg_pic_loading_gallery));
                }
                return;
            } else if (pics.length >= 2) {
                // With two pictures, slots three and four are hidden and reset to the placeholder.
                i1.setVisibility(View.VISIBLE);
                i2.setVisibility(View.VISIBLE);
                i3.setVisibility(View.INVISIBLE);
                i4.setVisibility(View.INVISIBLE);
                if (loadImages) {
                    ImageLoader.getInstance().displayImage("file://" + pics[0].getAbsolutePath(), i1, ImageOptionsProvider.getInstance().getDefaultOptions());
                    ImageLoader.getInstance().displayImage("file://" + pics[1].getAbsolutePath(), i2, ImageOptionsProvider.getInstance().getDefaultOptions());
                    i3.setImageResource(R.drawable.bg_pic_loading_gallery);
                    i3.setTag(Integer.valueOf(R.drawable.bg_pic_loading_gallery));
                    i4.setImageResource(R.drawable.bg_pic_loading_gallery);
                    i4.setTag(Integer.valueOf(R.drawable.bg_pic_loading_gallery));
                } else {
                    i1.setImageResource(R.drawable.bg_pic_loading_gallery);
                    i1.setTag(Integer.valueOf(R.drawable.bg_pic_loading_gallery));
                    i2.setImageResource(R.drawable.bg_pic_loading_gallery);
                    i2.setTag(Integer.valueOf(R.drawable.bg_pic_loading_gallery));
                    i3.setImageResource(R.drawable.bg_pic_loading_gallery);
                    i3.setTag(Integer.valueOf(R.drawable.bg_pic_loading_gallery));
                    i4.setImageResource(R.drawable.bg_pic_loading_gallery);
                    i4.setTag(Integer.valueOf(R.drawable.bg_pic_loading_gallery));
                }
                return;
            } else if (pics.length >= 1) {
                // With one picture only the first slot shows, and the other three are hidden with
                // the placeholder.
                i1.setVisibility(View.VISIBLE);
                i2.setVisibility(View.INVISIBLE);
                i3.setVisibility(View.INVISIBLE);
                i4.setVisibility(View.INVISIBLE);
                if (loadImages) {
                    ImageLoader.getInstance().displayImage("file://" + pics[0].getAbsolutePath(), i1, ImageOptionsProvider.getInstance().getDefaultOptions());
                    i2.setImageResource(R.drawable.bg_pic_loading_gallery);
                    i2.setTag(Integer.valueOf(R.drawable.bg_pic_loading_gallery));
                    i3.setImageResource(R.drawable.bg_pic_loading_gallery);
                    i3.setTag(Integer.valueOf(R.drawable.bg_pic_loading_gallery));
                    i4.setImageResource(R.drawable.bg_pic_loading_gallery);
                    i4.setTag(Integer.valueOf(R.drawable.bg_pic_loading_gallery));
                } else {
                    i1.setImageResource(R.drawable.bg_pic_loading_gallery);
                    i1.setTag(Integer.valueOf(R.drawable.bg_pic_loading_gallery));
                    i2.setImageResource(R.drawable.bg_pic_loading_gallery);
                    i2.setTag(Integer.valueOf(R.drawable.bg_pic_loading_gallery));
                    i3.setImageResource(R.drawable.bg_pic_loading_gallery);
                    i3.setTag(Integer.valueOf(R.drawable.bg_pic_loading_gallery));
                    i4.setImageResource(R.drawable.bg_pic_loading_gallery);
                    i4.setTag(Integer.valueOf(R.drawable.bg_pic_loading_gallery));
                }
                return;
            }
        }
        // Reached for null or empty arrays. The slots are hidden but their images are not reset,
        // which cannot be seen while they are INVISIBLE.
        i1.setVisibility(View.INVISIBLE);
        i2.setVisibility(View.INVISIBLE);
        i3.setVisibility(View.INVISIBLE);
        i4.setVisibility(View.INVISIBLE);
        DebugLog.logVerbose("", position + "   show 0");
    }
}
