/*
 * Resamples a bitmap to a new size by area averaging: each output pixel is the overlap-weighted
 * mean of the source pixels it covers, with colour premultiplied by alpha while summing. The
 * constructor copies the pixels into an int array and recycles the source, and blur nulls that
 * array when it is done, so one instance supports one blur call. blurPass walks the source rows
 * and columns and adds into the per-column sums, and writeRow turns each finished row of sums into
 * pixels through storePixel.
 */
package com.obribex.drawing.util;

import android.graphics.Bitmap;

public class BitmapBlur {

    private int height, width, outWidth, outHeight;
    private float[] redSums, greenSums, blueSums, alphaSums;
    private int[] pixels;

    public BitmapBlur(Bitmap bitmap) {
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        for (int y = 0; y < height; ++y) {
            for (int x = 0; x < width; ++x) {
                int i = y * width + x;
                int a = (pixels[i] >> 24) & 0xFF;
                int r = (pixels[i] >> 16) & 0xFF;
                int g = (pixels[i] >> 8) & 0xFF;
                int b = pixels[i] & 0xFF;
                pixels[i] = (a << 24) | (r << 16) | (g << 8) | b;
            }
        }

        try {
            // The bitmap passed in cannot be used after construction, so callers must not draw or
            // reuse it.
            bitmap.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private int redAt(int x, int y) {
        return (pixels[y * width + x] & 0xFF0000) >>> 16;
    }

    private int greenAt(int x, int y) {
        return (pixels[y * width + x] & 0x00FF00) >>> 8;
    }

    private int blueAt(int x, int y) {
        return pixels[y * width + x] & 0x0000FF;
    }

    private int alphaAt(int x, int y) {
        return (pixels[y * width + x] & 0xFF000000) >>> 24;
    }

    public Bitmap blur(int newWidth, int newHeight, String s) {
        outWidth = newWidth;
        outHeight = newHeight;
        redSums = new float[width];
        greenSums = new float[width];
        blueSums = new float[width];
        alphaSums = new float[width];

        Bitmap result = Bitmap.createBitmap(outWidth, outHeight,
                Bitmap.Config.ARGB_8888);
        try {
            blurPass(0, 0, width, height, result);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        pixels = null;
        redSums = greenSums = blueSums = alphaSums = null;
        return result;
    }

    // 按覆盖面积加权累加源像素到各列，累计满一个源行块时输出目标行
    private void blurPass(int left, int top, int fromWidth, int fromHeight,
                          Bitmap result) {

        // Each source row is split into outHeight units and each output row takes height units, so
        // rows line up without fractions; sourceRowsLeft counts units left in the current source
        // row, and fromRowsLeft counts units the current output row still needs.
        int sourceRowsLeft = outHeight;
        int fromRowsLeft = 0;
        int fromColumnsLeft;
        int toColumnsLeft;
        int toColumn;
        int toRow = -1;

        int y = top;
        while (y < top + fromHeight) {
            if (fromRowsLeft == 0) {
                fromRowsLeft = height;
                for (int i = 0; i < outWidth; ++i) {
                    alphaSums[i] = redSums[i] = greenSums[i] = blueSums[i] = 0;
                }
            }

            int V = (sourceRowsLeft < fromRowsLeft) ? sourceRowsLeft
                    : fromRowsLeft;

            float a = 0, r = 0, g = 0, b = 0;
            toColumnsLeft = width;
            fromColumnsLeft = 0;
            toColumn = 0;

            int x = 0;
            while (x < fromWidth) {
                if (fromColumnsLeft == 0) {
                    // Columns work the same way: e.g. scaling width 4 to outWidth 2 gives each
                    // source pixel 2 units and each column 4, so two source pixels with H = 2 fill
                    // one column.
                    fromColumnsLeft = outWidth;
                    a = alphaAt(x, y);
                    r = redAt(x, y);
                    g = greenAt(x, y);
                    b = blueAt(x, y);
                    // Colour is premultiplied by alpha so that transparent pixels add little
                    // colour; writeRow divides it back out.
                    if (a != 0xFF) {
                        float t = a / (float) 0xFF;

                        r *= t;
                        g *= t;
                        b *= t;
                    }
                }

                int H = (fromColumnsLeft < toColumnsLeft) ? fromColumnsLeft
                        : toColumnsLeft;

                // The weight is the overlap area in units, and one output pixel's weights add up
                // to width * height.
                float sum = (float) H * V;

                alphaSums[toColumn] += sum * a;
                redSums[toColumn] += sum * r;
                greenSums[toColumn] += sum * g;
                blueSums[toColumn] += sum * b;

                fromColumnsLeft -= H;
                if (fromColumnsLeft == 0)
                    ++x;

                toColumnsLeft -= H;
                if (toColumnsLeft == 0) {
                    toColumnsLeft = width;
                    ++toColumn;
                }
            }

            fromRowsLeft -= V;
            if (fromRowsLeft == 0) {
                ++toRow;
                writeRow(toRow, result);

                sourceRowsLeft -= V;
                // When upscaling, one source row can fill several whole output rows: e.g. height 2
                // to outHeight 4 gives 4 units per source row and 2 per output row, so each source
                // row writes two identical rows.
                while (sourceRowsLeft >= V && V == height) {
                    writeRow(++toRow, result);
                    sourceRowsLeft -= V;
                }
            } else {
                sourceRowsLeft -= V;
            }

            if (sourceRowsLeft == 0) {
                sourceRowsLeft = outHeight;
                ++y;
            }
        }
    }

    private void writeRow(int y, Bitmap result) {

        int a, r, g, b;
        float alphaScale;
        float sum = (float) width * (float) height;
        for (int x = 0; x < width; ++x) {
            // Dividing by the total weight gives the mean alpha; e.g. fully opaque input gives
            // alphaSums = width * height * 255, so a = 255.
            a = Math.round(alphaSums[x] / sum);
            if (a <= 0) {
                alphaScale = sum;
                a = 0;
            } else if (a >= 0xFF) {
                alphaScale = sum;
                a = 0xFF;
            } else {
                // For partial alpha, dividing the premultiplied sums by alphaSums / 255 undoes the
                // premultiply and gives the alpha-weighted colour mean; at zero or full alpha the
                // plain weight total is used.
                alphaScale = alphaSums[x] / 255;
            }

            r = Math.round(redSums[x] / alphaScale);
            g = Math.round(greenSums[x] / alphaScale);
            b = Math.round(blueSums[x] / alphaScale);

            storePixel(result, x, y, r < 0 ? 0 : (r > 0xFF) ? 0xFF : r,
                    g < 0 ? 0 : (g > 0xFF) ? 0xFF : g,
                    b < 0 ? 0 : (b > 0xFF) ? 0xFF : b,
                    a);

        }
    }

    private void storePixel(Bitmap result, int x, int y, int r, int g, int b,
                            int a) {

        pixels[y * width + x] = (a << 24) + (r << 16) + (g << 8) + b;

        // Only pixels inside the output size reach the result bitmap.
        if (x < outWidth && y < outHeight)
            result.setPixel(x, y, pixels[y * width + x]);

    }

}
