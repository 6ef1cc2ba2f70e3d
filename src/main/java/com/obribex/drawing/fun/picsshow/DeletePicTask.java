package com.obribex.drawing.fun.picsshow;

import android.app.Activity;

import com.obribex.drawing.fun.main.MainActivityNew;

import java.io.File;

/**
 * Runs on its own thread. It deletes the picture at activity.position, its ".small" copy, and the
 * hidden uploaded marker named "." plus the name without its extension, in the picture's folder.
 */
class DeletePicTask implements Runnable {
	final DeleteConfirmListener dialogListener;

	DeletePicTask(DeleteConfirmListener confirmListener) {
		dialogListener = confirmListener;
	}

	@Override
	public void run() {
		try {
			File file = new File(dialogListener.menuListener.activity.picsList.get(
					dialogListener.menuListener.activity.position).path);
			file.delete();// 把原文件删除
			// Failures here are caught separately, so the picture list is still reloaded.
			try {// 并且把对应的.small图片删除
				if (new File(
						dialogListener.menuListener.activity.picsList.get(dialogListener.menuListener.activity.position).path
								+ ".small").exists())
					new File(dialogListener.menuListener.activity.picsList.get(
							dialogListener.menuListener.activity.position).path + ".small")
							.delete();
				// 并且把练习对应的草图删除

				String marker = file.getName().substring(0, file.getName().lastIndexOf("."));
				if (new File(file.getParentFile(), "." + marker).exists())
					new File(file.getParentFile(), "." + marker).delete();
			} catch (Exception e) {
				e.printStackTrace();
			}
			dialogListener.menuListener.activity.loadPics(false, null);// 删除成功后，刷新图片队列
			if (dialogListener.menuListener.activity.localDrawing) {
				dialogListener.menuListener.activity.resultCode = Activity.RESULT_OK;
				MainActivityNew.pendingRefresh = true;
			} else {
				dialogListener.menuListener.activity.resultCode = Activity.RESULT_OK;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Posted even when deletion threw, so the UI-thread step always follows.
		dialogListener.menuListener.activity.runOnUiThread(new DeleteSuccessRunnable(this));
	}
}
