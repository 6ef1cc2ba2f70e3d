/*
 * Finishes cache clearing on the UI thread. It closes the progress dialog that
 * ClearCacheConfirmListener opened, shows a success toast and sets the cache size label to
 * str_settings_null.
 */
package com.obribex.drawing.fun.main;

import android.widget.TextView;
import android.widget.Toast;

import com.obribex.drawing.R;
import com.obribex.drawing.view.AdProgressDialog;

class CacheClearedUiTask implements Runnable {

    final CacheClearTask owner;


    CacheClearedUiTask(CacheClearTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AdProgressDialog.dismissProgress();
        Toast.makeText(owner.owner.fragment.getActivity(), R.string.str_settings_cleard_toast, Toast.LENGTH_SHORT)
                .show();
        ((TextView) owner.owner.fragment.rootView.findViewById(R.id.text_settings_cache)).setText(R.string.str_settings_null);
        // CacheSizeLoadTask sets this flag back to true only when it finds a size text other than
        // str_settings_null.
        owner.owner.fragment.cacheAvailable = false;
    }



}
