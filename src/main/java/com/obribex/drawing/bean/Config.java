/*
 * Builds resource URLs by adding an index-based file name to one base URL; for index 3, getJZipUrl
 * appends jz3.zip. It also carries two counts, j and d.
 */
package com.obribex.drawing.bean;

public class Config {
    public static final String urlEx = "https://cdn.example/";
    public static final String urlPath = urlEx + "conf";
    public int j = 10;
    public int d = 50;


    public static String getJZipUrl(int i) {
        return urlEx + "jz" + i + ".zip";
    }

    public static String getJCoverUrl(int i) {
        return urlEx + "jp" + i + ".png";
    }

    public static String getDrawPicUrl(int i) {
        return urlEx + i + ".jpg";
    }

    public int getJSize() {
        return j;
    }

    public int getDrawPicSize() {
        return d;
    }

}
