/*
 * ImageView drawn through one Matrix that callers change with scale and translate steps; each step
 * is posted after the earlier ones and redrawn at once, and reset replaces the matrix with an
 * identity matrix.
 */
package com.obribex.drawing.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("NewApi")
public class ScaleImageView extends ImageView {

    Matrix matrix;
    Context context;

    private void init(Context context) {
        super.setClickable(true);
        this.context = context;
        matrix = new Matrix();
        setImageMatrix(matrix);
        // The MATRIX scale type makes the view draw through the image matrix set above instead of
        // fitting the image itself.
        setScaleType(ScaleType.MATRIX);
    }

    public ScaleImageView(Context context,AttributeSet attr) {
        super(context, attr);
        init(context);
    }

    public ScaleImageView(Context context) {
        super(context);
        init(context);
    }

    public void reset() {
        // reset到初始状态
        matrix = new Matrix();
        setImageMatrix(matrix);
        invalidate();// 相当于刷新
    }

    public void scale(float scaleX, float scaleY, float px, float py) {
        // Scaling is about the pivot px, py, so the image point under the pivot stays in place.
        matrix.postScale(scaleX, scaleY, px, py);// 放大缩小
        setImageMatrix(matrix);
        invalidate();
    }

    public void translate(float x, float y) {
        matrix.postTranslate(x, y);
        setImageMatrix(matrix);
        invalidate();
    }
}
