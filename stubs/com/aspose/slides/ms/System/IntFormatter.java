package com.aspose.slides.ms.System;

/**
 * Stand-in for the library's .NET integer helper IntFormatter (not in the tree): written from its callers under
 * com/aspose. Its members are IntFormatter2's; parse with number styles reads an unsigned 16-bit value, as its one
 * caller (the UInt16 conversion) needs.
 */
public final class IntFormatter extends IntFormatter2 {
    private IntFormatter() {
    }

    public static int parse(String s, int styles, IFormatProvider provider) {
        return (int) NumberText.parseIntegral(s, styles, 16, false);
    }
}
