/*
 * Positive button of the zip upload dialog. With fewer than 5 loaded practice pictures it shows a
 * long toast and leaves the dialog open. Otherwise it dismisses the dialog and opens the package
 * upload picker.
 */
package com.obribex.drawing.fun.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.obribex.drawing.R;
import com.obribex.drawing.view.AppToast;
import com.obribex.drawing.zipupload.ActivityPackageUploadSelect;

class PracticeZipUploadListener implements DialogInterface.OnClickListener {
    final PracticeFragment practiceFragment;

    PracticeZipUploadListener(PracticeFragment practiceFragment) {
        this.practiceFragment = practiceFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // E.g. a count of 4 only shows the toast, while 5 or more goes on to the picker.
        if (this.practiceFragment.practiceCount < 5) {
            AppToast.makeText(this.practiceFragment.getActivity(), R.string.str_zipupload_fileless,
                    Toast.LENGTH_LONG, true).show();
            return;
        }
        dialogInterface.dismiss();
        this.practiceFragment.startActivity(new Intent(this.practiceFragment.getActivity(), ActivityPackageUploadSelect.class));
    }
}
