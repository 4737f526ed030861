package com.aspose.slides.internal.geometry3;

/** Stand-in for the library's 3-D scene class ej (not in the tree): written from ShapeRenderer3's calls;
 * the 3-D renderer is not rebuilt. */
public class ej extends g8 {
    public ej(String text) { throw new UnsupportedOperationException("ej.<init> is not available here"); }
}
