package com.obribex.drawing.fun.teachstudy;

import android.content.DialogInterface;

import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.share.ShareHelper;

class ShareConfirmListener implements DialogInterface.OnClickListener
{
    final SaveSuccessRunnable task;
    
    ShareConfirmListener(SaveSuccessRunnable task) {
        this.task = task;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        final String appName = MainApp.getInstance().getResources().getString(R.string.app_name);
        // Shares the picture at task.savedPath. The title and text include the app name read from
        // resources. ShareMenuStateListener brings the save-success dialog back when the menu reports
        // -1.
        ShareHelper.getInstance().sharePicture(task.saveRunnable.activity, 0, true, 
            task.savedPath, "“" + appName + "”图片分享", 
            task.saveRunnable.activity.getString(R.string.studyactivity_sharecontentone) + appName + 
            "#学习画了一张画，感觉很赞！还能创作水彩画、素描、水墨画哦~", "图片分享", true, 
            new ShareMenuStateListener(this));
    }
}
