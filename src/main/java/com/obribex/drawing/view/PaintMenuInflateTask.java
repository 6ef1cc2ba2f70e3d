/*
 * Worker-thread half of showing PaintInkPopup. It builds one clickable tile per entry of
 * ICON_RES_IDS, adds the tiles to the popup's columns, highlights the tile whose STYLE_VALUES
 * entry equals the requested style, and posts PopupShowTask to the UI thread. It reads itemSize,
 * itemHeight and iconPadding, which showWithListener set before starting the thread. It replaces
 * the popup's itemLayouts, itemIcons and itemLabels arrays.
 */
package com.obribex.drawing.view;

import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;

class PaintMenuInflateTask implements Runnable{

	final PaintInkPopup menu;
	final int margin;
	final int selectedStyle;
	
	PaintMenuInflateTask(PaintInkPopup menu, int margin, int selectedStyle){
		this.menu = menu;
		this.margin = margin;
		this.selectedStyle = selectedStyle;
	}
	
	@Override
	public void run() {
		 menu.itemLayouts = new LinearLayout[PaintInkPopup.ICON_RES_IDS.length];
	        menu.itemIcons = new ImageView[PaintInkPopup.ICON_RES_IDS.length];
	        menu.itemLabels = new TextView[PaintInkPopup.ICON_RES_IDS.length];
	        for (int i = 0; i < PaintInkPopup.ICON_RES_IDS.length; i++) {
	            // Each tile is itemSize square, with margin on its left and right and none above
	            // or below.
	            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
	            		menu.itemSize, menu.itemSize);
	            params.setMargins(margin, 0, margin, 0);
	            menu.itemLayouts[i] = new LinearLayout(menu.activity);
	            menu.itemLayouts[i].setLayoutParams(params);
	            menu.itemLayouts[i].setOrientation(LinearLayout.VERTICAL);
	            menu.itemLayouts[i].setGravity(Gravity.CENTER_HORIZONTAL);

	            menu.itemIcons[i] = new ImageView(menu.activity);
	            // The icon takes the full tile size and is inset on all sides by iconPadding.
	            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(menu.itemSize,
	                    menu.itemHeight);
	            menu.itemIcons[i].setLayoutParams(iconParams);
	            
	            menu.itemIcons[i]
	                    .setPadding(menu.iconPadding, menu.iconPadding, menu.iconPadding, menu.iconPadding);
	            menu.itemIcons[i].setImageResource(PaintInkPopup.ICON_RES_IDS[i]);

	            menu.itemLabels[i] = new TextView(menu.activity);
	            LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(
	            		LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	            menu.itemLabels[i].setLayoutParams(labelParams);
	            menu.itemLabels[i].setTextColor(0xFF000000);
	            menu.itemLabels[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, MainApp
	    				.getInstance().getResources().getDimensionPixelSize(R.dimen.size_12));

	            menu.itemLayouts[i].addView(menu.itemIcons[i]);
	            menu.itemLayouts[i].setBackgroundResource(R.drawable.shape_bg_drawing_paint_unselected);
	            // Each tile's listener receives this task and the tile's index.
	            menu.itemLayouts[i].setOnClickListener(new MenuItemClickListener(this, i));
	            // the first three items go into the left column, the rest into the right one
	            if (i < 3) {
	            	// With the three icons in ICON_RES_IDS, indices 0 to 2 land in leftColumn at
	            	// positions 0 to 2 and rightColumn stays empty; a fourth icon would go to
	            	// rightColumn position 0.
	            	menu.leftColumn.addView(menu.itemLayouts[i], i);
	            } else {
	            	menu.rightColumn.addView(menu.itemLayouts[i], i - 3);
	            }
	        }
	        
	        // Stays 0 if no STYLE_VALUES entry matches, so an unknown style highlights the first
	        // tile; for example, selectedStyle 3 finds index 1 and highlights the fountain tile.
	        int selectIndex = 0;
	        try {
				for (int i = 0; i < PaintInkPopup.STYLE_VALUES.length; i++) {
					if (PaintInkPopup.STYLE_VALUES[i] == selectedStyle) {
						selectIndex = i;
						break;
					} 
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
	        // The selection is applied before PopupShowTask is posted.
	        menu.updateSelection(selectIndex);
	        menu.activity.runOnUiThread(new PopupShowTask(this));
	        
	}
	
	

}
