package com.aspose.slides.ms.System;

/** Stand-in for the library's 3-D scene class af (not in the tree): written from ShapeRenderer3's calls;
 * the 3-D renderer is not rebuilt. */
public class af {
    public static float if__6(float width, float height) { throw new UnsupportedOperationException("af.if__6 is not available here"); }
}
