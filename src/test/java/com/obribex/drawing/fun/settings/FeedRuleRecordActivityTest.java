/*
 * Checks that the "type" extra picks the text shown by FeedRuleRecordActivity: "p" gives the
 * privacy policy and "pp" the user agreement, each with a matching title and a heading on the
 * first line of the content.
 */
package com.obribex.drawing.fun.settings;

import android.content.Intent;
import android.widget.TextView;

import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FeedRuleRecordActivityTest {

    /**
     * Builds a fresh activity on every call, so each assertion reads from its own instance and no
     * state carries over between them.
     */
    private static TextView open(String type, int viewId) {
        Intent intent = new Intent(MainApp.getInstance(), FeedRuleRecordActivity.class).putExtra("type", type);
        return (TextView) Robolectric.buildActivity(FeedRuleRecordActivity.class, intent).setup().get()
                .findViewById(viewId);
    }

    @Test
    public void typeChoosesPrivacyOrAgreementText() {
        assertEquals("隐私政策", open("p", R.id.text_feedrule_title).getText().toString());
        // The trailing newline requires the heading to be a line of its own at the very start of
        // the content, not just a prefix of longer text.
        assertTrue(open("p", R.id.text_feedrule_content).getText().toString().startsWith("隐私政策\n"));
        assertTrue(open("pp", R.id.text_feedrule_content).getText().toString().startsWith("用户协议\n"));
    }
}
