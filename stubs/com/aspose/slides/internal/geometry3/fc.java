package com.aspose.slides.internal.geometry3;

/** Stand-in for the library's 3-D scene class fc (not in the tree): written from ShapeRenderer3's calls;
 * the 3-D renderer is not rebuilt. */
public class fc extends bh {
    public fc(s color) { throw new UnsupportedOperationException("fc.<init> is not available here"); }
}
