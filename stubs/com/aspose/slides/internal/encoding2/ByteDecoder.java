package com.aspose.slides.internal.encoding2;

/**
 * Stand-in for the library's ISCII decoder (not in the tree), made with the script's ISCII attribute byte.
 * ISCII conversion has no Java charset here, so its work is not available.
 */
class ByteDecoder extends com.aspose.slides.internal.encoding.Decoder {
    private final byte script;

    ByteDecoder(byte script) {
        this.script = script;
    }

    @Override
    public int getCharCount(byte[] bytes, int index, int count) {
        throw new UnsupportedOperationException("ISCII decoding (script 0x" + Integer.toHexString(script) + ") is not available here");
    }

    @Override
    public int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex) {
        throw new UnsupportedOperationException("ISCII decoding (script 0x" + Integer.toHexString(script) + ") is not available here");
    }
}
