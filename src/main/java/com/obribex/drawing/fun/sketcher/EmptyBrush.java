/*
 * Declares an empty class with no members or behavior.
 */
package com.obribex.drawing.fun.sketcher;

class EmptyBrush {
}
