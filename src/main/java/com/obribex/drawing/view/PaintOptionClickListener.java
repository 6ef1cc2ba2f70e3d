/*
 * Click handler for option index in a popup built by MenuBuilderTask. The first click marks the
 * popup clicked, dismisses it and highlights the item, then passes
 * InkEfficiencyPopup.EFFICIENCY_IDS[index] to the listener if one is set.
 */
package com.obribex.drawing.view;

import android.view.View;

class PaintOptionClickListener implements View.OnClickListener {

	final MenuBuilderTask menu;
	final int index;
	
	PaintOptionClickListener(MenuBuilderTask menu, int index){
		this.menu = menu;
		this.index = index;
	}
	
	@Override
	public void onClick(View v) {
		 // Once clicked is true, later clicks do nothing.
		 if (!menu.popup.clicked) {
			 menu.popup.clicked = true;
			 menu.popup.dismiss();
			 menu.popup.highlightItem(index);
			 if(menu.popup.listener != null) {
				 menu.popup.listener.onSelected(InkEfficiencyPopup.EFFICIENCY_IDS[index]);
		        }
		    }
	}
	
	
	

}
