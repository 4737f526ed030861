/*
 * Defines what a decoder core offers: counting chars, sizing the output, decoding with or without
 * flush, and resetting carried state.
 */
package com.aspose.slides.internal.decoders;

public interface DecoderCore
{
    int getCharCount(byte[] bytes, int index, int count);

    int getMaxCharCount(int byteCount);

    int getCharCount(byte[] bytes, int index, int count, boolean flush);

    int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex, boolean flush);

    void reset();
}
