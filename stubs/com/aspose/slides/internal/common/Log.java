package com.aspose.slides.internal.common;

import java.util.logging.Level;
import java.util.logging.Logger;

/** Stand-in for the library's warning log (not in the tree): written from ShapeFillState, its caller. */
public final class Log {
    private static final Logger LOGGER = Logger.getLogger("com.aspose.slides");

    private Log() {
    }

    public static void warn(Throwable e) {
        LOGGER.log(Level.WARNING, String.valueOf(e), e);
    }
}
