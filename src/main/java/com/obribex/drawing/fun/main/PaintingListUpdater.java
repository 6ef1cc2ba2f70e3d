package com.obribex.drawing.fun.main;

import android.view.View;

/**
 * Pushes LocalPicLoader's results into the owning fragment's list or empty layout.
 */
class PaintingListUpdater implements Runnable {
    final LocalPicLoader holder;

    PaintingListUpdater(LocalPicLoader holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // Skips the update if the fragment is no longer attached to an activity.
        if (this.holder.owner.getActivity() == null) {
            return;
        }

        if (this.holder.owner.practices.size() > 0) {
            this.holder.owner.practiceList.setVisibility(View.VISIBLE);
            // A new adapter is built when none exists or a rebuild was requested; otherwise the
            // existing adapter takes the new list.
            if (this.holder.owner.practiceAdapter == null || this.holder.rebuildAdapter) {
                this.holder.owner.practiceAdapter = new PracticePicAdapter(
                        this.holder.owner.getActivity(), this.holder.owner.practices, null,
                        null);
                this.holder.owner.practiceList.setAdapter(this.holder.owner.practiceAdapter);
                this.holder.owner.practiceAdapter.enabled = true;
                this.holder.owner.practiceAdapter.notifyDataSetChanged();
            } else {
                this.holder.owner.practiceAdapter.setPictures(this.holder.owner.practices);
            }

            this.holder.owner.emptyLayout.setVisibility(View.GONE);
            // The scroll listener is attached again on each non-empty update. scrollTo resets only
            // the view's own scroll offset: the first visible row stays where it was.
            this.holder.owner.practiceList.setOnScrollListener(new NestedScrollStateListener(this));
            this.holder.owner.practiceList.scrollTo(0, 0);
        } else {
            // With no practices the empty layout and create button replace the list.
            this.holder.owner.emptyLayout.setVisibility(View.VISIBLE);
            this.holder.owner.practiceList.setVisibility(View.GONE);
            this.holder.owner.createButton
                    .setOnClickListener(this.holder.owner);
        }
    }
}
