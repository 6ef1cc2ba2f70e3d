/*
 * Makes the step picked in StudyActivity's gallery blink. It moves the blink target to the newly
 * selected item's image and schedules the first blink message, which the activity's blinkHandler
 * processes.
 */
package com.obribex.drawing.fun.teachstudy;

import android.view.View;
import android.widget.AdapterView;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.R;
import com.obribex.drawing.view.ExImageView;

class GalleryItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final StudyActivity activity;

    GalleryItemSelectedListener(StudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        DebugLog.logDebug("", "onItemSelected position=" + position);
        try {
            // Cancels the pending blink message before switching targets. If the old image was
            // left GONE mid-blink, it is made VISIBLE again.
            this.activity.blinkHandler.removeMessages(StudyActivity.MSG_BLINK);
            if (this.activity.blinkImage != null && this.activity.blinkImage.getVisibility() == View.GONE) {
                this.activity.blinkImage.setVisibility(View.VISIBLE);
            }
            // The new target is the selected cell's drawing image, looked up inside the passed
            // view.
            this.activity.blinkImage = (ExImageView) view.findViewById(R.id.img_item_gallery_drawing);
            // The first blink starts 500 ms after selection. Any earlier message was removed
            // above, so only one blink sequence runs.
            this.activity.blinkHandler.sendEmptyMessageDelayed(StudyActivity.MSG_BLINK, 500);
        } catch (Exception e) {
            // Exceptions here are printed and swallowed, so a failed lookup leaves selection
            // working without a blink.
            e.printStackTrace();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
