package com.obribex.drawing.zipupload;

import com.obribex.drawing.bean.PracticePicFile;

import java.util.Comparator;

/**
 * Sorts larger numeric file names first once ".png" is stripped, so 200.png comes before 100.png.
 * A name that fails to parse sorts after all numeric names, in order of file name.
 */
public class PicNameComparator implements Comparator<PracticePicFile> {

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
			return compareUnparsed(lhs, rhs);
		}
	}

	public static int compareUnparsed(PracticePicFile lhs, PracticePicFile rhs) {
		boolean lhsParsed = parses(lhs.file.getName().replace(".png", ""));
		boolean rhsParsed = parses(rhs.file.getName().replace(".png", ""));
		if (lhsParsed != rhsParsed) {
			return lhsParsed ? -1 : 1;
		}
		return lhs.file.getName().compareTo(rhs.file.getName());
	}

	private static boolean parses(String name) {
		try {
			Long.parseLong(name);
			return true;
		} catch (NumberFormatException ex) {
			return false;
		}
	}
}
