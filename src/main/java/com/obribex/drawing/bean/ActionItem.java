/*
 * Holds one display item: a title, an icon drawable, an optional background, an id and a type. It
 * can also carry a remote icon url, child ids, child drawables and a red-point flag. The
 * constructors either take the title and icon directly or resolve them from resource ids through
 * the given context. Most fields are public and set directly, while type is private behind its
 * getter and setter.
 */
package com.obribex.drawing.bean;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class ActionItem implements Serializable {

    //定义图片对象
    public Drawable mDrawable;
    //定义文本对象
    public String mTitle;
    //定义背景对象
    public Drawable mBackgroudDrawable;
    //定义标志id
    public int id;

    public String drawableUrl;

    public boolean showRedPoint;

    public int[] ids;

    public Drawable[] mDrawableChild;

    private int type;


    public int getType() {
        return type;
    }

    public Drawable getmBackgroudDrawable() {
        return mBackgroudDrawable;
    }

    public Drawable getmDrawable() {
        return mDrawable;
    }

    public CharSequence getmTitle() {
        // Returns the stored String typed as a CharSequence.
        return mTitle;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setmBackgroudDrawable(Drawable mBackgroudDrawable) {
        this.mBackgroudDrawable = mBackgroudDrawable;
    }

    public void setmDrawable(Drawable mDrawable) {
        this.mDrawable = mDrawable;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public ActionItem(Drawable drawable, String title){
        mDrawable = drawable;
        mTitle = title;
    }

    //构造函数，初始化对象
    public ActionItem(Context context, int titleId, int drawableId) {
        // Both values are looked up in the app resources, so the ids must exist or Resources
        // throws.
        mTitle = context.getResources().getString(titleId);
        mDrawable = context.getResources().getDrawable(drawableId);
    }

    public ActionItem(Context context, String titleId, int drawableId) {
        // Here the string parameter is the title text itself and is stored as is; only the icon
        // comes from resources.
        mTitle = titleId;
        mDrawable = context.getResources().getDrawable(drawableId);
    }

    public ActionItem(Context context, String titleId,String url, int drawableId) {
        mTitle = titleId;
        // drawableUrl is set only by this constructor, and the local drawable is still loaded
        // alongside it.
        drawableUrl=url;
        mDrawable = context.getResources().getDrawable(drawableId);
    }

    public ActionItem(Context context, String titleId,Drawable drawable) {
        mTitle = titleId;
        mDrawable = drawable;
    }

    public ActionItem(Context context, int titleId,Drawable drawable) {
        // The title comes from resources, while the drawable is used as given.
        mTitle = context.getResources().getString(titleId);
        mDrawable = drawable;
    }

    private static final long serialVersionUID = 1234567891L;
    /**
     * 反序列化的serialVersionUID与序列化的serialVersionUID不一致时， 系统就会操出异常，序列化与反序列化失败。
     * <p>
     * 若是没有显式申请serialVersionUID时，系统就会自动计算类的hash值为serialVersionUID复制，利于升级。
     * 如果这个类代码需要变化时，系统在重新编译的时候就会重新计算类的hash值为新的serialVersionUID赋值，这样反序列化的serialVersionUID与序列化的serialVersionUID就不一致了，导致异常发生。
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }
}
