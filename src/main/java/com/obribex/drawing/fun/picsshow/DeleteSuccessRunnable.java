/*
 * Runs after DeletePicTask finishes and reaches the PicsShowActivity2 through
 * task.dialogListener.menuListener.activity. It closes the progress dialog and shows a success
 * toast. If pictures remain, it builds a new PicsPagerAdapter from picsList, sets it on the pager
 * and selects position again. If none remain, it returns resultCode to the caller and finishes the
 * activity.
 */
package com.obribex.drawing.fun.picsshow;

import android.widget.Toast;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.R;
import com.obribex.drawing.view.AdProgressDialog;
import com.obribex.drawing.view.AppToast;

class DeleteSuccessRunnable implements Runnable {

    final DeletePicTask task;

    DeleteSuccessRunnable(DeletePicTask deleteTask) {
        task = deleteTask;
    }

    @Override
    public void run() {
        //在UI线程更新数据
        AdProgressDialog.dismissProgress();
        AppToast.makeText(task.dialogListener.menuListener.activity, R.string.picsshowactivity_picshare_delete_success,
                Toast.LENGTH_SHORT, false).show();
        if (task.dialogListener.menuListener.activity.picsList != null
                && task.dialogListener.menuListener.activity.picsList.size() > 0) {
            // Steps back one when position is no longer a valid index. For example, if the list
            // shrank to 2 while position was 2, it becomes 1 and the new last picture is shown.
            if (task.dialogListener.menuListener.activity.position >= task.dialogListener.menuListener.activity.picsList
                    .size())
                task.dialogListener.menuListener.activity.position--;
            // A fresh inner adapter is built from the current picsList and installed, instead of
            // the old one being notified of the change.
            task.dialogListener.menuListener.activity.pagerAdapter = task.dialogListener.menuListener.activity.new PicsPagerAdapter(
                    task.dialogListener.menuListener.activity.picsList);
            task.dialogListener.menuListener.activity.pager
                    .setAdapter(task.dialogListener.menuListener.activity.pagerAdapter);
            task.dialogListener.menuListener.activity.pager
                    .setCurrentItem(task.dialogListener.menuListener.activity.position);
        } else {
            // With no pictures left, the activity hands back its own resultCode and closes.
            task.dialogListener.menuListener.activity.setResult(task.dialogListener.menuListener.activity.resultCode);
            task.dialogListener.menuListener.activity.finish();
            if (DebugLog.transitionEnabled)
                task.dialogListener.menuListener.activity.overridePendingTransition(R.anim.alpha_in,
                        R.anim.alpha_out);
        }
    }
}
