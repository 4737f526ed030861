package com.aspose.slides;

/** Stand-in for the library's Numbering class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class Numbering {
    /** Turns a bullet number into its text (digits, letters, roman numerals, ...). */
    public abstract static class Method {
        public abstract String invoke(int number);
    }
    public static Numbering.Method[] getConverters() {
        throw new UnsupportedOperationException("Numbering.getConverters is not available here");
    }
    public static Numbering.Method getDefaultConverter() {
        throw new UnsupportedOperationException("Numbering.getDefaultConverter is not available here");
    }
    public static String[] getFormatStrings() {
        throw new UnsupportedOperationException("Numbering.getFormatStrings is not available here");
    }
}
