/*
 * Decodes a byte stream in which '~{' switches into double-byte mode and '~}' switches back,
 * turning each pair read in that mode into a char through the shared CodeTables decode table.
 * decodeInto does the work one byte at a time. A byte that starts an escape or a pair is held in
 * pendingBytes, with a '?' placeholder in pendingChars, until the next byte arrives, even in a
 * later call. inShiftState and the pending fields persist between calls until a flush or reset
 * clears them.
 */
package com.aspose.slides.internal.encoding2;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.encoding.Decoder;

class HzDecoder extends Decoder {
    private CodeTables table = CodeTables.tables;
    /**
     * True between '~{' and '~}'.
     */
    private boolean inShiftState = false;
    /**
     * Holds at most one byte waiting for its partner, so pendingByteCount is only ever 0 or 1.
     */
    private byte[] pendingBytes = new byte[2];
    private char[] pendingChars = new char[2];
    private int pendingByteCount = 0;
    private int pendingCharCount = 0;

    @Override public int getChars(byte[] bytes, int index, int count)
    {
        return getCharsFlush(bytes, index, count, false);
    }

    @Override public int getCharsFlush(byte[] bytes, int index, int count, boolean flush)
    {
        if (bytes == null)
        {
            throw new ArgumentNullException("bytes");
        }
        if (index < 0 || index > bytes.length)
        {
            throw new ArgumentOutOfRangeException("index");
        }
        if (count < 0 || count > bytes.length - index)
        {
            throw new ArgumentOutOfRangeException("count");
        }
        // The scratch array is used only to count chars, and shift and pending state are put back
        // afterwards, so counting does not change the next decode.
        char[] chars = new char[count + 1];
        boolean savedShift = inShiftState;
        byte[] savedBytes = pendingBytes;
        char[] savedChars = pendingChars;
        int savedByteCount = pendingByteCount;
        int savedCharCount = pendingCharCount;
        // Output cannot exceed count + 1 chars: each byte yields at most one char, except that a
        // '~' held from an earlier call can release two chars at once.
        int charCount = decodeInto(bytes, index, count, chars, 0, flush);
        inShiftState = savedShift;
        pendingBytes = savedBytes;
        pendingChars = savedChars;
        pendingByteCount = savedByteCount;
        pendingCharCount = savedCharCount;
        return charCount;
    }

    @Override public int getCharsInto(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex)
    {
        return decodeInto(bytes, byteIndex, byteCount, chars, charIndex, false);
    }

    @Override public int decodeInto(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex, boolean flush)
    {
        if (bytes == null)
        {
            throw new ArgumentNullException("bytes");
        }
        if (chars == null)
        {
            throw new ArgumentNullException("chars");
        }
        if (byteIndex < 0 || byteIndex > bytes.length)
        {
            throw new ArgumentOutOfRangeException("byteIndex");
        }
        if (byteCount < 0 || byteIndex + byteCount > bytes.length)
        {
            throw new ArgumentOutOfRangeException("byteCount");
        }
        if (charIndex < 0 || charIndex > chars.length)
        {
            throw new ArgumentOutOfRangeException("charIndex");
        }
        int i = byteIndex;
        int charPos = charIndex;
        for (; byteCount-- > 0; i++)
        {
            byte b = bytes[i];
            // Second byte of an escape or a pair: the held byte and b together yield zero, one or
            // two chars, then the hold is cleared.
            if (pendingByteCount == 1)
            {
                if (inShiftState)
                {
                    byte b1 = pendingBytes[0];
                    // In double-byte mode, a held '~' followed by '{' or a newline is dropped, '}'
                    // leaves the mode, and any other byte forms a pair with the '~'.
                    if (b1 == 126)
                    {
                        if (b == 123 || b == 10)
                        {
                            //swallow
                        }
                        else if (b == 125)
                        {
                            inShiftState = false;
                        }
                        else
                        {
                            chars[charPos++] = decodeDoubleByte(b1, b);
                        }
                    }
                    else
                    {
                        chars[charPos++] = decodeDoubleByte(b1, b);
                    }
                }
                else
                {
                    // Outside the mode, '~' followed by a newline or '}' yields nothing, '{'
                    // enters the mode, '~~' yields one '~', and '~' before any other byte yields
                    // '~' and then that byte.
                    if (b == 10 || b == 125)
                    {
                        //swallow
                    }
                    else if (b == 123)
                    {
                        inShiftState = true;
                    }
                    else if (b == 126)
                    {
                        chars[charPos++] = 126;
                    }
                    else
                    {
                        chars[charPos++] = 126;
                        chars[charPos++] = decodeSingleByte(b);
                    }
                }
                resetState();
            }
            else if (pendingByteCount == 0)
            {
                if (inShiftState)
                {
                    // In double-byte mode, bytes below 0x20 pass through singly; any other byte
                    // waits for its partner.
                    if ((b & 0xFF) >= 0x20)
                    {
                        pendingBytes[pendingByteCount++] = b;
                        pendingChars[pendingCharCount++] = '?';
                    }
                    else
                        chars[charPos++] = decodeSingleByte(b);
                }
                else
                {
                    if (b == 126)
                    {
                        pendingBytes[pendingByteCount++] = b;
                        pendingChars[pendingCharCount++] = '?';
                    }
                    else
                        chars[charPos++] = decodeSingleByte(b);
                }

            }
        }
        // On flush, a byte still waiting for its partner comes out as its '?' placeholder, so
        // input ending in a lone '~' yields '?'; reset then leaves double-byte mode.
        if (flush)
        {
            if (pendingCharCount > 0)
            {
                chars[charPos++] = pendingChars[0];
            }
            reset();
        }
        return charPos - charIndex;
    }

    private char decodeSingleByte(byte b)
    {
        // Bytes 0x00–0x7F except '~' map to themselves, 0x80 maps to U+20AC, 0xFF maps to U+F8F5,
        // and anything else maps to '?'.
        int u = b & 0xFF;
        if (u < 0x80 && u != 126)
        {
            return (char)u;
        }
        if (u == 0x80)
        {
            return '\u20AC';
        }
        if (u == 0xFF)
        {
            return '\uF8F5';
        }
        return '?';
    }

    private char decodeDoubleByte(byte b1, byte b2)
    {
        // The two bytes form a 16-bit index, so 0x30 0x21 reads decodeTable[0x3021].
        int index = ((b1 & 0xFF) << 8) | (b2 & 0xFF);
        return (char)table.decodeTable[index];
    }

    @Override public void reset()
    {
        super.reset();
        // Clears the held byte and leaves double-byte mode, so the next bytes start fresh.
        resetState();
        inShiftState = false;
    }

    private void resetState()
    {
        pendingBytes = new byte[2];
        pendingByteCount = 0;
        pendingChars = new char[2];
        pendingCharCount = 0;
    }
}
