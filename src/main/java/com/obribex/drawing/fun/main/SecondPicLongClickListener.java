/*
 * Long-press handler for the second picture slot of a PracticePicAdapter row. It takes the file of
 * files[1] and opens a non-cancelable confirm dialog. Its delete button runs
 * SecondPicDeleteListener on that file and its cancel button runs SecondPicCancelListener.
 */
package com.obribex.drawing.fun.main;

import android.view.Gravity;
import android.view.View;

import com.obribex.drawing.R;
import com.obribex.drawing.bean.PracticePicFile;
import com.obribex.drawing.view.AnimatedDialog;

import java.io.File;

class SecondPicLongClickListener implements View.OnLongClickListener {
    SecondPicLongClickListener(PracticePicAdapter p,PracticePicFile[] f) {
        owner = p;
        files = f;
    }

    final PracticePicAdapter owner;

    final PracticePicFile[] files;


    @Override
    public boolean onLongClick(View v) {
        // files needs at least two entries with files[1] set; the file is captured when the press
        // happens.
        File file = files[1].file;
        AnimatedDialog.Builder bld = new AnimatedDialog.Builder(
                owner.activity);
        bld.setTitle(R.string.str_tip)
                .setMessage(
                        R.string.adapterlocalpractice_delete_alert,
                        Gravity.LEFT)
                .setSecondMessage(R.string.adapterlocalpractice_delete_tip,
                        Gravity.CENTER_HORIZONTAL)
                .setPositiveButton(R.string.str_delete,
                        new SecondPicDeleteListener(this, file))
                .setNegativeButton(R.string.str_cancel,
                        new SecondPicCancelListener(this))
                .setCancelable(false).create().show();
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
