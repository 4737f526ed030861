package com.aspose.slides.internal.odf;

/**
 * Stand-in for the library's OnOffValues (not in the tree): a boolean attribute as 1 (true: "true", "1", "on", "t") or 0; written as "on"/"off".
 */
public final class OnOffValues {
    public static int parse(String value) {
        return OnOffConverter.parse(value);
    }

    public static String format(int value) {
        return value != 0 ? "on" : "off";
    }
}
