/*
 * Counterpart of PrivacyDisagreeListener: instead of finishing every activity, it keeps the app
 * running and only records the choice in prefs, and the held MainActivityNew is never used.
 */
package com.obribex.drawing.fun.main;

import android.content.DialogInterface;

import com.obribex.drawing.DrawingPrefs;

class PrivacyAgreeListener implements DialogInterface.OnClickListener {
    final MainActivityNew mainActivity;

    PrivacyAgreeListener(MainActivityNew mainActivityNew) {
        this.mainActivity = mainActivityNew;
    }

    /**
     * Closes the dialog, then records the choice in prefs with markUserPp1.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        DrawingPrefs.newInstance().markUserPp1();
    }
}
