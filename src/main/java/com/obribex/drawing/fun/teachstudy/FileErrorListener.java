/*
 * OK button of the file-error dialog in uploadPublish. It only closes the dialog and leaves the
 * publish form as it was.
 */
package com.obribex.drawing.fun.teachstudy;

import android.content.DialogInterface;

class FileErrorListener implements DialogInterface.OnClickListener
{
    final PublishActivity activity;

    FileErrorListener(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
