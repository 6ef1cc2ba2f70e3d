package com.obribex.drawing.fun.picsshow;

import java.util.Comparator;

class ActivityTimeComparator implements Comparator<PicsShowPagerActivity.PicsItem> {
	final PicsShowPagerActivity activity;

	ActivityTimeComparator(PicsShowPagerActivity picsShowPagerActivity) {
		activity = picsShowPagerActivity;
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
