package com.aspose.slides;

/** Stand-in for the library's 3-D scene class double_ (not in the tree): written from ShapeRenderer3's calls;
 * the 3-D renderer is not rebuilt. */
public class double_ {
    public String for__3() { throw new UnsupportedOperationException("double_.for__3 is not available here"); }
    public double do__4() { throw new UnsupportedOperationException("double_.do__4 is not available here"); }
}
