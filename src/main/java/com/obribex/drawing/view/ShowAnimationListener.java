package com.obribex.drawing.view;

import android.content.DialogInterface;

import com.obribex.drawing.view.animation.BaseAnimator;

/** Listener fired when the dialog is about to be shown */
class ShowAnimationListener implements DialogInterface.OnShowListener 
{
	final AnimatedDialog dialog;
	
	ShowAnimationListener(AnimatedDialog dialog)
	{
		this.dialog = dialog;
	}
	
	@Override
	public void onShow(DialogInterface arg0) 
	{
		// Without a content view the dialog shows with no animation. The duration is fixed at 300
		// ms for every animation type.
		if(dialog.contentView != null ) 		
		{
			BaseAnimator anim = dialog.animation.getAnimator();
			anim.setDuration(300L);
			anim.start(dialog.contentView);
		}
	} // end fn
	
} // end class
