package com.aspose.slides.internal.odf;

/**
 * Stand-in for the library's BooleanValueParser (not in the tree): a boolean attribute as 1 (true: "true", "1", "on", "t") or 0; written as "t"/"f".
 */
public final class BooleanValueParser {
    public static String format(int value) {
        return value != 0 ? "t" : "f";
    }

    public static int parse(String value) {
        return OnOffConverter.parse(value);
    }
}
