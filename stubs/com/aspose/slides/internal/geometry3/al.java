package com.aspose.slides.internal.geometry3;

/** Stand-in for the library's 3-D scene class al (not in the tree): written from ShapeRenderer3's calls;
 * the 3-D renderer is not rebuilt. */
public class al extends cg {
    public al(ShapeTransform transform) { throw new UnsupportedOperationException("al.<init> is not available here"); }
    public void do__10(double width, double height, int alignment, boolean p3, boolean p4) { throw new UnsupportedOperationException("al.do__10 is not available here"); }
    public void new__4(double x, double y) { throw new UnsupportedOperationException("al.new__4 is not available here"); }
    public void do__13(Point first, Point second, Point third) { throw new UnsupportedOperationException("al.do__13 is not available here"); }
    public void try__5(double x, double y) { throw new UnsupportedOperationException("al.try__5 is not available here"); }
    public void new__3() { throw new UnsupportedOperationException("al.new__3 is not available here"); }
}
