package com.aspose.slides.internal.encoding2;

import com.aspose.slides.internal.encoding.CodePageData;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;

/**
 * Stand-in for the library's ISCII decoder (not in the tree), made with the script's ISCII attribute byte (0x42
 * Devanagari, code page 57002, to 0x4B Gurmukhi, 57011). The Java charset of that code page decodes, bad bytes
 * becoming '?'; where the platform has no such charset, decoding is not available.
 */
class ByteDecoder extends com.aspose.slides.internal.encoding.Decoder {
    private final byte script;

    ByteDecoder(byte script) {
        this.script = script;
    }

    static Charset charset(byte script) {
        String name = CodePageData.forCodePage(57002 + script - 0x42).getJavaCharsetName();
        if (!Charset.isSupported(name)) throw new UnsupportedOperationException("ISCII (" + name + ") is not available here");
        return Charset.forName(name);
    }

    private CharBuffer decode(byte[] bytes, int index, int count) {
        try {
            return charset(script).newDecoder().onMalformedInput(CodingErrorAction.REPLACE)
                    .onUnmappableCharacter(CodingErrorAction.REPLACE).replaceWith("?")
                    .decode(ByteBuffer.wrap(bytes, index, count));
        } catch (CharacterCodingException e) {
            throw new com.aspose.slides.exceptions.ArgumentException(e.getMessage());
        }
    }

    @Override
    public int getCharCount(byte[] bytes, int index, int count) {
        return decode(bytes, index, count).remaining();
    }

    @Override
    public int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex) {
        CharBuffer decoded = decode(bytes, byteIndex, byteCount);
        int n = decoded.remaining();
        decoded.get(chars, charIndex, n);
        return n;
    }
}
