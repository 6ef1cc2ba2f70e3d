/*
 * Confirm handler for deleting the third picture of a practice row. On success it shows a toast
 * through the adapter's activity, asks MainActivityNew to refresh its circle tab and closes the
 * dialog. Any exception prints and shows a failure toast, leaving the dialog open.
 */
package com.obribex.drawing.fun.main;

import android.content.DialogInterface;
import android.widget.Toast;

import com.obribex.drawing.R;
import com.obribex.drawing.view.AppToast;

import java.io.File;

class ThirdPicDeleteListener implements DialogInterface.OnClickListener {
    ThirdPicDeleteListener(ThirdPicLongClickListener l, File f) {
        owner = l;
        file = f;
    }

    final ThirdPicLongClickListener owner;

    final File file;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Deletes the picture, its ".small" copy, and the hidden "uploaded" marker in the
        // picture's own folder: "." plus the name without ".png", e.g. dir/b.png gives dir/.b.
        try {
            // Each file is checked first, so a missing picture, copy or marker is skipped rather
            // than counted as an error.
            if (file.exists()) {
                file.delete();
            }
            if (new File(file.getAbsolutePath() + ".small").exists()) {
                new File(file.getAbsolutePath() + ".small").delete();
            }
            // A name without ".png" is kept whole, so dir/d.jpg gives the marker dir/.d.jpg.
            if (new File(file.getParent() + "/."
                    + file.getName().replace(".png", "")).exists()) {
                new File(file.getParent() + "/."
                        + file.getName().replace(".png", "")).delete();
            }
            // The adapter's activity must be a MainActivityNew. Otherwise the cast throws after
            // the files are gone, and the catch shows the failure toast.
            AppToast.makeText(owner.owner.activity,
                    R.string.adapterlocalpractice_picdeleted, Toast.LENGTH_LONG,
                    false).show();
            ((MainActivityNew) owner.owner.activity).refreshCircleTab(false,
                    true);
            // Dismissed only on success; after a failure the non-cancelable dialog stays open for
            // another try or cancel.
            dialog.dismiss();
        } catch (Exception ex) {
            ex.printStackTrace();
            AppToast.makeText(owner.owner.activity,
                    R.string.adapterlocalpractice_picdeletedfailed,
                    Toast.LENGTH_LONG, true).show();
        }
    }
}
