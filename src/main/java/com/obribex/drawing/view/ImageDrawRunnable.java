/*
 * Replays every stroke onto the DrawView's bitmapCanvas. A stroke is either stamp data, decoded
 * from a file or a resource and drawn as bitmaps, or a path, drawn with its optional shadowPaint
 * first and its strokePaint on top. Decoded bitmaps are recycled after drawing, and decode errors
 * are printed and the stroke is skipped.
 */
package com.obribex.drawing.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.util.BitmapBlur;
import com.obribex.drawing.util.BitmapUtil;

import java.util.Iterator;

/**
 * Redraws every stroke onto owner.canvas in list order, then sends MSG_REFRESH to owner.handler
 * once all are drawn.
 */
class ImageDrawRunnable implements Runnable {
    final DrawView owner;

    ImageDrawRunnable(DrawView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // next() is wrapped so that an exception leaves s null; a null stroke falls through to the
        // path branch and nothing is drawn for it.
        Iterator<DrawView.Stroke> iterator = owner.strokes.subList(0, owner.strokes.size()).iterator();
        while (iterator.hasNext()) {
            Bitmap bm = null;
            DrawView.Stroke s;
            try {
                s = iterator.next();
            } catch (Exception e) {
                e.printStackTrace();
                s = null;
            }
            if (s != null && s.stampData != null) {// 盖章
                try {
                    // Any colorize value other than 2 decodes stampData.resId from the view's
                    // resources instead of reading filePath.
                    if (s.stampData.colorize == 2) {// 从文件加载
                        bm = BitmapFactory.decodeFile(s.stampData.filePath);
                    } else {
                        bm = BitmapFactory.decodeResource(owner.getResources(), s.stampData.resId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (null != bm) {
                    if (s.stampData.colorize == 2) {// 文件图片按位置和角度绘制

                        try {
                            Matrix matrix = new Matrix();
                            // Only the first entry of stamps is used: the image is moved to that
                            // position and then rotated about its centre, the position plus half
                            // its width and height.
                            matrix.setTranslate(s.stampData.stamps.get(0).position.x, s.stampData.stamps.get(0).position.y);
                            matrix.postRotate(s.stampData.stamps.get(0).rotation, s.stampData.stamps.get(0).position.x + bm.getWidth() / 2, s.stampData.stamps.get(0).position.y + bm.getHeight() / 2);
                            owner.bitmapCanvas.drawBitmap(bm, matrix, owner.stampPaint);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        bm.recycle();
                    } else {// 普通图案
                        // The target width grows with the stamp size and with the device xdpi over
                        // DrawView.xdpi; when the two dpi values are equal it is SIZE_SCALE * size
                        // + BASE_SIZE pixels.
                        int resWidth = (int) ((DrawView.SIZE_SCALE * s.stampData.size + DrawView.BASE_SIZE) * owner.displayMetrics.xdpi / DrawView.xdpi);
                        int resHeight;
                        int width = bm.getWidth();
                        int height = bm.getHeight();
                        DebugLog.logError("", "resWidth=" + width + "    need width=" + resWidth);
                        if (width > resWidth) {// 资源太大,需要压缩

                            // Integer math keeps the aspect ratio: a 200x100 image brought down to
                            // width 50 gets height 25.
                            resHeight = height * resWidth / width;

                            Bitmap bitmap = new BitmapBlur(bm).blur(resWidth, resHeight, "");
                            // Only colorize 0 recolours the image with stampData.color; other
                            // values keep its own colours.
                            boolean needRecolor = s.stampData.colorize == 0;
                            bm = needRecolor ? BitmapUtil.recolor(bitmap, s.stampData.color) : bitmap;
                        } else if (width < resWidth) {// 资源太小,需要放大
                            boolean needRecolor = s.stampData.colorize == 0;
                            bm = needRecolor ? BitmapUtil.recolor(bm, s.stampData.color) : bm;
                            Matrix matrix = new Matrix();
                            // Both axes use the width ratio, so a 40-pixel-wide image with
                            // resWidth 60 is scaled by 1.5 and keeps its shape.
                            matrix.setScale(resWidth / (float) width, resWidth / (float) width);

                            bm = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
                        } else {
                            boolean needRecolor = s.stampData.colorize == 0;
                            bm = needRecolor ? BitmapUtil.recolor(bm, s.stampData.color) : bm;
                        }
                        for (DrawView.Stamp st : s.stampData.stamps) {
                            Matrix rotateMatrix = new Matrix();
                            // Each stamp gets its own filtered copy, rotated about the image
                            // centre, drawn with its top-left corner at the stamp position and
                            // recycled at once.
                            rotateMatrix.setRotate(st.rotation, bm.getWidth() / (float) 2, bm.getHeight() / (float) 2);
                            Bitmap rotateBitmap = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), rotateMatrix, true);

                            owner.bitmapCanvas.drawBitmap(rotateBitmap, st.position.x, st.position.y, owner.stampPaint);
                            rotateBitmap.recycle();
                        }
                        bm.recycle();
                    }
                }
            } else {// 非盖章
                if (null != s) {
                    if (s.shadowPaint != null) {
                        owner.bitmapCanvas.drawPath(s.path, s.shadowPaint);
                    }
                    owner.bitmapCanvas.drawPath(s.path, s.strokePaint);
                }
            }
        }
        // The refresh is sent once after the loop, even when the list was empty.
        owner.handler.sendEmptyMessage(DrawView.MSG_REFRESH);
    }
}
