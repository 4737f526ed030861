/*
 * Adapts an encoding3 Encoder to the encoding package's Encoder base class by forwarding byte
 * counting and byte conversion unchanged to the wrapped instance.
 */
package com.aspose.slides.internal.encoding3;

public abstract class DelegatingEncoder extends com.aspose.slides.internal.encoding.Encoder {
    private com.aspose.slides.internal.encoding3.Encoder encoder;

    protected DelegatingEncoder(com.aspose.slides.internal.encoding3.Encoder encoder) {
        this.encoder = encoder;
    }

    @Override
    public int getByteCount(char[] chars, int index, int count, boolean flush) {
        return encoder.getByteCount(chars, index, count, flush);
    }

    @Override
    public int getBytes(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex, boolean flush) {
        return encoder.getBytes(chars, charIndex, charCount, bytes, byteIndex, flush);
    }

    @Override
    public void resetFallback() {
        super.resetFallback();
        encoder.reset();
    }
}
