/*
 * Base for a double-byte encoding whose subclass supplies the code tables and the lead-byte flags.
 * decodeBytesInto keeps its lead-byte state in locals, so each call stands alone, unlike the
 * stateful DbcsDecoder. getCharCount delegates to that decoder with flush set. The encoding side
 * reads two entries per char from byteTable, and a zero first entry means the char takes one byte.
 * The max counts assume one char per byte and at most two bytes per char.
 */
package com.aspose.slides.internal.encoding2;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;

abstract class DbcsEncoding extends com.aspose.slides.internal.encoding.Encoding {

    @Override
    public int getCharCount(byte[] bytes, int index, int count) {
        if (bytes == null) {
            throw new ArgumentNullException("bytes");
        }

        if (index < 0 || index > bytes.length) {
            throw new ArgumentOutOfRangeException("index");
        }

        if (count < 0 || index + count > bytes.length) {
            throw new ArgumentOutOfRangeException("count");
        }

        // Passing flush makes a trailing lead byte count as one char and clears the decoder's
        // counting state.
        return getDecoder().getCharCount(bytes, index, count, true);
    }

    @Override
    public int decodeBytesInto(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex) {
        // Argument checks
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

        // Get some objects
        CodeTables latin1Tables = getLatin1();
        boolean[] leadBytes = getLeadByteFlags();
        final int end = byteIndex + byteCount;

        // Walk through the bytes
        int charCount = 0;
        // Local state, so a lead byte at the end of one call is never paired with the first byte
        // of the next.
        boolean leadPending = false;
        byte leadByte = 0;
        for (; byteIndex < end; ++byteIndex) {
            if (!leadPending) {
                // Each byte is held in leadByte so it can be emitted alone or kept as the high
                // half of a pair.
                leadByte = bytes[byteIndex];
                if (leadBytes[leadByte & 0xff]) {
                    leadPending = true;
                } else {
                    chars[charIndex++] = (char) latin1Tables.order[leadByte & 0xff];
                    ++charCount;
                }
            } else {
                byte b = bytes[byteIndex];
                // Lead byte high, this byte low; e.g. 0x82 then 0xA0 indexes order[0x82A0].
                int bb = ((leadByte & 0xff) << 8) | (b & 0xff);
                leadPending = false;
                chars[charIndex++] = (char) latin1Tables.order[bb];
                ++charCount;
            }
        }
        // A final unpaired lead byte is decoded as a single byte, matching the decoder's flush
        // behaviour.
        if (leadPending) {
            chars[charIndex] = (char) latin1Tables.order[leadByte & 0xff];
            ++charCount;
        }
        return charCount;
    }

    abstract CodeTables getLatin1();

    abstract boolean[] getLeadByteFlags();

    @Override
    public int getByteCountOfChars(char[] chars, int index, int count) {
        if (chars == null) {
            throw new ArgumentNullException("chars");
        }

        if (index < 0 || index > chars.length) {
            throw new ArgumentOutOfRangeException("index");
        }

        if (count < 0 || index + count > chars.length) {
            throw new ArgumentOutOfRangeException("count");
        }

        CodeTables latin1Tables = getLatin1();
        int byteCount = 0;
        while (count-- > 0) {
            // byteTable holds a pair of entries for each char code at index char*2; e.g. 'A'
            // (0x41) reads byteTable[0x82]. A zero first entry means one output byte, otherwise
            // two.
            if (latin1Tables.byteTable[chars[index++] * 2] == 0)
                byteCount++;
            else
                byteCount += 2;
        }
        return byteCount;
    }

    @Override
    public int encodeCharsInto(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex) {
        final int end = charIndex + charCount;
        int byteCount = 0;
        CodeTables latin1Tables = getLatin1();
        while (charIndex < end) {
            int toByteFirst = latin1Tables.byteTable[chars[charIndex] * 2];
            int toByteSecond = latin1Tables.byteTable[chars[charIndex] * 2 + 1];
            // The first entry is the lead byte and is written only when non-zero.
            if (toByteFirst != 0) {
                bytes[byteIndex++] = (byte) toByteFirst;
                byteCount += 1;
            }
            // The second entry is always written, so each char yields one or two bytes; this
            // matches getByteCountOfChars.
            bytes[byteIndex++] = (byte) toByteSecond;
            byteCount += 1;
            charIndex += 1;
        }

        return byteCount;
    }

    public DbcsEncoding(int codePage) {
        super(codePage);
    }

    @Override
    public int getMaxCharCount(int byteCount) {
        if (byteCount < 0) {
            throw new ArgumentOutOfRangeException("byteCount");
        } else {
            // Every char consumes at least one byte, so byteCount is an upper bound on chars.
            return byteCount;
        }
    }

    @Override
    public int getMaxByteCount(int charCount) {
        if (charCount < 0) {
            throw new ArgumentOutOfRangeException("charCount");
        } else {
            // At worst every char maps to a lead byte plus a trail byte.
            return charCount * 2;
        }
    }
}
