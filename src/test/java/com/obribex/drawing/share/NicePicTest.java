/*
 * Serves a generated PNG from a local JDK HttpServer and drives NicePicManager against it. A
 * config line gives the URL, the picture's MD5, a third field and a jump page. checkRemoteConfig
 * should then download the picture, keep it under nicePicsDir, write a screen-sized loading
 * picture and store the jump page at jumpCfgPath. The second test runs NicePicDownloadTask
 * directly with a wrong hash. @Before removes earlier outputs, and @After stops the server and
 * clears the remote config.
 */
package com.obribex.drawing.share;

import com.obribex.drawing.RemoteConfigFile;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.util.FileUtil;
import com.sun.net.httpserver.HttpServer;
import com.umeng.cconfig.UMRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.security.MessageDigest;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NicePicTest {
    private HttpServer server;
    private byte[] png;
    private String url;

    @Before
    public void serve() throws Exception {
        // The image content doesn't matter; only the MD5 of its bytes and the sizes of the outputs
        // are checked.
        BufferedImage image = new BufferedImage(40, 60, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        png = out.toByteArray();
        // Port 0 takes a free port, and url is built from the address the server actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/nice.png", exchange -> {
            // The exact byte count is sent as the content length, so the client reads the whole
            // PNG and its hash matches.
            exchange.sendResponseHeaders(200, png.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(png);
            }
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/nice.png";
        // The app makes its folders at start (FileNameChecker.ensureDirs).
        new File(DrawingConfig.loadingTempPicPath).getParentFile().mkdirs();
        // Deleting the earlier outputs means the assertions prove that this run wrote them.
        new File(DrawingConfig.loadingTempPicPath).delete();
        new File(DrawingConfig.jumpCfgPath).delete();
    }

    @After
    public void stop() {
        server.stop(0);
        System.clearProperty(UMRemoteConfig.FILE_PROPERTY);
        UMRemoteConfig.getInstance().activeFetchConfig();
    }

    private String md5() throws Exception {
        // The 16-byte digest is printed as 32 lowercase hex digits. "%032x" restores leading zeros
        // that BigInteger drops, and signum 1 keeps the value positive.
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(png)));
    }

    @Test
    public void nicePictureIsDownloadedAndBecomesTheLoadingPicture() throws Exception {
        RemoteConfigFile.remoteConfig("nicepic-md5-tag-url=" + url + "|" + md5() + "|1|http://page.example/nice\n");
        NicePicManager.getInstance().checkRemoteConfig();

        File jump = new File(DrawingConfig.jumpCfgPath);
        // The download runs in the background, so the test polls for the jump file every 100 ms,
        // for up to ten seconds.
        for (int i = 0; i < 100 && !jump.exists(); i++) {
            Thread.sleep(100);
        }
        assertEquals("http://page.example/nice", FileUtil.readText(jump));
        Bitmap loading = BitmapFactory.decodeFile(DrawingConfig.loadingTempPicPath);
        // The loading picture takes the screen's size rather than the 40x60 of the download.
        assertEquals(MainApp.getInstance().getScreenWidth(), loading.getWidth());
        assertEquals(MainApp.getInstance().getScreenHeight(), loading.getHeight());
        // The saved name is the URL's hashCode, "!!", the MD5 and ".png", and isValidFile accepts
        // that file.
        File saved = new File(DrawingConfig.nicePicsDir + url.hashCode() + "!!" + md5() + ".png");
        assertTrue(NicePicManager.getInstance().isValidFile(saved.getPath()));
    }

    @Test
    public void pictureWithWrongMd5IsDeletedAndNotUsed() {
        // Thirty-two hex digits but not the hash of the served bytes, so the task must reject the
        // download.
        String[] cfg = {url, "0123456789abcdef0123456789abcdef", "1"};
        File dest = new File(DrawingConfig.nicePicsDir + url.hashCode() + "!!" + cfg[1] + ".png");
        // Calling run() directly keeps the task on the test thread, so its effects can be checked
        // without waiting.
        new NicePicDownloadTask(NicePicManager.getInstance(), cfg, dest).run();
        assertFalse(dest.exists());
        assertFalse(new File(DrawingConfig.loadingTempPicPath).exists());
    }
}
