package com.aspose.slides.internal.odf;

/**
 * Stand-in for the library's OnOffMap (not in the tree): a boolean attribute as 1 (true: "true", "1", "on", "t") or 0; written as "t"/"f".
 */
public final class OnOffMap {
    public static int parse(String value) {
        return OnOffConverter.parse(value);
    }

    public static String format(int value) {
        return value != 0 ? "t" : "f";
    }
}
