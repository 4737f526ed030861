/*
 * Returns the bare file extensions pfb, afm, pfa and pfm, each in lower case and without a leading
 * dot.
 */
package com.aspose.slides.internal.font6;

class Type1FileExtensions {
    public static String getPfbExtension() {
        return "pfb";
    }

    public static String getAfmExtension() {
        return "afm";
    }

    public static String getPfaExtension() {
        return "pfa";
    }

    public static String getPfmExtension() {
        return "pfm";
    }
}
