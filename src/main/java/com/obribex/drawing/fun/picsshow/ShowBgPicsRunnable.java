/*
 * Runs on the UI thread with the path list from PicsListCallback and fills the activity's
 * background-picture list. Local paths become local BgPics, and a new adapter is created or the
 * existing one is updated. With no local list, it falls back to the configured URL string. Each
 * URL is kept unless it is both uncached and offline. The list is then shown in online mode, or a
 * retry dialog appears if any URL was dropped. With no URL string, a dialog offers only to exit.
 */
package com.obribex.drawing.fun.picsshow;

import android.view.Gravity;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obribex.drawing.R;
import com.obribex.drawing.bean.BgPics;
import com.obribex.drawing.share.BgPicManager;
import com.obribex.drawing.util.NetworkUtil;
import com.obribex.drawing.view.AdProgressDialog;
import com.obribex.drawing.view.AnimatedDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

class ShowBgPicsRunnable implements Runnable {

	/**
	 * A raw List whose items are cast to String one by one in run.
	 */
	final List urls;
	final PicsListCallback owner;
	
	ShowBgPicsRunnable(PicsListCallback callback, List list) {
		super();
		owner=callback;
		urls=list;
	}

	@Override
	public void run() {
		// The progress dialog is dismissed first, whichever branch follows.
		AdProgressDialog.dismissProgress();
		if (urls != null && urls.size() > 0) {
			// 成功读取到了本地的背景图片列表，更新界面；
			owner.owner.bgPicsList = new ArrayList<BgPics>();
			for (Object o : urls) {
				String path = (String) o;
				BgPics pics = new BgPics();
				pics.isLocal = true;
				pics.path = path;
				owner.owner.bgPicsList.add(pics);
			}
			// An existing adapter is updated in place, so its online flag and any URL rows it
			// already holds are kept.
			if (owner.owner.adapter == null) {
				owner.owner.adapter = new BgPicsAdapter(owner.owner, owner.owner.bgPicsList);
				owner.owner.listView.setAdapter(owner.owner.adapter);
			} else {
				owner.owner.adapter.updatePics(owner.owner.bgPicsList);
			}
		} else {
			// 尝试打开在线模式加载；
			String urlString = BgPicManager.getBgPicConfig();
			if (urlString != null && urlString.length() > 0) {
				owner.owner.bgPicsList = new ArrayList<BgPics>();
				// The pipe is escaped because split takes a regex.
				String[] urls = urlString.split("\\|");
				boolean noCache = false;
				boolean online = NetworkUtil.isNetworkAvailable(owner.owner);
				// Offline, a URL missing from the disk cache is left out; online it is listed and
				// downloaded when shown.
				for (String path : urls) {
					// The disk cache maps a URL to a file, and that file exists only if the image
					// was downloaded before. Example: offline, with 3 URLs of which 1 is cached,
					// the list holds 1 picture and noCache becomes true.
					File file = ImageLoader.getInstance().getDiscCache().get(path);
					if (!file.exists() && !online) {
						noCache = true;
					} else {
						BgPics pics = new BgPics();
						pics.isLocal = false;
						pics.path = path;
						owner.owner.bgPicsList.add(pics);
					}
				}
				// The retry dialog appears only if something is uncached and there is no network.
				// Otherwise the list is shown in online mode with no footer.
				if (noCache) {
					// Not cancelable, so the user must pick the online retry or finishing the
					// activity.
					AnimatedDialog dlg = new AnimatedDialog.Builder(
							owner.owner)
							.setTitle(R.string.str_tip)
							.setMessage(R.string.bgpicspickactivity_null, Gravity.LEFT)
							.setPositiveButton(R.string.bgpicspickactivity_check, new ReloadPicsListener(this))
							.setNegativeButton(R.string.str_cancel, new FinishOnConfirmListener(this))
							.setCancelable(false)
							.create();
					dlg.show();
				} else {
					// Replaces any earlier adapter. Online mode is set before setAdapter, so the
					// first layout already has no footer.
					owner.owner.adapter = new BgPicsAdapter(owner.owner,
							owner.owner.bgPicsList);
					owner.owner.adapter.setOnlineMode(true);
					owner.owner.listView.setAdapter(owner.owner.adapter);
				}
			} else {
				// can't get bg pics list from either offline or online
				AnimatedDialog dlg = new AnimatedDialog.Builder(
						owner.owner)
						.setTitle(R.string.str_tip)
						.setMessage(R.string.bgpicspickactivity_null_checkonline, Gravity.LEFT)
						.setPositiveButton(R.string.str_okok, new ExitOnConfirmListener(this))
						.setCancelable(false)
						.create();
				dlg.show();
			}
		}
	}

}
