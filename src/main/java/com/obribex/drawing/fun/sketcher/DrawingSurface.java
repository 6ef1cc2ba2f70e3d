/*
 * Shows the sketch on a transparent SurfaceView layered above other views. The DrawingEngine draws
 * strokes into an off-screen, screen-sized bitmap. A DrawThread, started when the surface is
 * created, repeatedly clears the surface, lets the engine draw a frame and copies the bitmap onto
 * the screen. Touch events and brush settings are forwarded to the engine. The thread is stopped
 * and joined when the surface is destroyed, and a fresh one is made on the next creation.
 */
package com.obribex.drawing.fun.sketcher;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.MainApp;

import java.nio.IntBuffer;

public final class DrawingSurface extends SurfaceView
        implements SurfaceHolder.Callback {

    /**
     * Screen-sized ARGB bitmap that holds the drawing. The engine writes into it through canvas.
     */
    private Bitmap bitmap;
    private Canvas canvas = new Canvas();

    // 绘画配置管理对象
    private DrawingSettings settings = null;
    // 绘画引擎
    private DrawingEngine engine = null;
    // 绘画的线程
    private DrawThread drawThread;

    private Paint clearPaint;

    public DrawingSurface(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 获取配置管理
        settings = DrawingSettings.getInstance();
        // 添加surfaceview回调方法
        getHolder().addCallback(this);
        // 设置获取焦点
        setFocusable(true);
        // 创建engine
        engine = new DrawingEngine(this, canvas, settings);

        // 创建清除画布用的paint
        clearPaint = new Paint();
        // This paint wipes the surface to transparent at the start of each frame, so earlier
        // frames do not build up beneath the bitmap.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // 置于顶层并设置背景透明
        setZOrderOnTop(true);
        // Keeping the surface on top with a transparent format lets the views beneath show through
        // unpainted pixels.
        getHolder().setFormat(PixelFormat.TRANSPARENT);
        setBackgroundColor(Color.TRANSPARENT);

        bitmap = Bitmap.createBitmap(MainApp.getInstance().getScreenWidth(),
                MainApp.getInstance().getScreenHeight(), Bitmap.Config.ARGB_8888);
        // The engine received this same Canvas object before the bitmap was attached, so its
        // drawing lands in this bitmap.
        canvas.setBitmap(bitmap);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getCount() {
        return engine.getCount();
    }

    /**
     * The thread is created lazily because a Thread can be started only once. surfaceDestroyed
     * clears the reference, so the next surfaceCreated gets a new thread.
     */
    public DrawThread getDrawThread() {
        if (null == drawThread) {
            drawThread = new DrawThread();
        }
        return drawThread;
    }

    public int getOpacity() {
        return engine.getOpacity();
    }

    public int getPaintColor() {
        return engine.getPaintColor();
    }

    public float getStrokeWidth() {
        return engine.getStrokeWidth();
    }

    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        return engine.onTouch(this, event);
    }

    public void setEraserOn(boolean isEraserOn) {
        engine.setEraserOn(isEraserOn);
    }

    public void setEraserWidth(float width) {
        engine.setEraserWidth(width);
    }

    public void setOnSurfaceListener(SurfaceListener onSurfaceListener) {
        engine.setOnSurfaceListener(onSurfaceListener);
    }

    public void setOpacity(int opacity) {
        engine.setOpacity(opacity);
    }

    public void setPaintColor(int color) {
        engine.setPaintColor(color);
    }

    public void setStrokeWidth(float width) {
        engine.setStrokeWidth(width);
    }

    public void setStyle(Brush style) {
        engine.setStyle(style);
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceholder, int format, int width, int height) {
        DebugLog.logInfo("", "surfaceChanged");
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        DebugLog.logInfo("", "surfaceCreated");
        getDrawThread().start();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceholder) {
        DebugLog.logInfo("", "surfaceDestroyed");
        // Stops the loop, then joins until the thread ends, retrying after an interrupt, so no
        // frame is drawn onto a destroyed surface. The reference is then cleared for the next
        // creation.
        getDrawThread().stopDrawing();
        boolean retry = true;
        while (retry) {
            try {
                getDrawThread().join();
                retry = false;
                drawThread = null;
            } catch (InterruptedException e) {
                e.printStackTrace();
                retry = true;
            }
        }
    }

    public boolean isEraserOn() {
        return engine.isEraserOn();
    }

    public void clear() {
        // Takes a snapshot of the pixels before erasing and hands it to the engine, reusing the
        // engine's existing buffer when there is one.
        engine.setPixelBuffer(readPixels(engine.getPixelBuffer()));
        bitmap.eraseColor(Color.TRANSPARENT);
        engine.clear();
    }

    public boolean undo() {
        engine.undoStroke();
        // Returns whether the settings still hold undo steps after this undo.
        return settings.hasUndo();
    }

    /**
     * Fills the buffer with the bitmap's pixels, allocating width times height ints when buffer is
     * null. For example, a 1080x1920 bitmap needs 2,073,600 ints. clear() resets the position so
     * copying starts at index 0.
     */
    public IntBuffer readPixels(IntBuffer buffer) {
        if (buffer == null) {
            buffer = IntBuffer.allocate(bitmap.getHeight() * bitmap.getWidth());
        } else {
            // 清空buffer的数据
            buffer.clear();
        }
        // 将bitmap的数据复制到buffer
        bitmap.copyPixelsToBuffer(buffer);
        return buffer;
    }

    /**
     * Callbacks the engine raises at stroke start, at stroke end and when the canvas changes.
     */
    public interface SurfaceListener {

        void onCanvasChanged();

        void onStrokeEnd();

        void onStrokeStart();
    }

    /**
     * 绘画的线程
     */
    public final class DrawThread extends Thread {

        /**
         * Declared volatile because the UI thread sets these flags while run() reads them on the
         * drawing thread.
         */
        private volatile boolean running = true;
        private volatile boolean paused = false;

        /**
         * Polls in 100 ms steps until bitmap is set. The constructor assigns it before any thread
         * exists, so the loop body does not run.
         */
        private void awaitSurface() {
            while ((bitmap == null)) {
                try {
                    Thread.sleep(100L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        public void pause() {
            paused = true;
        }

        public void resumeDrawing() {
            paused = false;
        }

        public void stopDrawing() {
            running = false;
        }

        public void run() {
            Canvas canvas = null;
            awaitSurface();
            SurfaceHolder surfaceholder = getHolder();
            while (running) {
                try {
                    // While paused, sleeps in 100 ms steps without locking the surface.
                    // stopDrawing also ends the wait.
                    while (running && paused) {
                        Thread.sleep(100L);
                    }
                    canvas = surfaceholder.lockCanvas();
                    // A null canvas means the surface can't be drawn to, so the loop ends.
                    if (canvas == null) {
                        break;
                    }
                    // Holding the holder's lock keeps the clear, the engine frame and the bitmap
                    // copy together against other code that synchronizes on the same holder.
                    synchronized (surfaceholder) {
                        // 清空画布
                        canvas.drawPaint(clearPaint);

                        // 绘制笔迹
                        engine.drawFrame();
                        // 将生成的bitmap绘制到屏幕上
                        canvas.drawBitmap(bitmap, 0, 0, null);
                        Log.i("", "running  drawing.........");
                    }
                    // The 20 ms sleep between frames keeps the loop below about 50 frames per
                    // second, before counting drawing time.
                    Thread.sleep(20L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // Posting in finally returns the locked canvas to the surface even when an
                    // interrupt cut the frame short.
                    if (canvas != null) {
                        surfaceholder.unlockCanvasAndPost(canvas);
                        Log.v("", "running  drawing.........");
                    }
                }
            }
        }
    }
}
