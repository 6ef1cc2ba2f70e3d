/*
 * Routes picks from the picture menu by position: 0 shares, 1 asks to confirm a delete, and any
 * other position does nothing. The ActionItem itself is not consulted.
 */
package com.obribex.drawing.fun.picsshow;

import com.obribex.drawing.bean.ActionItem;
import com.obribex.drawing.view.ActionPopupWindow;

class PicsMenuItemListener implements ActionPopupWindow.ActionItemClickListener {
    final PicsShowActivity activity;
    PicsMenuItemListener(PicsShowActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemClick(ActionItem actionItem, int i) {
        switch (i) {
            case 0:
                activity.sharePic();
                break;
            case 1:
                activity.confirmDelete();
                break;
        }

    }
}
