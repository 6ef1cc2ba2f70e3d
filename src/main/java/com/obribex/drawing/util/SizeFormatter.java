package com.obribex.drawing.util;

import java.text.DecimalFormat;

/**
 * Sizes shown as value + unit ("1.5" + "MB"), version and name checks, array slices.
 */
public class SizeFormatter {

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    /** Characters a course name can't hold: file-name separators and the ';' of "name;time". */
    private static final String ILLEGAL_NAME_CHARS = "\\/:*?\"<>|;\n\r\t";

    private static final int MAX_NAME_LENGTH = 64;

    private static int unitIndex(long size) {
        int index = 0;
        double value = size;
        while (value >= 1024 && index < UNITS.length - 1) {
            value /= 1024;
            index++;
        }
        return index;
    }

    /**
     * The number part, e.g. 1536 gives "1.5" (its unit is KB); at most two decimals.
     */
    public static String formatSize(long size) {
        if (size < 0) {
            size = 0;
        }
        int index = unitIndex(size);
        double value = size / Math.pow(1024, index);
        return new DecimalFormat("0.##").format(value);
    }

    /**
     * The unit that goes with formatSize.
     */
    public static String formatUnit(long size) {
        return UNITS[unitIndex(Math.max(0, size))];
    }

    public static String formatSizeValue(long size) {
        return formatSize(size);
    }

    public static String formatSizeUnit(long size) {
        return formatUnit(size);
    }

    /**
     * Compares dotted versions part by part as numbers ("1.10" is above "1.9"); a missing part
     * counts as 0 and a part's leading digits are its value. Negative, zero or positive.
     */
    public static int compareVersion(String v1, String v2) {
        String[] a = ("" + (v1 == null ? "" : v1.trim())).split("\\.");
        String[] b = ("" + (v2 == null ? "" : v2.trim())).split("\\.");
        int n = Math.max(a.length, b.length);
        for (int i = 0; i < n; i++) {
            long x = i < a.length ? leadingNumber(a[i]) : 0;
            long y = i < b.length ? leadingNumber(b[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static long leadingNumber(String part) {
        long value = 0;
        for (int i = 0; i < part.length(); i++) {
            char c = part.charAt(i);
            if (c < '0' || c > '9') {
                break;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    /**
     * A course name must have text other than spaces, at most 64 characters, none of
     * \ / : * ? " < > | ; and must not be "." or "..".
     */
    public static boolean isLegalName(String name) {
        if (name == null) {
            return false;
        }
        String trimmed = name.trim();
        if (trimmed.length() == 0 || name.length() > MAX_NAME_LENGTH
                || ".".equals(trimmed) || "..".equals(trimmed)) {
            return false;
        }
        for (int i = 0; i < name.length(); i++) {
            if (ILLEGAL_NAME_CHARS.indexOf(name.charAt(i)) >= 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Elements from..toInclusive of the array.
     */
    public static String[] subArray(String[] array, int from, int toInclusive) {
        int length = Math.max(0, toInclusive - from + 1);
        String[] result = new String[length];
        System.arraycopy(array, from, result, 0, length);
        return result;
    }
}
