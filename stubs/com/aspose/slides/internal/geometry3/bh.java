package com.aspose.slides.internal.geometry3;

/** Stand-in for the library's 3-D scene class bh (not in the tree): written from ShapeRenderer3's calls;
 * the 3-D renderer is not rebuilt. */
public abstract class bh {
}
