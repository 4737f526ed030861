package com.aspose.slides.internal.encoding;

/** Stand-in for the library's buffer of an unencodable-char fallback (not in the tree; the tree names the encoding side "Decoder"): written from its callers. */
public abstract class DecoderFallbackBuffer {
    /** Takes a char that could not be encoded; true when replacement chars follow. */
    public abstract boolean fallback(char charUnknown, int index);

    public abstract char getNextChar();

    public abstract int getRemaining();

    public void reset() {
        while (getNextChar() != '\0') {
        }
    }
}
