/*
 * UI-thread step that hides the cache size progress view and shows the text from
 * CacheSizeLoadTask. A null text is shown as "null" because it is appended to an empty string.
 */
package com.obribex.drawing.fun.main;

import android.view.View;
import android.widget.TextView;

import com.obribex.drawing.R;

class CacheSizeUiTask implements Runnable {
    final CacheSizeLoadTask owner;
    final String text;

    CacheSizeUiTask(CacheSizeLoadTask owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void run() {
        owner.fragment.rootView.findViewById(R.id.progress_settings_cache)
                .setVisibility(View.GONE);
        ((TextView) owner.fragment.rootView.findViewById(R.id.text_settings_cache)).setText("" + text);
    }
}
