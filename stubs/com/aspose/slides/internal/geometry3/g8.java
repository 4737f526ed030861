package com.aspose.slides.internal.geometry3;

/** Stand-in for the library's 3-D scene class g8 (not in the tree): written from ShapeRenderer3's calls;
 * the 3-D renderer is not rebuilt. */
public abstract class g8 {
    public void do__4(gh properties) { throw new UnsupportedOperationException("g8.do__4 is not available here"); }
}
