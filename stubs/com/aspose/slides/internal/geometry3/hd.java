package com.aspose.slides.internal.geometry3;

/** Stand-in for the library's 3-D scene class hd (not in the tree): written from ShapeRenderer3's calls;
 * the 3-D renderer is not rebuilt. */
public class hd {
    /** Result type of if__5(), unnamed at the call site. */
    public static class Sizes {
        public void do__5(String key, double size) { throw new UnsupportedOperationException("hd.Sizes.do__5 is not available here"); }
    }

    public static hd do__8(int p0) { throw new UnsupportedOperationException("hd.do__8 is not available here"); }
    public Sizes if__5() { throw new UnsupportedOperationException("hd.if__5 is not available here"); }
}
