package com.obribex.drawing.fun.settings;

import android.widget.CheckBox;

import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void autoSaveSwitchIsStoredInPrefs() {
        SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        CheckBox autoSave = (CheckBox) a.findViewById(R.id.check_setting_drawing_autosave);
        assertTrue(autoSave.isChecked());

        autoSave.performClick();

        assertFalse(DrawingPrefs.newInstance().isAutoSaveEnabled());
        assertFalse(autoSave.isChecked());
    }

    @Test
    public void turningPushOffWaitsForTheConfirmation() {
        SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        CheckBox push = (CheckBox) a.findViewById(R.id.check_setting_pushmessage);
        assertTrue(push.isChecked());

        push.performClick();

        // Still on until the dialog's "close" is pressed.
        assertTrue(DrawingPrefs.newInstance().isPushMsgSwitchOn());
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        assertFalse(DrawingPrefs.newInstance().isPushMsgSwitchOn());
        assertFalse(push.isChecked());
    }

    @Test
    public void keepingPushOnTicksTheBoxAgain() {
        SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        CheckBox push = (CheckBox) a.findViewById(R.id.check_setting_pushmessage);

        push.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton).performClick();

        assertTrue(push.isChecked());
        assertTrue(DrawingPrefs.newInstance().isPushMsgSwitchOn());
    }
}
