package com.obribex.drawing.share;

import com.obribex.drawing.bean.BannerHis;

import java.util.ArrayList;

/**
 * Turns the built-in issue list plus the collected history into unique BannerHis entries. Empty
 * input or any failure is reported as null.
 */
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
            String targetString = source.historyData + ShareTextUtils.collectBannerHistory();
            if (targetString != null && targetString.length() > 0) {
                ArrayList<BannerHis> bannerHis = new ArrayList<>();
                String[] target0 = targetString.split(";;");
                if (target0 != null) {
                    for (String target : target0) {
                        String[] result = target.split(";");
                        // Entries without exactly one ";" are skipped. For example, "a;b;c" splits
                        // into three parts.
                        if (result != null && result.length == 2) {
                            BannerHis his = new BannerHis();
                            his.name = "" + result[0];
                            his.url = "" + result[1];
                            // Keeps the first occurrence. Duplicates are found through
                            // BannerHis.equals.
                            if (!bannerHis.contains(his)) {
                                bannerHis.add(his);
                            }
                        }
                    }
                }

                listener.onHistoryLoaded(bannerHis);
            } else {
                listener.onHistoryLoaded(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // This also runs when the listener itself throws, so the listener may then be called a
            // second time with null.
            listener.onHistoryLoaded(null);
        }
    }
}
