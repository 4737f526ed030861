/*
 * Decodes UTF-7. Outside base64 mode, bytes below 0x7F map straight to chars, and '+' switches to
 * base64 mode. There each alphabet byte adds six bits, and every 16 collected bits become one
 * char. bitCount is -1 in direct mode and the number of buffered bits otherwise. inBase64 is true
 * only between '+' and the first base64 digit, which lets "+-" give '+'. This state persists
 * across getChars calls and is cleared only by reset.
 */
package com.aspose.slides.internal.decoders;

public class Utf7Decoder extends AbstractDecoder
{
    private byte[] encodeTable;
    private byte[] decodeTable;

    private int bitBuffer = 0;
    private int bitCount = -1;

    private boolean inBase64 = false;

    private void initTables()
    {
        encodeTable = new byte[64];
        for (int i = 0; i < 64; i++)
        {
            encodeTable[i] = (byte) "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".charAt(i);
        }

        // Entries left as 0xFF read back as -1 as signed bytes, which the >= 0 test in
        // decodeBase64Byte treats as outside the alphabet.
        decodeTable = new byte[128];
        for (int i = 0; i < 128; i++)
        {
            decodeTable[i] = (byte) 0xFF;
        }

        for (int i = 0; i < 64; i++)
        {
            decodeTable[encodeTable[i]] = (byte) i;
        }
    }

    public Utf7Decoder(com.aspose.slides.internal.encoding.EncoderFallback fallback)
    {
        super(fallback);
        initTables();
    }

    @Override
    public int getMaxCharCount(int byteCount)
    {
        // At most one char per byte; zero bytes still reserve one.
        return byteCount == 0 ? 1 : byteCount;
    }

    private void emitCharIfValid(ConversionBuffer buffer, int value)
    {
        if (value >= 0)
        {
            buffer.putChar((char) value);
        }
    }

    @Override
    public int getCharCount(byte[] bytes, int index, int count, boolean flush)
    {
        // The counting decode changes the base64 state, so it is restored afterwards for the next
        // getChars.
        int savedBuffer = bitBuffer;
        int savedCount = bitCount;
        boolean savedInBase64 = inBase64;
        try
        {
            return super.getCharCount(bytes, index, count, flush);
        }
        finally
        {
            bitBuffer = savedBuffer;
            bitCount = savedCount;
            inBase64 = savedInBase64;
        }
    }

    @Override
    public void reset()
    {
        super.reset();
        bitBuffer = 0;
        bitCount = -1;
        inBase64 = false;
    }

    @Override
    protected void decodeNext(ConversionBuffer buffer)
    {
        // Each step consumes exactly one byte.
        byte b = buffer.bytes[buffer.byteIndex++];
        if (bitCount >= 0)
        {
            decodeBase64Byte(buffer, b);
        }
        else
        {
            if (b == '+')
            {
                bitCount = 0;
                inBase64 = true;
            }
            else if ((b & 0xFF) < 0x7f)
            {
                buffer.putChar((char) b);
            }
            else
            {
                // 0x7F and bytes with the top bit set go to the fallback.
                emitFallback(buffer, new byte[]{b}, buffer.byteIndex - 1);
            }
        }
    }

    /**
     * Example: for "+AEE-", the digits A, E, E add 0, 4 and 4, giving 18 bits. Shifting right by 2
     * yields 0x41, 'A', with 2 bits left over, and '-' ends the run silently.
     */
    private void decodeBase64Byte(ConversionBuffer buffer, byte b)
    {
        int ub = b & 0xFF;
        if (ub < 0x80 && decodeTable[ub] >= 0)
        {
            inBase64 = false;
            // bitBuffer is never cleared, because extraction takes only the 16 bits just below the
            // top of the current bitCount, so older bits are never read.
            bitBuffer = (bitBuffer << 6) | decodeTable[b];
            bitCount += 6;

            // bitCount is at most 15 before the add and 21 after, so this emits at most one char
            // per byte.
            while (bitCount >= 16)
            {
                int ch = (bitBuffer >> (bitCount - 16)) & 0xFFFF;
                emitCharIfValid(buffer, ch);
                bitCount -= 16;
            }

        }
        else
        {
            // Turn off UTF7 mode
            this.bitCount = -1;

            // Any other byte leaves base64 mode and goes to the fallback; it is not decoded as a
            // direct char.
            if (ub != '-')
            {
                // We're not expecting this byte.
                emitFallback(buffer, new byte[]{b}, buffer.byteIndex - 1);
                return;
            }
            else
            {
                // "+-" stands for a literal '+'
                if (inBase64)
                {
                    emitCharIfValid(buffer, '+');
                }
            }
        }
    }

}
