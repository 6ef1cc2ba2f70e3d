/*
 * Holds an image resource id, its label text and an int tag.
 */
package com.obribex.drawing.bean;

public class ShareItem {
    public int imgResId;
    public String itemText;
    public int tag;
}
