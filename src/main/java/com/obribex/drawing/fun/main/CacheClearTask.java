/*
 * Background half of cache clearing: it deletes MineFragment's cache directories, prints any
 * failure, then posts CacheClearedUiTask to the UI thread even when deletion threw.
 */
package com.obribex.drawing.fun.main;

import com.obribex.drawing.util.FileUtil;

class CacheClearTask implements Runnable {

    final ClearCacheConfirmListener owner;

    CacheClearTask(ClearCacheConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            FileUtil.deleteFiles(owner.fragment.getCacheDirs());
        } catch (Exception e) {
            e.printStackTrace();
        }
        owner.fragment.getActivity().runOnUiThread(new CacheClearedUiTask(this));
    }
}
