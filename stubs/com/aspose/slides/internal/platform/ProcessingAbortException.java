package com.aspose.slides.internal.platform;

/** Stand-in for the library's error that aborts loading or saving, caught by Presentation (not in the tree): written from its callers under com/aspose. */
public class ProcessingAbortException extends com.aspose.slides.exceptions.Exception {
}
