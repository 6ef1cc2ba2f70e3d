/*
 * Finishes a picture deletion on the UI side with a short toast. When no pictures remain, it
 * closes the viewer with the stored resultCode; otherwise it rebuilds the pager on the reloaded
 * picsList at a position that is still in range.
 */
package com.obribex.drawing.fun.picsshow;

import android.widget.Toast;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.R;
import com.obribex.drawing.view.AdProgressDialog;
import com.obribex.drawing.view.AppToast;

/**
 * Runs on the UI thread after DeleteFileRunnable has reloaded picsList. It closes the progress
 * dialog that PicsShowDeleteConfirmListener opened.
 */
class PicsShowDeleteSuccessRunnable implements Runnable {
    final DeleteFileRunnable deleteRunnable;
    PicsShowDeleteSuccessRunnable(DeleteFileRunnable deleteFileRunnable) {
        deleteRunnable = deleteFileRunnable;
    }
    @Override
    public void run() {
        AdProgressDialog.dismissProgress();
        AppToast.makeText(deleteRunnable.confirmListener.activity, R.string.picsshowactivity_picshare_delete_success, Toast.LENGTH_SHORT, false).show();
        // A null or empty list leaves nothing to show, so the activity returns its stored
        // resultCode and finishes.
        if (deleteRunnable.confirmListener.activity.picsList == null || deleteRunnable.confirmListener.activity.picsList.size() <= 0) {
            deleteRunnable.confirmListener.activity.setResult(deleteRunnable.confirmListener.activity.resultCode);
            deleteRunnable.confirmListener.activity.finish();
            if (DebugLog.transitionEnabled)
                deleteRunnable.confirmListener.activity.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        } else {
            // Steps back one page when the deleted picture was the last one. With three pictures
            // at position 2, the reload leaves two; 2 >= 2, so position becomes 1.
            if (deleteRunnable.confirmListener.activity.currentPosition >= deleteRunnable.confirmListener.activity.picsList.size())
                deleteRunnable.confirmListener.activity.currentPosition = deleteRunnable.confirmListener.activity.currentPosition-1;
            // A new adapter over the reloaded list replaces the old one, so the pager builds its
            // pages again from the current entries.
            deleteRunnable.confirmListener.activity.pagerAdapter = deleteRunnable.confirmListener.activity.new PicsPagerAdapter(deleteRunnable.confirmListener.activity.getSupportFragmentManager(), deleteRunnable.confirmListener.activity.picsList);
            deleteRunnable.confirmListener.activity.viewPager.setAdapter(deleteRunnable.confirmListener.activity.pagerAdapter);
            deleteRunnable.confirmListener.activity.viewPager.setCurrentItem(deleteRunnable.confirmListener.activity.currentPosition);
            // The same position selects no new page, so the bars are refreshed directly.
            PicsShowActivity.showPageAt(deleteRunnable.confirmListener.activity, deleteRunnable.confirmListener.activity.currentPosition);
        }
    }
}
