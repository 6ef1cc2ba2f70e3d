/*
 * Flips the owner's checked flag on each click and copies it to the checkBox widget.
 */
package com.obribex.drawing.view;

import android.view.View;

class CheckBoxToggleListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // The flag is the source of truth; the widget is set from it rather than read back.
        owner.checked = !owner.checked;
        owner.checkBox.setChecked(owner.checked);
    }

    CheckBoxToggleListener(CheckDialog.CheckDialogBuilder config, CheckDialog owner) {
        this.config = config;
        this.owner = owner;
    }

    final CheckDialog.CheckDialogBuilder config;
    final CheckDialog owner;
}
