package com.aspose.slides.internal.geometry3;

/** Stand-in for the library's 3-D scene class ch (not in the tree): written from ShapeRenderer3's calls;
 * the 3-D renderer is not rebuilt. */
public abstract class ch extends bh {
    /** Result type of if__3(), unnamed at the call site. */
    public static class Stops {
        public void do__6(ci stop) { throw new UnsupportedOperationException("ch.Stops.do__6 is not available here"); }
    }

    public Stops if__3() { throw new UnsupportedOperationException("ch.if__3 is not available here"); }
    public void do__5(Object tileFlip) { throw new UnsupportedOperationException("ch.do__5 is not available here"); }
    public void do__8(boolean rotateWithShape) { throw new UnsupportedOperationException("ch.do__8 is not available here"); }
}
