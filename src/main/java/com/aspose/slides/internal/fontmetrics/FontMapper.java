/*
 * Contract for the font object that FontLookup passes to FontMetrics: per-cell style, weight and
 * size, kerning between code points, glyph index lookup, family name and italic flag.
 */
package com.aspose.slides.internal.fontmetrics;

import com.aspose.slides.Collections.Generic.Dictionary;

public interface FontMapper {

    Dictionary<Integer, Dictionary<Integer, Integer>> getFontTable();

    int getStyle(int cellIndex);

    int getWeight(int cellIndex);

    int measureKerning(int codePoint1, int codePoint2);

    int getSize(int cellIndex);

    int getCharIndex(int codePoint);

    String getFamilyName();
    
    boolean isItalic();
}
