package com.aspose.slides.internal.location;

/** Stand-in for the library's source location of an event (not in the tree): written from its callers under com/aspose. */
public interface Locator {
    int getLine();

    int getColumn();
}
