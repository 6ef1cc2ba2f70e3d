/*
 * Opens DrawnHistoryActivity for one history in the gallery, passing its name and type as extras.
 */
package com.obribex.drawing.fun.teachstudy;

import android.content.Intent;
import android.view.View;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.R;

class DrawnHistoryClickListener implements View.OnClickListener {
    final DrawnHistoryGalleryAdapter adapter;
    final int position;

    DrawnHistoryClickListener(DrawnHistoryGalleryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.adapter.activity, DrawnHistoryActivity.class);
        // Reads the list at click time through the position fixed when the cell was bound.
        intent.putExtra("name", this.adapter.histories.get(this.position).name);
        intent.putExtra("type", this.adapter.histories.get(this.position).type);
        // Started for a result with request code 10, so the adapter's activity gets it in
        // onActivityResult.
        this.adapter.activity.startActivityForResult(intent, 10);
        // The fade pair replaces the default transition only when the global flag is on.
        if (DebugLog.transitionEnabled) {
            this.adapter.activity.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        }
    }
}
