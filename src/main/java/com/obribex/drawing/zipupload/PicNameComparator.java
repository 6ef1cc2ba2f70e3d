package com.obribex.drawing.zipupload;

import com.obribex.drawing.bean.PracticePicFile;

import java.util.Comparator;

/**
 * Sorts larger numeric file names first once ".png" is stripped, so 200.png comes before 100.png.
 * A name that fails to parse compares equal.
 */
class PicNameComparator implements Comparator<PracticePicFile> {

	final ScanPicFilesRunnable owner;

	PicNameComparator(ScanPicFilesRunnable owner) {
		this.owner = owner;
	}

	@Override
	public int compare(PracticePicFile lhs, PracticePicFile rhs) {
		try {
			String lhsName = lhs.file.getName().replace(".png", "");
			long lhsTime = Long.parseLong(lhsName);

			String rhsName = rhs.file.getName().replace(".png", "");
			long rhsTime = Long.parseLong(rhsName);

			if (lhsTime > rhsTime) {
				return -1;
			} else if (lhsTime < rhsTime) {
				return 1;
			} else {
				return 0;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			return 0;
		}
	}
}
