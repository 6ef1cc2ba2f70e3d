/*
 * Carries the same details as Painting, but without the resource and upload fields.
 */
package com.obribex.drawing.bean;

public class PaintingTemp {
    public int id;
    public String name;
    public String picShowPathname;//图片显示路径名
    public String picPathname;//图片路径名
    public String intro;
    public String[] stepsname;

    public String fromname;
    public String fromversion;
    public String fromdevice;
    public String fromtime;

    public int type;
}
