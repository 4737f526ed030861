/*
 * Writes each Unicode code point as four bytes in the chosen byte order. A surrogate pair is first
 * joined into one code point, other chars are written as their own value, and lone surrogates take
 * the inherited fallback path.
 */
package com.aspose.slides.internal.encoding3;

import com.aspose.slides.internal.encoding.DecoderFallback;
import com.aspose.slides.ms.System.CharHelper2;

public class Utf32Encoder extends SurrogateAwareEncoder {
    private boolean bigEndian;

    @Override
    protected int getMaxByteCount(int charCount) {
        // One extra four-byte unit leaves room for a high surrogate carried in from an earlier
        // call.
        return (charCount + 1) * 4;
    }

    /**
     * Counts without encoding: each char or joined pair adds 4, so 'a' plus a high-low pair gives
     * 8. A lone surrogate also counts as 4, whatever the fallback would emit.
     */
    @Override
    public int getByteCount(char[] chars, int index, int count, boolean flush) {
        int total = 0;
        int end = index + count;

        while (index < end) {
            // A surrogate pair takes a single 4-byte unit
            if (CharHelper2.isSurrogate(chars[index])
                    && index + 1 < chars.length
                    && CharHelper2.isHighSurrogate(chars[index])
                    && CharHelper2.isLowSurrogate(chars[index + 1]))
            {
                index++;
            }

            total += 4;
            index++;
        }

        return total;
    }

    @Override
    protected void encodeSurrogatePair(CodingBuffer b, char high, char low) {
        encodeCodePoint(b, Character.toCodePoint(high, low));
    }

    @Override
    protected void encodeCodePoint(CodingBuffer s, int codePoint) {
        if (bigEndian) {
            s.writeByte((byte) (codePoint >> 24));
            s.writeByte((byte) (codePoint >> 16));
            s.writeByte((byte) (codePoint >> 8));
        } else {
            s.writeByte((byte) codePoint);
            s.writeByte((byte) (codePoint >> 8));
            s.writeByte((byte) (codePoint >> 16));
            // The little-endian branch shifts the top byte down so the shared final write emits
            // it. The big-endian branch leaves codePoint whole, and the cast keeps only its low
            // byte.
            codePoint = codePoint >> 24;
        }

        s.writeByte((byte) codePoint);
    }

    public Utf32Encoder(boolean bigEndian, DecoderFallback encoding) {
        super(encoding);
        this.bigEndian = bigEndian;
    }
}
