package com.aspose.slides.internal.geometry3;

/** Stand-in for the library's 3-D scene class dg (not in the tree): written from ShapeRenderer3's calls;
 * the 3-D renderer is not rebuilt. */
public class dg extends ch {
    public dg(double angle, boolean scaled) { throw new UnsupportedOperationException("dg.<init> is not available here"); }
}
