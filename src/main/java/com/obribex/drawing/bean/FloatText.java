/*
 * Describes a piece of styled text, with value equality over its content, colours, size and bold
 * and italic flags.
 */
package com.obribex.drawing.bean;

import java.io.Serializable;

public class FloatText implements Serializable {
    public int bgColor=0;
    public String text;
    public boolean isItaly;
    public boolean isBold;
    public int textColor;
    public int textSize;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof FloatText)) {
            return false;
        }
        FloatText f = (FloatText) obj;
        // All six display fields are compared one by one.
        return (text == null ? f.text == null : text.equals(f.text)) && bgColor == f.bgColor
                && textColor == f.textColor && textSize == f.textSize && isBold == f.isBold && isItaly == f.isItaly;
    }

    @Override
    public int hashCode() {
        int PRIME = 31;
        int result = 1;
        // The hash is taken from all fields joined into one string, so equal objects hash alike.
        // For example, size 12, text "Hi", not bold, not italic, colour 5 and background 0 give
        // "12Hifalsefalse50".
        result = PRIME * result + ((textSize + text + isBold + isItaly + textColor + bgColor) == null ? 0
                : (textSize + text + isBold + isItaly + textColor + bgColor).hashCode());
        return result;
    }
}
