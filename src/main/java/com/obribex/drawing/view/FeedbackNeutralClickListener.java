/*
 * Forwards a click on the feedback dialog's neutral button to the builder's neutralListener with
 * FeedbackDialog.BUTTON_NEUTRAL. That listener must be set before any click.
 */
package com.obribex.drawing.view;

import android.view.View;

import com.obribex.drawing.view.FeedbackDialog.FeedbackDialogBuilder;

class FeedbackNeutralClickListener implements View.OnClickListener {

	final FeedbackDialogBuilder builder;
	final FeedbackDialog dialog;
	
	FeedbackNeutralClickListener(FeedbackDialogBuilder builder, FeedbackDialog dialog){
		this.builder = builder;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		builder.neutralListener.onClick(dialog, FeedbackDialog.BUTTON_NEUTRAL);
        
	}

}
