/*
 * Opens the picture viewer for a tapped history thumbnail. It passes the folder of the file and
 * the row's index in the adapter array, or shows an error toast if the file no longer exists.
 */
package com.obribex.drawing.fun.teachstudy;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.R;
import com.obribex.drawing.fun.picsshow.PicsShowActivity;
import com.obribex.drawing.view.AppToast;

class HistoryItemClickListener implements View.OnClickListener {
  final DrawnHistoryAdapter owner;
  final int position;

  HistoryItemClickListener(DrawnHistoryAdapter owner, int position) {
    this.owner = owner;
    this.position = position;
  }

  public void onClick(View v) {
    if (!owner.files[position].exists()) {
      AppToast.makeText(owner.activity,
          R.string.adapterdrawnhislist_cannotcheck, Toast.LENGTH_LONG, true)
          .show();
    } else {
      Intent intent = new Intent(owner.activity, PicsShowActivity.class);
      intent.putExtra("show_path", owner.files[position].getParentFile()
          .getAbsolutePath());
      intent.putExtra("show_position", position);
      owner.activity.startActivityForResult(intent, 11);
      // The fade transition is applied only when DebugLog.transitionEnabled is set, and it must
      // follow startActivityForResult to affect this launch.
      if (DebugLog.transitionEnabled)
        owner.activity.overridePendingTransition(R.anim.alpha_in,
            R.anim.alpha_out);
    }
  }
}
