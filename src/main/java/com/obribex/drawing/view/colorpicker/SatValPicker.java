/*
 * Saturation/value square for one hue: updateShader paints a composed gradient, onDraw adds a
 * circle cursor at the current color, and touches set saturation from x and value from y. setColor
 * and setHue update silently; only touches reach the listener.
 */
package com.obribex.drawing.view.colorpicker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.obribex.drawing.DebugLog;
import com.obribex.drawing.util.ColorUtils;

public class SatValPicker extends View implements ColorPicker
{
	private ColorPicker.OnColorChangedListener listener = null;
	private final Paint colorPaint = new Paint();
	private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	private float hue = 0.0f;
	
	@SuppressLint("NewApi")
	public SatValPicker(Context context)
	{
		super(context);
		backgroundPaint.setStyle(Paint.Style.STROKE);
		backgroundPaint.setStrokeWidth(0.0f);

		cursorPaint.setStyle(Paint.Style.STROKE);
		cursorPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
		cursorPaint.setColor(0xFFFFFFFF);
		
		// Runs only above GINGERBREAD_MR1, where setLayerType exists; any exception is printed and
		// the view keeps its default layer type.
		if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.GINGERBREAD_MR1) {
			try {
				this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
    	}
	}
	
	@SuppressLint("NewApi")
	public SatValPicker(Context context, AttributeSet attr)
	{
		super(context, attr);

		backgroundPaint.setStyle(Paint.Style.STROKE);
		backgroundPaint.setStrokeWidth(0.0f);

		cursorPaint.setStyle(Paint.Style.STROKE);
		cursorPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
		cursorPaint.setColor(0xFFFFFFFF);

		if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.GINGERBREAD_MR1) {
			try {
				this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
    	}
	}

	private void updateShader(int width, int height)
	{
		// Multiplying white-to-black from top to bottom by white-to-pure-hue from left to right
		// gives white at top left, the pure hue at top right and black along the bottom.
		Shader vertical = new LinearGradient(0, 0, 0, height, 0xFFFFFFFF, 0xFF000000, Shader.TileMode.CLAMP);
		Shader horizontal = new LinearGradient(0, 0, width, 0, 0xFFFFFFFF, Color.HSVToColor(new float[]
		{
				hue, 1.0f, 1.0f
		}), Shader.TileMode.CLAMP);

		ComposeShader composed = new ComposeShader(vertical, horizontal, PorterDuff.Mode.MULTIPLY);
		
		backgroundPaint.setShader(composed);

		invalidate();
	}

	public int getColor()
	{
		return colorPaint.getColor();
	}
	
	@Override
	protected void onDraw(Canvas canvas)
	{
		// 背景
		canvas.drawPaint(backgroundPaint);

		// 游标
		float[] hsv = ColorUtils.toHsv(colorPaint.getColor());
		// Inverts the touch mapping: saturation 0.5 and value 0.75 on a 200 by 200 view put the
		// cursor at 100, 50.
		float x = hsv[1] * getWidth();
		float y = (1.0f - hsv[2]) * getHeight();
		canvas.drawCircle(x, y, 4 * getResources().getDisplayMetrics().density, cursorPaint);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		// The gradient spans the view size, so it is rebuilt on every size change.
		updateShader(w, h);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		DebugLog.logVerbose("", "action=" + event.getAction());
		
		int action = event.getAction();

		if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE)
		{
			float s = event.getX() / getWidth();
			// Y is inverted so the top row is full value; for a 200-pixel height, a touch at 50
			// gives value 0.75.
			float v = 1.0f - event.getY() / getHeight();

			colorPaint.setColor(Color.HSVToColor(255, new float[]
			{
					hue, s, v
			}));

			// Called without a null check, so a listener must be set before the first touch.
			listener.onColorChanged(colorPaint.getColor());
			DebugLog.logVerbose("", "MotionEvent.ACTION_MOVE");
			invalidate();
			return true;
		}

		return false;
	}

	@Override
	public void setColor(int c)
	{
		hue = ColorUtils.toHsv(c)[0];
		colorPaint.setColor(c);
		// Before layout this passes width and height 0; onSizeChanged later rebuilds the shader at
		// the real size.
		updateShader(getWidth(), getHeight());
	}

	/**
	 * Takes a color, not an angle: only its hue is kept, combined with the current color's
	 * saturation and value.
	 */
	public void setHue(int hue)
	{
		this.hue = ColorUtils.toHsv(hue)[0];
		float[] hsv = ColorUtils.toHsv(colorPaint.getColor());
		hsv[0] = this.hue;
		colorPaint.setColor(Color.HSVToColor(hsv));

		updateShader(getWidth(), getHeight());
	}

	@Override
	public void setOnColorChangedListener(OnColorChangedListener listener)
	{
		this.listener = listener;
	}
}
