package com.aspose.slides.internal.geometry3;

/** Stand-in for the library's 3-D scene class s (not in the tree): written from ShapeRenderer3's calls;
 * the 3-D renderer is not rebuilt. */
public class s {
    public s(float p0, float p1, float p2, float p3) { throw new UnsupportedOperationException("s.<init> is not available here"); }
    public static s do__5(int p0, int p1, int p2) { throw new UnsupportedOperationException("s.do__5 is not available here"); }
}
