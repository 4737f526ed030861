package com.aspose.slides.internal.encoding2;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;

/**
 * Stand-in for the library's ISCII encoder (not in the tree), made with the script's ISCII attribute byte; the
 * Java charset of its code page encodes (see ByteDecoder), chars it cannot map becoming '?'.
 */
class ByteEncoder extends com.aspose.slides.internal.encoding.Encoder {
    private final byte script;

    ByteEncoder(byte script) {
        this.script = script;
    }

    private ByteBuffer encode(char[] chars, int index, int count) {
        try {
            return ByteDecoder.charset(script).newEncoder().onMalformedInput(CodingErrorAction.REPLACE)
                    .onUnmappableCharacter(CodingErrorAction.REPLACE).encode(CharBuffer.wrap(chars, index, count));
        } catch (CharacterCodingException e) {
            throw new com.aspose.slides.exceptions.ArgumentException(e.getMessage());
        }
    }

    @Override
    public int getByteCount(char[] chars, int index, int count, boolean flush) {
        return encode(chars, index, count).remaining();
    }

    @Override
    public int getBytes(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex, boolean flush) {
        ByteBuffer encoded = encode(chars, charIndex, charCount);
        int n = encoded.remaining();
        encoded.get(bytes, byteIndex, n);
        return n;
    }
}
