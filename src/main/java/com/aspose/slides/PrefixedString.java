/*
 * Reads a string stored in a BinaryReader as an Int32 length followed by the text, throwing
 * FormatException when the two do not agree.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.FormatException;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.fileio.BinaryReader;

class PrefixedString {
    public static PrefixedString read(BinaryReader reader) {
        return new PrefixedString(reader);
    }

    private final int length;

    public final String getValue() {
        return value;
    }

    private final String value;

    private PrefixedString(BinaryReader reader) {
        length = reader.readInt32();
        // A zero length yields an empty string without reading further; otherwise a stored length
        // of 6 must come with a 5-character string.
        if (length == 0) {
            value = "";
        } else {
            value = ExceptionHandler.readString(reader);
            // the stored length counts one character more than the text
            if (value.length() + 1 != length) {
                throw new FormatException();
            }
        }
    }
}
