/*
 * Popup menu for choosing one of seven sketch brush styles. The constructor inflates the layout
 * and finds the two item rows. showMenu then reads the item sizes from dimension resources and
 * starts PaintMenuBuilder on a new thread. The builder creates one item per icon, fills the rows,
 * marks the current style through highlightSelected and asks the UI thread to show the popup.
 * PAINT_STYLES, ICONS and LABELS are parallel arrays: position i in each describes the same item,
 * so they must keep the same length and order.
 */
package com.obribex.drawing.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.TemplateAd;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.R;
import com.obribex.drawing.fun.sketcher.SketchRenderer;

public class PaintEfficiencyMenu extends PopupWindow {
   /**
    * Style for each item position; the builder matches the requested style name against this array
    * to find the index to highlight.
    */
   public static final SketchRenderer.SketchStyle[] PAINT_STYLES;
   public static final String[] LABELS = new String[]{"1", "2", "3", "4", "5", "6", "7"};
   public static final int DEFAULT_INDEX = 0;
   public static final int[] ICONS;
   TemplateAd templateAd;
   BannerAd bannerAd;
   private RelativeLayout slidePanel;
   LinearLayout paintRow1;
   LinearLayout paintRow2;
   /**
    * Receiver for the chosen style, stored by showMenu before the items are built.
    */
   PaintEfficiencyMenu.OnPaintSelectedListener listener;
   Activity activity;
   View contentView;
   /**
    * Pixel sizes that showMenu reads and PaintMenuBuilder uses: gapSize pads each icon on all
    * sides, itemWidth sets both the item square and the icon width, and imageHeight sets the icon
    * height.
    */
   int gapSize;
   int itemWidth;
   int imageHeight;
   /**
    * Filled by PaintMenuBuilder.run with one entry per icon and null until then, so
    * highlightSelected cannot run before the builder.
    */
   LinearLayout[] itemLayouts;
   ImageView[] itemIcons;
   TextView[] itemLabels;
   boolean dismissed;

   public PaintEfficiencyMenu(Activity activity) {
      super(activity);
      this.activity = activity;
      this.initViews();
   }

   private void initViews() {
      LayoutInflater inflater = (LayoutInflater)this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      this.contentView = inflater.inflate(R.layout.menu_practice_paintsketcher_efficiency, (ViewGroup)null);
      this.slidePanel = (RelativeLayout)this.contentView.findViewById(R.id.layout_slide_pannel);
      this.paintRow1 = (LinearLayout)this.contentView.findViewById(R.id.layout_slide_paintefficiency1);
      this.paintRow2 = (LinearLayout)this.contentView.findViewById(R.id.layout_slide_paintefficiency2);
   }

   /**
    * A paddingBottom of zero or less keeps the layout's own padding. selectedStyleName must not be
    * null because the builder calls length on it; an empty string selects the default style.
    */
   public void showMenu(int paddingBottom, PaintEfficiencyMenu.OnPaintSelectedListener listener, String selectedStyleName) {
      this.listener = listener;
      DebugLog.logError("", "paddingBottom=" + paddingBottom);
      if (paddingBottom > 0) {
         this.contentView.setPadding(0, 0, 0, paddingBottom);
      }

      this.gapSize = (int)this.activity.getResources().getDimension(R.dimen.width_3);
      this.imageHeight = (int)this.activity.getResources().getDimension(R.dimen.width_54);
      this.itemWidth = (int)this.activity.getResources().getDimension(R.dimen.width_54);
      // The margin goes on both sides of every item, so neighbouring items in a row are two
      // margins apart.
      int margin = (int)this.activity.getResources().getDimension(R.dimen.width_5);
      (new Thread(new PaintMenuBuilder(this, margin, selectedStyleName))).start();
   }

   /**
    * Requires the item arrays to be built. An index outside the range leaves every item
    * unselected. The selected label is black and the others white.
    */
   final void highlightSelected(int selectedIndex) {
      for (int index = 0; index < this.itemLayouts.length; ++index) {
         if (index == selectedIndex) {
            this.itemLayouts[index].setBackgroundResource(R.drawable.shape_bg_drawing_paint_selected);
            this.itemLabels[index].setTextColor(Color.BLACK);
         } else {
            this.itemLabels[index].setTextColor(Color.WHITE);
            this.itemLayouts[index].setBackgroundResource(R.drawable.shape_bg_drawing_paint_unselected);
         }
      }

   }

   static {
      PAINT_STYLES = new SketchRenderer.SketchStyle[]{SketchRenderer.SketchStyle.SIMPLE, SketchRenderer.SketchStyle.SKETCHY, SketchRenderer.SketchStyle.SHADED, SketchRenderer.SketchStyle.FUR, SketchRenderer.SketchStyle.WEB, SketchRenderer.SketchStyle.CIRCLES, SketchRenderer.SketchStyle.RIBBON};
      ICONS = new int[]{R.drawable.brush_simple, R.drawable.brush_sketchy, R.drawable.brush_shaded, R.drawable.brush_fur, R.drawable.brush_web, R.drawable.brush_circles, R.drawable.brush_ribbon};
   }

   public static class PaintItem {
      public String label;
      public int value;
   }

   public interface OnPaintSelectedListener {
      void onPaintSelected(SketchRenderer.SketchStyle style);
   }
}
