package com.obribex.drawing.fun.picsshow;

import static com.obribex.drawing.RemoteConfigFile.remoteConfig;
import com.sun.net.httpserver.HttpServer;
import com.umeng.cconfig.UMRemoteConfig;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicIntegerArray;

import javax.imageio.ImageIO;

/**
 * The picture host of a test: serves one plain PNG per colour at /p0.png, /p1.png ... from
 * 127.0.0.1 and counts the requests for each; its URLs reach the app through the remote-config
 * file, as the config server would hand them out.
 */
class PictureServer {
    private final HttpServer server;
    private final AtomicIntegerArray hits;

    PictureServer(int... rgbColors) throws Exception {
        hits = new AtomicIntegerArray(rgbColors.length);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        for (int i = 0; i < rgbColors.length; i++) {
            BufferedImage image = new BufferedImage(60, 60, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 60; x++) {
                for (int y = 0; y < 60; y++) {
                    image.setRGB(x, y, rgbColors[i]);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            final int index = i;
            server.createContext("/p" + i + ".png", exchange -> {
                hits.incrementAndGet(index);
                exchange.sendResponseHeaders(200, png.size());
                try (OutputStream body = exchange.getResponseBody()) {
                    body.write(png.toByteArray());
                }
            });
        }
        server.start();
    }

    String url(int i) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/p" + i + ".png";
    }

    /** All the URLs joined by '|', as the remote config lists pictures. */
    String urls() {
        StringBuilder all = new StringBuilder(url(0));
        for (int i = 1; i < hits.length(); i++) {
            all.append('|').append(url(i));
        }
        return all.toString();
    }

    int hits(int i) {
        return hits.get(i);
    }

    void stop() {
        server.stop(0);
        System.clearProperty(UMRemoteConfig.FILE_PROPERTY);
        UMRemoteConfig.getInstance().activeFetchConfig();
    }

}
