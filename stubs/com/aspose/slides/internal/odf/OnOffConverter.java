package com.aspose.slides.internal.odf;

/**
 * Stand-in for the library's OnOffConverter (not in the tree): a boolean attribute as 1 (true: "1", "true",
 * "on", "t") or 0; written as "1"/"0". Its parse is the one on/off reader of the odf stand-ins (OnOffValues,
 * OnOffConverter2, OnOffMap, BoolValConverter, BooleanValueParser and ToggleValueParser hand on to it).
 */
public final class OnOffConverter {
    public static String format(int value) {
        return value != 0 ? "1" : "0";
    }

    public static int parse(String value) {
        return "true".equals(value) || "1".equals(value) || "on".equals(value) || "t".equals(value) ? 1 : 0;
    }

    public static String toXmlValue(int value) {
        return value != 0 ? "1" : "0";
    }

    public static int fromXmlValue(String value) {
        return parse(value);
    }
}
