/*
 * Handles the feedback dialog's submit button: it validates the input, saves it, checks the
 * network, hands sending to FeedbackSender on a new thread and reports success to the dialog's
 * positive listener.
 */
package com.obribex.drawing.view;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.R;
import com.obribex.drawing.util.NetworkUtil;

class FeedbackSubmitListener implements View.OnClickListener {

    final FeedbackDialog.FeedbackDialogBuilder dialogCallback;
    final EditText contactInput;
    final FeedbackDialog dialog;

    FeedbackSubmitListener(FeedbackDialog.FeedbackDialogBuilder dialogCallback, FeedbackDialog dialog, EditText contactInput) {
        this.dialogCallback = dialogCallback;
        this.dialog = dialog;
        this.contactInput = contactInput;
    }

    @Override
    public void onClick(View v) {
        // Empty feedback only shows a toast; the dialog stays open and nothing is saved.
        if (TextUtils.isEmpty(dialog.feedbackInput.getText())) {
            AppToast.makeText(dialogCallback.context,
                    R.string.dialogexit_feedcontentnull,
                    Toast.LENGTH_LONG, true).show();
        } else {
            String content = dialog.feedbackInput.getText().toString();
            String address = contactInput.getText().toString();
            // Text and address are saved before the network check, so they are kept even when
            // sending is refused.
            DrawingPrefs.newInstance().setFeedbackStr(content);
            DrawingPrefs.newInstance().setFeedbackAddr(address);
            if (! NetworkUtil.isNetworkAvailable(dialogCallback.context)) {
                AppToast.makeText(dialogCallback.context,
                        R.string.dialogexit_neterror,
                        Toast.LENGTH_LONG, true).show();
                // Offline, the dialog is not marked submitted and the positive listener is not
                // called.
                return;
            }

            Thread t = new Thread(new FeedbackSender(this, content, address));
            t.start();

            // The thanks toast appears as soon as the thread starts, without waiting for the mail
            // result.
            AppToast.makeText(dialogCallback.context,
                    R.string.dialogexit_feedthx,
                    Toast.LENGTH_LONG, false).show();
            // Set before notifying, so the flag is already true when the positive listener runs.
            dialog.submitted = true;
            dialogCallback.positiveListener.onClick(dialog, AlertDialog.BUTTON_POSITIVE);
        }
    }
}
