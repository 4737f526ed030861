package com.aspose.slides.internal.ccitttables;

/** Stand-in for the library's image/codec helper CcittCodeTables (not in the tree): written from its callers under com/aspose. */
public class CcittCodeTables
{
    public static int[] getMakeupCodes() { throw new UnsupportedOperationException("CcittCodeTables.getMakeupCodes is not available here"); }
    public static int[] getWhiteCodes() { throw new UnsupportedOperationException("CcittCodeTables.getWhiteCodes is not available here"); }
    public static int[] getBlackCodes() { throw new UnsupportedOperationException("CcittCodeTables.getBlackCodes is not available here"); }
}
