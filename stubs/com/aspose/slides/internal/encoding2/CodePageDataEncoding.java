/*
 * Converts a bounded slice by running the inherited decoder or encoder over the whole slice, so
 * each count method does a full conversion and each Into method copies the result only if it fits;
 * bad ranges and coding failures surface as the package's argument exceptions.
 */
package com.aspose.slides.internal.encoding2;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.encoding.CodePageData;
import com.aspose.slides.internal.encoding.Encoding;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;

/**
 * Stand-in for the library's table-driven code page encoding (not in the tree): written from its callers under
 * com/aspose. The Java charset named by the code page's CodePageData decodes and encodes; what it cannot map is
 * replaced.
 */
public class CodePageDataEncoding extends Encoding {
    public CodePageDataEncoding(CodePageData data) {
        super(data);
    }

    protected CodePageDataEncoding(int codePage) {
        super(codePage);
    }

    private static void check(int length, int index, int count) {
        if (index < 0 || index > length) throw new ArgumentOutOfRangeException("index");
        if (count < 0 || count > length - index) throw new ArgumentOutOfRangeException("count");
    }

    private CharBuffer decode(byte[] bytes, int index, int count) {
        if (bytes == null) throw new ArgumentNullException("bytes");
        check(bytes.length, index, count);
        try {
            return createDecoder().decode(ByteBuffer.wrap(bytes, index, count));
        } catch (CharacterCodingException e) {
            throw new ArgumentException(e.getMessage());
        }
    }

    private ByteBuffer encode(char[] chars, int index, int count) {
        if (chars == null) throw new ArgumentNullException("chars");
        check(chars.length, index, count);
        try {
            return createEncoder().encode(CharBuffer.wrap(chars, index, count));
        } catch (CharacterCodingException e) {
            throw new ArgumentException(e.getMessage());
        }
    }

    @Override
    public int getCharCount(byte[] bytes, int index, int count) {
        return decode(bytes, index, count).remaining();
    }

    @Override
    public int decodeBytesInto(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex) {
        CharBuffer decoded = decode(bytes, byteIndex, byteCount);
        int n = decoded.remaining();
        if (chars == null) throw new ArgumentNullException("chars");
        if (chars.length - charIndex < n) throw new ArgumentException("The output char buffer is too small.");
        decoded.get(chars, charIndex, n);
        return n;
    }

    @Override
    public int getByteCountOfChars(char[] chars, int index, int count) {
        return encode(chars, index, count).remaining();
    }

    @Override
    public int encodeCharsInto(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex) {
        ByteBuffer encoded = encode(chars, charIndex, charCount);
        int n = encoded.remaining();
        if (bytes == null) throw new ArgumentNullException("bytes");
        if (bytes.length - byteIndex < n) throw new ArgumentException("The output byte buffer is too small.");
        encoded.get(bytes, byteIndex, n);
        return n;
    }
}
