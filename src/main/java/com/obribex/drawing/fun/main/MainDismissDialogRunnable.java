/*
 * Closes the shared ad progress dialog when run, printing rather than propagating any exception
 * from dismissProgress; the activity reference is kept but unused.
 */
package com.obribex.drawing.fun.main;

import com.obribex.drawing.view.AdProgressDialog;

class MainDismissDialogRunnable implements Runnable {
    final MainActivityNew mainActivity;

    MainDismissDialogRunnable(MainActivityNew mainActivityNew) {
        this.mainActivity = mainActivityNew;
    }

    @Override
    public void run() {
        try {
            AdProgressDialog.dismissProgress();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
