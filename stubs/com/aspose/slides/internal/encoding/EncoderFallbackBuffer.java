package com.aspose.slides.internal.encoding;

/** Stand-in for the library's buffer of an undecodable-bytes fallback (not in the tree; the tree names the decoding side "Encoder"): written from its callers. */
public abstract class EncoderFallbackBuffer {
    /** Takes bytes that could not be decoded; true when replacement chars follow. */
    public abstract boolean fallback(byte[] bytesUnknown, int index);

    public abstract char getNextChar();

    public abstract int getRemaining();

    public void reset() {
        while (getNextChar() != '\0') {
        }
    }

    public final boolean fallbackBytes(byte[] bytesUnknown, int index) {
        return fallback(bytesUnknown, index);
    }

    public final char nextChar() {
        return getNextChar();
    }

    public final int remaining() {
        return getRemaining();
    }
}
