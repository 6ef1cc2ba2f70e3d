/*
 * On a long press, shows a dialog that asks whether to delete the first picture of the group.
 * Delete passes that file to DeletePicConfirmListener, and Cancel uses CancelDialogListener. The
 * dialog is built with setCancelable(false).
 */
package com.obribex.drawing.fun.main;

import android.view.Gravity;
import android.view.View;

import com.obribex.drawing.R;
import com.obribex.drawing.bean.PracticePicFile;
import com.obribex.drawing.view.AnimatedDialog;

import java.io.File;

class PicDeleteLongClickListener implements View.OnLongClickListener {
    final PracticePicAdapter owner;
    final PracticePicFile[] files;


    PicDeleteLongClickListener(PracticePicAdapter owner, PracticePicFile[] files) {
        this.owner = owner;
        this.files = files;
    }

    @Override
    public boolean onLongClick(View v) {
        // Only files[0] is offered for deletion, so the array must hold at least one entry or this
        // line throws.
        final File file = files[0].file;
        AnimatedDialog.Builder builder = new AnimatedDialog.Builder(owner.activity)
                .setTitle(R.string.str_tip)
                .setMessage(R.string.adapterlocalpractice_delete_alert, Gravity.LEFT)
                .setSecondMessage(R.string.adapterlocalpractice_delete_tip, Gravity.CENTER_HORIZONTAL)
                .setPositiveButton(R.string.str_delete, new DeletePicConfirmListener(this, file))
                .setNegativeButton(R.string.str_cancel, new CancelDialogListener(this))
                .setCancelable(false);
        builder.create().show();
        // Returning true consumes the long press, so no click is delivered after it.
        return true;
    }
}
