package com.obribex.drawing.fun.picsshow;

import java.util.Comparator;

class LoaderTimeComparator implements Comparator<PicsShowPagerActivity.PicsItem> {
	final PicListLoader loader;

	LoaderTimeComparator(PicListLoader picListLoader) {
		loader = picListLoader;
	}

	@Override
	public int compare(PicsShowPagerActivity.PicsItem first, PicsShowPagerActivity.PicsItem second) {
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
