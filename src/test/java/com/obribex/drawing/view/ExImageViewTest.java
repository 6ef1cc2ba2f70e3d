/*
 * Checks that ExImageView loads its picture again after it is taken out of a layout and put back.
 * BackgroundWork.waitFor polls until the result appears on the view.
 */
package com.obribex.drawing.view;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.widget.FrameLayout;

import com.obribex.drawing.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.obribex.drawing.BackgroundWork.waitFor;

@RunWith(RobolectricTestRunner.class)
public class ExImageViewTest {

    @Test
    public void pictureIsLoadedAgainAfterTheViewIsDetachedAndAttachedAgain() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The view sits in a live activity window so its attach and detach callbacks run.
        FrameLayout box = new FrameLayout(activity);
        activity.setContentView(box);
        ExImageView view = new ExImageView(activity);
        box.addView(view);
        view.loadImage(R.drawable.banner_default_1, false, 100, false);
        waitFor(() -> view.getDrawable() != null);

        // Removing and re-adding the view runs detach and then attach; after that, the second load
        // must set a bitmap that is not recycled.
        box.removeView(view);
        box.addView(view);
        view.loadImage(R.drawable.banner_default_1, false, 100, false);
        waitFor(() -> view.getDrawable() instanceof BitmapDrawable
                && !((BitmapDrawable) view.getDrawable()).getBitmap().isRecycled());
    }
}
