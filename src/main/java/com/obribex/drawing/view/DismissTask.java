/*
 * Runnable that calls dismissMenu on the object two owner links above the given
 * ShareMenuItemClickListener.
 */
package com.obribex.drawing.view;

class DismissTask implements Runnable{

				final ShareMenuItemClickListener holder;
				
				DismissTask(ShareMenuItemClickListener holder){
					this.holder= holder;
				}
				
    			public void run() {
    				holder.owner.owner.dismissMenu();
    				    }
}
