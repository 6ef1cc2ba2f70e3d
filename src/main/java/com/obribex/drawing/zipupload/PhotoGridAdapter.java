package com.obribex.drawing.zipupload;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.photoselector.model.PhotoModel;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.util.ImageOptionsProvider;

import java.util.ArrayList;

/**
 * Grid of the extra photos on the upload screen. The "default" entry is the add tile (it opens the
 * photo selector through PhotoItemClickListener); a real photo shows its picture and a delete
 * mark that removes it with ActivityUpload.removePhoto. Cells are squares of
 * (screen width - width_40) / 3, the row height adjustGridHeight counts with.
 */
class PhotoGridAdapter extends BaseAdapter {

	final ActivityUpload activity;
	private final ArrayList<PhotoModel> photos;
	private final LayoutInflater inflater;

	PhotoGridAdapter(ActivityUpload activity, ArrayList<PhotoModel> photos) {
		this.activity = activity;
		this.photos = photos;
		inflater = LayoutInflater.from(activity);
	}

	@Override
	public int getCount() {
		return photos.size();
	}

	@Override
	public Object getItem(int position) {
		return photos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_uploadzip_photo, null);
			int size = (MainApp.getInstance().getScreenWidth()
					- (int) activity.getResources().getDimension(R.dimen.width_40)) / 3;
			convertView.setLayoutParams(new AbsListView.LayoutParams(size, size));
		}
		ImageView photoView = (ImageView) convertView.findViewById(R.id.img_item_uploadzip_photo);
		ImageView deleteView = (ImageView) convertView.findViewById(R.id.img_item_uploadzip_delete);

		String path = photos.get(position).a();
		if ("default".equals(path)) {
			photoView.setTag(null);
			photoView.setImageResource(R.drawable.shape_uploadzip_add);
			deleteView.setVisibility(View.GONE);
			deleteView.setOnClickListener(null);
		} else {
			if (!path.equals(photoView.getTag())) {
				ImageLoader.getInstance().displayImage("file://" + path, photoView,
						ImageOptionsProvider.getInstance().getNormalOptions());
				photoView.setTag(path);
			}
			deleteView.setVisibility(View.VISIBLE);
			deleteView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					activity.removePhoto(position);
				}
			});
		}
		return convertView;
	}
}
