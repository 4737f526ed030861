/*
 * Decodes UTF-8 one sequence at a time. decodeNext reads the lead byte as a signed Java byte and
 * classifies it. The matching routine checks each continuation byte, rejects overlong forms and
 * surrogates, and writes one char or a surrogate pair. Invalid runs go to handleInvalidBytes, and
 * the offending next byte is left unconsumed so it is decoded afresh. A sequence cut off by
 * byteLimit is rewound to its lead byte and passed to keepRemainingBytes.
 */
package com.aspose.slides.internal.decoders;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;

public class Utf8Decoder extends AbstractDecoder
{
    /**
     * ch is the sign-extended lead byte, and byteIndex already points past it.
     */
    private void decodeFourByte(ConversionBuffer buffer, int ch)
    {
        int localBytePos;

        localBytePos = buffer.byteIndex;
        if (localBytePos <= buffer.byteLimit - 1)
        {
            byte vByte = buffer.bytes[localBytePos];

            if ((vByte & 0xC0) != 0x80)
            {
                handleInvalidBytes(buffer, 1);
                return;
            }
            // Rejects overlong forms and code points above U+10FFFF
            ch = ((ch << 6) | (vByte & 0x3F)) & 0x1F0;
            // The masked value is the lead's low three bits followed by the second byte's top two
            // payload bits. Below 16 means a value under 0x10000 (F0 80 gives 0); above 256 means
            // a value over 0x10FFFF (F4 90 gives 272).
            if (ch < 16 || ch > 256)
            {
                // Both bytes are consumed and sent to the fallback.
                buffer.byteIndex = localBytePos + 1;
                handleInvalidBytes(buffer, 2);
                return;
            }
            // The cursor moves with each accepted byte so that handleInvalidBytes can count back
            // from it.
            buffer.byteIndex = ++localBytePos;
            if (localBytePos <= buffer.byteLimit - 1)
            {
                vByte = buffer.bytes[localBytePos];

                if ((vByte & 0xC0) != 0x80)
                {
                    handleInvalidBytes(buffer, 2);
                    return;
                }
                buffer.byteIndex = ++localBytePos;
                if (localBytePos <= buffer.byteLimit - 1)
                {
                    vByte = buffer.bytes[localBytePos];

                    if ((vByte & 0xC0) != 0x80)
                    {
                        handleInvalidBytes(buffer, 3);
                        return;
                    }
                    // The constant cancels the marker and sign bits of the sign-extended bytes
                    int uCh = (buffer.bytes[localBytePos - 3] << 18)
                            ^ (buffer.bytes[localBytePos - 2] << 12)
                            ^ (buffer.bytes[localBytePos - 1] << 6)
                            ^ vByte
                            ^ 0x381f80;
                    // Example: F0 9F 98 80 gives 0x1F600, written as 0xD83D then 0xDE00.
                    emitChar(buffer, getHighSurrogate(uCh));
                    emitChar(buffer, getLowSurrogate(uCh));
                    buffer.byteIndex++;
                    return;
                }
                // Rewinds to the lead byte so all three available bytes are held or flushed.
                buffer.byteIndex = localBytePos - 3;
                keepRemainingBytes(buffer);
                return;
            }
            buffer.byteIndex = localBytePos - 2;
            keepRemainingBytes(buffer);
            return;
        }
        buffer.byteIndex = localBytePos - 1;
        keepRemainingBytes(buffer);
    }

    @Override
    public int getMaxCharCount(int byteCount)
    {
        if (byteCount < 0)
        {
            throw new ArgumentOutOfRangeException("byteCount", "Non-negative number required.");
        }
        // At most one char per byte, plus one.
        return byteCount + 1;
    }

    private boolean isAscii(int b)
    {
        // As signed bytes, only 0x00 to 0x7F are non-negative.
        return b >= 0;
    }

    @Override
    protected void decodeNext(ConversionBuffer buffer)
    {
        // Kept signed so the lead tests below can compare shifted values with negative constants.
        int b = buffer.bytes[buffer.byteIndex++];
        if (isAscii(b))
        {
            emitAscii(buffer, b);
        }
        else if (isTwoByteLead(b))
        {
            decodeTwoByte(buffer, b);
        }
        else if (isThreeByteLead(b))
        {
            decodeThreeByte(buffer, b);
        }
        else if (isFourByteLead(b))
        {
            decodeFourByte(buffer, b);
        }
        else
        {
            handleInvalidBytes(buffer, 1);
        }
    }

    // Lead bytes arrive sign-extended, so the shifted values are negative
    private boolean isThreeByteLead(int h)
    {
        // 0xE0 to 0xEF shift to -2.
        return (h >> 4) == -2;
    }

    private boolean isFourByteLead(int h)
    {
        // 0xF0 to 0xF7 shift to -2; the low-nibble test keeps only 0xF0 to 0xF4.
        return ((h >> 3) == -2) && ((h & 0x0F) <= 0x04);
    }

    // Constructors
    public Utf8Decoder(com.aspose.slides.internal.encoding.EncoderFallback fallback)
    {
        super(fallback);
    }

    private void decodeTwoByte(ConversionBuffer buffer, int ch)
    {
        int localBytePos = buffer.byteIndex;
        if (localBytePos <= buffer.byteLimit - 1)
        {
            byte vByte = buffer.bytes[localBytePos];
            if ((vByte & 0xC0) != 0x80)
            {
                handleInvalidBytes(buffer, 1);
            }
            else
            {
                // Example: C3 A9 gives 0xFFFFF0C0 ^ 0xFFFFFFA9 = 0xF69, then ^ 0xF80 = 0xE9; the
                // constant clears the leftover marker bits.
                emitChar(buffer, (char) ((ch << 6)
                        ^ vByte
                        ^ 0xf80));
                buffer.byteIndex++;
            }
        }
        else
        {
            // Rewinds to the lead byte so it is held or flushed.
            buffer.byteIndex = localBytePos - 1;
            keepRemainingBytes(buffer);
        }
    }

    private void emitAscii(ConversionBuffer buffer, int b)
    {
        emitChar(buffer, (char) b);
    }

    private boolean isTwoByteLead(int h)
    {
        // Matches 0xC0 to 0xDF; the 0x1E mask rejects 0xC0 and 0xC1, whose results would be
        // overlong.
        return (h >> 5) == -2 && ((h & 0x1E) != 0);
    }

    private void decodeThreeByte(ConversionBuffer buffer, int ch)
    {
        int localBytePos;

        localBytePos = buffer.byteIndex;
        if (localBytePos <= buffer.byteLimit - 1)
        {
            byte vByte = buffer.bytes[localBytePos];

            if ((vByte & 0xC0) != 0x80)
            {
                handleInvalidBytes(buffer, 1);
                return;
            }
            // Lead 0xE0 (-32) with a second byte of 0x80 to 0x9F would encode a value below 0x800,
            // so both bytes go to the fallback.
            if (ch == -32 && (vByte & 0xE0) == 0x80)
            {
                buffer.byteIndex = localBytePos + 1;
                handleInvalidBytes(buffer, 2);
                return;
            }
            buffer.byteIndex = ++localBytePos;
            if (localBytePos <= buffer.byteLimit - 1)
            {
                vByte = buffer.bytes[localBytePos];
                if ((vByte & 0xC0) != 0x80)
                {
                    handleInvalidBytes(buffer, 2);
                    return;
                }

                char uCh = (char) ((ch << 12)
                        ^ (buffer.bytes[localBytePos - 1] << 6)
                        ^ vByte
                        ^ 0xfffe1f80);
                // Results D800 to DFFF (lead 0xED with a second byte of 0xA0 or more) are
                // rejected: the lead and second byte go to the fallback, and the third byte is
                // decoded next.
                if (!isSurrogate(uCh))
                {
                    emitChar(buffer, uCh);
                    buffer.byteIndex++;
                    return;
                }
                handleInvalidBytes(buffer, 2);
                return;
            }
            // Rewinds to the lead byte so both available bytes are held or flushed.
            buffer.byteIndex = localBytePos - 2;
            keepRemainingBytes(buffer);
            return;
        }
        buffer.byteIndex = localBytePos - 1;
        keepRemainingBytes(buffer);
    }

}
