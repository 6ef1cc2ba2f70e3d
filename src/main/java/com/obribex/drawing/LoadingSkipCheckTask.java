/*
 * Decides whether the splash screen may leave. It waits while data is not loaded, the ad is not
 * settled or the ad is showing. It finishes the splash if an ad page was opened, and does nothing
 * while the activity is not resumed. Otherwise it jumps to main once 4000 ms have passed since
 * startTime.
 */
package com.obribex.drawing;

class LoadingSkipCheckTask implements Runnable {
    final LoadingActivity activity;

    LoadingSkipCheckTask(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.canJump) {//数据未加载好
            DebugLog.logError("test", "数据未加载完，稍后跳转");
        } else if (!activity.splashAdSettled) {//广告未加载完
            DebugLog.logError("test", "广告未加载完，稍后跳转");
        } else if (activity.splashPending) {//广告展示中
            DebugLog.logError("test", "广告展示中，正在倒计时，稍后跳转");
        } else if (activity.adPageOpened) {//点击广告跳转到页面
            activity.finish();
            DebugLog.logError("test", "已经跳转至内部webview，关闭闪屏页即可");

        } else if (!activity.resumed) {
            DebugLog.logError("test", "不跳转至首页，已进入广告");
        } else {
            // Example: 1500 ms elapsed gives ti = 2500. LoadingSkipRunnable is then posted on
            // bgImage after 2500 ms, and it jumps without rechecking these flags.
            long ti = System.currentTimeMillis() - activity.startTime;
            if (ti > ((long) 4000)) {
                activity.jumpToMain();
            } else {
                ti = 4000 - ti;
                DebugLog.logError("test", "延迟跳转首页：" + ti);
                activity.bgImage.postDelayed(new LoadingSkipRunnable(this), ti);
            }
        }
    }
}
