/*
 * Stores the layout settings (primary and secondary mode, count, flags, rotation, upright) only
 * through their setters, and parses a number with a fallback: parseDoubleOr trims the string, so "
 * 2.5 " gives 2.5, while null, "" or "abc" give the default p1; parseDouble just forwards to it.
 * Every other method throws UnsupportedOperationException.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.AlgorithmElementData;

/** Stand-in for the library's StaticLayout class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class StaticLayout {
    private int primaryMode;
    private int secondaryMode;
    protected void setPrimaryMode(int value) {
        primaryMode = value;
    }
    protected void setSecondaryMode(int value) {
        secondaryMode = value;
    }
    public static StaticLayout create(AlgorithmElementData p0) {
        throw new UnsupportedOperationException("StaticLayout.create is not available here");
    }
    public int getHAlign() {
        throw new UnsupportedOperationException("StaticLayout.getHAlign is not available here");
    }
    public int getVAlign() {
        throw new UnsupportedOperationException("StaticLayout.getVAlign is not available here");
    }
    public int idx() {
        throw new UnsupportedOperationException("StaticLayout.idx is not available here");
    }
    public int order() {
        throw new UnsupportedOperationException("StaticLayout.order is not available here");
    }
    public static int parseDirection(String p0) {
        throw new UnsupportedOperationException("StaticLayout.parseDirection is not available here");
    }
    /** The parameter's number (invariant culture), or the default when it is absent or no number. */
    public static double parseDoubleOr(String p0, double p1) {
        if (p0 == null) {
            return p1;
        }
        try {
            return Double.parseDouble(p0.trim());
        } catch (NumberFormatException e) {
            return p1;
        }
    }
    /** parseDoubleOr under the name the algorithm readers call it by. */
    protected static double parseDouble(String p0, double p1) {
        return parseDoubleOr(p0, p1);
    }
    protected static int parseFlag(String p0) {
        throw new UnsupportedOperationException("StaticLayout.parseFlag is not available here");
    }
    private int count;
    private int flags;
    protected void setCount(int value) {
        count = value;
    }
    protected void setFlags(int value) {
        flags = value;
    }
    public static int parseIntValue(String p0) {
        throw new UnsupportedOperationException("StaticLayout.parseIntValue is not available here");
    }
    public static int parseOption(String p0) {
        throw new UnsupportedOperationException("StaticLayout.parseOption is not available here");
    }
    private int rotation;
    private int upright;
    public void setRotation(int p0) {
        rotation = p0;
    }
    public void setUpright(int p0) {
        upright = p0;
    }
    public static int parseHorizontalAlign(String p0) {
        throw new UnsupportedOperationException("StaticLayout.parseHorizontalAlign is not available here");
    }
    public static int parseInt(String p0) {
        throw new UnsupportedOperationException("StaticLayout.parseInt is not available here");
    }
    public static Object parseMode(String p0) {
        throw new UnsupportedOperationException("StaticLayout.parseMode is not available here");
    }
    public static int parseNumber(String p0) {
        throw new UnsupportedOperationException("StaticLayout.parseNumber is not available here");
    }
    public static int parsePrimaryMode(String p0) {
        throw new UnsupportedOperationException("StaticLayout.parsePrimaryMode is not available here");
    }
    public static int parseSecondaryMode(String p0) {
        throw new UnsupportedOperationException("StaticLayout.parseSecondaryMode is not available here");
    }
    public static Object parseVariant(String p0) {
        throw new UnsupportedOperationException("StaticLayout.parseVariant is not available here");
    }
    public static int parseVerticalAlign(String p0) {
        throw new UnsupportedOperationException("StaticLayout.parseVerticalAlign is not available here");
    }
}
