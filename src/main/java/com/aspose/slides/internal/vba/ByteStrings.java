package com.aspose.slides.internal.vba;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.binary.LookupHelper;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.ms.System.StringHelper;

class ByteStrings {
    public static String decodeString(byte[] byteArray, int codePage) {
        if (byteArray == null) {
            throw new ArgumentNullException("byteArray");
        }
        return ByteStrings.decodeString(byteArray, LookupHelper.fromCode(codePage));
    }

    public static String decodeString(byte[] byteArray, Encoding encoding) {
        String capturedResult;
        if (byteArray == null) {
            throw new ArgumentNullException("byteArray");
        }
        if (encoding == null) {
            throw new ArgumentNullException("encoding");
        }
        char[] chars;
        chars = encoding.decodeAll(byteArray);
        if (chars != null) {
            // trailing NUL padding is dropped
            capturedResult = StringHelper.trimEnd(StringHelper.toStringValue(chars), '\u0000');
        } else {
            capturedResult = null;
        }
        return capturedResult;
    }
}
