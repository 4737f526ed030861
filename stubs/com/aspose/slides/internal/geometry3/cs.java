package com.aspose.slides.internal.geometry3;

/** Stand-in for the library's 3-D scene class cs (not in the tree): written from ShapeRenderer3's calls;
 * the 3-D renderer is not rebuilt. */
public class cs {
    public void dispose() { throw new UnsupportedOperationException("cs.dispose is not available here"); }
}
