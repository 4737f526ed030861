package com.aspose.slides.internal.geometry3;

/** Stand-in for the library's 3-D scene class dv (not in the tree): written from ShapeRenderer3's calls;
 * the 3-D renderer is not rebuilt. */
public class dv {
    /** Result type of for__3() and int__3(), unnamed at the call site. */
    public static class LineEnd {
        public void do__5(int p0) { throw new UnsupportedOperationException("dv.LineEnd.do__5 is not available here"); }
        public void if__3(int p0) { throw new UnsupportedOperationException("dv.LineEnd.if__3 is not available here"); }
        public void for__3(int p0) { throw new UnsupportedOperationException("dv.LineEnd.for__3 is not available here"); }
    }

    public dv() { throw new UnsupportedOperationException("dv.<init> is not available here"); }
    public void for__4(int joinStyle) { throw new UnsupportedOperationException("dv.for__4 is not available here"); }
    public void do__7(Object dash) { throw new UnsupportedOperationException("dv.do__7 is not available here"); }
    public void do__5(double miterLimit) { throw new UnsupportedOperationException("dv.do__5 is not available here"); }
    public void if__4(double width) { throw new UnsupportedOperationException("dv.if__4 is not available here"); }
    public void do__6(int alignment) { throw new UnsupportedOperationException("dv.do__6 is not available here"); }
    public void if__5(int capStyle) { throw new UnsupportedOperationException("dv.if__5 is not available here"); }
    public void int__4(int style) { throw new UnsupportedOperationException("dv.int__4 is not available here"); }
    public LineEnd for__3() { throw new UnsupportedOperationException("dv.for__3 is not available here"); }
    public LineEnd int__3() { throw new UnsupportedOperationException("dv.int__3 is not available here"); }
}
