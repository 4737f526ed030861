package com.aspose.slides.internal.geometry3;

/** Stand-in for the library's 3-D scene class gz (not in the tree): written from ShapeRenderer3's calls;
 * the 3-D renderer is not rebuilt. */
public class gz {
    public gz() { throw new UnsupportedOperationException("gz.<init> is not available here"); }
    public dw do__4() { throw new UnsupportedOperationException("gz.do__4 is not available here"); }
    public void do__6(g8 run) { throw new UnsupportedOperationException("gz.do__6 is not available here"); }
}
