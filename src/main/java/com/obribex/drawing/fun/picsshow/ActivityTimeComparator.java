/*
 * Orders picture items newest first: a larger timestamp returns -1 and sorts earlier, equal
 * timestamps return 0, and any exception while comparing is printed and treated as equal.
 */
package com.obribex.drawing.fun.picsshow;

import java.util.Comparator;

class ActivityTimeComparator implements Comparator<PicsShowActivity2.PicsItem> {
	final PicsShowActivity2 activity;

	ActivityTimeComparator(PicsShowActivity2 picsShowPagerActivity) {
		activity = picsShowPagerActivity;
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
