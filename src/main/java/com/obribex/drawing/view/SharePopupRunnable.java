/*
 * Builds the share menu's item views, then schedules the popup to show. It first stores
 * translateStartY on the owning menu: a base height chosen by qqGroupEnabled plus two text-size
 * dimensions. For each share item it adds a vertical, centered, padded layout holding an icon
 * above a caption, with a click listener bound to that item. It then installs a key listener on
 * the main layout and hides the title when none is set. It finishes by handing the show step to
 * the UI thread.
 */
package com.obribex.drawing.view;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.bean.ShareItem;

class SharePopupRunnable implements Runnable {
    final ShareMenu owner;

    SharePopupRunnable(ShareMenu menu) {
        owner = menu;
    }

    @Override
    public void run() {
        // Only the first term is a truncated float; the others are already rounded pixels. For
        // example, if width_185 resolves to 370.6 px, size_14 to 28 and size_20 to 40, the result
        // is 370 + 28 + 40 = 438.
        owner.translateStartY = (int) owner.activity.getResources().getDimension(owner.qqGroupEnabled ? R.dimen.width_240 : R.dimen.width_185)
                + MainApp.getInstance().getResources().getDimensionPixelSize(
                R.dimen.size_14)
                + MainApp.getInstance().getResources()
                .getDimensionPixelSize(R.dimen.size_20);

        DebugLog.logError("", "mAboutItemsHeight=" + owner.translateStartY);

        // These params objects are shared by every item, so changing one later affects all items
        // at once.
        LinearLayout.LayoutParams itemsLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int layoutMargin = (int) owner.activity.getResources().getDimension(R.dimen.width_5);
        itemsLayoutParams.setMargins(layoutMargin, layoutMargin,
                layoutMargin, layoutMargin);
        LinearLayout.LayoutParams imgsLayoutParams = new LinearLayout.LayoutParams((int) owner.activity.getResources().getDimension(R.dimen.width_40),
                (int) owner.activity.getResources().getDimension(R.dimen.width_40));
        // With COMPLEX_UNIT_PX applyDimension returns the value unchanged, so txtSize is just
        // size_14 in pixels, truncated to an int.
        int txtSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, MainApp
                .getInstance().getResources()
                .getDimension(R.dimen.size_14), MainApp
                .getInstance().getResources().getDisplayMetrics());
        // The caption width is four times the text size; for example, 28 px text gives a 112 px
        // wide caption.
        LinearLayout.LayoutParams txtLayoutParams = new LinearLayout.LayoutParams(txtSize * 4, LinearLayout.LayoutParams.WRAP_CONTENT);
        txtLayoutParams.setMargins(0, layoutMargin, 0, 0);
        for (ShareItem rbItem : owner.shareItems) {
            int padding = (int) MainApp
                    .getInstance().getResources()
                    .getDimension(R.dimen.width_10);

            LinearLayout itemLayout = new LinearLayout(owner.activity);
            itemLayout.setLayoutParams(itemsLayoutParams);

            itemLayout.setPadding(padding, padding, padding, padding);

            itemLayout.setGravity(Gravity.CENTER);
            itemLayout.setOrientation(LinearLayout.VERTICAL);
            TextView txtItemText = new TextView(owner.activity);
            txtItemText.setLayoutParams(txtLayoutParams);
            txtItemText.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtSize);
            txtItemText.setGravity(Gravity.CENTER);
            txtItemText.setTextColor(Color.BLACK);
            txtItemText.setText(rbItem.itemText);

            ImageView imgRbIcon = new ImageView(owner.activity);
            imgRbIcon.setLayoutParams(imgsLayoutParams);
            imgRbIcon.setScaleType(ImageView.ScaleType.FIT_XY);
            imgRbIcon.setImageResource(rbItem.imgResId);

            // The icon is added before the caption, so it sits above it in the vertical layout.
            itemLayout.addView(imgRbIcon);
            itemLayout.addView(txtItemText);
            itemLayout.setBackgroundResource(R.drawable.selector_btn_menu_bg);
            itemLayout.setOnClickListener(new ShareMenuItemClickListener(this, rbItem));
            owner.popMenusLayout.addView(itemLayout);
        }

        owner.contentView.findViewById(R.id.layout_popup_menu_main).setOnKeyListener(new ShareMenuKeyListener(this));

        // A null title hides the title view entirely rather than showing empty text.
        if (owner.title == null) {
            owner.popTitleText.setVisibility(View.GONE);
        } else {
            owner.popTitleText.setText(owner.title);
        }

        // Runs after all items are added; runOnUiThread runs the task at once if already on the UI
        // thread, otherwise it posts it.
        owner.activity.runOnUiThread(new ShareMenuShowRunnable(this));
    }
}
