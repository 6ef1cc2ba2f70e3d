/*
 * Click handler that starts FeedRuleRecordActivity from the builder's context with the extra type
 * set to "pp"; CustomAlertDialogBuilder.create attaches it to the tv_user_pp view.
 */
package com.obribex.drawing.view;

import android.content.Intent;
import android.view.View;

import com.obribex.drawing.fun.settings.FeedRuleRecordActivity;

class UserAgreementClickListener implements View.OnClickListener {
    final CustomAlertDialog.CustomAlertDialogBuilder builder;

    UserAgreementClickListener(CustomAlertDialog.CustomAlertDialogBuilder builder) {
        this.builder = builder;
    }

    public void onClick(View v) {
        Intent intent = new Intent(builder.context, FeedRuleRecordActivity.class);
        intent.putExtra("type", "pp");
        builder.context.startActivity(intent);
    }
}
