// Stand-in for the Tencent (QQ) open SDK (not available here): only the permission flag the app
// sets, which nothing here reads.
package com.tencent.tauth;

public class Tencent {

    public static void setIsPermissionGranted(boolean granted) {
    }
}
