/*
 * Implements a finger-drawing view that keeps the picture in an offscreen ARGB bitmap and records
 * each finished stroke so undo can rebuild the picture by replaying the rest. Touches go through
 * startStroke, onMove and finishStroke. Freehand strokes build a Path in bitmap coordinates, which
 * onDraw shows live and finishStroke paints into the bitmap. Stamp strokes draw rotated copies of
 * stampBitmap straight into the bitmap as the finger moves. Pan and zoom live in mMatrix, mirrored
 * into matrixValues, which maps touches back to bitmap coordinates. Paint setters replace the
 * paint rather than edit it, since recorded strokes keep references to the paints they were drawn
 * with.
 */
package com.obribex.drawing.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.EmbossMaskFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.ThreadPoolManager;
import com.obribex.drawing.util.BitmapBlur;
import com.obribex.drawing.util.BitmapUtil;
import com.obribex.drawing.util.ColorUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class DrawView extends View {

	/**
	 * SIZE_SCALE and BASE_SIZE give a stamp width of (SIZE_SCALE * size + BASE_SIZE) pixels before
	 * density scaling, so size 4 gives 3.5 * 4 + 10 = 24.
	 */
	public static final float SIZE_SCALE = 3.5f;
	public static final int BASE_SIZE = 10;
	/**
	 * Added to the requested brush or eraser width before density scaling, so width 0 still gives
	 * 2 pixels at the reference density.
	 */
	public static final int MIN_WIDTH = 2;
	/**
	 * Reference density: pixel sizes are multiplied by displayMetrics.xdpi / xdpi, so they are
	 * unchanged on a screen whose xdpi equals this value and doubled on one with twice that.
	 */
	public static final float xdpi = 319.79f;
	/**
	 * Always targets the current bitmap; every method that swaps bitmap calls setBitmap on this
	 * canvas so later strokes land in the new one.
	 */
	Canvas bitmapCanvas;
	/**
	 * Committed picture, w by h pixels, in bitmap coordinates. Undo, clear, reset and setBitmap
	 * replace it rather than erase it, so a reference taken from getNowBitmap can go stale.
	 */
	private Bitmap bitmap;
	/**
	 * Brush for the next freehand stroke. Setters build a new Paint instead of changing this one,
	 * because each Stroke keeps a reference to the paint it was drawn with and undo replays with
	 * that object.
	 */
	private Paint paints;
	/**
	 * Second pass drawn with the path for paint style 3 only; applyPaintStyle sets it to null for
	 * every other style.
	 */
	private Paint shadowPaint;
	Paint stampPaint;
	/**
	 * Last touch point in view coordinates, not bitmap coordinates; it is mapped through
	 * matrixValues whenever it becomes a path point.
	 */
	private float lastX, lastY;
	DisplayMetrics displayMetrics;
	private DrawingListener listener;
	private int paintStyle;
	/**
	 * Set once a second finger goes down; moves are then ignored until the gesture ends.
	 */
	private boolean multiTouch;
	private boolean eraserActive;
	/**
	 * Copy of the drawing brush saved by setEraser(true); setEraser(false) rebuilds paints from
	 * it, so it must have been set first.
	 */
	private Paint eraserPaint;
	private Stroke currentStroke;
	private Path currentPath;
	private Paint bitmapPaint;
	private Bitmap stampBitmap;
	/**
	 * Immutable copy of the picture loaded through setBitmap; undo starts from a copy of it
	 * instead of a blank bitmap.
	 */
	private Bitmap baseBitmap;
	/**
	 * 0 recolours the stamp with stampColor; other values keep the image's own colours.
	 */
	private int stampType;
	private int stampSize;
	private int stampColor;
	private int stampResId;

	private boolean stampMode;
	private int h, w;
	private float outerBlurRadius = 10f;
	private float normalBlurRadius = 5f;
	private float embossBlurRadius = 20f;
	/**
	 * Finished strokes in drawing order. Undo removes the last one and replays the rest, and the
	 * list size is the undo count.
	 */
	List<Stroke> strokes;
	/**
	 * A move only extends the path when x or y has changed by at least this many pixels.
	 */
	private float moveThreshold = 1f;
	/**
	 * True once the current stroke has content worth recording; finishStroke only records and
	 * paints a stroke when it is set.
	 */
	private boolean dirty;
	/**
	 * Copy of mMatrix's nine values, refreshed after every matrix change; all touch-to-bitmap
	 * mapping reads from it, not from mMatrix.
	 */
	private float[] matrixValues;
	static final int MSG_REFRESH = 256;
	private Matrix mMatrix;
	Handler handler;

	public DrawView(Context context, int w, int h) {
		super(context);
		this.w = w;
		this.h = h;
		bitmap = Bitmap.createBitmap(this.w, this.h, Bitmap.Config.ARGB_8888);
		bitmapCanvas = new Canvas(bitmap);
		// Forces anti-aliasing and bitmap filtering on every draw into the offscreen bitmap,
		// whatever flags the individual paints carry.
		PaintFlagsDrawFilter pfd = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
		bitmapCanvas.setDrawFilter(pfd); // 消除锯齿
		displayMetrics = new DisplayMetrics();
		displayMetrics = getResources().getDisplayMetrics();
		DebugLog.logError("", "mDm.x=" + displayMetrics.xdpi);
		DebugLog.logError("", "mDm.y=" + displayMetrics.ydpi);
		// Blur radii are scaled like sizes: on a screen with twice the reference xdpi the emboss
		// radius becomes 40.
		embossBlurRadius = (embossBlurRadius * displayMetrics.xdpi / xdpi);
		normalBlurRadius = (normalBlurRadius * displayMetrics.xdpi / xdpi);
		outerBlurRadius = (outerBlurRadius * displayMetrics.xdpi / xdpi);

		bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

		paints = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
		paints.setAntiAlias(true);
		paints.setStyle(Paint.Style.STROKE);
		paints.setStrokeJoin(Paint.Join.ROUND);
		paints.setStrokeCap(Paint.Cap.ROUND);
		// The style id stored in DrawingPrefs is applied to the initial brush, so the very first
		// stroke already uses it.
		paintStyle = DrawingPrefs.newInstance().getPaintEffeiciencyId();
		applyPaintStyle(paints, paintStyle);

		strokes = new ArrayList<Stroke>();

		stampPaint = new Paint(Paint.DITHER_FLAG);
		handler = new RefreshHandler(this);

		matrixValues = new float[9];

		mMatrix = new Matrix();
		// The matrix starts as identity, so matrixValues begins as scale 1 and translate 0 and
		// touch mapping is unchanged until the first pan or zoom.
		mMatrix.getValues(matrixValues);
	}

	/**
	 * Holds the view only through a WeakReference, so queued messages don't keep a detached view
	 * alive. On MSG_REFRESH it notifies the listener that the history changed and redraws; once
	 * the view has been collected it does nothing.
	 */
	public static class RefreshHandler extends Handler {
		WeakReference<DrawView> viewRef;

		RefreshHandler(DrawView view) {
			this.viewRef = new WeakReference<DrawView>(view);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			if (msg.what == MSG_REFRESH) {
				if (viewRef != null && viewRef.get() != null) {
					if (viewRef.get().listener != null) {
						viewRef.get().listener.onHistoryChanged();
					}
					viewRef.get().invalidate();
				}

			}

		}

	}

	@Override
	public void onDraw(Canvas canvas) {
		// The view canvas takes the pan/zoom matrix, so the bitmap and the live path, both in
		// bitmap coordinates, appear under the finger.
		canvas.setMatrix(mMatrix);

		try {
			if (bitmap != null) {
				canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The stroke in progress is not yet in the bitmap, so it is drawn here on top of it; stamp
		// strokes go into the bitmap directly in onMove, so stamp mode draws nothing extra.
		if (!stampMode) {
			if (this.currentPath != null) {
				canvas.drawPath(this.currentPath, paints);
				if (this.shadowPaint != null) {
					canvas.drawPath(this.currentPath, this.shadowPaint);
				}
			}
		}
		if (listener != null) {
			listener.onDrawn();
		}

	}

	@Override
	public boolean onTouchEvent(final MotionEvent event) {

		float x = event.getX();
		float y = event.getY();

		try {
			// getActionMasked strips the pointer index, so a second finger arrives as
			// ACTION_POINTER_DOWN or ACTION_POINTER_UP rather than as ACTION_DOWN.
			switch (event.getActionMasked()) {
			case MotionEvent.ACTION_POINTER_DOWN:
				DebugLog.logError("", "ACTION_POINTER_DOWN");
				multiTouch = true;
				break;
			// When a finger lifts during a multi-finger gesture, the stroke drawn so far is
			// committed. multiTouch stays set, so the later ACTION_UP does not commit the stroke
			// again.
			case MotionEvent.ACTION_POINTER_UP:
				DebugLog.logError("", "ACTION_POINTER_UP");
				multiTouch = true;
				finishStroke();
				invalidate();
				break;
			case MotionEvent.ACTION_DOWN:
				multiTouch = false;
				startStroke(x, y);
				invalidate();
				break;
			case MotionEvent.ACTION_MOVE:
				// Once multi-touch is set, moves are swallowed for the rest of the gesture, so the
				// path stops growing.
				if (multiTouch) {
					return true;
				} else {
					onMove(x, y);
					invalidate();
				}
				break;
			case MotionEvent.ACTION_UP:
				if (!multiTouch) {
					finishStroke();
				}
				multiTouch = false;
				invalidate();
				break;
			// A cancelled gesture is not added to strokes; only the eraser pointer is hidden.
			case MotionEvent.ACTION_CANCEL:
				multiTouch = false;
				if (eraserActive && listener != null) {
					listener.onPointerUpdate(false, 0f, 0f, 0f);
				}
				break;
			default:
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Returning true for every event keeps this view receiving the rest of the gesture.
		return true;
	}

	private void onMove(float x, float y) {

		// Stamp mode draws each placed stamp into the bitmap at once and only records it in
		// currentStroke; the bitmap is not redrawn from the list until an undo.
		if (stampMode) {
			this.dirty = true;
			if (currentStroke == null || currentStroke.stampData == null) {
				StampData stampData = new StampData();
				stampData.stamps = new ArrayList<Stamp>();
				stampData.color = stampColor;
				stampData.colorize = stampType;
				stampData.resId = stampResId;
				stampData.size = stampSize;
				currentStroke.stampData = stampData;
				this.dirty = true;
			}

			if (currentStroke.stampData.stamps == null) {
				currentStroke.stampData.stamps = new ArrayList<Stamp>();
			}

			if (currentStroke.stampData.stamps.size() > 0) {
				Stamp lastStamp = currentStroke.stampData.stamps.get(currentStroke.stampData.stamps.size() - 1);
				Point lastPos = lastStamp.position;
				// A new stamp is placed only when its top-left corner is at least one stamp width
				// from the last one, compared as squared distances. With width 20 and the last
				// stamp at (0,0), a new corner at (12,16) gives 144 + 256 = 400 >= 400, so it is
				// placed. Stamp positions are kept in bitmap coordinates (the touch point mapped
				// through the pan/zoom values, as for paths), so the undo replay, which draws them
				// at their stored position, puts them back where they were drawn.
				if (Math.pow((toBitmapX(x) - stampBitmap.getWidth() / 2 - lastPos.x), 2)
						+ Math.pow((toBitmapY(y) - stampBitmap.getHeight() / 2 - lastPos.y), 2)
						- Math.pow(stampBitmap.getWidth(), 2) >= 0) {
					Stamp newStamp = new Stamp();
					int stampX = (int) (toBitmapX(x) - stampBitmap.getWidth() / 2);
					int stampY = (int) (toBitmapY(y) - stampBitmap.getHeight() / 2);
					newStamp.position = new Point(stampX, stampY);
					// The rotation follows the direction from the previous stamp's corner to this
					// one, both in bitmap coordinates, in whole degrees from calcAngle.
					newStamp.rotation = calcAngle(lastPos.x, lastPos.y, stampX, stampY);
					currentStroke.stampData.stamps.add(newStamp);
					// createBitmap with a rotate matrix returns a copy whose bounds grow to fit
					// the turned image; it is drawn at the unrotated corner and recycled right
					// after.
					Matrix m = new Matrix();
					m.setRotate(newStamp.rotation, stampBitmap.getWidth() / 2f,
							stampBitmap.getHeight() / 2f);
					Bitmap bitmapc = Bitmap.createBitmap(stampBitmap, 0, 0, stampBitmap.getWidth(),
							stampBitmap.getHeight(), m, true);
					bitmapCanvas.drawBitmap(bitmapc, newStamp.position.x, newStamp.position.y, stampPaint);
					bitmapc.recycle();
				}
			} else {
				// The first stamp of a stroke has no earlier stamp, so its angle runs from the
				// ACTION_DOWN point to the current touch in view coordinates; lastX and lastY are
				// not advanced in stamp mode.
				Stamp newStamp = new Stamp();
				int stampX = (int) (toBitmapX(x) - stampBitmap.getWidth() / 2);
				int stampY = (int) (toBitmapY(y) - stampBitmap.getHeight() / 2);
				newStamp.position = new Point(stampX, stampY);
				newStamp.rotation = calcAngle(lastX, lastY, x, y);
				currentStroke.stampData.stamps.add(newStamp);

				Matrix m = new Matrix();
				m.setRotate(newStamp.rotation, stampBitmap.getWidth() / 2f,
						stampBitmap.getHeight() / 2f);

				Bitmap bitmapc = Bitmap.createBitmap(stampBitmap, 0, 0, stampBitmap.getWidth(),
						stampBitmap.getHeight(), m, true);
				bitmapCanvas.drawBitmap(bitmapc, newStamp.position.x, newStamp.position.y, stampPaint);
				bitmapc.recycle();
			}

		} else {
			// Each accepted move adds a quadratic curve whose control point is the previous touch
			// and whose end is the midpoint between it and the current touch, both mapped to
			// bitmap coordinates. This smooths the line through the touch points. With the
			// identity matrix, last (10,10) and current (20,30) give control point (10,10) and end
			// (15,20).
			float dx = Math.abs(x - lastX);
			float dy = Math.abs(lastY - y);
			// A move from (10,10) to (10.5,10.8) is dropped and lastX and lastY stay put, so small
			// moves add up until one axis reaches 1 pixel.
			if (dx - moveThreshold >= 0 || dy - moveThreshold >= 0) {
				this.dirty = true;
				try {
					currentPath.quadTo((lastX - matrixValues[Matrix.MTRANS_X]) / matrixValues[Matrix.MSCALE_X],
							(lastY - matrixValues[Matrix.MTRANS_Y]) / matrixValues[Matrix.MSCALE_Y],
							((x - matrixValues[Matrix.MTRANS_X] + lastX - matrixValues[Matrix.MTRANS_X]) / 2f)
									/ matrixValues[Matrix.MSCALE_X],
							((y - matrixValues[Matrix.MTRANS_Y] + lastY - matrixValues[Matrix.MTRANS_Y]) / 2f)
									/ matrixValues[Matrix.MSCALE_Y]);
					lastX = x;
					lastY = y;
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		}

		// The eraser pointer is reported in view coordinates, with the brush's stroke width.
		if (eraserActive) {
			if (listener != null) {
				listener.onPointerUpdate(true, paints.getStrokeWidth(), x, y);
			}
		}

	}

	/**
	 * A touch x in bitmap coordinates: (x - translate) / scale.
	 */
	private float toBitmapX(float x) {
		return (x - matrixValues[Matrix.MTRANS_X]) / matrixValues[Matrix.MSCALE_X];
	}

	/**
	 * Same mapping as toBitmapX, using the vertical translate and scale.
	 */
	private float toBitmapY(float y) {
		return (y - matrixValues[Matrix.MTRANS_Y]) / matrixValues[Matrix.MSCALE_Y];
	}

	/**
	 * Returns the direction from the old point to the new one in whole degrees, from -180 to 180,
	 * with y growing downward. acos of Dx over the distance gives 0 to pi, and the next two lines
	 * turn that into degrees, since 180 / (PI / a) equals a * 180 / PI. A negative Dy flips the
	 * sign. From (0,0) to (10,10) gives 45, and to (10,-10) gives -45. Offsets are truncated to
	 * int first, and two equal points give NaN, which the int cast turns into 0.
	 */
	private int calcAngle(float oldcenterX, float oldcenterY, float centerX, float centerY) {

		int Dx = (int) (centerX - oldcenterX);
		int Dy = (int) (centerY - oldcenterY);
		double tanValue = Math.acos(Dx / Math.sqrt((Math.pow(Dx, 2) + Math.pow(Dy, 2))));
		double cosValue = Math.PI / tanValue;
		double angle = (180.0 / cosValue);
		if (Dy < 0) {
			angle = -angle;
		} else if ((Dy == 0) && (Dx < 0)) {
			angle = 180.0;
		}
		return (int) angle;
	}

	/**
	 * Ends a freehand path with a line to the last accepted touch, paints it into the bitmap,
	 * shadow pass after it, and adds the stroke to strokes. A stamp stroke is already drawn and is
	 * only added. The listener then gets the new count. A freehand stroke with no accepted move is
	 * not recorded.
	 */
	private void finishStroke() {

		if (this.dirty) {
			if (stampMode) {
				strokes.add(currentStroke);
			} else {
				currentPath.lineTo((lastX - matrixValues[Matrix.MTRANS_X]) / matrixValues[Matrix.MSCALE_X],
						(lastY - matrixValues[Matrix.MTRANS_Y]) / matrixValues[Matrix.MSCALE_Y]);
				bitmapCanvas.drawPath(currentPath, paints);
				if (shadowPaint != null) {
					bitmapCanvas.drawPath(currentPath, shadowPaint);
				}
				strokes.add(currentStroke);

				currentPath = null;
			}
			if (listener != null) {
				listener.onStrokesChanged(strokes.size(), bitmap);
			}

		}
		// Clearing dirty turns a repeated call in the same gesture, such as a second
		// ACTION_POINTER_UP, into a no-op apart from the eraser pointer.
		this.dirty = false;
		if (eraserActive) {
			if (listener != null) {
				listener.onPointerUpdate(false, 0f, 0f, 0f);
			}
		}

	}

	/**
	 * Begins a stroke on touch down. The stroke captures the current paints and shadowPaint
	 * objects by reference. A stamp stroke is dirty at once, so even a tap records it, while a
	 * freehand stroke only becomes dirty after an accepted move.
	 */
	private void startStroke(float x, float y) {
		if (listener != null) {
			listener.onStrokeStart();
		}
		this.dirty = false;
		currentStroke = new Stroke();

		if (stampMode) {
			currentStroke.stampData = new StampData();
			currentStroke.stampData.stamps = new ArrayList<Stamp>();
			currentStroke.stampData.color = stampColor;
			currentStroke.stampData.colorize = stampType;
			currentStroke.stampData.resId = stampResId;
			currentStroke.stampData.size = stampSize;
			this.dirty = true;
		} else {
			currentStroke.stampData = null;
			currentPath = new Path();

			currentStroke.path = currentPath;
			currentStroke.shadowPaint = shadowPaint;
			currentStroke.strokePaint = paints;
			currentPath.moveTo((x - matrixValues[Matrix.MTRANS_X]) / matrixValues[Matrix.MSCALE_X],
					(y - matrixValues[Matrix.MTRANS_Y]) / matrixValues[Matrix.MSCALE_Y]);
		}
		lastX = x;
		lastY = y;

		if (eraserActive) {
			if (listener != null) {
				listener.onPointerUpdate(true, paints.getStrokeWidth(), x, y);
			}
		}

	}

	/**
	 * One placed stamp: position is its top-left corner in bitmap pixels, and rotation is its
	 * angle in degrees about its centre.
	 */
	class Stamp {
		public Point position;
		public float rotation = -90f;

		private Stamp() {
		}
	}

	/**
	 * Settings shared by every stamp of one stroke, enough for undo to rebuild the stamp image
	 * from resId, size and color. colorize 0 recolours the image, and 2 marks a picture stored at
	 * filePath by addBitmap.
	 */
	class StampData {
		public ArrayList<Stamp> stamps;
		public int color;
		public int colorize;
		public int resId;
		public String filePath;
		public int size;

		private StampData() {
		}
	}

	/**
	 * A recorded stroke: a non-null stampData marks a stamp stroke; otherwise path, strokePaint
	 * and the optional shadowPaint describe a freehand one.
	 */
	class Stroke {
		public Path path;
		public Paint strokePaint;
		public Paint shadowPaint;
		public Paint extraPaint;
		public StampData stampData;
		public int index;

		private Stroke() {
		}
	}

	private void reset() {

	}

	/**
	 * Dropping the loaded picture makes later undos start from a blank bitmap.
	 */
	private void releaseBaseBitmap() {
		if (baseBitmap != null) {
			baseBitmap.recycle();
			baseBitmap = null;
		}
	}

	/**
	 * onPointerUpdate shows or hides the eraser pointer at a view point with a size.
	 * onStrokesChanged gets the stroke count and the live bitmap after a commit. onDrawn runs at
	 * the end of every onDraw.
	 */
	public static interface DrawingListener {
		public void onStrokeStart();

		public void onPointerUpdate(boolean visible, float size, float x, float y);

		public void onDrawn();

		public void onStrokesChanged(int strokes, Bitmap bitmap);

		public void onHistoryChanged();
	}

	public void onIdle() {

	}

	/**
	 * Returns the live bitmap, not a copy; clear, reset and release recycle it.
	 */
	public Bitmap getNowBitmap() {
		return bitmap;
	}

	public int getCount() {
		return strokes.size();
	}

	public void setmOnDrawingListener(DrawingListener listener) {
		this.listener = listener;
	}

	/**
	 * Recycles the bitmaps and drops every pending handler message, so no queued refresh reaches
	 * the view afterwards.
	 */
	public void release() {
		try {
			if (bitmap != null) {
				bitmap.recycle();
			}
			if (stampBitmap != null) {
				stampBitmap.recycle();
			}
			releaseBaseBitmap();
			handler.removeCallbacksAndMessages(null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 按给定中心点缩放
	 * 
	 * @param fx
	 * @param fy
	 * @param px
	 * @param py
	 */
	public void scaleCanvas(float fx, float fy, float px, float py) {
		// postScale applies after the existing transform, so zoom is about the given view-space
		// pivot. matrixValues must be refreshed here because touch mapping reads from it.
		mMatrix.postScale(fx, fy, px, py);
		mMatrix.getValues(matrixValues);
		invalidate();
		DebugLog.logVerbose("", "MSCALE_X=" + matrixValues[Matrix.MSCALE_X] + "   MSCALE_Y" + matrixValues[Matrix.MSCALE_Y]);
		DebugLog.logVerbose("", "MTRANS_X=" + matrixValues[Matrix.MTRANS_X] + "   MTRANS_Y" + matrixValues[Matrix.MTRANS_Y]);
	}

	/**
	 * 是否可以撤销
	 * 
	 * @return
	 */
	public boolean canUndo() {
		if (strokes != null && strokes.size() > 0) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 * Returns the live array, which is refilled in place on every pan, zoom and reset, so callers
	 * see later changes without calling again.
	 */
	public float[] getCanvasMatrixValues() {
		return matrixValues;

	}

	/**
	 * Acts only when there is at least one stroke: it then starts a blank bitmap, empties the
	 * history and drops a picture loaded by setBitmap. With no strokes it returns false and keeps
	 * any loaded picture.
	 */
	public boolean clearCanvas() {
		if (strokes != null && strokes.size() > 0) {
			try {
				if (bitmap != null) {
					bitmap.recycle();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			strokes = new ArrayList<Stroke>();
			bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			bitmapCanvas.setBitmap(bitmap);
			releaseBaseBitmap();
			invalidate();

			return true;
		}

		return false;
	}

	/**
	 * Undo swaps in a blank bitmap, or a copy of the picture loaded by setBitmap, drops the last
	 * stroke and replays the rest. It returns the
	 * number of strokes left, or -1 when there was nothing to undo.
	 */
	public synchronized int undo(boolean isAsyncUndo) {
		// The fresh bitmap is built before the last stroke is removed. With a loaded picture it
		// starts as a mutable copy of baseBitmap, which stays unchanged for later undos.
		if (strokes != null && strokes.size() > 0) {
			bitmap = baseBitmap != null ? baseBitmap.copy(Bitmap.Config.ARGB_8888, true)
					: Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			bitmapCanvas.setBitmap(bitmap);
			strokes.remove(strokes.size() - 1);
			if (strokes.size() > 0) {
				// The async branch hands the replay to ImageDrawRunnable on a new thread and
				// returns the count at once; the listener call and invalidate below run only on
				// the synchronous path.
				if (isAsyncUndo) {
					new Thread(new ImageDrawRunnable(DrawView.this)).start();
				} else {
					for (Stroke stroke : strokes.subList(0, strokes.size())) {
						if (stroke.stampData != null && stroke.stampData.colorize == 2) {
							// A float-text stroke (addBitmap) has no resource: its picture is read back
							// from filePath and drawn as addBitmap drew it, as ImageDrawRunnable does.
							Bitmap text = BitmapFactory.decodeFile(stroke.stampData.filePath);
							if (text != null) {
								Stamp first = stroke.stampData.stamps.get(0);
								Matrix m = new Matrix();
								m.setTranslate(first.position.x, first.position.y);
								m.postRotate(first.rotation, first.position.x + text.getWidth() / 2, first.position.y + text.getHeight() / 2);
								bitmapCanvas.drawBitmap(text, m, stampPaint);
								text.recycle();
							}
						} else if (stroke.stampData != null) {
							Bitmap stamp = BitmapFactory.decodeResource(getResources(), stroke.stampData.resId);
							// Rebuilds the stamp image the way setDrawColor does, from this
							// stroke's own resId, size and colour, so each stroke replays with the
							// settings it had when drawn.
							int stampWidth = (int) ((SIZE_SCALE * stroke.stampData.size + BASE_SIZE) * displayMetrics.xdpi / xdpi);
							int stampHeight = stamp.getHeight();
							int widthStamp = stamp.getWidth();
							if (widthStamp > stampWidth) {
								int scaledHeight = stampHeight * stampWidth / widthStamp;
								BitmapBlur bb = new BitmapBlur(stamp);
								stamp = bb.blur(stampWidth, scaledHeight, "");
								if (stroke.stampData.colorize == 0) {
									stamp = BitmapUtil.recolor(stamp, stroke.stampData.color);
								}
							} else if (widthStamp < stampWidth) {
								if (stroke.stampData.colorize == 0) {
									stamp = BitmapUtil.recolor(stamp, stroke.stampData.color);
								}
								Matrix m = new Matrix();
								float scale = (float) stampWidth / (float) widthStamp;
								m.setScale(scale, scale);
								stamp = Bitmap.createBitmap(stamp, 0, 0, widthStamp, stampHeight, m, true);
							} else if (stroke.stampData.colorize == 0) {
								stamp = BitmapUtil.recolor(stamp, stroke.stampData.color);
							}

							// Stamps are redrawn at their stored positions and rotations, each as
							// a rotated copy that is recycled after use.
							for (Stamp stamp2 : stroke.stampData.stamps) {
								Matrix m = new Matrix();
								m.setRotate(stamp2.rotation, stamp.getWidth() / 2f, stamp.getHeight() / 2f);
								Bitmap bitmapc = Bitmap.createBitmap(stamp, 0, 0, stamp.getWidth(), stamp.getHeight(),
										m, true);
								bitmapCanvas.drawBitmap(bitmapc, stamp2.position.x, stamp2.position.y, stampPaint);
								bitmapc.recycle();
							}
							stamp.recycle();
						} else {
							// Freehand strokes replay with the Paint objects they were recorded
							// with, so setter calls made since then do not change them.
							if (stroke.shadowPaint != null) {
								bitmapCanvas.drawPath(stroke.path, stroke.shadowPaint);
							}
							bitmapCanvas.drawPath(stroke.path, stroke.strokePaint);
						}
					}
					if (listener != null) {
						listener.onHistoryChanged();
					}
					invalidate();
				}
			} else {
				invalidate();
				if (listener != null) {
					listener.onHistoryChanged();
				}
			}
			return strokes.size();
		}
		// With nothing to undo, the listener is still notified and -1 is returned.
		if (listener != null) {
			listener.onHistoryChanged();
		}
		return -1;
	}

	/**
	 * Works like clearCanvas but without the stroke check: it always starts a blank bitmap,
	 * empties the history and drops the loaded picture.
	 */
	public void resetCanvas() {
		try {
			if (bitmap != null) {
				bitmap.recycle();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		strokes = new ArrayList<Stroke>();
		bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		bitmapCanvas.setBitmap(bitmap);
		releaseBaseBitmap();
		invalidate();
	}

	/**
	 * The identity matrix makes touch and bitmap coordinates equal again. matrixValues is refilled
	 * in place, so holders of getCanvasMatrixValues see the reset.
	 */
	public void resetCanvasMatrix() {
		mMatrix = new Matrix();
		mMatrix.getValues(matrixValues);
		DebugLog.logVerbose("", "MSCALE_X=" + matrixValues[Matrix.MSCALE_X] + "   MSCALE_Y" + matrixValues[Matrix.MSCALE_Y]);
		DebugLog.logVerbose("", "MTRANS_X=" + matrixValues[Matrix.MTRANS_X] + "   MTRANS_Y" + matrixValues[Matrix.MTRANS_Y]);
		invalidate();
	}

	/**
	 * 图片移动
	 * 
	 * @param x
	 * @param y
	 */
	public void translateCanvas(float x, float y) {
		// postTranslate shifts by view pixels after the current scale; matrixValues is refreshed
		// so the next touch maps correctly.
		mMatrix.postTranslate(x, y);
		mMatrix.getValues(matrixValues);
		invalidate();
		DebugLog.logVerbose("", "MSCALE_X=" + matrixValues[Matrix.MSCALE_X] + "   MSCALE_Y" + matrixValues[Matrix.MSCALE_Y]);
		DebugLog.logVerbose("", "MTRANS_X=" + matrixValues[Matrix.MTRANS_X] + "   MTRANS_Y" + matrixValues[Matrix.MTRANS_Y]);
	}

	/**
	 * Takes over source: it is copied into a mutable bitmap and then recycled, so the caller must
	 * not use it again. The copy becomes the drawing surface and an immutable second copy becomes
	 * baseBitmap for undo. strokes is left as it is.
	 */
	public void setBitmap(Bitmap source) {
		bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
		source.recycle();
		releaseBaseBitmap();
		baseBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
		bitmapCanvas.setBitmap(bitmap);
		invalidate();
	}

	public void setPaintColor(int color) {
		// Builds a new brush with the old settings and the new colour, then reapplies the style,
		// which for style 3 also rebuilds shadowPaint in that colour.
		new Paint();
		Paint p = new Paint();
		p.setDither(true);
		p.setAntiAlias(paints.isAntiAlias());
		p.setStyle(paints.getStyle());
		p.setStrokeJoin(paints.getStrokeJoin());
		p.setStrokeCap(paints.getStrokeCap());
		p.setStrokeWidth(paints.getStrokeWidth());
		p.setColor(color);
		applyPaintStyle(p, paintStyle);
		paints = p;
	}

	public void setPaintAlpha(int alpha) {
		new Paint();
		Paint p = new Paint();
		p.setDither(true);
		p.setAntiAlias(paints.isAntiAlias());
		p.setStyle(paints.getStyle());
		p.setStrokeJoin(paints.getStrokeJoin());
		p.setStrokeCap(paints.getStrokeCap());
		p.setStrokeWidth(paints.getStrokeWidth());

		// alpha is a transparency percentage, and newAlpha = (100 - alpha) * 255 / 100 in integer
		// maths, so 0 gives 255, 30 gives 178 and 100 gives 0. The red, green and blue of the
		// current colour are kept.
		int color = paints.getColor();
		int newAlpha = (100 - alpha) * 255 / 100;
		int red = ColorUtils.redOf(color);
		int green = ColorUtils.greenOf(color);
		int blue = ColorUtils.blueOf(color);
		DebugLog.logError("", "alpha=" + newAlpha);
		int newColor = ColorUtils.makeColor(newAlpha, red, green, blue);

		p.setColor(newColor);
		applyPaintStyle(p, paintStyle);
		paints = p;
	}

	public void setScrawlColor(int color) {
		// Recolours only for stamp type 0 and only when the colour changed; for other types the
		// new colour is not stored either.
		if (this.stampType == 0) {
			if (this.stampColor != color) {
				this.stampColor = color;
				if (stampBitmap != null && !stampBitmap.isRecycled()) {
					this.stampBitmap = BitmapUtil.recolor(stampBitmap, color);
				}
			}
		}
	}

	public void setScrawlSize(int size) {
		if (this.stampSize != size) {
			this.stampSize = size;
			int stampWidth = (int) ((SIZE_SCALE * this.stampSize + BASE_SIZE) * displayMetrics.xdpi / xdpi);

			// stampBitmap must already exist from setDrawColor. A larger size reloads the resource
			// rather than enlarging the current image, which may already be shrunk and recoloured,
			// and then sizes it as setDrawColor does. A smaller size shrinks the current image and
			// keeps its colour, and an unchanged width leaves it alone.
			if (stampWidth > this.stampBitmap.getWidth()) {
				this.stampBitmap.recycle();
				this.stampBitmap = BitmapFactory.decodeResource(getResources(), this.stampResId);
				int widthBitmap = this.stampBitmap.getWidth();
				if (widthBitmap > stampWidth) {
					int stampHeight = this.stampBitmap.getHeight() * stampWidth / widthBitmap;
					BitmapBlur bb = new BitmapBlur(this.stampBitmap);
					this.stampBitmap = bb.blur(stampWidth, stampHeight, "");
					if (this.stampType == 0) {
						this.stampBitmap = BitmapUtil.recolor(stampBitmap, stampColor);
					}
				} else if (widthBitmap < stampWidth) {
					if (this.stampType == 0) {
						this.stampBitmap = BitmapUtil.recolor(stampBitmap, stampColor);
					}
					Matrix m = new Matrix();
					float scale = (float) stampWidth / (float) this.stampBitmap.getWidth();
					m.setScale(scale, (float) stampWidth / (float) this.stampBitmap.getWidth());
					this.stampBitmap = Bitmap.createBitmap(stampBitmap, 0, 0, stampBitmap.getWidth(),
							stampBitmap.getHeight(), m, true);
				} else {
					if (this.stampType == 0) {
						this.stampBitmap = BitmapUtil.recolor(stampBitmap, stampColor);
					}
				}

			} else if (stampWidth < this.stampBitmap.getWidth()) {
				int stampHeight = this.stampBitmap.getHeight() * stampWidth / this.stampBitmap.getWidth();
				BitmapBlur bb = new BitmapBlur(this.stampBitmap);
				this.stampBitmap = bb.blur(stampWidth, stampHeight, "");
			}
		}
	}

	public void setPaintWidth(int width) {
		DebugLog.logError("", "width=" + width);
		DebugLog.logError("", "(MIN_WIDTH + width)* mDm.xdpi / xdpi_nexus4=" + (MIN_WIDTH + width) * displayMetrics.xdpi / xdpi);
		Paint p = new Paint();
		p.setAntiAlias(paints.isAntiAlias());
		p.setDither(true);
		p.setStyle(paints.getStyle());
		p.setStrokeJoin(paints.getStrokeJoin());
		p.setStrokeCap(paints.getStrokeCap());
		// Width 8 gives 2 + 8 = 10 pixels at the reference density, or 20 at twice that.
		p.setStrokeWidth((MIN_WIDTH + width) * displayMetrics.xdpi / xdpi);
		p.setColor(paints.getColor());
		applyPaintStyle(p, paintStyle);
		paints = p;
	}

	public void setPaintEraserWidth(int width) {
		Paint p = new Paint();
		p.setAntiAlias(paints.isAntiAlias());
		p.setDither(true);
		p.setStyle(paints.getStyle());
		p.setStrokeJoin(paints.getStrokeJoin());
		p.setStrokeCap(paints.getStrokeCap());
		p.setColor(paints.getColor());
		// CLEAR mode makes every pixel under the stroke transparent in the bitmap. The width is
		// scaled as in setPaintWidth, and no style is applied.
		p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		p.setStrokeWidth((MIN_WIDTH + width) * displayMetrics.xdpi / xdpi);
		paints = p;
	}

	public void setPaintEfficiency(int style) {
		// Storing the id first makes later setters reapply this style too.
		paintStyle = style;
		Paint p = new Paint();
		p.setAntiAlias(paints.isAntiAlias());
		p.setDither(true);
		p.setStyle(paints.getStyle());
		p.setStrokeJoin(paints.getStrokeJoin());
		p.setStrokeCap(paints.getStrokeCap());
		p.setStrokeWidth(paints.getStrokeWidth());
		p.setColor(paints.getColor());
		applyPaintStyle(p, style);
		paints = p;
	}

	/**
	 * Sets cap, join and mask filter on p for style ids 0 to 5 and resets shadowPaint, which stays
	 * null except for style 3. The shadow copies p's width and colour at call time, so callers set
	 * those first. An unknown id leaves p's cap and join as they were and adds no filter.
	 */
	private void applyPaintStyle(Paint p, int style) {
		this.shadowPaint = null;
		switch (style) {
		case 0:
			p.setStrokeCap(Paint.Cap.ROUND);
			p.setStrokeJoin(Paint.Join.ROUND);
			break;
		case 1:
			p.setStrokeCap(Paint.Cap.BUTT);
			p.setStrokeJoin(Paint.Join.BEVEL);
			break;
		case 2:
			p.setStrokeCap(Paint.Cap.ROUND);
			p.setStrokeJoin(Paint.Join.ROUND);
			float light1[] = { 1, 1, 1 };
			EmbossMaskFilter emboss = new EmbossMaskFilter(light1, .4f, 6, 3.5f);
			p.setMaskFilter(emboss);

			break;
		// Style 3 draws twice: an embossed stroke, plus an outer blur of the same width and colour
		// whose radius is the density-scaled embossBlurRadius.
		case 3:
			p.setStrokeCap(Paint.Cap.ROUND);
			p.setStrokeJoin(Paint.Join.ROUND);
			float light[] = { 0, 0, 1 };
			EmbossMaskFilter emboss1 = new EmbossMaskFilter(light, 1f, 0, 1f);
			p.setMaskFilter(emboss1);

			this.shadowPaint = new Paint();
			Paint outer = this.shadowPaint;
			outer.setAntiAlias(p.isAntiAlias());
			outer.setDither(true);
			outer.setStyle(p.getStyle());
			outer.setStrokeJoin(p.getStrokeJoin());
			outer.setStrokeCap(p.getStrokeCap());
			outer.setStrokeWidth(p.getStrokeWidth());
			outer.setColor(p.getColor());

			BlurMaskFilter blur = new BlurMaskFilter(embossBlurRadius, BlurMaskFilter.Blur.OUTER);
			outer.setMaskFilter(blur);
			break;
		case 4:
			p.setStrokeCap(Paint.Cap.ROUND);
			p.setStrokeJoin(Paint.Join.ROUND);
			BlurMaskFilter blurMaskFilter = new BlurMaskFilter(normalBlurRadius, BlurMaskFilter.Blur.NORMAL);
			p.setMaskFilter(blurMaskFilter);
			break;
		case 5:
			p.setStrokeCap(Paint.Cap.ROUND);
			p.setStrokeJoin(Paint.Join.ROUND);
			BlurMaskFilter blurMaskFilter1 = new BlurMaskFilter(outerBlurRadius, BlurMaskFilter.Blur.OUTER);
			p.setMaskFilter(blurMaskFilter1);
			break;
		default:
			break;
		}
	}

	/**
	 * Turning the eraser on saves the brush settings in eraserPaint and swaps in a CLEAR brush
	 * with no shadow pass. Turning it off rebuilds the brush from eraserPaint and reapplies the
	 * style, so the colour, width and style from before the eraser come back.
	 */
	public void setEraser(boolean v, int width) {
		if (v) {
			eraserActive = true;
			eraserPaint = new Paint();
			eraserPaint.setDither(true);
			eraserPaint.setAntiAlias(paints.isAntiAlias());
			eraserPaint.setStyle(paints.getStyle());
			eraserPaint.setStrokeJoin(paints.getStrokeJoin());
			eraserPaint.setStrokeCap(paints.getStrokeCap());
			eraserPaint.setStrokeWidth(paints.getStrokeWidth());
			eraserPaint.setColor(paints.getColor());
			applyPaintStyle(eraserPaint, paintStyle);

			Paint p = new Paint();
			p.setDither(true);
			p.setAntiAlias(paints.isAntiAlias());
			p.setStyle(paints.getStyle());
			p.setStrokeJoin(paints.getStrokeJoin());
			p.setStrokeCap(paints.getStrokeCap());
			p.setColor(paints.getColor());
			DebugLog.logVerbose("", "initWidth=" + width);

			p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
			p.setStrokeWidth((MIN_WIDTH + width) * displayMetrics.xdpi / xdpi);
			shadowPaint = null;
			paints = p;
		} else {
			eraserActive = false;
			paints = new Paint();
			paints.setDither(true);
			paints.setAntiAlias(eraserPaint.isAntiAlias());
			paints.setStyle(eraserPaint.getStyle());
			paints.setStrokeJoin(eraserPaint.getStrokeJoin());
			paints.setStrokeCap(eraserPaint.getStrokeCap());
			paints.setStrokeWidth(eraserPaint.getStrokeWidth());
			paints.setColor(eraserPaint.getColor());
			applyPaintStyle(paints, paintStyle);
		}
	}

	/**
	 * resId is a drawable resource id, size the stamp size and type the stamp type.
	 * Type 0 means the stamp bitmap is recoloured with stampColor.
	 */
	public void setDrawColor(boolean stampOn, int resId, int size, int stampColor, int type) {
		// Turning stamps on decodes the resource and sizes it to stampWidth. A wider image is
		// shrunk with BitmapBlur, keeping its aspect, then recoloured for type 0; a narrower one
		// is recoloured and scaled up evenly; an equal one is only recoloured. With stampWidth 24,
		// a 100 by 60 image becomes 24 by 14, since 60 * 24 / 100 rounds down.
		if (stampOn) {
			DebugLog.logError("", "resId=" + resId);
			this.stampColor = stampColor;
			stampResId = resId;
			stampSize = size;
			stampType = type;
			if (stampBitmap != null)
				stampBitmap.recycle();
			stampBitmap = BitmapFactory.decodeResource(getResources(), resId);
			stampMode = true;
			int stampWidth = (int) ((SIZE_SCALE * size + BASE_SIZE) * displayMetrics.xdpi / xdpi);
			if (stampBitmap.getWidth() > stampWidth) {
				int stampHeight = stampBitmap.getHeight() * stampWidth / stampBitmap.getWidth();
				BitmapBlur bb = new BitmapBlur(stampBitmap);
				stampBitmap = bb.blur(stampWidth, stampHeight, "");
				if (stampType == 0) {
					stampBitmap = BitmapUtil.recolor(stampBitmap, this.stampColor);
				}
			} else if (stampBitmap.getWidth() < stampWidth) {

				if (stampType == 0) {
					stampBitmap = BitmapUtil.recolor(stampBitmap, this.stampColor);
				}
				Matrix m = new Matrix();
				float scale = (float) stampWidth / (float) stampBitmap.getWidth();
				m.setScale(scale, (float) stampWidth / (float) stampBitmap.getWidth());
				stampBitmap = Bitmap.createBitmap(stampBitmap, 0, 0, stampBitmap.getWidth(), stampBitmap.getHeight(), m,
						true);
			} else {
				if (stampType == 0) {
					stampBitmap = BitmapUtil.recolor(stampBitmap, this.stampColor);
				}
			}

		} else {
			if (stampBitmap != null) {
				stampBitmap.recycle();
			}
			stampMode = false;
		}

	}

	/**
	 * Switches to another stamp resource, keeping the current size and colour; the same resource
	 * id does nothing, even if unitType differs.
	 */
	public void changeStamp(int unitType, int unitResId) {
		if (this.stampResId != unitResId) {
			setDrawColor(true, unitResId, stampSize, stampColor, unitType);
		}
	}

	/**
	 * 保存
	 */
	public void addBitmap(Bitmap baseBitmap, int[] topLeft, int[] bottomRight, float rotation) {
		// Stamps a finished picture into the bitmap as a one-stamp stroke with colorize 2. It is
		// centred on the bottomRight point, rotated by rotation degrees about that point, and
		// saved in the background to a time-named file so undo can read it back. The stroke is
		// added to strokes without a listener call.
		String pathReal = DrawingConfig.floatTextDir + System.currentTimeMillis() + ".png";

		currentStroke = new Stroke();
		StampData stampData = new StampData();
		stampData.stamps = new ArrayList<Stamp>();
		stampData.colorize = 2;
		stampData.filePath = pathReal;
		currentStroke.stampData = stampData;

		Stamp stamp = new Stamp();
		int stampX = bottomRight[0] - baseBitmap.getWidth() / 2;
		int stampY = bottomRight[1] - baseBitmap.getHeight() / 2;
		stamp.position = new Point(stampX, stampY);
		stamp.rotation = rotation;

		currentStroke.stampData.stamps.add(stamp);

		// Translate, then rotate about bottomRight: a 100 by 40 picture at (300,200) gets its
		// corner at (250,180) and turns about its own centre, the same point undo's replay rotates
		// about.
		Matrix matrix = new Matrix();
		matrix.setTranslate(stampX, stampY);
		matrix.postRotate(rotation, bottomRight[0], bottomRight[1]);

		bitmapCanvas.drawBitmap(baseBitmap, matrix, stampPaint);

		invalidate();

		strokes.add(currentStroke);

		ThreadPoolManager.getInstance().execute(new BitmapSaveTask(DrawView.this, baseBitmap, pathReal));
	}

}
