/*
 * Click listener whose onClick does nothing, so a click on its view has no effect.
 */
package com.obribex.drawing.fun.main;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final PracticePicAdapter owner;

    NoOpClickListener(PracticePicAdapter owner) {
        this.owner = owner;
    }


    @Override
    public void onClick(View v) {
        // Nothing here.
    }
}
