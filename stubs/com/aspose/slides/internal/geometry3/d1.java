package com.aspose.slides.internal.geometry3;

/** Stand-in for the library's 3-D scene class d1 (not in the tree): written from ShapeRenderer3's calls;
 * the 3-D renderer is not rebuilt. */
public class d1 extends ch {
    public d1() { throw new UnsupportedOperationException("d1.<init> is not available here"); }
    public void if__4(int gradientShape) { throw new UnsupportedOperationException("d1.if__4 is not available here"); }
}
