/*
 * Click handler for the second element of the files array that the adapter passes in. It toggles
 * that file's absolute path in the activity's selection and then redraws the grid.
 */
package com.obribex.drawing.zipupload;

import android.view.View;

import com.obribex.drawing.bean.PracticePicFile;

class ToggleSecondPicListener implements View.OnClickListener {

	final ActivityPackageUploadSelect.PicGridAdapter adapter;
	final PracticePicFile[] files;

	ToggleSecondPicListener(ActivityPackageUploadSelect.PicGridAdapter adapter, PracticePicFile[] files) {
		this.adapter = adapter;
		this.files = files;
	}

	@Override
	public void onClick(View v) {
		// The path is matched against selectedPaths, and updateSelection is called with false when
		// it is already selected and true otherwise.
		if (adapter.activity.selectedPaths.contains(""
				+ files[1].file
				.getAbsolutePath())) {
			adapter.activity.updateSelection(""
					+ files[1].file
					.getAbsolutePath(), false);
		} else {
			adapter.activity.updateSelection(""
					+ files[1].file
					.getAbsolutePath(), true);
		}

		adapter.notifyDataSetChanged();
	}
}
