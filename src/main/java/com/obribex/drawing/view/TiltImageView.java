/*
 * Image view that routes touches to two handlers. A press inside the middle third of the view on
 * both axes goes to the scale handler, and any other press goes to the degree handler. Code 1 is
 * sent on press and code 6 on release or cancel. On press it records the offset from the content
 * center to the touch point; moves only flag whether the touch left the content box. applyRotation
 * and applyScale turn these fields into the image matrix. The content size is read on the first
 * draw, so earlier touches see zero width and height.
 */
package com.obribex.drawing.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;

import com.obribex.drawing.DebugLog;

@SuppressLint("HandlerLeak")
@SuppressWarnings("all")
public class TiltImageView extends ImageView {
	private boolean touchEnabled = true;
	private int degree = 10;
	public int getDegree() {
		return degree;
	}

	/**
	 * Cleared on the first draw, when the view first has real dimensions; later size changes are
	 * picked up only by calling updateLayoutSize again.
	 */
	private boolean firstDraw = true;
	private int viewWidth;
	private int viewHeight;
	float scale = 0.95f;
	public float getScale() {
		return scale;
	}

	boolean autoRotate = true;

	/**
	 * Set by ACTION_MOVE when the touch leaves the content box, and cleared on every press.
	 */
	boolean outOfBounds = false;
	private boolean centerTouch = false;
	boolean horizontalDrag = false;
	/**
	 * Center minus touch position at the last press: positive touchDx means left of center,
	 * positive touchDy means above it.
	 */
	float touchDx = 0, touchDy = 0;

	public interface OnClickIntentListener {
		void onIntentClick();
	}

	OnClickIntentListener clickIntentListener = null;

	Handler normalHandler = new DegreeHandler(this);

	Handler centerHandler = new ScaleHandler(this);

	@Override
	protected void onDraw(Canvas canvas) {
		try {
			super.onDraw(canvas);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (firstDraw) {
			firstDraw = false;
			updateLayoutSize();
		}
		canvas.setDrawFilter(drawFilter);
	}

	public TiltImageView(Context context) {
		super(context);
	}

	public TiltImageView(Context context, AttributeSet set) {
		super(context, set);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Runs standard handling first even when touch is disabled; returning true keeps the view
		// receiving the rest of the gesture.
		super.onTouchEvent(event);
		if (touchEnabled == false) {
			return true;
		}
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			DebugLog.logError("", "ACTION_DOWN");
			float currentX = event.getX();
			float currentY = event.getY();
			// Example: for 300 x 300 content and a touch at (50, 120), touchDx = 100 and touchDy =
			// 30, so horizontalDrag is true. The center box needs 100 < x < 200 and 100 < y < 200,
			// so this press goes to the degree handler.
			touchDx = (viewWidth / 2) - currentX;
			touchDy = (viewHeight / 2) - currentY;
			horizontalDrag =  Math.abs(touchDx) > Math.abs(touchDy);
			// The bounds are strict, so a touch exactly on a one-third line counts as outside the
			// center box.
			centerTouch = currentX > viewWidth / 3 && currentX < viewWidth * 2 / 3 && currentY > viewHeight / 3 && currentY < viewHeight * 2 / 3;
			outOfBounds = false;
			if (centerTouch) {
				centerHandler.sendEmptyMessage(1);
			} else {
				normalHandler.sendEmptyMessage(1);
			}
			break;
		case MotionEvent.ACTION_UP:
			DebugLog.logError("", "ACTION_UP");
			// centerTouch is kept from the press, so release and cancel reach the same handler
			// that got code 1.
			if (centerTouch) {
				centerHandler.sendEmptyMessage(6);
			} else {
				normalHandler.sendEmptyMessage(6);
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			DebugLog.logError("", "ACTION_CANCEL");
			if (centerTouch) {
				centerHandler.sendEmptyMessage(6);
			} else {
				normalHandler.sendEmptyMessage(6);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			currentX = event.getX();
			currentY = event.getY();
			// Coordinates equal to viewWidth or viewHeight still count as inside.
			if (currentX > viewWidth || currentY > viewHeight || currentX < 0 || currentY < 0) {
				// touch area is out of bound
				outOfBounds = true;
			} else {
				outOfBounds = false;
			}
			break;
		}
		return true;
	}
	public void setDegree(int degree) {
		this.degree = degree;
	}
	public void setOnClickIntent(OnClickIntentListener clickIntentListener) {
		this.clickIntentListener = clickIntentListener;
	}
	public void setScale(float scale) {
		this.scale = scale;
	}

	private AnimationSet fadeAnimation;

	/**
	 * Fades from 30% to full opacity over 350 ms and holds the end state; built once on first use
	 * and reused.
	 */
	private void initFadeAnimation() {
		this.fadeAnimation = new AnimationSet(true);
		AlphaAnimation alphaAnimation = new AlphaAnimation(0.3f, 1f);
		alphaAnimation.setDuration(350L);
		alphaAnimation.setFillAfter(true);
		this.fadeAnimation.addAnimation(alphaAnimation);
	}
	public void startFadeAnimation() {
		if (fadeAnimation == null) {
			initFadeAnimation();
		}
		startAnimation(fadeAnimation);
	}
	public void setTouchEnabled(boolean enabled) {
		this.touchEnabled = enabled;
	}
	// end of fading animations.

	public void updateLayoutSize()
	{
		DebugLog.logError("", "getPaddingLeft()=" + getPaddingLeft());
		// The content size excludes padding, and the matrix methods use it as their pivot frame.
		this.viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
		this.viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
		// Anti-aliasing applies only to a BitmapDrawable; any other drawable, or none, throws here
		// and is printed and ignored.
		try {
			((BitmapDrawable) getDrawable()).setAntiAlias(true);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * One camera is shared across calls, so applyRotation brackets its use with save and restore
	 * to stop rotations from accumulating.
	 */
	private Camera camera = new Camera();
	private PaintFlagsDrawFilter drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

	/**
	 * The tilt pivots on the edge opposite the pressed side: a press left of center pivots on the
	 * right edge, above on the bottom, right on the left, below on the top. Only the first
	 * matching branch runs, so a left press with nonzero dy pivots on the right edge even when
	 * also above center. When both angles are zero, no pivot shift is applied.
	 */
	final synchronized void applyRotation(Matrix matrix, float dy, float dx)
	{
		final int centerX = (int) (viewWidth * 0.5f);
		final int centerY = (int) (viewHeight * 0.5f);
		camera.save();
		camera.rotateX(touchDy > 0 ? dx : -dx);
		camera.rotateY(touchDx < 0 ? dy : -dy);
		camera.getMatrix(matrix);
		camera.restore();
		if (touchDx > 0 && dy != 0) {
			matrix.preTranslate(-viewWidth, -centerY);
			matrix.postTranslate(viewWidth, centerY);
		} else if (touchDy > 0 && dx != 0) {
			matrix.preTranslate(-centerX, -viewHeight);
			matrix.postTranslate(centerX, viewHeight);
		} else if (touchDx < 0 && dy != 0) {
			matrix.preTranslate(0, -centerY);
			matrix.postTranslate(0, centerY);
		} else if (touchDy < 0 && dx != 0) {
			matrix.preTranslate(-centerX, 0);
			matrix.postTranslate(centerX, 0);
		}
		setImageMatrix(matrix);
	}

	/**
	 * postScale composes onto what the matrix already holds, about the content center; for
	 * example, scale 0.95 on 300 x 300 content shrinks it toward (150, 150).
	 */
	final synchronized void applyScale(Matrix matrix, float scale)
	{
		final int centerX = (int) (viewWidth * 0.5f);
		final int centerY = (int) (viewHeight * 0.5f);
		matrix.postScale(scale, scale, centerX, centerY);
		setImageMatrix(matrix);
	}
}
