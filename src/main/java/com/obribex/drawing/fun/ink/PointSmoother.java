package com.obribex.drawing.fun.ink;

import android.view.MotionEvent;

import java.util.LinkedList;

/**
 * Smooths incoming points with a decaying weighted average over the most recent capacity samples.
 */
public class PointSmoother {
	public static boolean enabled = true;
	public static boolean breakAtEnd = true;

	public interface FilterListener {
		void onFiltered(TimedPoint timedPoint);
	}

	FilterListener listener;
	int capacity;
	TimedPoint current = new TimedPoint();
	LinkedList<TimedPoint> history = new LinkedList<TimedPoint>();
	private float xDecay, pressureDecay;

	/**
	 * capacity must be at least 1; with 0, removeLast runs on an empty list and throws.
	 */
	public PointSmoother(int capacity, float xDecay, float pressureDecay, FilterListener listener) {
		this.capacity = capacity;
		this.listener = listener;
		// decay factors outside [0, 1] fall back to 1
		this.xDecay = xDecay >= 0f && xDecay <= 1f ? xDecay : 1f;
		this.pressureDecay = pressureDecay >= 0f && pressureDecay <= 1f ? pressureDecay : 1f;
	}

	public void addPoint(MotionEvent.PointerCoords pointerCoords, long t) {
		pushSample(new TimedPoint(pointerCoords, t));
	}

	protected void pushSample(TimedPoint timedPoint) {
		if (history.size() == capacity) {
			history.removeLast();
		}
		history.add(0, timedPoint);
		// The same current object is changed and passed on each time, so a listener that keeps it
		// must copy it.
		current = computeFiltered(current);
		listener.onFiltered(current);
	}

	// Weighted average over the history (newest first), weights decaying per sample
	public TimedPoint computeFiltered(TimedPoint timedPoint) {
		if (timedPoint == null) {
			timedPoint = new TimedPoint();
		}

		float xSum = 0f, ySum = 0f, pressureSum = 0f, sizeSum = 0f, xSumWeights = 0f, pressureSumWeights = 0f;
		// Event times are milliseconds since boot; summed in double, since a float keeps only 24
		// bits and rounds them to tens of milliseconds after a few days of uptime.
		double timestampSum = 0;
		float positionWeight = 1f, pressureWeight = 1f;
		for (TimedPoint sample : history) {
			xSum += sample.posX * positionWeight;
			ySum += sample.posY * positionWeight;
			timestampSum += sample.timestamp * (double) positionWeight;
			pressureSum += sample.pressure * pressureWeight;
			sizeSum += sample.size * pressureWeight;
			xSumWeights += positionWeight;
			positionWeight *= xDecay;
			pressureSumWeights += pressureWeight;
			pressureWeight *= pressureDecay;
			// Stops after the first stroke-end sample, which is itself included, so points from
			// before it do not pull on later points.
			if (breakAtEnd && sample.kind == 2) {
				break;
			}

		}

		timedPoint.posX = xSum / xSumWeights;
		timedPoint.posY = ySum / xSumWeights;
		timedPoint.pressure = pressureSum / pressureSumWeights;
		timedPoint.size = sizeSum / pressureSumWeights;
		// Weighted like the position, so it is divided by the same weights.
		timedPoint.timestamp = (long) (timestampSum / xSumWeights);
		// kind always comes from the newest sample.
		timedPoint.kind = history.get(0).kind;
		return timedPoint;
	}

	/**
	 * Copied so the caller can reuse its own object.
	 */
	public void addSample(TimedPoint timedPoint) {
		pushSample(new TimedPoint(timedPoint));
	}

	public void addPoints(MotionEvent.PointerCoords[] pointerCoords, long t) {
		// All pointers share timestamp t, and each one is pushed as a separate sample.
		for (MotionEvent.PointerCoords coords : pointerCoords) {
			addPoint(coords, t);
		}
	}

	/**
	 * Emits one point per remaining sample and drops the oldest each time, so output moves toward
	 * the newest sample.
	 */
	public void flush() {
		while (history.size() > 0) {
			current = computeFiltered(current);
			history.removeLast();
			listener.onFiltered(current);
		}

		history.clear();
	}
}
