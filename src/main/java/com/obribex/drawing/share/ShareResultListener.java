/*
 * Handles share results from the social share library. A cancel or an error is only logged. A
 * success shows a short toast, finishes the activity that started the share, and then finishes any
 * open PublishActivity instances through ActivityStack.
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

final class ShareResultListener implements UMShareListener {
    final Activity activity;

    ShareResultListener(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(final SHARE_MEDIA media) {
        DebugLog.logError("test", "分享取消`````````````");
    }

    @Override
    public void onError(final SHARE_MEDIA media, final Throwable throwable) {
        DebugLog.logError("test", "分享失败`````````````");
    }

    @Override
    public void onResult(final SHARE_MEDIA media) {
        DebugLog.logError("test", "分享成功`````````````");

        AppToast.makeText(activity, R.string.sharelogic_success,
                Toast.LENGTH_SHORT, false).show();
        // Exceptions thrown while finishing activities are caught and printed, so they do not
        // propagate out of the share callback.
        try {
            activity.finish();
            if(ActivityStack.hasActivityOf(PublishActivity.class)) {
                ActivityStack.finishActivitiesOf(PublishActivity.class);
    		}
            
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart(final SHARE_MEDIA media) {
    }
}
