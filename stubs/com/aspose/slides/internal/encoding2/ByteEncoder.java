package com.aspose.slides.internal.encoding2;

/**
 * Stand-in for the library's ISCII encoder (not in the tree), made with the script's ISCII attribute byte.
 * ISCII conversion has no Java charset here, so its work is not available.
 */
class ByteEncoder extends com.aspose.slides.internal.encoding.Encoder {
    private final byte script;

    ByteEncoder(byte script) {
        this.script = script;
    }

    @Override
    public int getByteCount(char[] chars, int index, int count, boolean flush) {
        throw new UnsupportedOperationException("ISCII encoding (script 0x" + Integer.toHexString(script) + ") is not available here");
    }

    @Override
    public int getBytes(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex, boolean flush) {
        throw new UnsupportedOperationException("ISCII encoding (script 0x" + Integer.toHexString(script) + ") is not available here");
    }
}
