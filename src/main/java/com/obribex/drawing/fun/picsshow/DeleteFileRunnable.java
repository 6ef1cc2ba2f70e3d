package com.obribex.drawing.fun.picsshow;

import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.fun.main.MainActivityNew;

import java.io.File;

/**
 * Runs on a worker thread. It deletes the picture at currentPosition and its side files, then
 * reloads the list. DeleteSuccessRunnable2 is always posted afterwards, even when a step threw.
 */
class DeleteFileRunnable implements Runnable {
    final DeleteConfirmListener2 confirmListener;
    DeleteFileRunnable(DeleteConfirmListener2 deleteConfirmListener) {
        confirmListener = deleteConfirmListener;
    }
    @Override
    public void run() {
        try {
            File f = new File(((PicsShowActivity.PicInfo)confirmListener.activity.picsList.get(confirmListener.activity.currentPosition)).path);
            f.delete();
            try {
                File sideFile;
                // Side files are optional: a ".small" copy next to the picture, and a dot-prefixed
                // file in practiceDir named after the picture without ".png".
                if((new File((new StringBuilder()).append(((PicsShowActivity.PicInfo)confirmListener.activity.picsList.get(confirmListener.activity.currentPosition)).path).append(".small").toString())).exists()) {
                    sideFile = (new File((new StringBuilder()).append(((PicsShowActivity.PicInfo)confirmListener.activity.picsList.get(confirmListener.activity.currentPosition)).path).append(".small").toString()));
                    sideFile.delete();
                }
                if((new File((new StringBuilder()).append(DrawingConfig.practiceDir).append("/.").append(f.getName().replace(".png", "")).toString())).exists()) {
                    sideFile = (new File((new StringBuilder()).append(DrawingConfig.practiceDir).append("/.").append(f.getName().replace(".png", "")).toString()));
                    sideFile.delete();
                }
            }catch(Exception exception) {
                // A failure on a side file is printed and does not stop the reload.
                exception.printStackTrace();
            }
            confirmListener.activity.loadPics(false, null, null);
            if(confirmListener.activity.localDrawingMode) {
                // resultCode -1 (Activity.RESULT_OK) is set in both modes. Only local drawing mode
                // also raises MainActivityNew.pendingRefresh.
                confirmListener.activity.resultCode = -1;
                MainActivityNew.pendingRefresh = true;
            } else {
                confirmListener.activity.resultCode = -1;
            }
        }catch(Exception error) {
            error.printStackTrace();
        }
        confirmListener.activity.runOnUiThread(new DeleteSuccessRunnable2(this));
    }
}
