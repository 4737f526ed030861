package com.aspose.slides.internal.common;

/** Stand-in for the library's position in an input file (not in the tree): written from PositionedException, its caller. */
public interface SourceLocation {
    String getFileName();

    int getLine();

    int getColumn();
}
