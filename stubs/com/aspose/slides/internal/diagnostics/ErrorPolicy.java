package com.aspose.slides.internal.diagnostics;

/** Stand-in for the library's error policy switch (not in the tree): written from SvgRenderer, its caller. Errors are not ignored unless a caller sets it. */
public final class ErrorPolicy {
    public static boolean ignoreErrors;

    private ErrorPolicy() {
    }
}
