package com.obribex.drawing.view;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;

/** Builds the items of the paint menu and then shows it in main thread */
class PaintPopupItemsBuilder implements Runnable
{
	final PaintPopupWindow owner;
	final int margin;
	
	PaintPopupItemsBuilder(PaintPopupWindow owner, int margin)
	{
		this.owner = owner;
		this.margin = margin;
	}
	
	@Override
	public void run()
	{
		// All three arrays are sized from PAINT_ICON_IDS. PAINT_NAME_IDS is indexed in the same
		// loop, so it must be at least as long.
		owner.efficiencyItems = new LinearLayout[PaintPopupWindow.PAINT_ICON_IDS.length];
		owner.paintIcons = new ImageView[PaintPopupWindow.PAINT_ICON_IDS.length];
		owner.paintLabels = new TextView[PaintPopupWindow.PAINT_ICON_IDS.length];
		
		// add items
		for(int i = 0; i < PaintPopupWindow.PAINT_ICON_IDS.length; i++)
		{
			// Initialize layout parameters for the options
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(owner.itemSpacing, owner.itemSpacing);
			// Each item is an itemSpacing square with the same margin on its left and right.
			lp.setMargins(margin, 0, margin, 0);
			owner.efficiencyItems[i] = new LinearLayout(owner.activity);
			// initialize the layout and text label for the item
			owner.efficiencyItems[i].setLayoutParams(lp);
			owner.efficiencyItems[i].setOrientation(LinearLayout.VERTICAL);
			owner.efficiencyItems[i].setGravity(Gravity.CENTER_HORIZONTAL);
			// initialize paint icon
			owner.paintIcons[i] = new ImageView(owner.activity);
			// The icon is itemSpacing wide and itemWidth tall, with paddingSmall on every side.
			lp = new LinearLayout.LayoutParams(owner.itemSpacing, owner.itemWidth);
			owner.paintIcons[i].setLayoutParams(lp);
			owner.paintIcons[i].setPadding(owner.paddingSmall, owner.paddingSmall, owner.paddingSmall, owner.paddingSmall);	
			owner.paintIcons[i].setImageResource(PaintPopupWindow.PAINT_ICON_IDS[i]);
			// initialize paint label
			owner.paintLabels[i] = new TextView(owner.activity);
			lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			owner.paintLabels[i].setLayoutParams(lp);
			owner.paintLabels[i].setText(PaintPopupWindow.PAINT_NAME_IDS[i]);
			owner.paintLabels[i].setTextColor(Color.BLACK);
			owner.paintLabels[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, MainApp.getInstance().getResources().getDimensionPixelSize(R.dimen.size_12));
			
			// add the icon and the label below it
			owner.efficiencyItems[i].addView(owner.paintIcons[i]);
			owner.efficiencyItems[i].addView(owner.paintLabels[i]);
			owner.efficiencyItems[i].setBackgroundResource(R.drawable.shape_bg_drawing_paint_unselected);
			// The index i passed here matches the arrays and the item's position in
			// efficiencyLayout.
			owner.efficiencyItems[i].setOnClickListener(new PaintPopupItemClickListener(this, i));
			// Inserting at index i puts the items before any children the layout already holds.
			owner.efficiencyLayout.addView(owner.efficiencyItems[i], i);
		}
		
		// highlight the current selected
		owner.highlightSelected(DrawingPrefs.newInstance().getPaintEffeiciencyId());
		// handle back key
		owner.contentView.findViewById(R.id.layout_popup_menu_main).setOnKeyListener(new PaintPopupKeyListener(this));
		// show the popup in main thread
		owner.activity.runOnUiThread(new PaintPopupShowRunnable(this));
	}
	
} // end class
