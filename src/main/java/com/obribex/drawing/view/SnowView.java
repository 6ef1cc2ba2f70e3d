/*
 * Draws falling snowflake bitmaps. start loads any missing bitmaps, builds six flakes and
 * schedules RefreshTimerTask every 10 ms on a Timer. onDraw draws only while timer, timerTask and
 * snowBitmaps are all set, and moves each flake down by its speed once its delay has counted down.
 * stop cancels the timer and recycles the bitmaps, so nothing is drawn until start or
 * ensureRunning runs again.
 */
package com.obribex.drawing.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.util.BitmapUtil;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class SnowView extends View {

    private final static int[] snowDrawables = {
            R.drawable.a_pic_snow_1,
            R.drawable.a_pic_snow_2,
            R.drawable.a_pic_snow_3,
    };

    public SnowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initMetrics();
    }


    public SnowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMetrics();
    }

    public SnowView(Context context) {
        super(context);
        initMetrics();
    }

    /**
     * Screen size and density come from MainApp. speeds holds pixel steps per drawn frame scaled
     * by density, so density 2 gives 4, 8, 6, 8, 10.
     */
    private void initMetrics() {
        screenHeight = MainApp.getInstance().getScreenHeight();
        screenWidth = MainApp.getInstance().getScreenWidth();
        density = MainApp.getInstance().getDensity();
        System.out.println("de ---->" + density);
        speeds = new Integer[]{(int) (2 * density), (int) (4 * density), (int) (3 * density), (int) (4 * density), (int) (5 * density),};
    }

    /**
     * reset must come first, because building a Snowflake picks from snowBitmaps, which stop sets
     * to null.
     */
    public void start() {
        reset();
        DebugLog.logError("", "snow start");
        timer = new Timer();
        timerTask = new RefreshTimerTask(this);
        timer.schedule(timerTask, 0, 10);
    }

    /**
     * Cancels the scheduling first, then recycles every bitmap; failures are printed, not
     * rethrown. Setting snowBitmaps to null makes onDraw return early and makes the next reset
     * reload the bitmaps.
     */
    public void stop() {
        try {
            if (timerTask != null) {
                timerTask.cancel();
            }
            if (timer != null) {
                timer.cancel();
                timer.purge();
            }
            timerTask = null;
            timer = null;
            DebugLog.logError("", "snow cancel");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (snowBitmaps != null) {
            for (Bitmap bitmap : snowBitmaps) {
                if (bitmap != null) {
                    try {
                        if (!bitmap.isRecycled()) {
                            bitmap.recycle();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            snowBitmaps = null;
        }

    }

    private Context context;

    Bitmap[] snowBitmaps = null;
    /**
     * One flake's drawing state, randomised by reset and randomised again whenever the flake
     * leaves the screen.
     */
    class Snowflake {
        Bitmap bitmap;
        int positionX;
        float scale;
        int positionY;
        int alpha;
        int speed;
        int delay;

        public Snowflake() {
            reset();
        }

        /**
         * positionX falls in [80, screenWidth), so screenWidth must be above 80 or nextInt throws.
         * alpha falls in [100, 254] and delay in [1, 105] frames. scale is nextFloat raised to 0.4
         * when at or below 0.2, so 0.15 becomes 0.4 and 0.7 stays 0.7. speed comes from the first
         * three speeds entries. snowBitmaps must be non-null here.
         */
        public void reset() {
            float scaleNum = random.nextFloat();
            positionX = random.nextInt(screenWidth - 80) + 80;
            positionY = 0;
            if (scaleNum >= 1) {
                scale = 1.1f;
            } else if (scaleNum <= 0.2) {
                scale = 0.4f;
            } else {
                scale = scaleNum;
            }
            alpha = random.nextInt(155) + 100;
            delay = random.nextInt(105) + 1;
            speed = speeds[random.nextInt(3)];
            bitmap = snowBitmaps[random.nextInt(snowBitmaps.length)];
        }
    }

    /**
     * Fixed count of six flakes; SnowView.reset replaces every entry.
     */
    Snowflake[] flakes = new Snowflake[6];
    /**
     * Defaults that initMetrics overwrites in every constructor.
     */
    int screenWidth = 480;
    int screenHeight = 800;
    private Integer[] speeds;
    Random random = new java.util.Random();
    Matrix matrix = new Matrix();
    Paint paint = new Paint();
    float density = 0;
    Timer timer = null;
    TimerTask timerTask = null;

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If any of the three is null, drawing is skipped and the canvas stays as super.onDraw
        // left it.
        if (timer == null || timerTask == null || snowBitmaps == null) {
            DebugLog.logError("", "clear canvas");
            return;
        }
        for (int i = 0; i < flakes.length; i++) {
            try {
                Snowflake s = flakes[i];
                // delay counts down once per frame, and the flake moves and draws only once it
                // reaches 0 or below. A flake with delay 3 first draws on its third frame.
                int delay = s.delay - 1;
                if (delay <= 0) {

                    s.positionY += s.speed;
                    canvas.save();
                    matrix.reset();
                    // setMatrix replaces the canvas transform with a pure scale, so the bitmap
                    // lands at the position times scale. A flake at y 400 with scale 0.5 is drawn
                    // at 200.
                    matrix.setScale(s.scale, s.scale);
                    canvas.setMatrix(matrix);
                    paint.setAlpha(s.alpha);
                    canvas.drawBitmap(s.bitmap, s.positionX, s.positionY, paint);
                    canvas.restore();
                }
                s.delay = delay;
                // The check uses unscaled coordinates, so a flake with scale below 1 resets when
                // positionY reaches screenHeight even though it is drawn higher up.
                if (s.positionY >= screenHeight) {
                    s.reset();
                }
                if (s.positionX >= screenWidth || s.positionX < -20) {
                    s.reset();
                }
                flakes[i] = s;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    Handler handler = new InvalidateHandler(this);


    /**
     * Loads only missing or recycled bitmaps, so repeated calls reuse the loaded ones. It then
     * replaces all six flakes, which restarts their positions and delays.
     */
    public void reset() {
        if (snowBitmaps == null) {
            snowBitmaps = new Bitmap[snowDrawables.length];
        }
        for (int i = 0; i < snowDrawables.length; i++) {
            if (snowBitmaps[i] == null || snowBitmaps[i].isRecycled()) {
                snowBitmaps[i] = BitmapUtil.loadRawBitmap(snowDrawables[i]);
            }
        }
        for (int i = 0; i < flakes.length; i++) {
            flakes[i] = new Snowflake();
        }
    }

    /**
     * Starts only when no timer is set, so repeated calls do not add timers. snowBitmaps being
     * null alone does not trigger a restart.
     */
    public void ensureRunning() {
        if (timer == null || timerTask == null) {
            start();
        }
    }
}
