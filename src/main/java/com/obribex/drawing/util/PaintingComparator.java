package com.obribex.drawing.util;

import com.obribex.drawing.bean.Painting;

import java.util.Comparator;

/**
 * Orders paintings like FileComparator orders files. Nulls (the list may hold them) go last.
 */
public class PaintingComparator implements Comparator<Painting> {

    public static final int SORT_BY_NAME = 0;
    /** By fromtime, the creation time in ms; unreadable times count as 0. */
    public static final int SORT_BY_TIME = 1;
    public static final int SORT_BY_ID = 3;

    private boolean ascending;
    private int sortType;

    public PaintingComparator(boolean ascending, int sortType) {
        this.ascending = ascending;
        this.sortType = sortType;
    }

    @Override
    public int compare(Painting a, Painting b) {
        if (a == null || b == null) {
            return a == b ? 0 : (a == null ? 1 : -1);
        }
        int result;
        switch (sortType) {
            case SORT_BY_NAME:
                result = ("" + a.name).compareTo("" + b.name);
                break;
            case SORT_BY_TIME:
                result = compareLong(timeOf(a), timeOf(b));
                break;
            case SORT_BY_ID:
                result = compareLong(a.id, b.id);
                break;
            default:
                // An unknown sortType rates all paintings equal and keeps their order.
                return 0;
        }
        return ascending ? result : -result;
    }

    private static int compareLong(long x, long y) {
        return x < y ? -1 : (x == y ? 0 : 1);
    }

    private static long timeOf(Painting p) {
        try {
            return Long.parseLong(p.fromtime.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
