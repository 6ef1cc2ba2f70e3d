/*
 * Vertical hue strip: onSizeChanged sizes a seven-stop gradient to the view height, onDraw paints
 * it with a rounded cursor at the current hue, and touches pick the gradient color under the
 * finger and report it. setColor only stores and redraws, so programmatic changes reach no
 * listener.
 */
package com.obribex.drawing.view.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.obribex.drawing.util.ColorUtils;

public class HuePicker extends View implements ColorPicker
{
	private static final float PADDING = 4;
	/**
	 * Margins as left, top, right, bottom; only the left is nonzero, so the strip starts at 9
	 * pixels while the cursor starts at 5.
	 */
	private static final float[] INSETS = new float[]
	{
			5, 0, 0, 0
	};

	private ColorPicker.OnColorChangedListener listener = null;
	private final Paint colorPaint = new Paint();
	private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	private final int[] gradientColors = new int[]
	{
			0xFFFF0000, 0xFFFF00FF, 0xFF0000FF, 0xFF00FFFF, 0xFF00FF00, 0xFFFFFF00, 0xFFFF0000
	};

	public HuePicker(Context context, AttributeSet attr)
	{
		super(context, attr);

		fillPaint.setStyle(Paint.Style.FILL);

		strokePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
		strokePaint.setColor(0xFFFFFFFF);
		strokePaint.setStyle(Paint.Style.STROKE);
	}

	private float hueToY(float h)
	{
		float height = getHeight();
		// Hue 0 maps to the bottom and 360 to the top, matching the gradient whose red ends agree;
		// for height 300, green (hue 120) gives 200, where a touch picks stop 4 of 6.
		return height - h * height / 360.0f;
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		canvas.drawRect(PADDING + INSETS[0], INSETS[1], getWidth() - PADDING - INSETS[2], getHeight() - INSETS[3], fillPaint);

		float y = hueToY(ColorUtils.toHsv(colorPaint.getColor())[0]);

		RectF r = new RectF();
		r.left = INSETS[0];
		r.top = y - PADDING + INSETS[1];
		r.right = getWidth() - INSETS[2];
		r.bottom = y + PADDING - INSETS[3];

		canvas.drawRoundRect(r, PADDING, PADDING, strokePaint);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		Shader shader = new LinearGradient(0, 0, 0, h, gradientColors, null, Shader.TileMode.CLAMP);

		fillPaint.setShader(shader);
		fillPaint.setStrokeWidth(w);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		int action = event.getAction();

		if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE)
		{
			// Fraction of the height; drags above or below the view give values outside 0 to 1,
			// which colorAt clamps to the end colors.
			float position = event.getY() / getHeight();

			setColor(colorAt(gradientColors, position));

			listener.onColorChanged(colorPaint.getColor());

			return true;
		}

		return false;
	}

	@Override
	public void setColor(int color)
	{
		colorPaint.setColor(color);
		invalidate();
	}

	@Override
	public void setOnColorChangedListener(OnColorChangedListener listener)
	{
		this.listener = listener;
	}

	private int colorAt(int[] colorArray, float unit)
	{
		if (unit <= 0)
		{
			return colorArray[0];
		}
		// Needed because unit 1 would give index 6 and read past the last stop.
		if (unit >= 1)
		{
			return colorArray[colorArray.length - 1];
		}

		// For unit 0.25 and seven stops: p is 1.5, i is 1, and a 0.5 blend of magenta and blue
		// gives 0xFF8000FF.
		float p = unit * (colorArray.length - 1);
		int i = (int) p;
		p -= i;

		int c0 = colorArray[i];
		int c1 = colorArray[i + 1];

		int a = lerp(Color.alpha(c0), Color.alpha(c1), p);
		int r = lerp(Color.red(c0), Color.red(c1), p);
		int g = lerp(Color.green(c0), Color.green(c1), p);
		int b = lerp(Color.blue(c0), Color.blue(c1), p);

		return Color.argb(a, r, g, b);
	}

	private int lerp(int a, int b, float t)
	{
		return a + Math.round(t * (b - a));
	}

}
