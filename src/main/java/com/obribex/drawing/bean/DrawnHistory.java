/*
 * Groups a named set of picture files with an int type.
 */
package com.obribex.drawing.bean;

import java.io.File;

public class DrawnHistory {
    public String name;
    public File[] pics;
    public int type;
}
