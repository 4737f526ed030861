package com.aspose.slides.internal.font5;

/** Stand-in for the library's HheaTable (internal.font5, not in the tree): written from its callers under com/aspose. */
public class HheaTable {
    public HheaTable(com.aspose.slides.internal.fontsupport.FontReader arg0) {
    }

    public int numberOfHMetrics;

    public int ascender;

    public int descender;

    public int lineGap;

    public int caretSlopeRise;

    public double caretSlopeRun;
}
