/*
 * Builds the banner list on whatever thread runs it. It reads previously visited jump URLs from
 * the owner's history file and fetches a banner string from remote configuration, falling back to
 * BannerStore.defaultBanners. It then parses that string into Banner objects, drops entries
 * outside a version bound, and marks entries whose jump URL was already visited as not new. The
 * callback gets the parsed list, or null when the remote value is the literal text "null".
 */
package com.obribex.drawing.share;

import com.umeng.cconfig.UMRemoteConfig;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.bean.Banner;
import com.obribex.drawing.util.AppUtils;
import com.obribex.drawing.util.SizeFormatter;

import java.io.File;
import java.util.ArrayList;

class BannerLoadTask implements Runnable {
    final BannerStore owner;
    final BannerStore.BannerListCallback callback;

    BannerLoadTask(BannerStore owner, BannerStore.BannerListCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Read before the try, so an exception from readHistory is not caught by the catch below.
        ArrayList visitedList = owner.readHistory(new File(owner.historyFile));
        ArrayList<Banner> banners = new ArrayList<Banner>();

        try {
            String s = UMRemoteConfig.getInstance().getConfigValue("banners_v554");
            DebugLog.logError("", "bannersdata=" + s);
            // A missing or empty remote value falls back to the default string. The text "null"
            // instead reports no banners and returns early, which also skips the clear at the end.
            if (s == null || s.length() <= 0) {
                s = BannerStore.defaultBanners;
            } else if ("null".equals(s)) {
                callback.onBannersLoaded(null);
                return;
            }
            if (s != null && s.length() > 0) {
                // Entries are separated by ";;" and fields by ";". Field 0 is the image URL,
                // optionally followed by a version bound, and field 1 is the jump URL. Entries
                // with fewer than two fields are skipped, and extra fields are ignored. For
                // example, "a.png;x;;b.png,vlessequal2.0;y" gives two entries.
                String entries[] = s.split(";;");
                if (entries != null) {
                    for (String entry: entries) {
                        String fields[] = entry.split(";");
                        if (fields == null || fields.length < 2)
                            continue;
                        /********************根据版本控制是否显示**********************/
                        if (fields[0].contains(",vlessequal")) {
                            // Everything after the marker is the version, so "b.png,vlessequal2.0"
                            // gives "2.0". A positive compareVersion of the app version against it
                            // drops the entry; otherwise the marker and version are cut off,
                            // leaving "b.png".
                            String versionS = fields[0].substring(
                                    fields[0].indexOf(",vlessequal") + ",vlessequal".length(),
                                    fields[0].length()
                            );
                            if (SizeFormatter.compareVersion(AppUtils.getVersionName(), versionS) > 0) {
                                DebugLog.logError("test", "当前不小于等于此版本，不显示banner，v：" + versionS + "\n url=" + fields[0]);
                                continue;
                            } else {
                                fields[0] = fields[0].substring(0, fields[0].indexOf(",vlessequal"));
                                DebugLog.logError("test", "当前小于等于此版本显示banner：" + versionS + "\n url=" + fields[0]);
                            }
                        } else if (fields[0].contains(",vmoreequal")) {
                            // Mirror case: a negative compareVersion drops the entry. Because this
                            // is an else-if, only one marker is handled per entry.
                            String versionS = fields[0].substring(
                                    fields[0].indexOf(",vmoreequal") + ",vmoreequal".length(),
                                    fields[0].length()
                            );
                            if (SizeFormatter.compareVersion(AppUtils.getVersionName(), versionS) < 0) {
                                DebugLog.logError("test", "当前不大于等于此版本，不显示banner，v：" + versionS + "\n url=" + fields[0]);
                                continue;
                            } else {
                                fields[0] = fields[0].substring(0, fields[0].indexOf(",vmoreequal"));
                                DebugLog.logError("test", "当前大于等于此版本显示banner：" + versionS + "\n url=" + fields[0]);
                            }
                        }
                        /********************根据版本控制是否显示**********************/
                        Banner banner = new Banner();
                        banner.imageUrl = fields[0];
                        banner.jumpUrl = fields[1];
                        // isnew starts true and is cleared when the jump URL appears in the
                        // history list.
                        banner.isnew = true;
                        if (visitedList.contains("" + banner.jumpUrl)) {
                            banner.isnew = false;
                            DebugLog.logError("", "banner not new");
                        }
                        banners.add(banner);
                    }
                }
            }
        } catch (Exception e) {
            // Any error stops parsing, and the banners added so far are still passed to the
            // callback below.
            e.printStackTrace();
        }
        callback.onBannersLoaded(banners);
        visitedList.clear();
    }
}
