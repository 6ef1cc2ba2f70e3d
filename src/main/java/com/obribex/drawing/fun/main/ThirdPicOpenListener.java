/*
 * Click handler that opens the third picture of a practice row in PicsShowActivity in
 * local-drawing mode.
 */
package com.obribex.drawing.fun.main;

import android.content.Intent;
import android.view.View;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.R;
import com.obribex.drawing.fun.picsshow.PicsShowActivity;

class ThirdPicOpenListener implements View.OnClickListener {
    ThirdPicOpenListener(PracticePicAdapter a, int index) {
        owner = a;
        position = index;
    }

    final PracticePicAdapter owner;

    final int position;

    @Override
    public void onClick(View v) {
        Intent i = new Intent(owner.activity, PicsShowActivity.class);
        i.putExtra("show_local_drawing", "true");
        // With three pictures per row, the third slot of row position is position * 3 + 2; for
        // example, row 4 gives 14.
        i.putExtra("show_position", position * 3 + 2);
        // The result returns to the adapter's activity under request code 21.
        owner.activity.startActivityForResult(i, 21);
        // The fade transition is applied only when DebugLog.transitionEnabled is set.
        if (DebugLog.transitionEnabled) {
            owner.activity.overridePendingTransition(R.anim.alpha_in,
                    R.anim.alpha_out);
        }
    }
}
