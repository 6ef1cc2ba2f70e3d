/*
 * Confirm button of the clear-cache dialog: it closes the dialog, shows a progress dialog and runs
 * CacheClearTask on the shared thread pool.
 */
package com.obribex.drawing.fun.main;

import android.content.DialogInterface;

import com.obribex.drawing.ThreadPoolManager;
import com.obribex.drawing.view.AdProgressDialog;

class ClearCacheConfirmListener implements DialogInterface.OnClickListener {
    final MineFragment fragment;

    ClearCacheConfirmListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        AdProgressDialog.showProgress(fragment.getActivity(), "", false, false,
                null, null);
        // The progress dialog has to be shown before the task starts, because CacheClearedUiTask's
        // dismissProgress is what closes it.
        ThreadPoolManager.getInstance().execute(new CacheClearTask(this));
    }
}
