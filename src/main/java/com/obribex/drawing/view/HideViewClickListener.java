/*
 * Click listener that sets the given container to GONE, so it is hidden and no longer takes layout
 * space.
 */
package com.obribex.drawing.view;

import android.view.View;
import android.view.ViewGroup;

final class HideViewClickListener implements View.OnClickListener {
    final ViewGroup container;

    HideViewClickListener(ViewGroup bottomContainer) {
        container = bottomContainer;
    }

    @Override
    public void onClick(View v) {
        container.setVisibility(View.GONE);
    }
}
