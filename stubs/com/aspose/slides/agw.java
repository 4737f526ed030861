package com.aspose.slides;

/** Stand-in for the library's 3-D scene class agw (not in the tree): written from ShapeRenderer3's calls;
 * the 3-D renderer is not rebuilt. */
public class agw {
    public double_[] do__4;
    public com.aspose.slides.Collections.Generic.Dictionary if__3;

    public int do__4() { throw new UnsupportedOperationException("agw.do__4 is not available here"); }
}
