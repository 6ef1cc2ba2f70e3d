/*
 * Formats and parses local date strings with a fresh SimpleDateFormat on each call, and turns an
 * elapsed time into a localized relative phrase. The interval constants approximate a month and a
 * year, and timeAgo tests them from largest to smallest. Failures print a stack trace and fall
 * back to an empty string or -1.
 */
package com.obribex.drawing.util;

import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {
	
	private static String dateTimePattern = "yyyy-MM-dd HH:mm:ss";
	
	private static String datePattern = "yyyy-MM-dd";
	
	private static long minuteMillis = 60L * 1000L;
	
	private static long hourMillis = 60L * minuteMillis;
	
	private static long dayMillis = 24L * hourMillis;
	
	/**
	 * Every month counts as 30 days, so yearMillis below is 360 days.
	 */
	private static long monthMillis = 30L * dayMillis;
	
	private static long yearMillis = 12L * monthMillis;
	
	public static String currentDate() {
		return formatDate(System.currentTimeMillis());
	}
	
	public static String currentDateTime() {
		return formatDateTime(System.currentTimeMillis());
	}
	
	public static long currentSecondMillis() {
		// Integer division drops the sub-second part: 1234567 becomes 1234000.
		return System.currentTimeMillis() / 1000L * 1000L;
	}

	public static String formatDateTimeFromMillis(String millisec) {
		String ret = "";
		try {
			// A non-numeric string makes parseLong throw; that is caught, so the empty result is
			// returned.
			ret = formatDateTime(Long.parseLong(millisec));
		} catch (Exception e) {
			e.printStackTrace();
		}

		return ret;
	}
	
	public static long parseDate(String date) {
		// A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe; it
		// uses the default time zone.
		SimpleDateFormat sdf = new SimpleDateFormat(datePattern);
		try {
			return sdf.parse(date).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// -1 marks a parse failure.
		return -1;
	}
	
	public static long parseDateTime(String date) {
		SimpleDateFormat sdf = new SimpleDateFormat(dateTimePattern);
		try {
			return sdf.parse(date).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return -1;
	}
	
	public static String formatDateTime(long d) {
		return new SimpleDateFormat(dateTimePattern).format(new Date(d));
	}
	
	public static String formatDateFromMillis(String millisec) {
		String ret = "";
		try {
			ret = formatDate(Long.parseLong(millisec));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public static String timeAgo(long d) {
		String ret = "";
		try {
			long now = currentSecondMillis();
			// A future d makes ago negative, which falls through to the just-now text.
			long ago = now - d;
			// Example: an ago of 5,400,000 ms (90 minutes) fails the year, month and day tests but
			// passes hourMillis of 3,600,000, giving 1 followed by the hour string.
			if (ago >= yearMillis) {
				ret = ago / yearMillis
						+ MainApp.getInstance().getResources().getString(R.string.timeutil_yearlater);
			} else if (ago >= monthMillis) {
				ret = ago / monthMillis
						+ MainApp.getInstance().getResources().getString(R.string.timeutil_monthlater);
			} else if (ago >= dayMillis) {
				ret = ago / dayMillis
						+ MainApp.getInstance().getResources().getString(R.string.timeutil_daylater);
			} else if (ago >= hourMillis) {
				ret = ago / hourMillis
						+ MainApp.getInstance().getResources().getString(R.string.timeutil_hourlater);
			} else if (ago >= minuteMillis) {
				ret = ago / minuteMillis
						+ MainApp.getInstance().getResources().getString(R.string.timeutil_minutelater);
			} else {
				ret = MainApp.getInstance().getResources().getString(R.string.timeutil_justnow);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return ret;
	}
	
	public static String formatDate(long d) {
		return new SimpleDateFormat(datePattern).format(new Date(d));
	}
	
	

}
