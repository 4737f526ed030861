package com.aspose.slides.ms.System;

/** Stand-in for the library's .NET number conversions under the name NumberConverter (not in the tree): written from its callers under com/aspose. */
public final class NumberConverter {
    private NumberConverter() {
    }

    public static double fromDouble(double value) {
        return value;
    }

    public static int toInt(short value) {
        return value;
    }
}
