package com.aspose.slides.internal.odf;

/**
 * Stand-in for the library's OnOffMap (not in the tree): a boolean attribute as 1 (true, "t", "true", "on", "1")
 * or 0; written as "t"/"f".
 */
public final class OnOffMap {
    public static int parse(String value) {
        return "true".equals(value) || "t".equals(value) || "on".equals(value) || "1".equals(value) || "t".equals(value) ? 1 : 0;
    }

    public static String format(int value) {
        return value != 0 ? "t" : "f";
    }
}
