/*
 * Draws a square grid of lines, rendered once into a screen-sized bitmap and then drawn through a
 * movable matrix. setSpacing, setGridSize and setLineColor change the spacing or paint, set
 * needRedraw and invalidate, so the next onDraw rebuilds the bitmap. Later frames only redraw that
 * bitmap through drawMatrix, which postScale, postTranslate and resetMatrix change without
 * rebuilding it.
 */
package com.obribex.drawing.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;

public class LineView extends ImageView {
    Paint bitmapPaint;
    /**
     * Shared by all instances. It sets the stroke width once at construction and the per-line
     * offset every time drawLines runs.
     */
    public static float scale = 1;

    private Paint linePaint;
    private float spaceHor;
    private float spaceVer;
    private Matrix drawMatrix;
    private Bitmap lineBitmap;

    private int maxLines;
    private boolean needRedraw = true;

    public LineView(Context context) {
        super(context);
        initPaint();
    }

    public LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public LineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    private void initPaint() {
        super.setScaleType(ScaleType.MATRIX);
        bitmapPaint = new Paint();
        // The grid is drawn through the view's image matrix until resetMatrix swaps in a new one.
        drawMatrix = getImageMatrix();

        linePaint = new Paint();
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeWidth(scale);
        int int30dp = (int)MainApp.getInstance().getResources().getDimension(R.dimen.width_30);
        // Starts with 30 dp spacing and black input, which adjustColorChannel turns into (85, 85,
        // 85).
        setSpacing(int30dp, 0xff000000);
    }

    private void drawLines() {
        int tmpWidth = MainApp.getInstance().getScreenWidth();
        int tmpHeight = MainApp.getInstance().getScreenHeight();

        lineBitmap = Bitmap.createBitmap(tmpWidth, tmpHeight, Bitmap.Config.ARGB_8888);
        Canvas cs = new Canvas(lineBitmap);

        // Lines start half a stroke before the edge and step by spacing plus stroke width. With
        // scale 1 and spacing 90 they fall at -0.5, 90.5, 181.5 and so on. maxLines is sized for
        // the longer axis, so the extra lines on the shorter axis land outside the bitmap.
        float x = -LineView.scale/2, y = -LineView.scale/2;
        for (int i=0; i<maxLines; i++) {
            cs.drawLine(0, y, MainApp.getInstance().getScreenWidth(), y, linePaint);
            cs.drawLine(x, 0, x, MainApp.getInstance().getScreenHeight(), linePaint);
            y = y + spaceVer + LineView.scale;
            x = x + spaceHor + LineView.scale;
        }
        cs.save();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bitmap is rebuilt only after a setter flags a change, so invalidations caused by
        // matrix moves reuse it.
        if (needRedraw) {
            needRedraw = false;
            drawLines();
        }
        canvas.drawBitmap(lineBitmap, drawMatrix, bitmapPaint);
    }

    public void setSpacing(float space, int color) {

        this.spaceHor = space;
        this.spaceVer = space;

        // The spacing is truncated to int for these divisions, so a space below 1 divides by zero.
        // On a 1080×1920 screen with 90 px spacing this gives 12 and 21, so maxLines is 24.
        int linesHor = MainApp.getInstance().getScreenWidth() / (int) this.spaceHor;
        int linesVer = MainApp.getInstance().getScreenHeight() / (int) this.spaceVer;
        this.maxLines = (linesHor > linesVer ? linesHor : linesVer) + 3;


        int tempRed = adjustColorChannel(Color.red(color));
        int tempGreen = adjustColorChannel(Color.green(color));
        int tempBlue = adjustColorChannel(Color.blue(color));
        linePaint.setColor(Color.argb(255 , tempRed, tempGreen, tempBlue));
        needRedraw = true;
        invalidate();
    }

    public void setGridSize(int hor, int ver) {
        int tmpWidth = MainApp.getInstance().getScreenWidth();
        int tmpHeight = MainApp.getInstance().getScreenHeight();

        // Splits the screen into hor by ver cells: for example 1080 / 4 gives 270 px, and a hor or
        // ver of 0 gives infinite spacing.
        this.spaceHor = ((float) tmpWidth)/hor;
        this.spaceVer = ((float) tmpHeight)/ver;

        this.maxLines = (hor > ver ? hor : ver) + 3;

        needRedraw = true;
        invalidate();
    }

    public int getMaxLines() {
        return this.maxLines;
    }

    public Paint getPaint() {
        return this.linePaint;
    }

    public float getSpaceHor() {
        return this.spaceHor;
    }

    public float getSpaceVer() {
        return this.spaceVer;
    }

    public void setLineColor(int color) {
        int tempRed = adjustColorChannel(Color.red(color));
        int tempGreen = adjustColorChannel(Color.green(color));
        int tempBlue = adjustColorChannel(Color.blue(color));
        linePaint.setColor(Color.argb(255 , tempRed, tempGreen, tempBlue));
        needRedraw = true;
        invalidate();
    }

    /**
     * Shifts a channel by 85 and wraps values above 255 by subtracting 255, so 0 becomes 85, 170
     * becomes 255 and 200 becomes 30.
     */
    private int adjustColorChannel(int origin) {
        int temp = origin + 85;
        if (temp > 255) return temp - 255;
        else return temp;
    }

    /**
     * Replaces the matrix with the identity, dropping all scaling and translation; the bitmap
     * itself is not rebuilt.
     */
    public void resetMatrix() {
        drawMatrix = new Matrix();
        invalidate();
    }

    /**
     * Scales about (px, py) on top of the earlier transforms, reusing the grid bitmap.
     */
    public void postScale(float sx, float sy, float px, float py) {
        drawMatrix.postScale(sx, sy, px, py);
        invalidate();
    }

    public void postTranslate(float dx, float dy) {
        drawMatrix.postTranslate(dx, dy);
        invalidate();
    }

}
