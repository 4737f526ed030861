/*
 * Encodes chars as UTF-7. Chars marked in the direct table are written as single ASCII bytes. All
 * other chars are packed 16 bits at a time into bitBuffer and written as base64 digits inside a
 * run opened with '+' and closed with '-'. bitCount doubles as the run flag: initialState (-1)
 * means no run is open, and 0 or more is the number of bits in bitBuffer not yet written. An open
 * run carries over between unflushed calls; finish closes it only when flush is set, and reset
 * discards it.
 */
package com.aspose.slides.internal.encoding3;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.encoding.DecoderFallback;

public class Utf7Encoder extends EncoderBase {
    /**
     * Indexed by char code below 128. True means the char is written as itself.
     */
    private boolean[] directChars;
    private byte[] base64Chars;
    private final int initialState = -1;
    private final int zeroValue;

    /**
     * Only the low bitCount bits are still pending. Higher bits were already written and
     * eventually shift out of the int.
     */
    public int bitBuffer;
    public int bitCount;
    private boolean optionalChars;

    public Utf7Encoder(boolean optionalChars, DecoderFallback encoding) {
        super(encoding);
        zeroValue = 0;
        bitBuffer = 0;
        bitCount = initialState;
        this.optionalChars = optionalChars;
        initTables();
    }

    private void initTables() {
        base64Chars = new byte[64];
        for (int i = 0; i < 64; i++) {
            base64Chars[i] = (byte) "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
                    .charAt(i);
        }

        directChars = new boolean[128];
        for (int i = 0; i < 75; i++) {
            directChars["\t\n\r '(),-./0123456789:?ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz".charAt
                    (i)] = true;
        }

        // Optional direct characters are only written as-is when enabled
        if (optionalChars) {
            // Each of these 20 chars is marked direct, on top of the 75 set above.
            for (int i = 0; i < 20; i++) {
                directChars["!\"#$%&*;<=>@[]^_`{|}".charAt(i)] = true;
            }
        }
    }

    @Override
    public int getMaxByteCount(int charCount) {
        if (charCount < 0) {
            throw new ArgumentOutOfRangeException("charCount",
                    "Non-negative number required.");
        }

        // Allows three bytes per char plus two for the run markers: 4 chars give 14.
        return charCount * 3 + 2;
    }

    @Override
    public int getByteCount(char[] chars, int index, int count, boolean
            flush) {
        // Counting runs the real encoder into a scratch array, so bitBuffer and bitCount are
        // saved first and put back afterwards.
        int savedBuffer = bitBuffer;
        int savedCount = bitCount;
        try {
            return getBytes(chars, index, count, new byte[getMaxByteCount
                    (count)], 0, flush);
        } finally {
            bitBuffer = savedBuffer;
            bitCount = savedCount;
        }
    }

    @Override
    protected void finish(CodingBuffer s) {
        flushPending(s);
    }

    private void emitStart(CodingBuffer b) {
        b.writeByte((byte) '+');
        // bitCount 0 marks an open run with no pending bits.
        bitCount = 0;
    }

    private void flushBits(CodingBuffer b) {
        // Fewer than 6 bits can be pending here. They become one last zero-padded digit before
        // '-'.
        if (bitCount > 0)
            emitRemaining(b);

        emitEnd(b);
    }

    private void emitEnd(CodingBuffer b) {
        b.writeByte((byte) '-');
        bitCount = initialState;
    }

    private void emitBits(CodingBuffer b) {
        // Writes the six bits that sit just above the bitCount pending bits.
        b.writeByte(base64Chars[(bitBuffer >> bitCount) & 0x3f]);
    }

    private void emitRemaining(CodingBuffer b) {
        // With 4 pending bits, shifting left by 2 puts them at the top of a 6-bit digit and leaves
        // two zero bits below.
        b.writeByte(base64Chars[(bitBuffer << (6 - bitCount)) & 0x3f]);
        bitCount = 0;
    }

    private void flushPending(CodingBuffer s) {
        // Without flush, an open run and its pending bits carry over to the next call.
        if (bitCount >= 0 && s.flush) {
            flushBits(s);
            bitBuffer = 0;
        }
    }

    private void encodeUtf7Char(CodingBuffer b, char
            c) {
        if (bitCount < 0) {
            // A literal '+' outside a base64 run is written as "+-"
            if (c == '+') {
                emitStart(b);
                emitEnd(b);
                return;
            } else {
                emitStart(b);
            }
        }

        // The first char in a run makes bitCount 16. The loop lowers it to 10 and then 4, writing
        // two digits and leaving 4 bits pending.
        bitBuffer = (bitBuffer << 16) | c;

        bitCount += 16;
        while (bitCount >= 6) {
            bitCount -= 6;
            emitBits(b);
        }
    }

    private boolean isDirect(char c) {
        // Chars at 0x80 or above are never direct, which also keeps the table index in range.
        return (c < 0x80 && directChars[c]);
    }

    @Override
    public void reset() {
        bitBuffer = 0;
        bitCount = initialState;
    }

    @Override
    protected void encodeNext(CodingBuffer s) {
        char c = s.chars[s.charIndex++];
        if (isDirect(c))
            encodeDirect(s, c);
        else
            encodeUtf7Char(s, c);
    }

    private void encodeDirect(CodingBuffer s, char c) {
        // A direct char inside an open run first closes the run, writing any leftover digit and
        // then '-'.
        if (bitCount >= 0)
            flushBits(s);

        s.writeByte((byte) c);
    }
}
