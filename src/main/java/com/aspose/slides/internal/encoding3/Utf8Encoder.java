/*
 * Encodes UTF-16 chars as UTF-8: below 0x80 one byte, below 0x800 two, other non-surrogates three,
 * and a high-low pair four. Other surrogates go to SurrogateAwareEncoder.encodeChar for pairing,
 * holding or fallback. getByteCount does not run the encoder; it walks a ScanState cursor with the
 * same size rules and counts fallback output by draining the shared fallback buffer. encodeNext
 * and encodeCodePoint use the same dispatch, so fallback replacement chars follow the same rules
 * as input.
 */
package com.aspose.slides.internal.encoding3;

import com.aspose.slides.internal.encoding.DecoderFallback;
import com.aspose.slides.ms.System.CharHelper2;

import java.util.ArrayList;
import java.util.List;

public class Utf8Encoder extends SurrogateAwareEncoder {
    /**
     * Read cursor used only for counting, like CodingBuffer but with no output array.
     */
    private static class ScanState {
        public char[] chars;
        public int index;
        public int end;
        public boolean flush;

        public ScanState(char[] chars, int index, int count, boolean
                flush) {
            this.chars = chars;
            this.index = index;
            this.end = index + count;
            this.flush = flush;
        }
    }

    public Utf8Encoder(DecoderFallback encoding) {
        super(encoding);
    }

    @Override
    protected int getMaxByteCount(int charCount) {
        // Three bytes per char covers the worst case, since a four-byte pair uses two chars. The
        // extra one allows for a held high surrogate.
        return (charCount + 1) * 3;
    }

    private int countCharBytes(ScanState s, char c) {
        if (isAscii(c))
            return 1;

        if (fitsInTwoBytes(c))
            return 2;

        if (isSpecial(c))
            return 3;

        // s.index already points past c, so this tests the following char. A matched pair counts 4
        // and skips the low surrogate.
        if (s.index < s.end && CharHelper2.isSurrogatePair(c,
                s.chars[s.index]))
        {
            s.index++;
            return 4;
        }

        // Unpaired surrogate: count the bytes of its fallback replacement
        int count = 0;
        for (Character fc : fallbackChars(c, s.index)) {
            // Replacement chars are sized by the same rules; any surrogate among them counts as 4.
            if (isAscii(fc))
                count += 1;
            else if (fitsInTwoBytes(fc))
                count += 2;
            else if (isSpecial(fc))
                count += 3;
            else
                count += 4;
        }

        return count;
    }

    @Override
    public int getByteCount(char[] chars, int index, int count, boolean
            flush) {
        ScanState state = new ScanState(chars, index, count, flush);
        int total = 0;

        while (state.index < state.end)
            total += countCharBytes(state, state.chars[state.index++]);

        return total;
    }

    private List<Character> fallbackChars(char c, int
            index)
    {
        List<Character> chars = new ArrayList<Character>();

        if (fallback.fallback(c, index)) {
            while (fallback.getRemaining() > 0)
                chars.add(fallback.getNextChar());

            // Resetting leaves the shared fallback buffer ready for the encoder's own later use.
            fallback.reset();
        }

        return chars;
    }

    @Override
    protected void encodeNext(CodingBuffer s) {
        char c = s.chars[s.charIndex++];
        if (isAscii(c))
            writeAscii(s, c);
        else if (fitsInTwoBytes(c))
            write2Bytes(s, c);
        else if (isSpecial(c))
            write3Bytes(s, c);
        else
            encodeOtherChar(s, c);
    }

    @Override
    protected void encodeSurrogatePair(CodingBuffer b, char high, char low) {
        int codePoint = Character.toCodePoint(high, low);
        // For U+1F600 this writes F0 9F 98 80. Code points from pairs are at least 0x10000, so the
        // top bits fit beside 0xF0.
        b.writeByte((byte) (0xf0 | (codePoint >> 18)));
        b.writeByte((byte) (0x80 | ((codePoint >> 12) & 0x3f)));
        b.writeByte((byte) (0x80 | ((codePoint >> 6) & 0x3f)));
        b.writeByte((byte) (0x80 | (codePoint & 0x3f)));
    }

    @Override
    protected void encodeCodePoint(CodingBuffer s, int codePoint) {
        // The cast keeps the low 16 bits; callers here pass char values, so nothing is dropped.
        char c = (char) codePoint;
        if (isAscii(c))
            writeAscii(s, c);
        else if (fitsInTwoBytes(c))
            write2Bytes(s, c);
        else if (isSpecial(c))
            write3Bytes(s, c);
        else
            encodeOtherChar(s, c);
    }

    private boolean isAscii(char c) {
        return c < 0x80;
    }

    private boolean fitsInTwoBytes(char c) {
        return c < 0x800;
    }

    private boolean isSpecial(char c) {
        // Reached only for chars at 0x800 or above, where it separates three-byte chars from
        // surrogates.
        return !CharHelper2.isSurrogate(c);
    }

    private void writeAscii(CodingBuffer s, char c) {
        s.writeByte((byte)c);
    }

    private void write2Bytes(CodingBuffer s, char c) {
        // For 'é' (0xE9) this writes C3 A9.
        s.writeByte((byte) (0xc0 | (c >> 6)));
        s.writeByte((byte) (0x80 | (c & 0x3f)));
    }

    private void write3Bytes(CodingBuffer s, char c) {
        // For '€' (0x20AC) this writes E2 82 AC.
        s.writeByte((byte) (0xe0 | (c >> 12)));
        s.writeByte((byte) (0x80 | ((c >> 6) & 0x3f)));
        s.writeByte((byte) (0x80 | (c & 0x3f)));
    }

    private void encodeOtherChar(CodingBuffer s, char c) {
        encodeChar(s, c);
    }
}
