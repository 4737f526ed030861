package com.aspose.slides.internal.geometry3;

/** Stand-in for the library's 3-D scene class ci (not in the tree): written from ShapeRenderer3's calls;
 * the 3-D renderer is not rebuilt. */
public class ci {
    public ci(s color, double position) { throw new UnsupportedOperationException("ci.<init> is not available here"); }
}
