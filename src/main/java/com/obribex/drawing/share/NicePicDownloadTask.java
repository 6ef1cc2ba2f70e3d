package com.obribex.drawing.share;

import com.obribex.drawing.DebugLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the nice picture of a "nicepic-md5-tag-url" value (cfg = imageUrl|md5|blurFlag[|jumpUrl])
 * to dest. The file name carries the expected md5, so NicePicManager.isValidFile checks the
 * download; a picture that does not match is deleted, a matching one is made the loading picture.
 */
class NicePicDownloadTask implements Runnable {
    final NicePicManager owner;
    final String[] cfg;
    final File dest;

    NicePicDownloadTask(NicePicManager owner, String[] cfg, File dest) {
        this.owner = owner;
        this.cfg = cfg;
        this.dest = dest;
    }

    @Override
    public void run() {
        File tmp = new File(dest.getAbsolutePath() + ".tmp");
        HttpURLConnection conn = null;
        try {
            if (!dest.getParentFile().exists()) {
                dest.getParentFile().mkdirs();
            }
            conn = (HttpURLConnection) new URL(cfg[0]).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                DebugLog.logError("", "nice pic download failed, code=" + conn.getResponseCode());
                return;
            }
            InputStream in = conn.getInputStream();
            OutputStream out = new FileOutputStream(tmp);
            try {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            } finally {
                out.close();
                in.close();
            }
            // The picture gets its final name only when complete, so a broken download never
            // looks like a saved one.
            if (dest.exists()) {
                dest.delete();
            }
            if (!tmp.renameTo(dest)) {
                return;
            }
            if (owner.isValidFile(dest.getAbsolutePath())) {
                owner.saveNicePic(dest.getAbsolutePath(), cfg[2], cfg.length > 3 ? cfg[3] : null);
            } else {
                DebugLog.logError("", "nice pic md5 mismatch, deleted");
                dest.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            if (tmp.exists()) {
                tmp.delete();
            }
        }
    }
}
