/*
 * Orders File objects in ascending or descending order, either by name or by the number embedded
 * in the name, for sorting methods that take a Comparator. Both arguments are cast to File.
 */
package com.obribex.drawing.util;

import java.io.File;
import java.util.Comparator;

public class FileComparator implements Comparator<Object> {

    public static final int SORT_BY_NAME = 0;
    public static final int SORT_BY_NUMBER = 1;

    private boolean ascending;
    private int sortType;

    public FileComparator(boolean ascending, int sortType) {
        this.ascending = ascending;
        this.sortType = sortType;
    }

    public void setAscending(boolean ascending) {
        this.ascending = ascending;
    }

    public boolean isAscending() {
        return ascending;
    }

    @Override
    public int compare(Object o1, Object o2) {
        File a = (File) o1;
        File b = (File) o2;
        switch (sortType) {
            case SORT_BY_NAME:
                // String.compareTo orders by UTF-16 code unit, so uppercase names sort before
                // lowercase ones.
                return ascending ? a.getName().compareTo(b.getName()) : b.getName().compareTo(a.getName());
            case SORT_BY_NUMBER:
                // The number is the part after the first underscore with ".png" removed, e.g.
                // "page_12.png" gives 12; a name with no underscore, or with a non-numeric part,
                // throws.
                int numberA = Integer.parseInt(a.getName().split("_")[1].replace(".png", ""));
                int numberB = Integer.parseInt(b.getName().split("_")[1].replace(".png", ""));
                if (numberA > numberB) {
                    return ascending ? 1 : -1;
                } else if (numberA < numberB) {
                    return ascending ? -1 : 1;
                } else {
                    return 0;
                }
        }
        // An unknown sortType treats every pair of files as equal.
        return 0;
    }

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }
}
