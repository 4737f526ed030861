package com.aspose.slides.internal.font6;

/** Stand-in for the library's PsErrorLog (internal.font6, not in the tree): written from its callers under com/aspose. */
public class PsErrorLog {
    public void report(String arg0) {
        throw new UnsupportedOperationException("PsErrorLog.report is not available here");
    }
}
