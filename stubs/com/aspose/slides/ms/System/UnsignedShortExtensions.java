package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET UInt16 helper under the name UnsignedShortExtensions (not in the tree): ShortFormatter's members, and parse of an unsigned 16-bit value. */
public final class UnsignedShortExtensions extends ShortFormatter {
    private UnsignedShortExtensions() {
    }

    public static int parse(String s, int styles) {
        return (int) NumberText.parseIntegral(s, styles, 16, false);
    }
}
