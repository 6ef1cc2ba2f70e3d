package com.obribex.drawing.zipupload;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tap on the grid opens the photo selector: on the "default" add tile to add photos, on a photo
 * to change the selection (the selector starts with the current photos ticked).
 */
class PhotoItemClickListener implements AdapterView.OnItemClickListener {

	final ActivityUpload activity;

	PhotoItemClickListener(ActivityUpload activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		boolean editing = !"default".equals(activity.photos.get(position).a());
		ActivityUpload.startPhotoSelector(activity, editing);
	}
}
