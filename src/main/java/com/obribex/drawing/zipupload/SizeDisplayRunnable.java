/*
 * UI-thread step that shows totalSize as a formatted value followed by its unit.
 */
package com.obribex.drawing.zipupload;

import com.obribex.drawing.util.SizeFormatter;

class SizeDisplayRunnable implements Runnable {

	final ComputeTotalSizeRunnable task;

	SizeDisplayRunnable(ComputeTotalSizeRunnable task) {
		this.task = task;
	}

	@Override
	public void run() {
		task.activity.sizeText.setText(SizeFormatter.formatSizeValue(task.activity.totalSize) + SizeFormatter.formatSizeUnit(task.activity.totalSize));
	}
}
