package com.aspose.slides.internal.geometry3;

/** Stand-in for the library's 3-D scene class gx (not in the tree): written from ShapeRenderer3's calls;
 * the 3-D renderer is not rebuilt. */
public class gx {
    public gx(double value) { throw new UnsupportedOperationException("gx.<init> is not available here"); }
}
