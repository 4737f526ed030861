/*
 * Its buffer's fallback throws ArgumentException listing each unknown byte as two bracketed hex
 * digits, with the index.
 */
package com.aspose.slides.internal.encoding;

/** Stand-in for the library's exception fallback for bytes that cannot be decoded (not in the tree): written from its callers; it throws. */
public final class ExceptionEncoderFallback extends EncoderFallback {
    @Override
    public int getMaxCharCount() {
        return 0;
    }

    @Override
    public EncoderFallbackBuffer createFallbackBuffer() {
        return new EncoderFallbackBuffer() {
            @Override
            public boolean fallback(byte[] bytesUnknown, int index) {
                StringBuilder sb = new StringBuilder();
                for (byte b : bytesUnknown) sb.append(String.format("[%02X]", b & 0xFF));
                throw new com.aspose.slides.exceptions.ArgumentException(
                        "Unable to translate bytes " + sb + " at index " + index + " from specified code page to Unicode.");
            }

            @Override
            public char getNextChar() {
                return '\0';
            }

            @Override
            public int getRemaining() {
                return 0;
            }
        };
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ExceptionEncoderFallback;
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
