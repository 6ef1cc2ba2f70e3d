/*
 * Declares an empty package-private class with no members.
 */
package com.obribex.drawing.fun.teachstudy;

class Placeholder {
}
