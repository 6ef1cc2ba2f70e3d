/*
 * When the guide service's binder dies, it reports the task as dismissed with pendingLoad true.
 */
package com.market.sdk.homeguide;

import android.os.IBinder;

public class HomeGuideDeathWatcher implements IBinder.DeathRecipient {
    public final HomeGuideTask task;

    public HomeGuideDeathWatcher(HomeGuideTask task){
        this.task = task;
    }

    @Override
    public void binderDied() {
        HomeGuideTask.notifyDismissed(task,true);
    }
}
