/*
 * Pairs a picture file with an upload flag. picType takes an IMG_TYPE constant, and type takes a
 * TYPE constant, whose default of 0 is TYPE_PIC.
 */
package com.obribex.drawing.bean;

import java.io.File;

public class PracticePicFile {
    public static final int IMG_TYPE_WATERCOLOR = 0;//水彩画
    public static final int IMG_TYPE_SKETCHER = 1;//素描
    public static final int IMG_TYPE_INK = 2;//水墨

    public static final int TYPE_PIC = 0;
    public static final int TYPE_ADD = 1;
    public static final int TYPE_PUSH = 2;

    public int type;//默认为0
    public int picType;//图片的类型
    public File file;
    public boolean isUploaded;
}
