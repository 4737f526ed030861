package com.aspose.slides.internal.font6;

/** Stand-in for the library's Logger (internal.font6, not in the tree): written from its callers under com/aspose. */
public class Logger {
    public static void log(String arg0) {
        throw new UnsupportedOperationException("Logger.log is not available here");
    }
}
