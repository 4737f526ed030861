/*
 * Encodes chars into bytes using the shared CodeTables encode table, wrapping runs of two-byte
 * output between '~{' (126, 123) and '~}' (126, 125). getBytes decides per char whether to open or
 * close a run. inDoubleByteMode carries across calls, so a run left open by one call continues in
 * the next. Only flush writes the closing '~}'; resetFallback clears the mode without writing
 * anything.
 */
package com.aspose.slides.internal.encoding2;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.encoding.Encoder;

class HzEncoder extends Encoder
{
    private CodeTables table = CodeTables.tables;
    private boolean inDoubleByteMode = false;

    @Override public int getByteCount(char[] chars, int charIndex, int charCount, boolean flush)
    {
        // Worst case is 4 bytes per char (escape plus pair) plus room for a closing "~}", so 3
        // chars give 18. Counting runs the real encoder, so inDoubleByteMode is restored afterwards.
        boolean savedMode = inDoubleByteMode;
        byte[] bytes = new byte[(charCount << 2) + 6];
        int count = getBytes(chars, charIndex, charCount, bytes, 0, flush);
        inDoubleByteMode = savedMode;
        return count;
    }

    @Override public int getBytes(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex, boolean flush)
    {
        if (chars == null)
        {
            throw new ArgumentNullException("chars");
        }
        if (bytes == null)
        {
            throw new ArgumentNullException("bytes");
        }
        if (charIndex < 0 || charIndex > chars.length)
        {
            throw new ArgumentOutOfRangeException("charIndex");
        }
        if (charCount < 0 || charCount > chars.length - charIndex)
        {
            throw new ArgumentOutOfRangeException("charCount");
        }
        if (byteIndex < 0 || byteIndex > bytes.length)
        {
            throw new ArgumentOutOfRangeException("byteIndex");
        }
        int index = byteIndex;
        for (int charLimit = charCount + charIndex; charIndex < charLimit; charIndex++)
        {
            char c = chars[charIndex];
            byte[] charOutput = getCharBytes(c);
            if (charOutput.length == 2)
            {
                // A two-byte '~' is written outside double-byte mode, so any open run is closed
                // first.
                if (c == '~')
                {
                    if (inDoubleByteMode)
                    {
                        bytes[index++] = 126;
                        bytes[index++] = 125;
                        inDoubleByteMode = false;
                    }
                    for (byte b : charOutput)
                    {
                        bytes[index++] = b;
                    }
                }
                else
                {
                    // Any other two-byte char needs the mode; '~{' is written only when entering
                    // it, so consecutive pairs share one escape.
                    if (!inDoubleByteMode)
                    {
                        bytes[index++] = 126;
                        bytes[index++] = 123;
                        inDoubleByteMode = true;
                    }
                    for (byte b1 : charOutput)
                    {
                        bytes[index++] = b1;
                    }
                }
            }
            else
            {
                // Single-byte output must be outside the mode, so an open run is closed with '~}'
                // first.
                if (inDoubleByteMode)
                {
                    bytes[index++] = 126;
                    bytes[index++] = 125;
                    inDoubleByteMode = false;
                }
                for (byte b2 : charOutput)
                {
                    bytes[index++] = b2;
                }
            }
        }
        if (flush)
        {
            // Flush closes an open run so the output ends outside double-byte mode.
            if (inDoubleByteMode)
            {
                bytes[index++] = 126;
                bytes[index++] = 125;
            }
            resetFallback();
        }
        return index - byteIndex;
    }

    @Override public void resetFallback()
    {
        super.resetFallback();
        inDoubleByteMode = false;
    }

    private byte[] getCharBytes(char c)
    {
        // Each char owns two table slots at 2c and 2c + 1, so 'A' (0x41) reads slots 0x82 and
        // 0x83. A nonzero first slot gives a two-byte result; otherwise only the second slot's
        // byte is returned.
        byte b1 = table.encodeTable[c << 1];
        byte b2 = table.encodeTable[(c << 1) + 1];
        if (b1 != 0)
        {
            return new byte[]{b1, b2};
        }
        return new byte[]{b2};
    }
}
