/*
 * Supplies lowercase font file extensions, without a leading dot, through static methods that each
 * return a fixed literal.
 */
package com.aspose.slides.internal.font6;

class FontFileExtensions {
    public static String ttf() {
        return "ttf";
    }

    public static String ttc() {
        return "ttc";
    }

    public static String otf() {
        return "otf";
    }

    public static String eot() {
        return "eot";
    }

    public static String fntdata() {
        return "fntdata";
    }
}
