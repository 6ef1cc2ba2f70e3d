/*
 * Parses a delimited history string into BannerHis entries and passes the list to the source's
 * callback. The text is the BannerHistorySource string followed by the output of
 * ShareTextUtils.collectBannerHistory(). Each entry becomes one BannerHis, and repeats are
 * dropped. An empty string or any exception reports null instead of a list.
 */
package com.obribex.drawing.share;

import com.obribex.drawing.bean.BannerHis;

import java.util.ArrayList;

class BannerHistoryParseTask implements Runnable {
    final BannerHistorySource.HistoryCallback listener;
    final BannerHistorySource source;
    BannerHistoryParseTask(BannerHistorySource source, BannerHistorySource.HistoryCallback listener) {
        this.source = source;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            // Entries are separated by ";;", name and url within an entry by ";"
            String historyData = source.historyData + ShareTextUtils.collectBannerHistory();
            if (historyData != null && historyData.length() > 0) {
                ArrayList<BannerHis> bannerHis = new ArrayList<>();
                String[] entries = historyData.split(";;");
                if (entries != null) {
                    for (String entry : entries) {
                        String[] fields = entry.split(";");
                        // An entry is used only if it splits into exactly two fields: "a;b;c"
                        // gives three and "name;" gives one (split drops trailing empties), so
                        // both are skipped.
                        if (fields != null && fields.length == 2) {
                            BannerHis his = new BannerHis();
                            his.name = "" + fields[0];
                            his.url = "" + fields[1];
                            // contains() relies on BannerHis.equals, so when equal entries repeat
                            // the first one is kept.
                            if (!bannerHis.contains(his)) {
                                bannerHis.add(his);
                            }
                        }
                    }
                }

                listener.onHistoryLoaded(bannerHis);
            } else {
                // The list can still come out empty if every entry was malformed; null is reserved
                // for an empty input string.
                listener.onHistoryLoaded(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any parse failure reports null, the same as an empty input, so callers can't tell
            // the two apart.
            listener.onHistoryLoaded(null);
        }
    }
}
