/*
 * Holds one sampled touch point: position, contact size, pressure, time and an int kind. Its
 * constructors take raw values, MotionEvent.PointerCoords or another point, and its arithmetic
 * methods return new points. Constructors without a time use
 * SystemClock.currentThreadTimeMillis(), which counts the calling thread's running time rather
 * than uptime. Every constructor ends in set(), which also logs the values.
 */
package com.obribex.drawing.fun.ink;

import android.annotation.SuppressLint;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.obribex.drawing.DebugLog;

@SuppressLint("NewApi")
public class TimedPoint {
	public int kind;
	public long timestamp;
	public float posY;
	public float posX;
	public float size;
	public float pressure;

	// 顺序是x y size pressure
	public TimedPoint(float posX, float posY, float size, float pressure, long timestamp, int kind) {
		set(posX, posY, size, pressure, timestamp, kind);
	}

	public void set(float posX, float posY, float size, float pressure, long timestamp, int kind) {
		this.posX = posX;
		this.posY = posY;
		this.size = size;
		this.pressure = pressure;
		this.timestamp = timestamp;
		this.kind = kind;
		DebugLog.logError("", "_s="+size+"  _p="+pressure+"   long _t="+timestamp+"   _tt="+kind);
	}

	public TimedPoint(TimedPoint timedPoint) {
		this(timedPoint.posX, timedPoint.posY, timedPoint.size, timedPoint.pressure,
				timedPoint.timestamp, timedPoint.kind);
	}
	
	/**
	 * Adds every field including timestamps, and keeps this point's kind.
	 */
	public TimedPoint add(TimedPoint timedPoint) {
		return new TimedPoint(posX + timedPoint.posX, posY + timedPoint.posY,
				size + timedPoint.size, pressure + timedPoint.pressure,
				timestamp + timedPoint.timestamp, kind);
	}
	
	/**
	 * Offsets only the position; size, pressure, time and kind are copied unchanged.
	 */
	public TimedPoint add(float dx, float dy) {
		return new TimedPoint(posX + dx, posY + dy,
				size, pressure, timestamp, kind);
	}

	/**
	 * Subtracts field by field, so for points at times 120 and 100 the result has timestamp 20;
	 * the kind stays this point's.
	 */
	public TimedPoint subtract(TimedPoint timedPoint) {
		return new TimedPoint(posX - timedPoint.posX, posY - timedPoint.posY, size - timedPoint.size, pressure - timedPoint.pressure,
				timestamp - timedPoint.timestamp, kind);
	}
	
	public TimedPoint subtract(float dx, float dy) {
		return new TimedPoint(posX - dx, posY - dy, size, pressure, timestamp, kind);
	}

	public TimedPoint() {
		this(0f, 0f, 0f, 0f, SystemClock.currentThreadTimeMillis(), 1);
	}

	/**
	 * Kind is 1 here and in the no-argument and PointerCoords forms, but 0 in the two-float form.
	 */
	public TimedPoint(float x, float y, float s) {
		this(x, y, s, 0f, SystemClock.currentThreadTimeMillis(), 1);
	}

	public TimedPoint(float x, float y) {
		this(x, y, 0f, 0f, SystemClock.currentThreadTimeMillis(), 0);
	}

	public TimedPoint(MotionEvent.PointerCoords pointerCoords) {
		this(pointerCoords, SystemClock.currentThreadTimeMillis());
	}

	public TimedPoint(MotionEvent.PointerCoords pointerCoords, long timestamp) {
		this(pointerCoords, timestamp, 1);
	}

	public TimedPoint(MotionEvent.PointerCoords pointerCoords, long timestamp, int kind) {
		this(pointerCoords.x, pointerCoords.y, pointerCoords.size, pointerCoords.pressure, timestamp, kind);
	}

	/**
	 * Only x, y, size and pressure are copied back; timestamp and kind are dropped.
	 */
	public MotionEvent.PointerCoords toPointerCoords() {
		MotionEvent.PointerCoords pointerCoords = new MotionEvent.PointerCoords();
		pointerCoords.x = posX;
		pointerCoords.y = posY;
		pointerCoords.size = size;
		pointerCoords.pressure = pressure;
		return pointerCoords;
	}
}
