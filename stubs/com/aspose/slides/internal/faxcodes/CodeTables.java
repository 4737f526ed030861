package com.aspose.slides.internal.faxcodes;

/** Stand-in for the library's image/codec helper CodeTables (not in the tree): written from its callers under com/aspose. */
public class CodeTables
{
    public static int[] getModeTable() { throw new UnsupportedOperationException("CodeTables.getModeTable is not available here"); }
    public static int[] getWhiteTable() { throw new UnsupportedOperationException("CodeTables.getWhiteTable is not available here"); }
    public static int[] getBlackTable() { throw new UnsupportedOperationException("CodeTables.getBlackTable is not available here"); }
}
