package com.aspose.slides.internal.blob;

/**
 * Stand-in for the library's blob error sink (not in the tree): written from LogErrorHandler, which
 * implements it, and the blob classes that report through it.
 */
public interface ErrorHandler {
    void logError(String msg);

    void logWarning(String msg);
}
