package com.aspose.slides;

/** Stand-in for the library's Numbering class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class Numbering {
    public static Object getConverters() {
        throw new UnsupportedOperationException("Numbering.getConverters is not available here");
    }
    public static Numbering.Method getDefaultConverter() {
        throw new UnsupportedOperationException("Numbering.getDefaultConverter is not available here");
    }
    public static String[] getFormatStrings() {
        throw new UnsupportedOperationException("Numbering.getFormatStrings is not available here");
    }
}
