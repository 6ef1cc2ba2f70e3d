/*
 * Robolectric tests of the settings screen's switches. Each switch is clicked, and then both the
 * stored DrawingPrefs value and the checkbox state are checked. Two switches, new-drawing
 * notifications and push, are only turned off after a confirmation dialog; the negative button
 * leaves them on. A second activity built from the same prefs shows the saved states, and the push
 * test also delivers a message to show the switch takes effect.
 */
package com.obribex.drawing.fun.settings;

import android.app.NotificationManager;
import android.content.Context;
import android.widget.CheckBox;

import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.R;
import com.obribex.drawing.fun.main.MainActivityNew;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void autoSaveSwitchIsStoredInPrefs() {
        SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        CheckBox autoSave = (CheckBox) a.findViewById(R.id.check_setting_drawing_autosave);
        // Fresh prefs have auto-save on, so one click must turn it off.
        assertTrue(autoSave.isChecked());

        autoSave.performClick();

        assertFalse(DrawingPrefs.newInstance().isAutoSaveEnabled());
        assertFalse(autoSave.isChecked());
    }

    /**
     * Reads the current tick state of a checkbox, so the checks on the second activity stay short.
     */
    private static boolean checked(SettingsActivity a, int id) {
        return ((CheckBox) a.findViewById(id)).isChecked();
    }

    @Test
    public void switchesAreKeptInPrefsAndReadBack() {
        SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        a.findViewById(R.id.check_setting_drawing_apptag).performClick();
        a.findViewById(R.id.check_setting_drawing_uploadtag).performClick();
        a.findViewById(R.id.check_setting_drawing_accelerate).performClick();
        a.findViewById(R.id.check_setting_newrecomenddrawingnotify).performClick();
        // Notifications stay on until the dialog is confirmed, so the pref is still true at this
        // point.
        assertTrue(DrawingPrefs.newInstance().isNewDrawingRecomendNotify()); // asks first
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();

        DrawingPrefs prefs = DrawingPrefs.newInstance();
        assertTrue(prefs.isApptagShown() && prefs.isUploadedTagShown() && prefs.isHardwareAccelerated());
        assertFalse(prefs.isNewDrawingRecomendNotify());
        // pendingRefresh is a static field. It is reset here so a later test does not start with
        // it already set.
        assertTrue(MainActivityNew.pendingRefresh); // the works tab redraws its upload tags
        MainActivityNew.pendingRefresh = false;

        // A new activity reads its ticks only from the stored prefs, so this shows that each click
        // was saved and is read back.
        SettingsActivity b = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertTrue(checked(b, R.id.check_setting_drawing_apptag) && checked(b, R.id.check_setting_drawing_uploadtag)
                && checked(b, R.id.check_setting_drawing_accelerate));
        assertFalse(checked(b, R.id.check_setting_newrecomenddrawingnotify));
    }

    @Test
    public void turningPushOffWaitsForTheConfirmation() throws Exception {
        SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        CheckBox push = (CheckBox) a.findViewById(R.id.check_setting_pushmessage);
        assertTrue(push.isChecked());

        push.performClick();

        // Still on until the dialog's "close" is pressed.
        assertTrue(DrawingPrefs.newInstance().isPushMsgSwitchOn());
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        assertFalse(DrawingPrefs.newInstance().isPushMsgSwitchOn());
        assertFalse(push.isChecked());

        // The push service now drops messages; ticking the box again turns it back on.
        UMessage message = new UMessage(new JSONObject("{\"msg_id\":\"m1\",\"title\":\"t\",\"text\":\"x\"}"));
        NotificationManager nm = (NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE);
        PushAgent.deliver(a, message);
        assertEquals(0, shadowOf(nm).size());
        push.performClick();
        assertTrue(DrawingPrefs.newInstance().isPushMsgSwitchOn());
        PushAgent.deliver(a, message);
        assertEquals(1, shadowOf(nm).size());
    }

    @Test
    public void keepingPushOnTicksTheBoxAgain() {
        SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        CheckBox push = (CheckBox) a.findViewById(R.id.check_setting_pushmessage);

        push.performClick();
        // The negative button cancels the change, so the box is ticked again and the stored switch
        // stays on.
        ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton).performClick();

        assertTrue(push.isChecked());
        assertTrue(DrawingPrefs.newInstance().isPushMsgSwitchOn());
    }
}
