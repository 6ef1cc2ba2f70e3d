/*
 * Marks the clicked background index as selected, highlights it, and reports that index with its
 * ChangeBgPopup.bgImagesAll entry to the callback when one is set.
 */
package com.obribex.drawing.view;

import android.view.View;

class ColorChoiceClickListener implements View.OnClickListener {
    final PopupImageLoader owner;
    final int index;

    ColorChoiceClickListener(PopupImageLoader owner,int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        owner.owner.selectedIndex = index;
        owner.owner.highlight(index);

        if(owner.owner.callback != null) {
            // index must lie within bgImagesAll, or the lookup throws.
            owner.owner.callback.onSelect(index, ChangeBgPopup.bgImagesAll[index]);
        }
    }
}
