/*
 * Opens PicsShowActivity in local-drawing mode at the first picture of an adapter row. It uses
 * startActivityForResult with request code 21, and a fade transition runs when
 * DebugLog.transitionEnabled is set.
 */
package com.obribex.drawing.fun.main;

import android.content.Intent;
import android.view.View;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.R;
import com.obribex.drawing.fun.picsshow.PicsShowActivity;

class FirstPicOpenListener implements View.OnClickListener {
    final PracticePicAdapter owner;
    final int position;

    FirstPicOpenListener(PracticePicAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.activity, PicsShowActivity.class);
        intent.putExtra("show_local_drawing", "true");
        // In this indexing each row holds three pictures, so the row position times 3 is the flat
        // index of its first picture. For example, row 2 gives index 6.
        intent.putExtra("show_position", position * 3);
        owner.activity.startActivityForResult(intent, 21);
        if (DebugLog.transitionEnabled) {
            owner.activity.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        }
    }
}
