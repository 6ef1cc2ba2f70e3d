package com.obribex.drawing.view;

import android.view.View;

/**
 * dismissed acts as a once-only guard. The index is recorded before dismissing, and the code
 * passed on is 0 when showSelection is set, otherwise 1.
 */
class ItemClickListener implements View.OnClickListener {
    final ScrawlPopupWindow.ScrawlAdapter builder;
    final int index;

    ItemClickListener(ScrawlPopupWindow.ScrawlAdapter builder, int index) {
        this.builder = builder;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (!builder.owner.dismissed) {
            builder.owner.dismissed = true;
            builder.owner.selectedPosition = index;
            builder.owner.dismiss();
            if (builder.owner.listener != null) {
                builder.owner.listener.onSelected(builder.showSelection ? 0 : 1, index);
            }
        }
    }
}
