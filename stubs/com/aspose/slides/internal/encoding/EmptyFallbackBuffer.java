package com.aspose.slides.internal.encoding;

/** Stand-in for the buffer of the library's exception fallback for chars that cannot be encoded (not in the tree): it throws. */
final class EmptyFallbackBuffer extends DecoderFallbackBuffer {
    @Override
    public boolean fallback(char charUnknown, int index) {
        throw new com.aspose.slides.exceptions.ArgumentException(String.format(
                "Unable to translate Unicode character \\u%04X at index %d to specified code page.", (int) charUnknown, index));
    }

    @Override
    public char getNextChar() {
        return '\0';
    }

    @Override
    public int getRemaining() {
        return 0;
    }
}
