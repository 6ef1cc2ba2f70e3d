/*
 * Robolectric test of the share screen for each share type from 0 to 4. It writes a 20 × 20 PNG to
 * the cache folder and passes its path with the title, content and subject extras. For every type
 * it builds a new activity, edits the text, presses share, and checks the started send intent, the
 * success toast and that the screen closes. Type 0 also covers the empty-text toast and the
 * checkbox row.
 */
package com.obribex.drawing.fun.settings;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    @Test
    public void eachTypeSendsTheEditedTextAndCloses() throws Exception {
        // One picture file is shared by all five loop passes; each activity only reads its path.
        File pic = new File(MainApp.getInstance().getCacheDir(), "share.png");
        try (FileOutputStream out = new FileOutputStream(pic)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The loop runs share_type values 0 to 4 inclusive, with a new activity for each.
        for (int type = 0; type <= 4; type++) {
            // The extras the share menus (share.SharePopupHandler) pass.
            Intent intent = new Intent(MainApp.getInstance(), ShareActivity.class)
                    .putExtra("share_title", "我的画").putExtra("share_content", "看看")
                    .putExtra("share_pic", pic.getPath()).putExtra("share_subject", "水彩").putExtra("share_type", type);
            ShareActivity a = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
            // The title view prefixes the passed title, so only the ending, a full-width colon
            // followed by the title, is checked.
            assertTrue(((TextView) a.findViewById(R.id.text_share_title)).getText().toString().endsWith("：我的画"));
            EditText edit = (EditText) a.findViewById(R.id.edit_share_content);
            if (type == 0) {
                // With empty text the share button must only show a toast and start nothing, so no
                // intent is left behind for the check further down.
                edit.setText("");
                a.findViewById(R.id.img_share_share).performClick();
                assertEquals(a.getString(R.string.shareactivity_sharecontentnull), ShadowToast.getTextOfLatestToast());
                // The row beside the box ticks it too.
                a.findViewById(R.id.layout_share_unbindpre).performClick();
                assertTrue(((CheckBox) a.findViewById(R.id.check_share_unbindpre)).isChecked());
            }
            edit.setText("看看这幅画" + type);
            a.findViewById(R.id.img_share_share).performClick();

            // The started intent is a chooser that carries the real ACTION_SEND intent in
            // EXTRA_INTENT.
            Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            // The check uses contains, not equals, so the screen is free to add more text around
            // the user's edit.
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("看看这幅画" + type));
            assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
            assertTrue(a.isFinishing());
        }
    }
}
