package com.aspose.slides;

/** Stand-in for the library's CharsetFontTable class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class CharsetFontTable {
    public static String[] getFontNames(byte p0, int p1, byte[] p2, String p3) {
        throw new UnsupportedOperationException("CharsetFontTable.getFontNames is not available here");
    }
}
