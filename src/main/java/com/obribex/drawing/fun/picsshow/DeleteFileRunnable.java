package com.obribex.drawing.fun.picsshow;

import android.app.Activity;

import com.obribex.drawing.fun.main.MainActivityNew;

import java.io.File;

/**
 * Runs on a worker thread. It deletes the picture at currentPosition and its side files, then
 * reloads the list. PicsShowDeleteSuccessRunnable is always posted afterwards, even when a step
 * threw.
 */
class DeleteFileRunnable implements Runnable {
    final PicsShowDeleteConfirmListener confirmListener;
    DeleteFileRunnable(PicsShowDeleteConfirmListener deleteConfirmListener) {
        confirmListener = deleteConfirmListener;
    }
    @Override
    public void run() {
        try {
            File f = new File(confirmListener.activity.picsList.get(confirmListener.activity.currentPosition).path);
            f.delete();
            try {
                File sideFile;
                // Side files are optional: a ".small" copy next to the picture, and the uploaded
                // marker, a dot-prefixed file named after the picture without its extension, in
                // the picture's own folder (practice, sketcher or ink), where the upload puts it.
                if((new File((new StringBuilder()).append(confirmListener.activity.picsList.get(confirmListener.activity.currentPosition).path).append(".small").toString())).exists()) {
                    sideFile = (new File((new StringBuilder()).append(confirmListener.activity.picsList.get(confirmListener.activity.currentPosition).path).append(".small").toString()));
                    sideFile.delete();
                }
                String marker = f.getName().substring(0, f.getName().lastIndexOf("."));
                if((new File(f.getParentFile(), "." + marker)).exists()) {
                    sideFile = new File(f.getParentFile(), "." + marker);
                    sideFile.delete();
                }
            }catch(Exception exception) {
                // A failure on a side file is printed and does not stop the reload.
                exception.printStackTrace();
            }
            confirmListener.activity.loadPics(false, null, null);
            if(confirmListener.activity.localDrawingMode) {
                // resultCode RESULT_OK is set in both modes. Only local drawing mode
                // also raises MainActivityNew.pendingRefresh.
                confirmListener.activity.resultCode = Activity.RESULT_OK;
                MainActivityNew.pendingRefresh = true;
            } else {
                confirmListener.activity.resultCode = Activity.RESULT_OK;
            }
        }catch(Exception error) {
            error.printStackTrace();
        }
        confirmListener.activity.runOnUiThread(new PicsShowDeleteSuccessRunnable(this));
    }
}
