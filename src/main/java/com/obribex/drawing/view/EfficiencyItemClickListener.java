package com.obribex.drawing.view;

import android.view.View;

class EfficiencyItemClickListener implements View.OnClickListener {
    final ColorPopulateRunnable holder;
    final int position;

    EfficiencyItemClickListener(ColorPopulateRunnable holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The shared dismissHandled flag lets only the first tap count. Dismissal runs before the
        // selection update and the listener callback.
        if (!holder.owner.dismissHandled) {
            holder.owner.dismissHandled = true;
            holder.owner.dismiss();
            holder.owner.updateSelection(position);
            if (holder.owner.listener != null) {
                holder.owner.listener
                        .onEfficiencySelected(position);
            }
        }
    }
}
