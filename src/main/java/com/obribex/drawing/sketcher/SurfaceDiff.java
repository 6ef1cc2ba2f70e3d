package com.obribex.drawing.sketcher;

import android.graphics.Bitmap;

import java.nio.IntBuffer;

/**
 * The pixels of one rectangle that differ between a snapshot and the bitmap now. Only the
 * rectangle is kept, so a stroke over a small area costs little memory. Pixels stay in the raw
 * form of Bitmap.copyPixelsToBuffer, so swapping them back is exact.
 */
public final class SurfaceDiff {

    /**
     * Above this share of the whole bitmap the rectangle is not worth keeping: the caller keeps
     * the full snapshot instead.
     */
    private static final float MAX_AREA_RATIO = 0.5F;

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;
    // Rows of the rectangle, left to right, top to bottom.
    private final int[] pixels;

    private SurfaceDiff(int left, int top, int right, int bottom, int[] pixels) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.pixels = pixels;
    }

    /**
     * before holds width*height pixels taken from a bitmap of the same size with
     * copyPixelsToBuffer; its position does not matter. Returns null when the sizes differ or
     * the changed rectangle covers more than half of the bitmap. With no change, the diff is
     * empty and applyAndSwap does nothing.
     */
    public static SurfaceDiff Create(IntBuffer before, Bitmap after) {
        int width = after.getWidth();
        int height = after.getHeight();
        if (before == null || before.capacity() != width * height) {
            return null;
        }
        IntBuffer now = IntBuffer.allocate(width * height);
        after.copyPixelsToBuffer(now);

        int minX = width;
        int minY = height;
        int maxX = -1;
        int maxY = -1;
        for (int y = 0; y < height; y++) {
            int row = y * width;
            for (int x = 0; x < width; x++) {
                if (before.get(row + x) != now.get(row + x)) {
                    if (x < minX) {
                        minX = x;
                    }
                    if (x > maxX) {
                        maxX = x;
                    }
                    if (y < minY) {
                        minY = y;
                    }
                    maxY = y;
                }
            }
        }
        if (maxX < 0) {
            return new SurfaceDiff(0, 0, 0, 0, new int[0]);
        }

        int w = maxX - minX + 1;
        int h = maxY - minY + 1;
        if (w * h > MAX_AREA_RATIO * width * height) {
            return null;
        }
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            int row = (minY + y) * width + minX;
            for (int x = 0; x < w; x++) {
                pixels[y * w + x] = before.get(row + x);
            }
        }
        return new SurfaceDiff(minX, minY, maxX + 1, maxY + 1, pixels);
    }

    /**
     * Writes the kept pixels into the bitmap and keeps the ones they replace, so a second call
     * puts the bitmap back as it was.
     */
    public void applyAndSwap(Bitmap bitmap) {
        if (pixels.length == 0) {
            return;
        }
        int width = bitmap.getWidth();
        IntBuffer now = IntBuffer.allocate(width * bitmap.getHeight());
        bitmap.copyPixelsToBuffer(now);
        int w = right - left;
        for (int y = top; y < bottom; y++) {
            int row = y * width;
            for (int x = left; x < right; x++) {
                int i = (y - top) * w + (x - left);
                int current = now.get(row + x);
                now.put(row + x, pixels[i]);
                pixels[i] = current;
            }
        }
        now.rewind();
        bitmap.copyPixelsFromBuffer(now);
    }
}
