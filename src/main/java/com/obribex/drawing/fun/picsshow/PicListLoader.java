/*
 * Rebuilds activity.picsList on a background thread, then posts LoadFinishedRunnable to the UI
 * thread if a callback was given. The activity's recommended and localDrawing flags choose the
 * source. It is either a '|'-separated URL list mapped to disk cache files, or three drawing
 * folders merged and sorted newest first, or the single folder at activity.path sorted by
 * FileComparator. Local file names must be a number plus an extension. Each kept file becomes a
 * PicsItem whose type and uploaded flag come from that number and from a hidden marker file.
 */
package com.obribex.drawing.fun.picsshow;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.share.UrlConfigChecker;
import com.obribex.drawing.util.FileComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

class PicListLoader implements Runnable {

	final PicsShowActivity2 activity;
	final PicsShowActivity2.PicsLoadCallback callback;

	PicListLoader(PicsShowActivity2 activity, PicsShowActivity2.PicsLoadCallback callback) {
		this.activity = activity;
		this.callback = callback;
	}

	@Override
	public void run() {
		if (activity.recommended) {
			String str = UrlConfigChecker.getInstance().getUrlsQuery();
			activity.picsList = new ArrayList<PicsShowActivity2.PicsItem>();
			String[] results = str.split("\\|");
			for (String r : results) {
				String uri = r;
				PicsShowActivity2.PicsItem pd = activity.new PicsItem();
				pd.uploaded = true;
				// The path is the image loader's disk cache file for the URL; that file may not
				// exist yet, which the share menu checks before sharing.
				pd.path = ImageLoader.getInstance().getDiscCache().get(uri)
						.getAbsolutePath();
				pd.uri = uri;
				pd.picType = PicsShowActivity2.PicsItem.TYPE_RECOMMEND;
				activity.picsList.add(pd);
			}
		} else if (activity.localDrawing) {
			activity.picsList = new ArrayList<PicsShowActivity2.PicsItem>();
			File dir = new File(DrawingConfig.practiceDir);
			File[] paths = dir.listFiles();
			if (paths != null) {
				for (File p : paths) {
					String name = p.getName();
					if (name.endsWith(".png") || name.endsWith(".jpg")) {
						try {
							PicsShowActivity2.PicsItem pd = activity.new PicsItem();
							// The extension is stripped to get the timestamp, e.g.
							// "1400000000000.png" gives 1400000000000; a non-numeric name throws,
							// and the catch skips that file.
							pd.timestamp = Long.parseLong(name.replace(
									name.substring(name.lastIndexOf(".")), ""));
							pd.path = p.getAbsolutePath();
							pd.source = 0;
							pd.uri = "file://" + p.getAbsolutePath();
							// Numbers above 2000000 count as user drawings and smaller ones as
							// built-in pictures; only user drawings get an uploaded flag, which is
							// true when a hidden file "." plus the timestamp exists in the same
							// folder.
							if (pd.timestamp > 2000000) {
								pd.picType = PicsShowActivity2.PicsItem.TYPE_USER;
								if (!new File(DrawingConfig.practiceDir + "/."
										+ pd.timestamp).exists()) {
									pd.uploaded = false;
								} else {
									pd.uploaded = true;
								}
							} else {
								pd.picType = PicsShowActivity2.PicsItem.TYPE_INNER;
							}

							activity.picsList.add(pd);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}

			// The sketcher and ink folders repeat the same parsing, differing only in the source
			// value, 1 and 2, which the share menu uses to pick its text.
			dir = new File(DrawingConfig.sketcherDir);
			paths = dir.listFiles();
			if (paths != null) {
				for (File p : paths) {
					String name = p.getName();
					if (name.endsWith(".png") || name.endsWith(".jpg")) {
						try {
							PicsShowActivity2.PicsItem pd = activity.new PicsItem();
							pd.timestamp = Long.parseLong(name.replace(
									name.substring(name.lastIndexOf(".")), ""));
							pd.path = p.getAbsolutePath();
							pd.source = 1;
							pd.uri = "file://" + p.getAbsolutePath();
							if (pd.timestamp > 2000000) {
								pd.picType = PicsShowActivity2.PicsItem.TYPE_USER;
								if (!new File(DrawingConfig.sketcherDir + "/."
										+ pd.timestamp).exists()) {
									pd.uploaded = false;
								} else {
									pd.uploaded = true;
								}
							} else {
								pd.picType = PicsShowActivity2.PicsItem.TYPE_INNER;
							}
							activity.picsList.add(pd);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}

			dir = new File(DrawingConfig.inkDir);
			paths = dir.listFiles();
			if (paths != null) {
				for (File p : paths) {
					String name = p.getName();
					if (name.endsWith(".png") || name.endsWith(".jpg")) {
						try {
							PicsShowActivity2.PicsItem pd = activity.new PicsItem();
							pd.timestamp = Long.parseLong(name.replace(
									name.substring(name.lastIndexOf(".")), ""));
							pd.path = p.getAbsolutePath();
							pd.source = 2;
							pd.uri = "file://" + p.getAbsolutePath();
							if (pd.timestamp > 2000000) {
								pd.picType = PicsShowActivity2.PicsItem.TYPE_USER;
								if (!new File(DrawingConfig.inkDir + "/."
										+ pd.timestamp).exists()) {
									pd.uploaded = false;
								} else {
									pd.uploaded = true;
								}
							} else {
								pd.picType = PicsShowActivity2.PicsItem.TYPE_INNER;
							}
							activity.picsList.add(pd);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
			// Sorting after all three folders are read interleaves them by timestamp; a failure
			// here is only printed.
			try {
				Collections.sort(activity.picsList, new LoaderTimeComparator(
						PicListLoader.this));

			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			activity.picsList = new ArrayList<PicsShowActivity2.PicsItem>();
			File dir = new File(activity.path);
			File[] paths = dir.listFiles();
			if (paths != null) {
				// In this branch the files are sorted before parsing, so list order follows
				// FileComparator and no timestamp sort is applied.
				Arrays.sort(paths, new FileComparator(false, 0));
				for (File p : paths) {
					String name = p.getName();
					if (name.endsWith(".png") || name.endsWith(".jpg")) {
						try {
							PicsShowActivity2.PicsItem pd = activity.new PicsItem();
							pd.timestamp = Long.parseLong(name.replace(
									name.substring(name.lastIndexOf(".")), ""));
							pd.path = p.getAbsolutePath();
							pd.source = 0;
							pd.uri = "file://" + p.getAbsolutePath();
							// Only paths containing "practice" get the user or built-in type and
							// the upload check, always against the practice folder; everything
							// else is TYPE_LOCAL.
							if (pd.path.contains("practice")) {
								if (pd.timestamp > 2000000) {
									pd.picType = PicsShowActivity2.PicsItem.TYPE_USER;
									if (!new File(DrawingConfig.practiceDir
											+ "/." + pd.timestamp).exists()) {
										pd.uploaded = false;
									} else {
										pd.uploaded = true;
									}
								} else {
									pd.picType = PicsShowActivity2.PicsItem.TYPE_INNER;
								}
							} else {
								pd.picType = PicsShowActivity2.PicsItem.TYPE_LOCAL;
							}
							activity.picsList.add(pd);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
		// The finish step, including dismissing the progress dialog, runs only when a callback was
		// given.
		if (callback != null) {
			activity.runOnUiThread(new LoadFinishedRunnable(this));
		}
	}
}
