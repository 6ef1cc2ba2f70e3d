package com.obribex.drawing.view;

import android.view.View;

class PopupItemClickListener implements View.OnClickListener {
    final PaintItemLoader owner;
    final int index;
    PopupItemClickListener(PaintItemLoader owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // The dismissed flag is set before dismissing, so repeated clicks select only once until
        // something sets it back to false.
        if(!owner.popup.dismissed) {
            owner.popup.dismissed = true;
            owner.popup.dismiss();
            owner.popup.selectItem(index);
            if(owner.popup.listener != null) {
                owner.popup.listener.onSelected(index);
            }
        }
    }
}
