package com.aspose.slides;

/** Stand-in for the library's TextDecoder class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class TextDecoder {
    /** A string property's UTF-16 code units, up to the closing zero (PortionFormatApplier reads the font name so). */
    static String decode(byte[] data) {
        String text = new String(data, java.nio.charset.StandardCharsets.UTF_16LE);
        int end = text.indexOf('\0');
        return end < 0 ? text : text.substring(0, end);
    }
}
