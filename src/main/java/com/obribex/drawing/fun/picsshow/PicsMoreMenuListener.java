/*
 * Routes picks from the edit menu by position: 0 calls editWithWaterColor, 1 editWithSketcher and
 * 2 editWithInk. Other positions are ignored, and the ActionItem itself is never read.
 */
package com.obribex.drawing.fun.picsshow;

import com.obribex.drawing.bean.ActionItem;
import com.obribex.drawing.view.ActionPopupWindow;

class PicsMoreMenuListener implements ActionPopupWindow.ActionItemClickListener {
    final PicsShowActivity activity;
    PicsMoreMenuListener(PicsShowActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemClick(ActionItem actionItem, int i) {
        switch (i) {
            case 0:
                activity.editWithWaterColor();
                break;
            case 1:
                activity.editWithSketcher();
                break;
            case 2:
                activity.editWithInk();
                break;
        }

    }
}
