package com.aspose.slides.internal.geometry3;

/** Stand-in for the library's 3-D scene class ed (not in the tree): written from ShapeRenderer3's calls;
 * the 3-D renderer is not rebuilt. */
public class ed extends cg {
    /** Result type of if__5(), unnamed at the call site. */
    public static class Guides {
        public void do__5(String name, double value) { throw new UnsupportedOperationException("ed.Guides.do__5 is not available here"); }
    }

    public static ed do__8(int shapeType, ShapeTransform transform) { throw new UnsupportedOperationException("ed.do__8 is not available here"); }
    public Guides if__5() { throw new UnsupportedOperationException("ed.if__5 is not available here"); }
}
