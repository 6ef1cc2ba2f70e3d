/*
 * Builds a pipe-joined string of image URL groups from the remote config keys int_groups and
 * group1 to groupN. It compares that string with, or stores it as, one of two values kept in
 * DrawingPrefs. hasNewUrls and updateUrlsAndNotify use the notification value, and
 * hasStoredUrlsChanged and saveUrls use the last-recommended-pictures value. getUrlsQuery adds the
 * list from ImageUrlList after the remote groups.
 */
package com.obribex.drawing.share;

import android.text.TextUtils;

import com.umeng.cconfig.UMRemoteConfig;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.util.FileUtil;
import com.obribex.drawing.view.images.ImageUrlList;

import java.io.File;

public class UrlConfigChecker {

	/**
	 * Shared instance, created on the first getInstance call.
	 */
	private static UrlConfigChecker instance;
	
	public static interface UpdateCallback{
		public void onFinished();
	}
	
	private UrlConfigChecker() {}
	
	public static UrlConfigChecker getInstance() {
		if(instance == null) {
			instance = new UrlConfigChecker();
		}
		return instance;
	}
	
	public boolean hasNewUrls() {
		boolean isNew = false;
		try {
			String configValue = UMRemoteConfig.getInstance().getConfigValue("int_groups");
			final String prefix = "urls=";
			String urls = prefix;
			if(configValue != null && configValue.length() > 0) {
				// Example: int_groups "2" with group1 A and group2 B gives "urls=A|B", with no
				// separator after the last group; when int_groups is absent the string stays at
				// the bare prefix. A non-numeric count makes parseInt throw, and the catch then
				// leaves the result false.
				int groups = Integer.parseInt(configValue);
				for(int i=1;i<=groups;i++) {
					urls += UMRemoteConfig.getInstance().getConfigValue("group" + i) + ((i == groups) ? "" : "|");
				}
			}
			if(!DrawingPrefs.newInstance().getLastRecomendPicsNotification().equals(urls)) {
				isNew = true;
			} else {
				DebugLog.logError("", "checkNewAndNotify not new");
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return isNew;
	}
	
	public boolean hasStoredUrlsChanged() {
		boolean changed = false;
		// Unlike hasNewUrls, a NumberFormatException from parseInt is not caught here and reaches
		// the caller.
		String configValue = UMRemoteConfig.getInstance().getConfigValue("int_groups");
		final String prefix = "urls=";
		String urls = prefix;
		if(configValue != null && configValue.length() > 0) {
			int groups = Integer.parseInt(configValue);
			for(int i=1;i<=groups;i++) {
				urls += UMRemoteConfig.getInstance().getConfigValue("group" + i) + ((i == groups) ? "" : "|");
			}
		}
		if(!DrawingPrefs.newInstance().getLastRecomendPics().equals(urls)) {
			changed = true;
		}
		return changed;
	}
	
	/**
	 * The flag passed to ImageUrlList.buildUrls is true only when the joined remote part is not
	 * empty.
	 */
	public String getUrlsQuery() {
		String more = "";
		String configValue = UMRemoteConfig.getInstance().getConfigValue("int_groups");
		if(configValue != null && configValue.length() > 0) {
			int groups = Integer.parseInt(configValue);
			for(int i=1;i<=groups;i++) {
				more += UMRemoteConfig.getInstance().getConfigValue("group" + i) + ((i == groups) ? "" : "|");
			}
		}
		// remote groups followed by the built-in list
		return more + ImageUrlList.buildUrls(!TextUtils.isEmpty(more));
	}
	
	public void updateUrlsAndNotify() {
		try {
			String configValue = UMRemoteConfig.getInstance().getConfigValue("int_groups");
			final String prefix = "urls=";
			String urls = prefix;
			String more = "";
			if(configValue != null && configValue.length() > 0) {
				int groups = Integer.parseInt(configValue);
				for(int i=1;i<=groups;i++) {
					// more joins the groups with "|" and has no prefix; it is only written to
					// urls.txt when debug logging is enabled. urls is the prefixed form compared
					// with the stored notification value.
					if(i > 1) {
						more +="|" + UMRemoteConfig.getInstance().getConfigValue("group" + i);
					} else {
						more = UMRemoteConfig.getInstance().getConfigValue("group" + i);
					}
					urls += UMRemoteConfig.getInstance().getConfigValue("group" + i) + ((i == groups) ? "" : "|");
				}
			}
			
			if(DebugLog.enabled) {
				try {
					FileUtil.writeToFile(more, new File(DrawingConfig.externalRootDir + "urls.txt"), false);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			// The value is stored only when it differs, so later hasNewUrls calls return false
			// until the remote groups change.
			if(!DrawingPrefs.newInstance().getLastRecomendPicsNotification().equals(urls)) {
				DrawingPrefs.newInstance().setLastRecomendPicsNotification(urls);
			} else {
				DebugLog.logError("", "updatexmlNotify not new");
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void saveUrls() {
		String configValue = UMRemoteConfig.getInstance().getConfigValue("int_groups");
		final String prefix = "urls=";
		String urls = prefix;
		if(configValue != null && configValue.length() > 0) {
			String part = "";
			int groups = Integer.parseInt(configValue);
			for(int i=1;i<=groups;i++) {
				// Each part is the group text plus its separator, so only an empty last group is
				// skipped. Nothing is stored while urls is still the bare prefix, which leaves the
				// saved value unchanged when int_groups is absent.
				part = UMRemoteConfig.getInstance().getConfigValue("group" + i) + ((i == groups) ? "" : "|");
				if(TextUtils.isEmpty(part)) continue;
				urls += part;
			}
		}
		if(!urls.equals(prefix)) {
			DrawingPrefs.newInstance().setLastRecomendPics(urls);
		}
	}
}
