/*
 * Describes one painting: its name, drawable resource, display and file paths, intro, step names,
 * source details and upload state. type holds one of the three TYPE constants.
 */
package com.obribex.drawing.bean;

public class Painting {
    public int id;
    public String name;
    public String resDrawableName;
    public int resID;
    public String picShowPathname;//图片显示路径名
    public String picPathname;//图片路径名
    public String intro;
    public String[] stepsname;

    public String fromname;
    public String fromversion;
    public String fromdevice;
    public String fromtime;
    //是否上传成功
    public boolean isUploaded;
    public static final int TYPE_OFFICIAL = 0;//官方
    public static final int TYPE_THIRDPART = 1;//第三方素材
    public static final int TYPE_LOCAL = 2;//本地添加
    public int type;
}
