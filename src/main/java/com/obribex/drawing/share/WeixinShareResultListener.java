/*
 * Reacts to Umeng share results in the same way as ShareFinishListener. Cancel and error are only
 * logged. A successful share shows a toast, closes the given activity and then closes every
 * PublishActivity that ActivityStack still holds.
 */
package com.obribex.drawing.share;

import android.app.Activity;
import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.R;
import com.obribex.drawing.fun.teachstudy.PublishActivity;
import com.obribex.drawing.util.ActivityStack;
import com.obribex.drawing.view.AppToast;

final class WeixinShareResultListener implements UMShareListener {
    final Activity activity;

    WeixinShareResultListener(Activity activity) {
        this.activity = activity;
    }


    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        DebugLog.logError("test","分享取消`````````````");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        DebugLog.logError("test","分享失败`````````````");
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        DebugLog.logError("test","分享成功`````````````");
        AppToast.makeText(activity, R.string.sharelogic_success, Toast.LENGTH_SHORT, false).show();

        //直接结束当前页面
        try {
            // Finishing is wrapped so that an exception from either step is printed instead of
            // escaping from onResult.
            activity.finish();
            // If ActivityStack holds no PublishActivity, nothing more is finished.
            if(ActivityStack.hasActivityOf(PublishActivity.class)){
                ActivityStack.finishActivitiesOf(PublishActivity.class);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }
}
