/*
 * Builds the share popup's item views on the thread started by SharePopupWindow.showMenu, then
 * posts ShowPopupTask to the UI thread to show them. It first computes the popup's
 * aboutItemsHeight, which startEnterAnimation uses as its starting slide offset. It then turns
 * each ShareItem into a vertical cell with the icon over the label, wired to
 * ShareItemClickListener. Last it attaches a key listener to the main layout and fills or hides
 * the title.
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

class MenuItemsBuilder implements Runnable {

    final SharePopupWindow popup;

    MenuItemsBuilder(SharePopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void run() {
        // The base height depends on whether the QQ group row is shown (width_240 versus
        // width_185), plus the size_14 and size_20 pixel sizes; the float from getDimension is
        // truncated.
        popup.aboutItemsHeight = (int) popup.activity.getResources().getDimension( popup.qqGroupEnabled ? R.dimen.width_240 : R.dimen.width_185 )
                + MainApp.getInstance().getResources().getDimensionPixelSize(R.dimen.size_14)
                + MainApp.getInstance().getResources().getDimensionPixelSize(R.dimen.size_20);
        DebugLog.logError("", "mAboutItemsHeight=" + popup.aboutItemsHeight);

        LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int margin = (int) popup.activity.getResources().getDimension(R.dimen.width_5);
        itemLayoutParams.setMargins(margin, margin, margin, margin);
        LinearLayout.LayoutParams iconLayoutParams = new LinearLayout.LayoutParams((int) popup.activity.getResources().getDimension(R.dimen.width_40),
                (int) popup.activity.getResources().getDimension(R.dimen.width_40));
        // With COMPLEX_UNIT_PX, applyDimension returns the value unchanged, so textSize is just
        // size_14 in pixels, truncated to an int.
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                MainApp.getInstance().getResources().getDimension(R.dimen.size_14),
                MainApp.getInstance().getResources().getDisplayMetrics());
        // Labels get a fixed width of four text sizes, e.g. 56 px for a 14 px text size, so longer
        // names wrap.
        LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(4 * textSize, LinearLayout.LayoutParams.WRAP_CONTENT);
        textLayoutParams.setMargins(0, margin, 0, 0);
        // Every cell shares the same three LayoutParams objects; cells are appended to menusLayout
        // in array order without clearing it first.
        for (ShareItem item : popup.shareItems) {
            int padding = (int) MainApp.getInstance().getResources().getDimension(R.dimen.width_10);
            LinearLayout menuLayout = new LinearLayout(popup.activity);
            menuLayout.setLayoutParams(itemLayoutParams);
            menuLayout.setPadding(padding, padding, padding, padding);
            menuLayout.setGravity(Gravity.CENTER);
            menuLayout.setOrientation(LinearLayout.VERTICAL);
            TextView itemText = new TextView(popup.activity);
            itemText.setLayoutParams(textLayoutParams);
            itemText.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
            itemText.setGravity(Gravity.CENTER);
            itemText.setTextColor(Color.BLACK);
            itemText.setText(item.itemText);
            ImageView itemIcon = new ImageView(popup.activity);
            itemIcon.setLayoutParams(iconLayoutParams);
            itemIcon.setScaleType(ImageView.ScaleType.FIT_XY);
            itemIcon.setImageResource(item.imgResId);
            menuLayout.addView(itemIcon);
            menuLayout.addView(itemText);
            menuLayout.setBackgroundResource(R.drawable.selector_btn_menu_bg);
            menuLayout.setOnClickListener(new ShareItemClickListener(this, item));
            popup.menusLayout.addView(menuLayout);
        }

        popup.contentView.findViewById(R.id.layout_popup_menu_main).setOnKeyListener(new DialogKeyListener(this));

        // A null title removes the title view from the layout; any other value, even an empty one,
        // is set as its text.
        if (popup.titleText == null) {
            popup.titleView.setVisibility(View.GONE);
        } else {
            popup.titleView.setText(popup.titleText);
        }

        popup.activity.runOnUiThread(new ShowPopupTask(this));
    }

}
