/*
 * Confirm button of the delete dialog on the study screen. It removes the painting's folder and
 * the given tag file, flags the local list for reload, toasts, and closes the study screen.
 */
package com.obribex.drawing.fun.teachstudy;

import android.content.DialogInterface;
import android.widget.Toast;

import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.R;
import com.obribex.drawing.fun.teachstudy.local.LocalCurseActivity;
import com.obribex.drawing.util.FileUtil;

import java.io.File;

/** 接口OnClickListener的实现类 - 确认删除图画 **/
class DeleteCurseListener implements DialogInterface.OnClickListener
{
    final StudyActivity activity;
    final File file;
    
    DeleteCurseListener(StudyActivity activity, File tagFile) {
        this.activity = activity;
        this.file = tagFile;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // The folder name is the painting name and fromtime joined by a semicolon. For
            // example, name "cat" and fromtime 5 give createdDir/cat;5.
            FileUtil.deleteFile(new File(DrawingConfig.createdDir + "/" + 
                        activity.painting.name + ";" + activity.painting.fromtime), true);
            if (file.exists()) {
                FileUtil.deleteFile(file, true);
            }
            // Raised only after both deletions got through without an exception.
            LocalCurseActivity.needsReload = true;
            Toast.makeText(activity, R.string.studyactivity_deletedcurse, Toast.LENGTH_LONG).show();
            dialog.dismiss();
            activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, R.string.studyactivity_cursedeleted_error, Toast.LENGTH_LONG).show();
        }
    }
}
