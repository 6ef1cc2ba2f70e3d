/*
 * Show listener for an AdDialog: once the dialog is shown, it runs the animator from the dialog's
 * animationType on the ad container for 500 ms.
 */
package com.obribex.drawing.view;

import android.content.DialogInterface;

import com.obribex.drawing.view.animation.BaseAnimator;

class PopupShowListener implements DialogInterface.OnShowListener {

	

	final AdDialog holder;  
	  
    PopupShowListener(AdDialog holder) {
		super();
		this.holder = holder;
	}

	public void onShow(DialogInterface dialogInterface) {  
        // If there is no ad container, nothing is animated.
        if (holder.adContainer != null) {  
            BaseAnimator animator = holder.animationType.getAnimator();  
            animator.setDuration(500L);
            animator.start(holder.adContainer);
    
            
        }   
    } 

}
