/*
 * Downloads a file from a URL passed in the start intent into the public Downloads directory, then
 * hands it to the system to install or open. onStartCommand checks the extras, prepares a
 * timestamped target file, shows a progress notification and submits a DownloadTask to the shared
 * thread pool. That task calls downloadFile on a worker thread, which posts ProgressUpdateTask
 * runnables to the main looper as bytes arrive. When the transfer ends, the task posts either
 * InstallOnSuccessTask, which calls openFile, or DownloadFailedTask; both cancel the notification
 * and stop the service. The downloading flag and mimeType are instance state shared by these
 * steps, and mimeType is read again later by openFile and installPackage.
 */
package com.obribex.drawing.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.ThreadPoolManager;
import com.obribex.drawing.util.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * note: 应用内升级service
 *
 */
public class AppUpdateService2 extends Service{
    /**
     * The caller must supply both this extra and EXTRA_TYPE; if either is missing, onStartCommand
     * starts nothing.
     */
    public static final String EXTRA_URL="url";
    public static final String EXTRA_TYPE="type";
    private static final String TAG = "AppUpdateService";
    public static final String MIME_APK = "application/vnd.android.package-archive";
    /**
     * Set when a request is accepted; while it is true, later start commands are logged and
     * ignored.
     */
    private boolean downloading;
    /**
     * Taken from EXTRA_TYPE. It chooses the file extension and how openFile passes the file on,
     * and openFile replaces an empty value with MIME_APK.
     */
    private String mimeType;
    /**
     * Resolved once, when the service object is constructed, and reused for every download made by
     * this instance.
     */
    private String downloadDir = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS).toString();
    /**
     * The initial notification, each progress update and both end tasks use this same id, so they
     * all act on one notification entry.
     */
    int notificationId = 22;


    /**
     * Views the file with the current mimeType so the system can install it. It returns early on
     * null and does nothing when the file does not exist.
     */
    private void installPackage(File downFile) {
        DebugLog.logInfo(TAG, "requestInstallPackage...... file path:"
                + (downFile == null? null:downFile.getPath()));
        try {
            if (downFile == null){
                return;
            }
            if(downFile.exists() ){
                Intent intent = new Intent();
                Uri uri = AppUtils.getFileUri(downFile);
                // From Android N on, the receiving activity is granted read access to the URI
                // built for the file.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                // Needed because startActivity is called from a Service context, which has no
                // activity task of its own.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, mimeType);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent();
            Uri uri = AppUtils.getFileUri(downFile);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "*/*");
            startActivity(intent);
        }
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (downloading){
            DebugLog.logError(TAG, "current service is running....");
            return super.onStartCommand(intent, flags, startId);
        }
        // The URL is read only when both extras are present; otherwise the command returns without
        // starting a download.
        if (intent != null && intent.hasExtra(EXTRA_URL) &&
                intent.hasExtra(EXTRA_TYPE)){
            // The flag is raised before the URL check, so the empty-URL branch has to clear it
            // again.
            downloading = true;
            String downUrl = intent.getStringExtra(EXTRA_URL);
            mimeType = intent.getStringExtra(EXTRA_TYPE);
            if (TextUtils.isEmpty(downUrl)){
                DebugLog.logError(TAG, "download url is empty......");
                downloading = false;
                return super.onStartCommand(intent, flags, startId);
            }

            // Creates the Downloads directory when it is absent, before the target file is placed
            // in it.
            File dir = new File(downloadDir);
            if (!dir.exists()){
                dir.mkdirs();
                DebugLog.logInfo(TAG,"create dir:"+ dir.getPath());
            }
            // 下载到sdcard
            File downFile = new File(downloadDir,
                    System.currentTimeMillis() + (MIME_APK.equals(mimeType) ? ".apk" : ""));
            // The name is the current millisecond time, plus ".apk" only when the type equals
            // MIME_APK (for "application/pdf" there is no extension). An existing file with that
            // name is deleted first.
            if (downFile.exists()){
                downFile.delete();
                DebugLog.logInfo(TAG, "delete old file..." + downFile.getPath());
            }
            //初始化及显示进度通知
            showDownloadNotification();
            // The network transfer runs on the pool thread, off the main thread. The notification
            // is shown first so that progress updates have an entry to change.
            ThreadPoolManager.getInstance().execute(
                    new DownloadTask(this, downUrl, downFile));
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 下载文件
     * @param downUrl 下载路径
     * @param downFile 保存本地路径
     * @return 下载文件大小
     * @throws Exception 下载失败
     */
    public long downloadFile(String downUrl, File downFile) throws Exception{
        // Runs on the DownloadTask worker thread. Any exception propagates to that task, which
        // turns it into the failure path.
        HttpURLConnection httpConn = null;
        FileOutputStream downFileStream= null;
        InputStream inputStream = null;
        // Counts bytes written to the file; this is the return value, and it stays 0 for an empty
        // body.
        long hasDownloadSize = 0;
        try {
            URL url = new URL(downUrl);
            httpConn = (HttpURLConnection) url.openConnection();
            httpConn.setRequestProperty("User-Agent", "PacificHttpClient");
            httpConn.setConnectTimeout(10 * 1000);
            httpConn.setReadTimeout(20 * 1000);
            // getContentLength returns -1 when the length is unknown; then size > 0 fails and no
            // progress is posted.
            int size = httpConn.getContentLength();
            int shownPercent = 0;
            // Only 404 is rejected here; for other codes of 400 and above, getInputStream throws
            // an IOException instead.
            if (httpConn.getResponseCode() == HttpURLConnection.HTTP_NOT_FOUND) {
                throw new Exception("fail!");
            }
            inputStream = httpConn.getInputStream();
            // Opened with append false, so any existing content is truncated.
            downFileStream = new FileOutputStream(downFile, false);
            byte[] buffer = new byte[1024*4];
            int len;
            int percent = 0;
            while ((len = inputStream.read(buffer)) > 0) {
                downFileStream.write(buffer, 0, len);
                hasDownloadSize += len;
                // The percent counter grows by 10 per post rather than tracking the real value.
                // For size 100000 and 4096-byte reads, the first read posts "3%" (4-1) and sets
                // percent to 10. The next post comes after 6 reads (24% - 10 > 10), showing "23%".
                // The product is computed in long, so it cannot overflow int.
                if (size > 0 && (percent==0||(int) (hasDownloadSize*100/size)-10>percent)){
                    percent +=10;
                    // Subtracting 1 keeps the text at 99% or less. A first read under 2% gives 0
                    // or less, which posts nothing, yet percent has already risen to 10.
                    shownPercent = (int) (hasDownloadSize*100/size)-1;
                    if (shownPercent>0){
                        final String updateText = shownPercent + "%";
                        DebugLog.logError("test","update Notify   "+updateText);
                        // Notification updates are posted to the main looper, and each post
                        // creates a new Handler for it.
                        Handler  handler = new Handler(Looper.getMainLooper());
                        handler.post(new ProgressUpdateTask(this, updateText));
                    }
                }
            }
        }finally {
            // Closes the connection and both streams on success and on failure alike.
            if (httpConn != null){
                httpConn.disconnect();
            }
            if (inputStream != null){
                inputStream.close();
            }
            if (downFileStream != null){
                downFileStream.close();
            }
        }
        return hasDownloadSize;
    }

    /**
     * Shows the entry at "0%" under notificationId, which later progress posts and cancellation
     * reuse.
     */
    private void showDownloadNotification() {
        DebugLog.logError("test","initNotify");
        AppUtils.showNotification(this, null, "正在下载更新...", "0%", notificationId);
        DebugLog.logError("test","show   Notify");
    }




    /**
     * Only started, not bound; binding returns no interface.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    final void openFile(File file){
        if (TextUtils.isEmpty(mimeType) || MIME_APK.equals(mimeType)){
            mimeType = MIME_APK;
            DebugLog.logInfo(TAG, "openFile...... low android version");
            installPackage(file);
        }else {
            try {
                Intent intent = new Intent();
                Uri uri = AppUtils.getFileUri(file);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "*/*");
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
