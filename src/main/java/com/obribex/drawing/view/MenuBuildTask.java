/*
 * Builds the rows of a PopupMenu from its items array and then has it shown. run computes the
 * popup's start offset from the item count and creates one clickable RelativeLayout per item, with
 * a centred title and optional badges, adding each row to menu.menuContainer. It then wires
 * back-key handling and the title, reading and writing PopupMenu's package-visible fields
 * directly. Only after all of that does it post ShowPopMenuRunnable to the activity's UI thread,
 * so the popup shows complete rows.
 */
package com.obribex.drawing.view;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;

class MenuBuildTask implements Runnable {

    final PopupMenu menu;

    final boolean showFirstTag;

    final int initialSelection;

    MenuBuildTask(PopupMenu popupMenu, boolean showFirstTag, int initialSelection) {
        this.menu = popupMenu;
        this.showFirstTag = showFirstTag;
        this.initialSelection = initialSelection;
    }

    @Override
    public void run() {
        // Allows 60 dp per item plus 20 dp, converted to pixels. Three items give 200 dp, which is
        // 400 px at density 2.
        menu.startOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, menu.items.length * 60 + 20, MainApp.getInstance().getResources().getDisplayMetrics());

        DebugLog.logError("", "mAboutItemsHeight=" + menu.startOffset);
        // One LayoutParams with 5 dp margins on all sides is shared by every row.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int padding = (int) MainApp.getInstance().getResources().getDimension(R.dimen.width_10);
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, MainApp.getInstance().getResources().getDisplayMetrics());
        layoutParams.setMargins(margin, margin, margin, margin);
        for (int i = 0; i < menu.items.length; i++) {
            PopupMenu.MenuItem item = menu.items[i];

            RelativeLayout itemContainer = new RelativeLayout(menu.activity);
            itemContainer.setLayoutParams(layoutParams);
            itemContainer.setBackgroundResource(R.drawable.selector_btn_menu_bg);
            RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            textParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            TextView titleView = new TextView(menu.activity);
            titleView.setPadding(padding, padding, padding, padding);
            titleView.setLayoutParams(textParams);
            titleView.setText(item.label);
            titleView.setGravity(Gravity.CENTER);
            // Checked items are drawn in red (0xffee2c2c) and all others in black.
            titleView.setTextColor(item.checked ? 0xffee2c2c : Color.BLACK);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, MainApp.getInstance().getResources().getDimensionPixelSize(R.dimen.size_18));
            // Every row's title gets id 18. RIGHT_OF is resolved among siblings within one
            // RelativeLayout, so each row's badges line up against that row's own title.
            titleView.setId(18);
            itemContainer.addView(titleView);

            // When showFirstTag is set, only the first row gets this fixed-text badge.
            if (showFirstTag && i == 0) {
                TextView txtNew = new TextView(menu.activity);
                RelativeLayout.LayoutParams textParasNew = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                textParasNew.addRule(RelativeLayout.RIGHT_OF, 18);
                textParasNew.setMargins(0, (int) MainApp.getInstance().getResources().getDimension(R.dimen.width_5), 0, 0);
                txtNew.setLayoutParams(textParasNew);
                txtNew.setTextColor(Color.WHITE);
                int paddingNew = (int) MainApp.getInstance().getResources().getDimension(R.dimen.width_5);
                int paddingNew_V = (int) MainApp.getInstance().getResources().getDimension(R.dimen.width_3);
                txtNew.setPadding(paddingNew, paddingNew_V, paddingNew, paddingNew_V);
                txtNew.setText("涂鸦");
                txtNew.setTextSize(TypedValue.COMPLEX_UNIT_PX, MainApp.getInstance().getResources().getDimension(R.dimen.size_12));
                txtNew.setBackgroundResource(R.drawable.shape_bg_menu_label);
                itemContainer.addView(txtNew);
            }

            // Enabled items get a NEW badge, placed with the same RIGHT_OF rule as the badge
            // above.
            if (item.enabled) {
                TextView txtNew = new TextView(menu.activity);
                RelativeLayout.LayoutParams textParasNew = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                textParasNew.addRule(RelativeLayout.RIGHT_OF, 18);
                textParasNew.setMargins(0, (int) MainApp.getInstance().getResources().getDimension(R.dimen.width_5), 0, 0);
                txtNew.setLayoutParams(textParasNew);
                txtNew.setTextColor(Color.WHITE);
                int paddingNew = (int) MainApp.getInstance().getResources().getDimension(R.dimen.width_5);
                int paddingNew_V = (int) MainApp.getInstance().getResources().getDimension(R.dimen.width_3);
                txtNew.setPadding(paddingNew, paddingNew_V, paddingNew, paddingNew_V);
                txtNew.setText("NEW");
                txtNew.setTextSize(TypedValue.COMPLEX_UNIT_PX, MainApp.getInstance().getResources().getDimension(R.dimen.size_12));
                txtNew.setBackgroundResource(R.drawable.shape_bg_menu_label);
                itemContainer.addView(txtNew);
            }

            // Each row's click listener is bound to that row's own item.
            itemContainer.setOnClickListener(new ChoiceItemClickListener(this, item));
            menu.menuContainer.addView(itemContainer);
        }

        menu.contentView.findViewById(R.id.layout_popup_menu_main).setOnKeyListener(new PopupBackKeyListener(this));

        // A null title hides the title view rather than showing empty text.
        if (menu.title == null) {
            menu.titleView.setVisibility(View.GONE);
        } else {
            menu.titleView.setText(menu.title);
        }

        // Posted last, after all rows, the key listener and the title are in place.
        menu.activity.runOnUiThread(new ShowPopMenuRunnable(this));
    }
}
