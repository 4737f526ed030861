package com.aspose.slides.internal.geometry3;

/** Stand-in for the library's error for too many tab stops (not in the tree): written from its callers under com/aspose. */
public class TabStopException extends com.aspose.slides.exceptions.Exception {
    public TabStopException(String message) {
        super(message);
    }
}
