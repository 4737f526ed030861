package com.aspose.slides.internal.odf;

/**
 * Stand-in for the library's BoolValConverter (not in the tree): a boolean attribute as 1 (true: "true", "1", "on", "t") or 0; written as "1"/"0".
 */
public final class BoolValConverter {
    public static String format(int value) {
        return value != 0 ? "1" : "0";
    }

    public static int parse(String value) {
        return OnOffConverter.parse(value);
    }
}
