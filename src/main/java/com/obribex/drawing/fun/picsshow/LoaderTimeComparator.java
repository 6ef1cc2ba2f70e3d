/*
 * Sorts the loader's merged list newest first: a larger timestamp returns -1, equal ones return 0,
 * and a comparison exception is printed and counted as equal.
 */
package com.obribex.drawing.fun.picsshow;

import java.util.Comparator;

class LoaderTimeComparator implements Comparator<PicsShowActivity2.PicsItem> {
	final PicListLoader loader;

	LoaderTimeComparator(PicListLoader picListLoader) {
		loader = picListLoader;
	}

	@Override
	public int compare(PicsShowActivity2.PicsItem first, PicsShowActivity2.PicsItem second) {
		try {
			if (first.timestamp > second.timestamp)
				return -1;
			else if (first.timestamp < second.timestamp)
				return 1;
			else
				return 0;
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
	}
}
