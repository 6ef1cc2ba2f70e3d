/*
 * Serializable holder of guide layout values: two-element start and end locations, plus size,
 * margins, padding, position and scale.
 */
package com.market.sdk.homeguide;

import java.io.Serializable;

public class GuideConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    public GuideConfig() {
        this.fromLocation = new int[2];
        this.toLocation = new int[2];
    }

    /**
     * Checks only that both location arrays are non-null, not their length or contents.
     */
    public boolean isValid() {
        return (this.toLocation != null && this.fromLocation != null);
    }

    public int[] fromLocation;
    public int[] toLocation;
    public int width;
    public int height;
    public int marginTop;
    public int paddingTop;
    public int paddingLeft;
    public int paddingRight;
    public int paddingBottom;
    public int marginLeft;
    public int marginRight;
    public int positionY;
    public int positionX;
    public float scale;
}
