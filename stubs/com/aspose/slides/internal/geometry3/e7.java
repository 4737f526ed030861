package com.aspose.slides.internal.geometry3;

/** Stand-in for the library's 3-D scene class e7 (not in the tree): written from ShapeRenderer3's calls;
 * the 3-D renderer is not rebuilt. */
public class e7 {
    public e7() { throw new UnsupportedOperationException("e7.<init> is not available here"); }
}
