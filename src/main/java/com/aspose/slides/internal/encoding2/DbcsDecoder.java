/*
 * Decodes a double-byte character set byte stream into chars, carrying an unfinished lead byte
 * from one call to the next. A byte flagged in leadByteFlags starts a pair whose two bytes, high
 * first, index charTable.order. Any other byte indexes it alone. getCharCount and getChars track
 * their pending lead byte with separate flags (leadCounting, and leadPending with leadByte), so
 * counting never disturbs decoding state. Passing flush, or calling reset, clears the pending
 * state.
 */
package com.aspose.slides.internal.encoding2;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;

class DbcsDecoder extends com.aspose.slides.internal.encoding.Decoder {
    /**
     * Masks each byte to 0..255 before shifting, so negative Java bytes don't sign-extend; e.g.
     * 0x81 and 0x40 give 0x8140, and (0, 0x41) gives 0x41.
     */
    private int combineBytes(byte highByte, byte lowByte) {
        return (highByte & 0xFF) << 8 | lowByte & 0xFF;
    }

    /**
     * Indexed through its order array by a single byte (0..0xFF) or by a combined pair (up to
     * 0xFFFF).
     */
    protected CodeTables charTable;        // Mapping table from byte codes to chars
    /**
     * Indexed by the unsigned byte value, so it needs 256 entries.
     */
    protected boolean[] leadByteFlags;     // Table indicating which bytes are lead bytes
    byte leadByte;
    /**
     * True while getCharCount has seen a lead byte whose trail byte hasn't arrived yet.
     */
    boolean leadCounting = false;
    /**
     * True while getChars holds leadByte waiting for its trail byte, possibly from the next call.
     */
    boolean leadPending = false;

    void validateBytes(byte[] bytes, int index, int count) {
        // Argument checks
        if (null == bytes) {
            throw new ArgumentNullException("bytes");
        }

        if (index < 0 || index > bytes.length) {
            throw new ArgumentOutOfRangeException("index");
        }

        // Written as a subtraction so the range check compares against the bytes left after index.
        if (count < 0 || count > bytes.length - index) {
            throw new ArgumentOutOfRangeException("count");
        }
    }

    @Override
    public int getCharCount(byte[] bytes, int index, int count) {
        return getCharCount(bytes, index, count, false);
    }

    void validateChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex) {
        if (bytes == null) {
            throw new ArgumentNullException("bytes");
        }

        if (chars == null) {
            throw new ArgumentNullException("chars");
        }

        if (byteIndex < 0 || byteIndex > bytes.length) {
            throw new ArgumentOutOfRangeException("byteIndex");
        }
        if (byteCount < 0 || byteIndex + byteCount > bytes.length) {
            throw new ArgumentOutOfRangeException("byteCount");
        }
        if (charIndex < 0 || charIndex > chars.length) {
            throw new ArgumentOutOfRangeException("charIndex");
        }
    }

    @Override
    public int getCharCount(byte[] bytes, int index, int count, boolean flush) {
        validateBytes(bytes, index, count);
        int charCount = 0;
        for (int i = index; i < index + count; ++i) {
            // The byte after a lead byte completes the pair, which counts as one char; e.g. [0x41,
            // lead, trail] counts 2.
            if (leadCounting) {
                leadCounting = false;
                charCount += 1;
                continue;
            }
            byte b = bytes[i];
            if (leadByteFlags[b & 0xff]) {
                leadCounting = true;
                continue;
            }
            charCount += 1;
        }
        // On flush a lead byte still waiting for its trail counts as one char. The counting flag is
        // then cleared, so the next count starts fresh.
        if (flush) {
            if (leadCounting) {
                charCount += 1;
            }
            leadCounting = false;
        }
        return charCount;
    }

    @Override
    public int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex) {
        return getChars(bytes, byteIndex, byteCount, chars, charIndex, false);
    }

    @Override
    public int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex, boolean flush) {
        validateChars(bytes, byteIndex, byteCount, chars, charIndex);
        int charCount = 0;
        for (int i = byteIndex; i < byteIndex + byteCount; ++i) {
            // Any byte is taken as the trail byte here, even one that is itself flagged as a lead
            // byte.
            if (leadPending) {
                byte b = bytes[i];
                int combined = combineBytes(leadByte, b);
                chars[charIndex++] = (char) charTable.order[combined];
                charCount += 1;
                leadPending = false;
            } else {
                byte b = bytes[i];
                if (leadByteFlags[b & 0xff]) {
                    leadPending = true;
                    leadByte = b;
                    continue;
                }
                // A single byte is combined with a zero high byte, so it indexes the table
                // directly.
                int combined = combineBytes((byte) 0, b);
                chars[charIndex++] = (char) charTable.order[combined];
                charCount += 1;
            }
        }
        // A lead byte with no trail is decoded as if it were a single byte. It is written at
        // charIndex without advancing, since nothing follows it.
        if (flush) {
            if (leadPending) {
                chars[charIndex] = (char) charTable.order[combineBytes((byte) 0, leadByte)];
                charCount += 1;
            }
            // Flush also clears the counting flag, so a later getCharCount starts fresh.
            leadCounting = false;
            leadPending = false;
        }
        return charCount;
    }

    @Override
    public void reset() {
        leadCounting = false;
        leadPending = false;
    }

    public DbcsDecoder(CodeTables tCharTable, boolean[] tLeadByteFlags) {
        charTable = tCharTable;
        leadByteFlags = tLeadByteFlags;
    }
}
