/*
 * Handles load results for the draw reward ad. A success always sets drawAdLoaded to true.
 * pendingAdFlag, set when a loading dialog was opened, decides whether a result also closes that
 * dialog on the UI thread and, on success, shows the ad at once with drawAdListener. The flag is
 * cleared first, so this follow-up runs at most once per pending request.
 */
package com.obribex.drawing.fun.main;

import com.miui.zeus.mimo.sdk.RewardVideoAd;
import com.obribex.drawing.DebugLog;

class MainRewardLoadListener implements RewardVideoAd.RewardVideoLoadListener {
    final MainActivityNew mainActivity;

    MainRewardLoadListener(MainActivityNew mainActivityNew) {
        this.mainActivity = mainActivityNew;
    }

    @Override
    public void onAdLoadFailed(int errorCode, String errorMsg) {
        DebugLog.logError("zzg", "errorcode = " + errorCode + ", errorMsg = " + errorMsg);
        if (this.mainActivity.pendingAdFlag) {
            this.mainActivity.pendingAdFlag = false;
            this.mainActivity.runOnUiThread(new MainHideProgressRunnable(this));
        }
    }

    @Override
    public void onAdLoadSuccess() {
        this.mainActivity.drawAdLoaded = true;
        DebugLog.logInfo("test-xiaomiAD_DEMO_Video", "onADLoad onAdLoadSuccess");
        if (this.mainActivity.pendingAdFlag) {
            this.mainActivity.pendingAdFlag = false;
            try {
                this.mainActivity.runOnUiThread(new MainHideProgressRunnable(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Showing is wrapped separately, so a failed dialog post does not stop the ad from
            // being shown.
            try {
                this.mainActivity.drawRewardAd.showAd(this.mainActivity, this.mainActivity.drawAdListener);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    @Override
    public void onAdRequestSuccess() {
        DebugLog.logInfo("test-xiaomiAD_DEMO_Video", "onADLoad onAdRequestSuccess");
    }
}
