package com.aspose.slides.internal.geometry3;

/** Stand-in for the library's 3-D scene class e4 (not in the tree): written from ShapeRenderer3's calls;
 * the 3-D renderer is not rebuilt. */
public class e4 {
    /** Result type of do__4().try__4(), unnamed at the call site. */
    public static class Flags {
        public boolean for__3() { throw new UnsupportedOperationException("e4.Flags.for__3 is not available here"); }
    }

    /** Result type of do__4(), unnamed at the call site. */
    public static class Body {
        public Flags try__4() { throw new UnsupportedOperationException("e4.Body.try__4 is not available here"); }
    }

    public e4(e7 scene, Object p1, cg geometry) { throw new UnsupportedOperationException("e4.<init> is not available here"); }
    public fz if__3() { throw new UnsupportedOperationException("e4.if__3 is not available here"); }
    public Body do__4() { throw new UnsupportedOperationException("e4.do__4 is not available here"); }
}
