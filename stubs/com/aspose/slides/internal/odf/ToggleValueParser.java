package com.aspose.slides.internal.odf;

/**
 * Stand-in for the library's VML true/false parser (not in the tree): "t", "true", "on" and "1" give 1, anything else
 * gives 0; 1 is written as "t" and 0 as "f".
 */
public class ToggleValueParser {
    public static int parse(String value) {
        return OnOffConverter.parse(value);
    }

    public static String format(int value) {
        return value != 0 ? "t" : "f";
    }
}
