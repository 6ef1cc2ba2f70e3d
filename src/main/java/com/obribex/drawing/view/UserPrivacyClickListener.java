/*
 * Click handler that starts FeedRuleRecordActivity from the builder's context with the extra type
 * set to "p"; CustomAlertDialogBuilder.create attaches it to the tv_user_p view.
 */
package com.obribex.drawing.view;

import android.content.Intent;
import android.view.View;

import com.obribex.drawing.fun.settings.FeedRuleRecordActivity;

class UserPrivacyClickListener implements View.OnClickListener {
    final CustomAlertDialog.CustomAlertDialogBuilder builder;

    UserPrivacyClickListener(CustomAlertDialog.CustomAlertDialogBuilder builder) {
        this.builder = builder;
    }

    public void onClick(View v) {
        Intent intent = new Intent(builder.context, FeedRuleRecordActivity.class);
        intent.putExtra("type", "p");
        builder.context.startActivity(intent);
    }
}
