/*
 * Runs a local HTTP server that serves a 300 KiB package at /drawing-2.0.apk and answers 404 for
 * every other path, and checks AppUpdateService2 against it. The first test writes a remote config
 * file pointing at that url with a higher newest_version, opens the main screen, accepts the
 * update dialog and starts the service the dialog requested. It then waits for a view intent on a
 * FileProvider content URI, by which time notification 22 (first showing "0%") is gone, and
 * compares the bytes read through that URI with the served ones. The second test hands a missing
 * .apk link from the web-page screen to the service and waits for the failure toast. After each
 * test the server stops, Downloads is emptied and remote config is reset.
 */
package com.obribex.drawing.service;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.webkit.WebView;

import com.obribex.drawing.R;
import com.obribex.drawing.fun.main.MainActivityNew;
import com.obribex.drawing.htmlshow.HtmlShowActivityNew;
import com.sun.net.httpserver.HttpServer;
import com.umeng.cconfig.UMRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppUpdateService2Test {
    /**
     * Filled with the byte 7 in serve; the first test compares every byte read back through the
     * content URI with this array.
     */
    private final byte[] apk = new byte[300 * 1024];
    private HttpServer server;
    private String base;
    private Application app;

    @Before
    public void serve() throws Exception {
        Arrays.fill(apk, (byte) 7);
        // Port 0 lets the system pick a free port, and base is built from the port actually bound,
        // so parallel runs do not clash.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Only this exact path is served; the 404 with length -1 sends no body, which the
            // missing.apk test relies on.
            boolean found = exchange.getRequestURI().getPath().equals("/drawing-2.0.apk");
            exchange.sendResponseHeaders(found ? 200 : 404, found ? apk.length : -1);
            try (OutputStream body = exchange.getResponseBody()) {
                if (found) {
                    body.write(apk);
                }
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        app = RuntimeEnvironment.getApplication();
        // As on a phone, Downloads lies in external storage (Robolectric keeps them apart), and
        // FileProvider reads its roots afresh (it keeps those of an earlier test's folders).
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // sCache is static, so get(null) reads it without an instance.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void stop() {
        server.stop(0);
        // listFiles returns null when the folder does not exist, so the loop falls back to an
        // empty array.
        File[] downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles();
        for (File f : downloads == null ? new File[0] : downloads) {
            f.delete();
        }
        System.clearProperty(UMRemoteConfig.FILE_PROPERTY);
        UMRemoteConfig.getInstance().activeFetchConfig();
    }

    /** Starts the service as Android does for the intent the app passed to startService. */
    private void runStartedService() {
        // The intent is taken off the started-services queue, so each call consumes one start
        // request; the service then gets onCreate and onStartCommand with flags 0 and start id 1.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AppUpdateService2.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(AppUpdateService2.class, started).create().startCommand(0, 1);
    }

    @Test
    public void updateDialogDownloadsThePackageAndOpensIt() throws Exception {
        // The property points remote config at this file, and activeFetchConfig loads it before
        // the main screen is built, so the screen sees newest_version 9.9 and a download_url on
        // the local server.
        File config = File.createTempFile("remote", ".cfg");
        config.deleteOnExit();
        try (FileWriter w = new FileWriter(config)) {
            w.write("newest_version=9.9\ndownload_url=" + base + "drawing-2.0.apk\n");
        }
        System.setProperty(UMRemoteConfig.FILE_PROPERTY, config.getPath());
        UMRemoteConfig.getInstance().activeFetchConfig();
        Robolectric.buildActivity(MainActivityNew.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Drains every activity started so far, so the later poll only sees the intent that opens
        // the package.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the guide over the main screen on a first start
        }

        // The positive button of the latest dialog accepts the update; the service start it
        // requests is consumed by runStartedService.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        runStartedService();

        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // Right after the start command, progress notification 22 reads 0%.
        assertEquals("0%", notifications.getNotification(22).extras.getString(Notification.EXTRA_TEXT));
        Intent open = null;
        // Up to 100 tries of 50 ms real sleep plus a looper idle, so work outside the main looper
        // has real time to finish the download.
        for (int i = 0; i < 100 && open == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            open = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("downloaded package opened", open);
        // Once the package is opened, notification 22 has been cancelled.
        assertNull(notifications.getNotification(22));
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(AppUpdateService2.MIME_APK, open.getType());
        assertEquals("com.obribex.drawing.fileprovider", open.getData().getAuthority());
        assertTrue(open.getData().getPath().endsWith(".apk"));
        // The read-permission flag lets the receiving app open the content URI.
        assertTrue((open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        ByteArrayOutputStream read = new ByteArrayOutputStream();
        // Reading goes through FileProvider under the authority checked above, using the roots
        // cleared in serve.
        try (InputStream in = app.getContentResolver().openInputStream(open.getData())) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                read.write(buffer, 0, n);
            }
        }
        assertArrayEquals(apk, read.toByteArray());
    }

    @Test
    public void failedDownloadOfAWebPageLinkShowsItsToast() throws Exception {
        Intent intent = new Intent(app, HtmlShowActivityNew.class).putExtra("url", base + "page.html");
        WebView web = Robolectric.buildActivity(HtmlShowActivityNew.class, intent).setup().get()
                .findViewById(R.id.webview_microexhibition);
        // true means the client handed the link to the service; the server answers missing.apk
        // with 404.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, base + "missing.apk"));
        runStartedService();

        // Polls up to 100 times, 50 ms each, until the failure toast text appears.
        for (int i = 0; i < 100 && !"更新包下载失败".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("更新包下载失败", ShadowToast.getTextOfLatestToast());
    }
}
