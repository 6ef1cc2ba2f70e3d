/*
 * Wraps a list of Painting records under the data field.
 */
package com.obribex.drawing.bean;

import java.util.ArrayList;

public class PaintingList {
    public ArrayList<Painting> data;
}
