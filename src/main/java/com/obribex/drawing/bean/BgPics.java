/*
 * Holds a background picture path and a flag telling whether it is local.
 */
package com.obribex.drawing.bean;

public class BgPics {
    public boolean isLocal;
    public String path;
}
