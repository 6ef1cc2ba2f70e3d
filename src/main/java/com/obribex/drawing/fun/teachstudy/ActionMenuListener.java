/*
 * Routes taps on the popup action menu to the study activity by item position: position 0 shares
 * the painting, position 1 deletes it, and any other position does nothing.
 */
package com.obribex.drawing.fun.teachstudy;

import com.obribex.drawing.bean.ActionItem;
import com.obribex.drawing.view.ActionPopupWindow;

class ActionMenuListener implements ActionPopupWindow.ActionItemClickListener {

	final StudyActivity activity;

	ActionMenuListener(StudyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(ActionItem item, int position) {
		switch (position) {
		case 0:
			activity.sharePainting();
			break;
		case 1:
			activity.deletePainting();
			break;
		}

	}

}
