/*
 * Builds the item views of PaintEfficiencyMenu on the thread that showMenu starts, then hands
 * control to the UI thread. It writes straight into the owner's item arrays and rows, using the
 * sizes that showMenu stored before starting it. It works out which item to highlight from the
 * style name and ends by posting MenuPopupRunnable through the activity. Each item gets a
 * SketchStyleClickListener that carries its index.
 */
package com.obribex.drawing.view;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.fun.sketcher.SketchRenderer;
import com.obribex.drawing.fun.sketcher.SketcherDrawingActivity;

class PaintMenuBuilder implements Runnable {
   final PaintEfficiencyMenu owner;
   final int margin;
   final String selectedStyleName;

   PaintMenuBuilder(PaintEfficiencyMenu owner, int margin, String selectedStyleName) {
      this.owner = owner;
      this.margin = margin;
      this.selectedStyleName = selectedStyleName;
   }

   public void run() {
      // All three arrays are sized from ICONS, and LABELS is read at the same indices, so LABELS
      // must not be shorter than ICONS.
      this.owner.itemLayouts = new LinearLayout[PaintEfficiencyMenu.ICONS.length];
      this.owner.itemIcons = new ImageView[PaintEfficiencyMenu.ICONS.length];
      this.owner.itemLabels = new TextView[PaintEfficiencyMenu.ICONS.length];

      for (int index = 0; index < PaintEfficiencyMenu.ICONS.length; ++index) {
         // Each item is a square with itemWidth on each side and the margin on its left and right.
         LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(this.owner.itemWidth, this.owner.itemWidth);
         itemParams.setMargins(this.margin, 0, this.margin, 0);
         this.owner.itemLayouts[index] = new LinearLayout(this.owner.activity);
         this.owner.itemLayouts[index].setLayoutParams(itemParams);
         this.owner.itemLayouts[index].setOrientation(LinearLayout.VERTICAL);
         this.owner.itemLayouts[index].setGravity(Gravity.CENTER_HORIZONTAL);
         this.owner.itemIcons[index] = new ImageView(this.owner.activity);
         LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(this.owner.itemWidth, this.owner.imageHeight);
         this.owner.itemIcons[index].setLayoutParams(iconParams);
         this.owner.itemIcons[index].setPadding(this.owner.gapSize, this.owner.gapSize, this.owner.gapSize, this.owner.gapSize);
         this.owner.itemIcons[index].setImageResource(PaintEfficiencyMenu.ICONS[index]);
         this.owner.itemLabels[index] = new TextView(this.owner.activity);
         LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
         this.owner.itemLabels[index].setLayoutParams(labelParams);
         this.owner.itemLabels[index].setText(PaintEfficiencyMenu.LABELS[index]);
         this.owner.itemLabels[index].setTextColor(Color.BLACK);
         // The size is a pixel value from the size_12 dimension, read through the application's
         // resources, so COMPLEX_UNIT_PX applies it without further scaling.
         this.owner.itemLabels[index].setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)MainApp.getInstance().getResources().getDimensionPixelSize(R.dimen.size_12));
         this.owner.itemLayouts[index].addView(this.owner.itemIcons[index]);
         this.owner.itemLayouts[index].setBackgroundResource(R.drawable.shape_bg_drawing_paint_unselected);
         this.owner.itemLayouts[index].setOnClickListener(new SketchStyleClickListener(this, index));
         // first four items go to the first row, the rest to the second
         if (index / 4 == 0) {
            this.owner.paintRow1.addView(this.owner.itemLayouts[index], index);
         } else {
            // index % 4 gives the position within the second row, so items 4, 5 and 6 go to
            // positions 0, 1 and 2. Positions rise from 0 in order, so on an empty row each
            // addView call inserts at the current end.
            this.owner.paintRow2.addView(this.owner.itemLayouts[index], index % 4);
         }
      }

      // Item 0 stays selected when the name matches no style.
      int selectedIndex = 0;
      String styleName = this.selectedStyleName;
      // An empty name is replaced by the default style from SketcherDrawingActivity.
      if (styleName.length() == 0) {
         styleName = SketcherDrawingActivity.DEFAULT_STYLE.name();
      }

      try {
         for (int index = 0; index < PaintEfficiencyMenu.PAINT_STYLES.length; ++index) {
            // valueOf throws for a name that is not a SketchStyle constant, and the catch below
            // then leaves selectedIndex at 0.
            if (PaintEfficiencyMenu.PAINT_STYLES[index] == SketchRenderer.SketchStyle.valueOf(styleName)) {
               selectedIndex = index;
               break;
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      this.owner.highlightSelected(selectedIndex);
      this.owner.activity.runOnUiThread(new MenuPopupRunnable(this));
   }
}
