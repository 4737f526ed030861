package com.aspose.slides.internal.encoding2;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.encoding.Encoding;

/**
 * Stand-in for the library's base of encodings defined by their decoder and encoder (not in the tree): written from
 * its callers under com/aspose. Counting, decoding and encoding go through getDecoder() and getEncoder(), which a
 * subclass overrides.
 */
public abstract class EncodingBase extends Encoding {
    protected EncodingBase(int codePage) {
        super(codePage);
    }

    @Override
    public int getCharCount(byte[] bytes, int index, int count) {
        if (bytes == null) throw new ArgumentNullException("bytes");
        return getDecoder().getCharCount(bytes, index, count, true);
    }

    @Override
    public int decodeBytesInto(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex) {
        if (bytes == null) throw new ArgumentNullException("bytes");
        if (chars == null) throw new ArgumentNullException("chars");
        return getDecoder().getChars(bytes, byteIndex, byteCount, chars, charIndex, true);
    }

    @Override
    public int getByteCountOfChars(char[] chars, int index, int count) {
        if (chars == null) throw new ArgumentNullException("chars");
        return getEncoder().getByteCount(chars, index, count, true);
    }

    @Override
    public int encodeCharsInto(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex) {
        if (chars == null) throw new ArgumentNullException("chars");
        if (bytes == null) throw new ArgumentNullException("bytes");
        return getEncoder().getBytes(chars, charIndex, charCount, bytes, byteIndex, true);
    }
}
