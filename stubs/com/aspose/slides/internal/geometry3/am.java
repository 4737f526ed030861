package com.aspose.slides.internal.geometry3;

/** Stand-in for the library's 3-D scene class am (not in the tree): written from ShapeRenderer3's calls;
 * the 3-D renderer is not rebuilt. */
public class am {
    public am() { throw new UnsupportedOperationException("am.<init> is not available here"); }
}
