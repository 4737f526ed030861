package com.aspose.slides.internal.font6;

/** Stand-in for the library's TableTag (internal.font6, not in the tree): a table tag as four characters from its 32-bit big-endian value; written from its callers under com/aspose. */
public class TableTag {
    public static String decode(long value) {
        char[] chars = new char[4];
        for (int i = 0; i < 4; i++) {
            chars[i] = (char) ((value >> (24 - 8 * i)) & 0xFF);
        }
        return new String(chars);
    }
}
