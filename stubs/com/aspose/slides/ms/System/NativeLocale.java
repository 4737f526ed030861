package com.aspose.slides.ms.System;

import java.util.Locale;

/** Stand-in for the library's access to the platform locale (not in the tree): written from its callers under com/aspose. */
public final class NativeLocale {
    private NativeLocale() {
    }

    /** The default locale of this process. */
    public static Locale getLocale() {
        return Locale.getDefault();
    }

    /** The locale for user-facing text (messages). */
    public static Locale getCurrentLocale() {
        return Locale.getDefault(Locale.Category.DISPLAY);
    }
}
