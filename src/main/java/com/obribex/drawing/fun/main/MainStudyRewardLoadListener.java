/*
 * Handles load results for the study reward ad. A success always sets studyAdLoaded to true.
 * pendingAdExtra, set when a loading dialog was opened, decides whether a result also closes that
 * dialog on the UI thread and, on success, shows the ad at once with studyAdListener. The flag is
 * cleared first, so this follow-up runs at most once per pending request.
 */
package com.obribex.drawing.fun.main;

import com.miui.zeus.mimo.sdk.RewardVideoAd;
import com.obribex.drawing.DebugLog;

class MainStudyRewardLoadListener implements RewardVideoAd.RewardVideoLoadListener {
    final MainActivityNew mainActivity;

    MainStudyRewardLoadListener(MainActivityNew mainActivityNew) {
        this.mainActivity = mainActivityNew;
    }

    @Override
    public void onAdLoadFailed(int errorCode, String errorMsg) {
        DebugLog.logError("zzg", "errorcode = " + errorCode + ", errorMsg = " + errorMsg);
        if (this.mainActivity.pendingAdExtra) {
            this.mainActivity.pendingAdExtra = false;
            this.mainActivity.runOnUiThread(new MainHideDialogRunnable(this));
        }
    }

    @Override
    public void onAdLoadSuccess() {
        this.mainActivity.studyAdLoaded = true;
        DebugLog.logInfo("test-xiaomiAD_DEMO_Video", "onADLoad onAdLoadSuccess  rewardVideoADStudyXiaomi");
        if (this.mainActivity.pendingAdExtra) {
            this.mainActivity.pendingAdExtra = false;
            try {
                this.mainActivity.runOnUiThread(new MainHideDialogRunnable(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                this.mainActivity.studyRewardAd.showAd(this.mainActivity, this.mainActivity.studyAdListener);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    @Override
    public void onAdRequestSuccess() {
        DebugLog.logInfo("test-xiaomiAD_DEMO_Video", "onADLoad onAdRequestSuccess  rewardVideoADStudyXiaomi");
    }
}
