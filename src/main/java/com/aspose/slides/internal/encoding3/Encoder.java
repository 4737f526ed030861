/*
 * Counting, conversion and reset for encoders that may keep state between calls.
 */
package com.aspose.slides.internal.encoding3;

public interface Encoder {
    int getByteCount(char[] chars, int index, int count, boolean flush);
    int getBytes(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex, boolean flush);
    void reset();
}
