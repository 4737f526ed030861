package com.aspose.slides.internal.geometry3;

/** Stand-in for the library's 3-D scene class dp (not in the tree): written from ShapeRenderer3's calls;
 * the 3-D renderer is not rebuilt. */
public class dp extends bh {
    public dp() { throw new UnsupportedOperationException("dp.<init> is not available here"); }
}
