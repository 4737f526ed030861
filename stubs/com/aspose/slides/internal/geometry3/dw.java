package com.aspose.slides.internal.geometry3;

/** Stand-in for the library's 3-D scene class dw (not in the tree): written from ShapeRenderer3's calls;
 * the 3-D renderer is not rebuilt. */
public class dw {
    public void do__6(int alignment) { throw new UnsupportedOperationException("dw.do__6 is not available here"); }
    public void do__5(double defaultTabSize) { throw new UnsupportedOperationException("dw.do__5 is not available here"); }
    public void if__4(int fontAlignment) { throw new UnsupportedOperationException("dw.if__4 is not available here"); }
    public void do__15(gx marginLeft) { throw new UnsupportedOperationException("dw.do__15 is not available here"); }
    public void if__6(gx marginRight) { throw new UnsupportedOperationException("dw.if__6 is not available here"); }
    public int goto__2() { throw new UnsupportedOperationException("dw.goto__2 is not available here"); }
    public void int__4(int p0) { throw new UnsupportedOperationException("dw.int__4 is not available here"); }
    public void do__7(gg bullet) { throw new UnsupportedOperationException("dw.do__7 is not available here"); }
}
