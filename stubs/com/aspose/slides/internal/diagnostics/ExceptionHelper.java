package com.aspose.slides.internal.diagnostics;

import com.aspose.slides.internal.logging.DebugLog;

/** Stand-in for the library's handler of an exception that the caller recovers from (not in the tree): written from OdpDocumentMeta, its caller. */
public final class ExceptionHelper {
    private ExceptionHelper() {
    }

    /** Writes the exception to the debug log; the caller goes on. */
    public static void handle(RuntimeException ex) {
        DebugLog.debugMessage(String.valueOf(ex));
    }
}
