package com.aspose.slides.internal.jpegutil;

/** Stand-in for the library's image/codec helper StandardTables (not in the tree): written from its callers under com/aspose. */
public class StandardTables
{
    public static final int luminanceQuant = 0;
    public static final int chrominanceQuant = 0;
    public static final int dcLumaBits = 0;
    public static final int dcLumaValues = 0;
    public static final int acLumaBits = 0;
    public static final int acLumaValues = 0;
    public static final int dcChromaBits = 0;
    public static final int dcChromaValues = 0;
    public static final int acChromaBits = 0;
    public static final int acChromaValues = 0;
}
