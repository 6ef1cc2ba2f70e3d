package com.obribex.drawing.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaScannerConnection;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.view.LineView;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decoding, composing and saving of bitmaps. Save methods create the missing folders and throw
 * IOException when the file can't be written.
 */
public class BitmapUtil {

    private static final int JPEG_QUALITY = 90;

    /*------------------------------ decoding ------------------------------*/

    /**
     * Decodes a file at the largest power-of-two sample size that still keeps it at least
     * reqWidth x reqHeight. A null config decodes as ARGB_8888. Returns null if it can't be read.
     */
    public static Bitmap decodeSampled(String path, int reqWidth, int reqHeight, Bitmap.Config config) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = sampleSize(options.outWidth, options.outHeight, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        if (config != null) {
            options.inPreferredConfig = config;
        }
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Like decodeSampled, but on OutOfMemoryError tries again at twice the sample size, up to
     * three times.
     */
    public static Bitmap decodeFileWithRetry(String path, int reqWidth, int reqHeight, Bitmap.Config config) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = sampleSize(options.outWidth, options.outHeight, reqWidth, reqHeight);
        for (int i = 0; i < 4; i++) {
            try {
                BitmapFactory.Options decode = new BitmapFactory.Options();
                decode.inSampleSize = sample;
                if (config != null) {
                    decode.inPreferredConfig = config;
                }
                return BitmapFactory.decodeFile(path, decode);
            } catch (OutOfMemoryError e) {
                DebugLog.logError("", "decode out of memory, sample=" + sample);
                sample *= 2;
            }
        }
        return null;
    }

    /**
     * Decodes a drawable or raw resource at its own pixel size, without density scaling.
     * Returns null if it can't be read.
     */
    public static Bitmap loadRawBitmap(int resId) {
        InputStream in = null;
        try {
            in = MainApp.getInstance().getResources().openRawResource(resId);
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } finally {
            closeQuietly(in);
        }
        return null;
    }

    /**
     * Decodes a resource sampled for reqWidth, but never wider than needed for maxWidth: the
     * target width is the smaller of the two (maxWidth alone when reqWidth is not positive).
     */
    public static Bitmap loadRawBitmapSampled(int resId, int reqWidth, int maxWidth) {
        int target = reqWidth > 0 ? Math.min(reqWidth, maxWidth) : maxWidth;
        InputStream in = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            in = MainApp.getInstance().getResources().openRawResource(resId);
            BitmapFactory.decodeStream(in, null, options);
            closeQuietly(in);
            options.inSampleSize = sampleSize(options.outWidth, 0, target, 0);
            options.inJustDecodeBounds = false;
            in = MainApp.getInstance().getResources().openRawResource(resId);
            return BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } finally {
            closeQuietly(in);
        }
        return null;
    }

    /**
     * A resource decoded and stretched to exactly width x height.
     */
    public static Bitmap loadRawScaled(int resId, int width, int height) {
        Bitmap src = loadRawBitmap(resId);
        if (src == null) {
            return null;
        }
        Bitmap result = Bitmap.createScaledBitmap(src, width, height, true);
        if (result != src) {
            src.recycle();
        }
        return result;
    }

    /**
     * A picture from the app's assets, or null.
     */
    public static Bitmap loadAsset(String path) {
        InputStream in = null;
        try {
            in = MainApp.getInstance().getAssets().open(path);
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(in);
        }
        return null;
    }

    /*------------------------------ transforming ------------------------------*/

    /**
     * Scales to fit inside maxWidth x maxHeight, keeping the aspect ratio. With recycleSource
     * the source is recycled when a new bitmap was made.
     */
    public static Bitmap scaleBitmap(Bitmap src, int maxWidth, int maxHeight, boolean recycleSource) {
        if (src == null || maxWidth <= 0 || maxHeight <= 0) {
            return src;
        }
        float scale = Math.min((float) maxWidth / src.getWidth(), (float) maxHeight / src.getHeight());
        int w = Math.max(1, Math.round(src.getWidth() * scale));
        int h = Math.max(1, Math.round(src.getHeight() * scale));
        Bitmap result = Bitmap.createScaledBitmap(src, w, h, true);
        if (recycleSource && result != src) {
            src.recycle();
        }
        return result;
    }

    /**
     * A new bitmap with every pixel in color, keeping the source's alpha (for stamps and icons).
     */
    public static Bitmap recolor(Bitmap src, int color) {
        if (src == null) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(src, 0, 0, paint);
        return result;
    }

    /**
     * A new bitmap: color underneath, src on top.
     */
    public static Bitmap flattenOnColor(Bitmap src, int color) {
        if (src == null) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(color);
        canvas.drawBitmap(src, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    public static Bitmap copyOnWhite(Bitmap src) {
        return flattenOnColor(src, Color.WHITE);
    }

    /**
     * A new bitmap of top's size: base stretched over it, top drawn on it (as a canvas shows its
     * background drawable).
     */
    public static Bitmap overlay(Bitmap top, Bitmap base) {
        if (top == null) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(top.getWidth(), top.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        if (base != null) {
            canvas.drawBitmap(base, null, new Rect(0, 0, top.getWidth(), top.getHeight()), paint);
        }
        canvas.drawBitmap(top, 0, 0, paint);
        return result;
    }

    /**
     * top over a background resource, decoded no wider than maxWidth and stretched to top's size.
     */
    public static Bitmap overlayFromFile(Bitmap top, int bgResId, int maxWidth) {
        if (top == null) {
            return null;
        }
        Bitmap base = loadRawBitmapSampled(bgResId, top.getWidth(), maxWidth);
        Bitmap result = overlay(top, base);
        if (base != null) {
            base.recycle();
        }
        return result;
    }

    /**
     * top over the picture at path, fitted and centred on white as the practice screens show it.
     */
    public static Bitmap overlayFromFile(Bitmap top, String path) {
        if (top == null) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(top.getWidth(), top.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        drawFitCenter(canvas, path, top.getWidth(), top.getHeight());
        canvas.drawBitmap(top, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    /**
     * A copy of the canvas thumbnail with a frame around the part now on screen. values is the
     * canvas matrix (bitmap to screen, as DrawView keeps it); null frames the whole picture.
     */
    public static Bitmap drawSelectionFrame(Bitmap thumb, int screenWidth, int screenHeight, float[] values) {
        if (thumb == null) {
            return null;
        }
        Bitmap result = thumb.copy(Bitmap.Config.ARGB_8888, true);
        float tw = result.getWidth();
        float th = result.getHeight();
        RectF frame = new RectF(0, 0, tw, th);
        if (values != null && values.length >= 9 && screenWidth > 0 && screenHeight > 0
                && values[Matrix.MSCALE_X] != 0 && values[Matrix.MSCALE_Y] != 0) {
            float sx = values[Matrix.MSCALE_X];
            float sy = values[Matrix.MSCALE_Y];
            float left = -values[Matrix.MTRANS_X] / sx;
            float top = -values[Matrix.MTRANS_Y] / sy;
            float right = (screenWidth - values[Matrix.MTRANS_X]) / sx;
            float bottom = (screenHeight - values[Matrix.MTRANS_Y]) / sy;
            float kx = tw / screenWidth;
            float ky = th / screenHeight;
            frame.set(left * kx, top * ky, right * kx, bottom * ky);
            if (!frame.intersect(0, 0, tw, th)) {
                frame.setEmpty();
            }
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.RED);
        paint.setStrokeWidth(2);
        frame.inset(1, 1);
        new Canvas(result).drawRect(frame, paint);
        return result;
    }

    /**
     * The picture at path fitted and centred in a transparent width x height bitmap; with values,
     * framed as the other form does.
     */
    public static Bitmap drawSelectionFrame(String path, int width, int height, float[] values) {
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawFitCenter(new Canvas(result), path, width, height);
        if (values == null) {
            return result;
        }
        Bitmap framed = drawSelectionFrame(result, width, height, values);
        result.recycle();
        return framed;
    }

    /**
     * Rounded corners (radius a tenth of the shorter side) on src stretched to width x height.
     */
    public static Bitmap roundCorners(Bitmap src, int width, int height) {
        if (src == null) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        RectF rect = new RectF(0, 0, width, height);
        float radius = Math.min(width, height) / 10f;
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(src, null, rect, paint);
        return result;
    }

    /**
     * A Gaussian blur (radius 8 on a quarter-size copy), scaled back to the source size.
     */
    public static Bitmap blurGaussian(Bitmap src) {
        if (src == null) {
            return null;
        }
        int w = Math.max(1, src.getWidth() / 4);
        int h = Math.max(1, src.getHeight() / 4);
        Bitmap small = Bitmap.createScaledBitmap(src, w, h, true);
        int[] pixels = new int[w * h];
        small.getPixels(pixels, 0, w, 0, 0, w, h);
        if (small != src) {
            small.recycle();
        }
        float[] kernel = gaussianKernel(8);
        int[] temp = new int[w * h];
        blurLine(pixels, temp, w, h, kernel, true);
        blurLine(temp, pixels, w, h, kernel, false);
        Bitmap blurred = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
        Bitmap result = Bitmap.createScaledBitmap(blurred, src.getWidth(), src.getHeight(), true);
        if (result != blurred) {
            blurred.recycle();
        }
        return result;
    }

    /*------------------------------ saving ------------------------------*/

    public static void saveAsPng(Bitmap bitmap, String path) throws IOException {
        compress(bitmap, path, Bitmap.CompressFormat.PNG, 100);
    }

    /**
     * Saves a JPEG of bitmap on bgColor (JPEG has no transparency).
     */
    public static void saveJpeg(Bitmap bitmap, String path, int bgColor) throws IOException {
        if (bitmap == null) {
            throw new IOException("no bitmap for " + path);
        }
        Bitmap flat = flattenOnColor(bitmap, bgColor);
        try {
            compress(flat, path, Bitmap.CompressFormat.JPEG, JPEG_QUALITY);
        } finally {
            flat.recycle();
        }
    }

    /**
     * Saves as JPEG when the name ends with .jpg/.jpeg, else PNG, and asks the media scanner to
     * index the file. With recycle the bitmap is recycled afterwards.
     */
    public static void saveWithScan(Bitmap bitmap, String path, boolean recycle) throws IOException {
        String lower = ("" + path).toLowerCase();
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            compress(bitmap, path, Bitmap.CompressFormat.JPEG, JPEG_QUALITY);
        } else {
            compress(bitmap, path, Bitmap.CompressFormat.PNG, 100);
        }
        if (recycle && bitmap != null) {
            bitmap.recycle();
        }
        scanFile(path);
    }

    /**
     * Saves a drawing on a background colour as PNG at dest, with the grid (if any) under the
     * strokes and the app's name as a mark, plus a thumbnail at dest + ".small". type is the
     * screen (0 watercolor, 1 sketcher, 2 ink). With recycleSource the drawing is recycled.
     */
    public static void saveWithWatermark(Bitmap drawing, int bgColor, String dest, LineView grid,
                                         int type, boolean recycleSource) throws IOException {
        if (drawing == null) {
            throw new IOException("no drawing for " + dest);
        }
        Bitmap result = Bitmap.createBitmap(drawing.getWidth(), drawing.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(bgColor);
        saveComposed(result, canvas, drawing, dest, grid, type, recycleSource);
    }

    /**
     * As saveWithWatermark, on the picture at bgPath (fitted and centred on white) instead of a
     * colour.
     */
    public static void saveOverlayWithWatermark(Bitmap drawing, String bgPath, String dest, LineView grid,
                                                int type, boolean recycleSource) throws IOException {
        if (drawing == null) {
            throw new IOException("no drawing for " + dest);
        }
        Bitmap result = Bitmap.createBitmap(drawing.getWidth(), drawing.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        drawFitCenter(canvas, bgPath, drawing.getWidth(), drawing.getHeight());
        saveComposed(result, canvas, drawing, dest, grid, type, recycleSource);
    }

    /**
     * Copies a picture into the pictures folder as "<ms><extension>" so galleries show it.
     * Returns the new path.
     */
    public static String copyToShareDir(String path, String extension) throws IOException {
        File dest = new File(DrawingConfig.picDir + System.currentTimeMillis() + extension);
        FileUtil.copyFile(new File(path), dest);
        scanFile(dest.getAbsolutePath());
        return dest.getAbsolutePath();
    }

    /*------------------------------ helpers ------------------------------*/

    private static void saveComposed(Bitmap result, Canvas canvas, Bitmap drawing, String dest,
                                     LineView grid, int type, boolean recycleSource) throws IOException {
        try {
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            if (grid != null) {
                drawGrid(canvas, grid, result.getWidth(), result.getHeight());
            }
            canvas.drawBitmap(drawing, 0, 0, paint);
            drawWatermark(canvas, result.getWidth(), result.getHeight());
            compress(result, dest, Bitmap.CompressFormat.PNG, 100);
            saveThumbnail(result, dest + ".small");
            DebugLog.logInfo("", "saved drawing type " + type + " to " + dest);
        } finally {
            result.recycle();
            if (recycleSource) {
                drawing.recycle();
            }
        }
    }

    private static void drawGrid(Canvas canvas, LineView grid, int width, int height) {
        try {
            if (grid.getWidth() <= 0 || grid.getHeight() <= 0) {
                return;
            }
            canvas.save();
            canvas.scale((float) width / grid.getWidth(), (float) height / grid.getHeight());
            grid.draw(canvas);
            canvas.restore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void drawWatermark(Canvas canvas, int width, int height) {
        String mark;
        try {
            mark = MainApp.getInstance().getString(R.string.app_name);
        } catch (Exception e) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0x66000000);
        paint.setTextSize(Math.max(12, Math.min(width, height) / 30f));
        paint.setTextAlign(Paint.Align.RIGHT);
        float margin = paint.getTextSize() / 2;
        canvas.drawText(mark, width - margin, height - margin, paint);
    }

    private static void saveThumbnail(Bitmap bitmap, String path) {
        try {
            int thumbWidth = MainApp.getInstance().getThumbWidth();
            if (thumbWidth <= 0 || thumbWidth >= bitmap.getWidth()) {
                thumbWidth = Math.max(1, bitmap.getWidth() / 3);
            }
            int thumbHeight = Math.max(1, bitmap.getHeight() * thumbWidth / bitmap.getWidth());
            Bitmap small = Bitmap.createScaledBitmap(bitmap, thumbWidth, thumbHeight, true);
            compress(small, path, Bitmap.CompressFormat.PNG, 100);
            if (small != bitmap) {
                small.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws the picture at path fitted and centred in width x height; nothing if it can't be read.
     */
    private static void drawFitCenter(Canvas canvas, String path, int width, int height) {
        Bitmap bg = decodeSampled(path, width, height, null);
        if (bg == null) {
            DebugLog.logError("", "background not readable: " + path);
            return;
        }
        float scale = Math.min((float) width / bg.getWidth(), (float) height / bg.getHeight());
        float w = bg.getWidth() * scale;
        float h = bg.getHeight() * scale;
        float left = (width - w) / 2;
        float top = (height - h) / 2;
        canvas.drawBitmap(bg, null, new RectF(left, top, left + w, top + h), new Paint(Paint.FILTER_BITMAP_FLAG));
        bg.recycle();
    }

    private static void compress(Bitmap bitmap, String path, Bitmap.CompressFormat format, int quality) throws IOException {
        if (bitmap == null || path == null) {
            throw new IOException("nothing to save at " + path);
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        FileOutputStream out = new FileOutputStream(file);
        try {
            if (!bitmap.compress(format, quality, out)) {
                throw new IOException("compress failed for " + path);
            }
            out.flush();
        } finally {
            closeQuietly(out);
        }
    }

    private static void scanFile(String path) {
        try {
            Context context = MainApp.getInstance();
            if (context != null) {
                MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Largest power of two that keeps width >= reqWidth and height >= reqHeight (a side with a
     * non-positive request is not limited by it).
     */
    private static int sampleSize(int width, int height, int reqWidth, int reqHeight) {
        int sample = 1;
        if (width <= 0 || (reqWidth <= 0 && reqHeight <= 0)) {
            return sample;
        }
        while (true) {
            int next = sample * 2;
            boolean widthOk = reqWidth <= 0 || width / next >= reqWidth;
            boolean heightOk = reqHeight <= 0 || height / next >= reqHeight;
            if (!widthOk || !heightOk) {
                break;
            }
            sample = next;
        }
        return sample;
    }

    private static float[] gaussianKernel(int radius) {
        float sigma = radius / 2f;
        float[] kernel = new float[radius * 2 + 1];
        float sum = 0;
        for (int i = -radius; i <= radius; i++) {
            float v = (float) Math.exp(-(i * i) / (2 * sigma * sigma));
            kernel[i + radius] = v;
            sum += v;
        }
        for (int i = 0; i < kernel.length; i++) {
            kernel[i] /= sum;
        }
        return kernel;
    }

    /**
     * One pass of a separable blur, along rows (horizontal) or columns; edges repeat.
     */
    private static void blurLine(int[] in, int[] out, int w, int h, float[] kernel, boolean horizontal) {
        int radius = kernel.length / 2;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float a = 0, r = 0, g = 0, b = 0;
                for (int k = -radius; k <= radius; k++) {
                    int sx = horizontal ? Math.min(w - 1, Math.max(0, x + k)) : x;
                    int sy = horizontal ? y : Math.min(h - 1, Math.max(0, y + k));
                    int c = in[sy * w + sx];
                    float f = kernel[k + radius];
                    a += ((c >>> 24) & 0xFF) * f;
                    r += ((c >> 16) & 0xFF) * f;
                    g += ((c >> 8) & 0xFF) * f;
                    b += (c & 0xFF) * f;
                }
                out[y * w + x] = (Math.round(a) << 24) | (Math.round(r) << 16) | (Math.round(g) << 8) | Math.round(b);
            }
        }
    }

    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                // nothing to do
            }
        }
    }
}
