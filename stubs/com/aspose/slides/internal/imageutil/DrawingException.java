package com.aspose.slides.internal.imageutil;

/** Stand-in for the library's exception that aborts drawing a shape (not in the tree): GroupShape catches it. */
public class DrawingException extends RuntimeException {
}
