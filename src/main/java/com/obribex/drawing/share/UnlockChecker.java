/*
 * Shows the drawing-style popup and turns a pick into a permission request whose code tells
 * MainActivityNew which screen to open. The listener keeps both the activity and the popup so it
 * can dismiss the popup first.
 */
package com.obribex.drawing.share;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.obribex.drawing.fun.main.MainActivityNew;
import com.obribex.drawing.view.DrawingSelectorPopup;

/**
 * The create menu of the main screen: the three drawing screens to choose from. A choice asks for
 * the storage permission with request code 10003 (watercolor), 10004 (sketcher) or 10005 (ink);
 * MainActivityNew.onRequestPermissionsResult then starts that screen.
 */
public class UnlockChecker {

    public static void showMenu(MainActivityNew activity) {
        DrawingSelectorPopup popup = new DrawingSelectorPopup(activity);
        popup.setSelectionListener(new MenuSelectListener(activity, popup));
        popup.showAtBottom(0, false);
    }

    static class MenuSelectListener implements DrawingSelectorPopup.OnStyleSelectedListener {
        final MainActivityNew activity;
        final DrawingSelectorPopup popup;

        MenuSelectListener(MainActivityNew activity, DrawingSelectorPopup popup) {
            this.activity = activity;
            this.popup = popup;
        }

        @Override
        public void onStyleSelected(int type) {
            popup.dismissPopup();
            // The type is an offset from 10003; e.g. type 2 gives 10005.
            int requestCode = 10003 + type;
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            // When the permission is already granted, the activity's result handler is called
            // directly with a granted result, so the same path opens the screen without a system
            // prompt.
            if (ContextCompat.checkSelfPermission(activity, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
                activity.onRequestPermissionsResult(requestCode, permissions,
                        new int[]{PackageManager.PERMISSION_GRANTED});
            } else {
                // Otherwise the system asks the user, and the answer comes back through
                // onRequestPermissionsResult with this same code.
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
            }
        }
    }
}
