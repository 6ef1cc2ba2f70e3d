package com.obribex.drawing.view;

/**
 * Runnable wrapper, so the owner's dialog can be dismissed from a posted call.
 */
class DismissTask implements Runnable{

				final ShareItemClickListener2 holder;
				
				DismissTask(ShareItemClickListener2 holder){
					this.holder= holder;
				}
				
    			public void run() {
    				holder.owner.owner.dismissMenu();
    				    }
}
