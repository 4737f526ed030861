package com.aspose.slides.internal.encoding;

/**
 * Stand-in for the library's text decoder base (not in the tree): written from its callers under com/aspose.
 * Turns bytes into chars. Its subclasses implement one of two families of methods (getCharCount and getChars,
 * or getCharsFlush and decodeInto); each method here hands on to the other family, so either is enough.
 */
public abstract class Decoder {
    private EncoderFallback fallback = EncoderFallback.getReplacementFallback();

    protected Decoder() {
    }

    /** The fallback for bytes that cannot be decoded (the tree names it EncoderFallback). */
    public EncoderFallback getFallback() {
        return fallback;
    }

    public void setFallback(EncoderFallback value) {
        if (value == null) throw new com.aspose.slides.exceptions.ArgumentNullException("value");
        fallback = value;
    }

    public void reset() {
    }

    public int getCharCount(byte[] bytes, int index, int count) {
        return getCharCount(bytes, index, count, false);
    }

    public int getCharCount(byte[] bytes, int index, int count, boolean flush) {
        return getCharsFlush(bytes, index, count, flush);
    }

    /** The number of chars that the bytes decode to. */
    public int getChars(byte[] bytes, int index, int count) {
        return getCharsFlush(bytes, index, count, false);
    }

    public int getCharsFlush(byte[] bytes, int index, int count, boolean flush) {
        return getCharCount(bytes, index, count);
    }

    public int getCharsInto(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex) {
        return getChars(bytes, byteIndex, byteCount, chars, charIndex);
    }

    public int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex) {
        return getChars(bytes, byteIndex, byteCount, chars, charIndex, false);
    }

    public int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex, boolean flush) {
        return decodeInto(bytes, byteIndex, byteCount, chars, charIndex, flush);
    }

    public int decodeInto(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex, boolean flush) {
        return getCharsInto(bytes, byteIndex, byteCount, chars, charIndex);
    }
}
