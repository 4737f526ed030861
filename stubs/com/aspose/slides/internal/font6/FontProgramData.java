package com.aspose.slides.internal.font6;

/** Stand-in for the library's FontProgramData (internal.font6, not in the tree): written from its callers under com/aspose. */
public class FontProgramData extends com.aspose.slides.internal.font6.GlyphSource {
    public FontProgramData copy() {
        throw new UnsupportedOperationException("FontProgramData.copy is not available here");
    }

    public int pointCount;

    public int contourCount;

    public static FontProgramData create() {
        throw new UnsupportedOperationException("FontProgramData.create is not available here");
    }

    public double[] xs;

    public double[] ys;

    public byte[] flags;

    public boolean[] onCurve;

    public boolean[] touched;

    public int[] endPoints;

    public Object xTouched;

    public Object yTouched;

    public Object instructions;
}
