/*
 * Writes each UTF-16 code unit as two bytes, high byte first when bigEndian is set and low byte
 * first otherwise. Surrogate pairs are written as their two units unchanged.
 */
package com.aspose.slides.internal.encoding3;

import com.aspose.slides.internal.encoding.DecoderFallback;

public class Utf16Encoder extends SurrogateAwareEncoder {
    private boolean bigEndian;

    @Override
    protected int getMaxByteCount(int charCount) {
        // Adds one char of room for a held surrogate and widens to long before doubling: 3 chars
        // give 8 bytes.
        return (int)((charCount + 1L) << 1);
    }

    @Override
    public int getByteCount(char[] chars, int index, int count, boolean flush) {
        // Counts two bytes per input char without encoding, so a held surrogate and fallback
        // output do not change the result.
        return count * 2;
    }

    @Override
    protected void encodeSurrogatePair(CodingBuffer b, char high, char low) {
        encodeCodePoint(b, high);
        encodeCodePoint(b, low);
    }

    @Override
    protected void encodeCodePoint(CodingBuffer s, int codePoint) {
        if (bigEndian) {
            s.writeByte((byte) (codePoint >> 8));
            s.writeByte((byte) (codePoint & 0xff));
        } else {
            s.writeByte((byte) (codePoint & 0xff));
            s.writeByte((byte) (codePoint >> 8));
        }
    }

    public Utf16Encoder(boolean bigEndian, DecoderFallback encoding) {
        super(encoding);
        this.bigEndian = bigEndian;
    }
}
