/*
 * Button handler that dismisses the dialog it was clicked in, whichever button fired.
 */
package com.obribex.drawing.share;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
