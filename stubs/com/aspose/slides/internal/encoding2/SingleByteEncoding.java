package com.aspose.slides.internal.encoding2;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.encoding.Encoding;

/**
 * Stand-in for the library's base of one-byte-per-char encodings (not in the tree): written from its callers under
 * com/aspose. A subclass maps one char to one byte and back.
 */
public abstract class SingleByteEncoding extends Encoding {
    protected SingleByteEncoding(int codePage) {
        super(codePage);
    }

    protected abstract byte charToByte(char item);

    protected abstract char byteToChar(byte item);

    private static void check(int length, int index, int count) {
        if (index < 0 || index > length) throw new ArgumentOutOfRangeException("index");
        if (count < 0 || count > length - index) throw new ArgumentOutOfRangeException("count");
    }

    @Override
    public int getCharCount(byte[] bytes, int index, int count) {
        if (bytes == null) throw new ArgumentNullException("bytes");
        check(bytes.length, index, count);
        return count;
    }

    @Override
    public int decodeBytesInto(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex) {
        if (bytes == null) throw new ArgumentNullException("bytes");
        if (chars == null) throw new ArgumentNullException("chars");
        check(bytes.length, byteIndex, byteCount);
        if (chars.length - charIndex < byteCount) throw new ArgumentException("The output char buffer is too small.");
        for (int i = 0; i < byteCount; i++) chars[charIndex + i] = byteToChar(bytes[byteIndex + i]);
        return byteCount;
    }

    @Override
    public int getByteCountOfChars(char[] chars, int index, int count) {
        if (chars == null) throw new ArgumentNullException("chars");
        check(chars.length, index, count);
        return count;
    }

    @Override
    public int encodeCharsInto(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex) {
        if (chars == null) throw new ArgumentNullException("chars");
        if (bytes == null) throw new ArgumentNullException("bytes");
        check(chars.length, charIndex, charCount);
        if (bytes.length - byteIndex < charCount) throw new ArgumentException("The output byte buffer is too small.");
        for (int i = 0; i < charCount; i++) bytes[byteIndex + i] = charToByte(chars[charIndex + i]);
        return charCount;
    }
}
