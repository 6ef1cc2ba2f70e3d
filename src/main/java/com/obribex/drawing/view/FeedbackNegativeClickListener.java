/*
 * Forwards a click on the feedback dialog's negative button to the builder's negativeListener with
 * FeedbackDialog.BUTTON_NEGATIVE. That listener must be set before any click.
 */
package com.obribex.drawing.view;

import android.view.View;

import com.obribex.drawing.view.FeedbackDialog.FeedbackDialogBuilder;

class FeedbackNegativeClickListener implements View.OnClickListener {

	final FeedbackDialogBuilder builder;
	final FeedbackDialog dialog;
	
	FeedbackNegativeClickListener(FeedbackDialogBuilder builder, FeedbackDialog dialog){
		this.builder = builder;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		builder.negativeListener.onClick(dialog,
                FeedbackDialog.BUTTON_NEGATIVE);
        
	}

}
