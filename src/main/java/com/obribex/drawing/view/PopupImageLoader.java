/*
 * Builds the thumbnail strip of ChangeBgPopup on the thread that show() starts. It creates one
 * ImageView per bgImagesActive entry, decoded at imageSize, and wires each to
 * ColorChoiceClickListener with its index. Thumbnails are paired into vertical columns added to
 * imageContainer. The loader then highlights the selected thumbnail, gives the main layout a key
 * handler and the two action rows click handlers, and posts ChangeBgShowRunnable to the UI thread.
 */
package com.obribex.drawing.view;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.R;
import com.obribex.drawing.util.BitmapUtil;

class PopupImageLoader implements Runnable {
    final ChangeBgPopup owner;

    PopupImageLoader(ChangeBgPopup owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        DebugLog.logError("", "tag mImageWH=" + owner.imageSize);

        owner.imageViews = new ImageView[ChangeBgPopup.bgImagesActive.length];
        LinearLayout lay = null;
        for (int i = 0; i < ChangeBgPopup.bgImagesActive.length; i++) {
            LinearLayout.LayoutParams laySub = new LinearLayout.LayoutParams(owner.imageSize, owner.imageSize);
            // Odd entries get an extra width_10 top margin, so the second item of each column sits
            // lower. The 3 dp side margins separate the columns.
            if (i % 2 == 0) {
                laySub.setMargins(owner.padding, 0, owner.padding, 0);
            } else {
                laySub.setMargins(owner.padding, (int) owner.activity.getResources().getDimension(R.dimen.width_10), owner.padding, 0);
            }
            owner.imageViews[i] = new ImageView(owner.activity);
            owner.imageViews[i].setLayoutParams(laySub);
            owner.imageViews[i].setImageBitmap(BitmapUtil.loadRawBitmapSampled(
                    ChangeBgPopup.bgImagesActive[i], owner.imageSize, ChangeBgPopup.minWidth));
            owner.imageViews[i].setBackgroundColor(
                    owner.activity.getResources().getColor(R.color.transparent));

            owner.imageViews[i].setOnClickListener(new ColorChoiceClickListener(this, i));
            // Even indices open a new column, and odd indices close it and attach it; 32 entries
            // make 16 columns. If the last index were even, its one-item column would be attached
            // right away.
            if (i % 2 == 0) {
                lay = new LinearLayout(owner.activity);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lay.setLayoutParams(lp);
                lay.setOrientation(LinearLayout.VERTICAL);
                lay.addView(owner.imageViews[i]);
                if (i == ChangeBgPopup.bgImagesActive.length - 1) {
                    owner.imageContainer.addView(lay);
                }
            } else {
                lay.addView(owner.imageViews[i]);
                owner.imageContainer.addView(lay);
            }
        }
        owner.highlight(owner.selectedIndex);

        owner.contentView.findViewById(R.id.layout_popup_menu_main).setOnKeyListener(new KeyDismissListener(this));
        owner.contentView.findViewById(R.id.layout_slidebg_camera).setOnClickListener(new FirstActionClickListener(this));
        owner.contentView.findViewById(R.id.layout_slidebg_gallery).setOnClickListener(new SecondActionClickListener(this));
        owner.activity.runOnUiThread(new ChangeBgShowRunnable(this));
    }
}
