/*
 * Row tap handler: passes the FloatText at the bound position to the popup's selectText, which
 * closes the popup and then notifies its listener.
 */
package com.obribex.drawing.view.floattextview;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final HistoryAdapter adapter;
    final int position;

    ItemClickListener(HistoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.popup.selectText(adapter.items.get(position));
    }
}
