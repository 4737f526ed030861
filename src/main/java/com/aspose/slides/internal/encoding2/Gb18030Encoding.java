/*
 * Converts between chars and GB18030 bytes (code page 54936). ASCII becomes one byte, chars the
 * tables map to a pair become two bytes, and the rest become four bytes that spell out a linear
 * index. Each one-shot count or convert method builds a fresh Gb18030ByteEncoder or
 * Gb18030ByteDecoder from the current fallback. getDecoder and getEncoder instead return
 * CodecAdapter and DelegatingEncoder wrappers around the same classes. The two directions must
 * stay in step: writeFourBytes and decodeFourByte share one mixed radix, and the encoder's offsets
 * 0x5543, 33469, 37801 and 0x1E248 match the index ranges the decoder tests.
 */
package com.aspose.slides.internal.encoding2;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.decoders.AbstractDecoder;
import com.aspose.slides.internal.decoders.CodecAdapter;
import com.aspose.slides.internal.decoders.ConversionBuffer;
import com.aspose.slides.internal.encoding.DecoderFallback;
import com.aspose.slides.internal.encoding.EncoderFallback;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.encoding3.CodingBuffer;
import com.aspose.slides.internal.encoding3.DelegatingEncoder;
import com.aspose.slides.internal.encoding3.SurrogateAwareEncoder;
import com.aspose.slides.ms.System.CharHelper2;

public class Gb18030Encoding extends Encoding
{
    public Gb18030Encoding()
    {
        super(54936);
    }

    @Override
    public int getMaxCharCount(int byteCount)
    {
        return new Gb18030ByteDecoder(getDecoderFallback()).getMaxCharCount(byteCount);
    }

    @Override
    public int getMaxByteCount(int charCount)
    {
        return new Gb18030ByteEncoder(getEncoderFallback()).getMaxByteCount(charCount);
    }

    @Override
    public com.aspose.slides.internal.encoding.Decoder getDecoder()
    {
        return new Gb18030Decoder(getDecoderFallback());
    }

    @Override
    public com.aspose.slides.internal.encoding.Encoder getEncoder()
    {
        return new Gb18030Encoder(getEncoderFallback());
    }

    @Override
    public int getByteCountOfChars(char[] chars, int index, int count)
    {
        return new Gb18030ByteEncoder(getEncoderFallback()).getByteCount(chars, index, count);
    }

    @Override
    public int encodeCharsInto(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex)
    {
        return new Gb18030ByteEncoder(getEncoderFallback()).getBytes(chars, charIndex, charCount, bytes, byteIndex);
    }

    @Override
    public int getCharCount(byte[] bytes, int index, int count)
    {
        return new Gb18030ByteDecoder(getDecoderFallback()).getCharCount(bytes, index, count);
    }

    @Override
    public int decodeBytesInto(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex)
    {
        return new Gb18030ByteDecoder(getDecoderFallback()).getChars(bytes, byteIndex, byteCount, chars, charIndex);
    }

    private static class Gb18030ByteEncoder extends SurrogateAwareEncoder
    {

        protected Gb18030ByteEncoder(DecoderFallback encoderFallback)
        {
            super(encoderFallback);
        }

        @Override
        protected int getMaxByteCount(int charCount)
        {
            // Worked in long so the overflow test below can see values past Integer.MAX_VALUE; for
            // example, charCount 10 with a max char count of 1 gives (10 + 1) * 4 = 44.
            long size = charCount + 1L;
            if (encoding.getMaxCharCount() > 1)
            {
                size *= encoding.getMaxCharCount();
            }
            size *= 4; // Each char may take up to four bytes.
            if (size > Integer.MAX_VALUE)
            {
                throw new ArgumentOutOfRangeException("charCount",
                        "ArgumentOutOfRange_GetByteCountOverflow");
            }
            return (int)size;
        }

        @Override
        protected void encodeRegularChar(CodingBuffer buffer, char ch)
        {
            if (ch >= 0x0000 && ch <= 0x007F)
            {
                writeSingleByte(buffer, ch);
            }
            else if (ch > 0xA4C6 && ch < 0xE000)
            {
                // Chars 0xA4C7–0xD7FF need no table: index = ch - 0x5543, so 0xA4C7 gives 20356
                // and the bytes 0x82 0x36 0x94 0x36, and decodeFourByte adds 21827 (0x5543) back.
                // Chars 0xD800–0xDFFF also reach this branch and write no bytes.
                if (ch >= 0xA4C7 && ch <= 0xD7FF)
                {
                    writeFourBytes(buffer, ch - 0x5543);
                }
            }
            else
            {
                // Every other char goes through the table, where 0xFFFD marks a char with no
                // mapping; such a char goes to the fallback and writes nothing itself.
                int ch2 = lookupDoubleByte(ch);
                if (ch2 == 0xFFFD)
                {
                    encodeFallbackChars(buffer, ch, buffer.charIndex - 1);
                    return;
                }
                int cx = ((ch2 & 0xff00) >> 8);
                int cy = ch2 & 0xff;
                int offset = 0;
                // A high byte above 0x80 means the entry already holds the two output bytes;
                // otherwise it packs a four-byte index whose high part is stored 0x20 too large.
                if (cx > 0x80)
                {
                    writeTwoBytes(buffer, cx, cy);
                }
                else
                {
                    // For example, an entry 0x2105 for a char below 0xE000 gives cx 1, cy 5 and
                    // index 1 * 256 + 5 = 261. Chars 0xE000–0xF8FF add 33469 and chars from 0xF900
                    // add 37801, matching the two ranges decodeFourByte sends back to the table.
                    cx -= 0x20;
                    if (ch >= 0xE000 && ch < 0xF900)
                    {
                        offset = 33469;
                    }
                    else if (ch >= 0xF900)
                    {
                        offset = 37801;
                    }
                    writeFourBytes(buffer, offset + cx * 256 + cy);
                }
            }
        }

        @Override
        protected void encodeSurrogatePair(CodingBuffer buffer, char highSurrogate, char lowSurrogate)
        {
            // Supplementary code points map linearly: U+10000 is 65536 + 0x1E248 (123464) =
            // 189000, written as 0x90 0x30 0x81 0x30. U+10FFFF gives 1237575, the top of the range
            // decodeFourByte accepts.
            writeFourBytes(buffer, Character.toCodePoint(highSurrogate, lowSurrogate) + 0x1E248);
        }

        @Override
        protected void encodeCodePoint(CodingBuffer buffer, int codePoint)
        {
            // The cast keeps only the low 16 bits of codePoint, and surrogate values go to
            // encodeChar instead of the table path.
            char ch = (char)codePoint;
            if (CharHelper2.isSurrogate(ch))
            {
                encodeChar(buffer, ch);
                return;
            }
            encodeRegularChar(buffer, ch);
        }

        private void writeSingleByte(CodingBuffer buffer, char c)
        {
            buffer.writeByte((byte)c);
        }

        private void writeTwoBytes(CodingBuffer buffer, int cx, int cy)
        {
            buffer.writeByte((byte)cx);
            buffer.writeByte((byte)cy);
        }

        private void writeFourBytes(CodingBuffer buffer, int index)
        {
            // Splits index into four digits in mixed radix, lowest first. The last byte is index
            // mod 10 plus 0x30, the third is the next digit mod 126 plus 0x81, the second is the
            // next mod 10 plus 0x30, and what remains plus 0x81 is the first byte. So index 0
            // becomes 0x81 0x30 0x81 0x30.
            byte cl = (byte)(index % 0x0a + 0x30);
            index = index / 0x0a;
            byte cm = (byte)(index % 0x7e + 0x81);
            index = index / 0x7e;
            byte ch = (byte)(index % 0x0a + 0x30);
            byte cg = (byte)(index / 0x0a + 0x81);
            buffer.writeByte(cg);
            buffer.writeByte(ch);
            buffer.writeByte(cm);
            buffer.writeByte(cl);
        }

        private int lookupDoubleByte(char codePoint)
        {
            short[] indexTable = Gb18030CharTable.indexTable;
            String[] stringTables = Gb18030CharTable.stringTables;
            // indexTable gives, per high byte, a packed value whose upper bits pick a string and
            // whose lowest four bits pick a 256-char page in it. tmpIdx << 8 >> 12 equals tmpIdx
            // >> 4, so tmpIdx 0x23 reads string 2 at 0x300 plus the low byte.
            int tmpIdx = indexTable[(codePoint & 0xff00) >> 8];
            return stringTables[tmpIdx << 8 >> 12].charAt((tmpIdx << 8 & 0xfff) + (codePoint & 0xff));
        }
    }

    private static class Gb18030ByteDecoder extends AbstractDecoder
    {
        protected Gb18030ByteDecoder(EncoderFallback fallback)
        {
            super(fallback);
        }

        @Override
        public int getMaxCharCount(int byteCount)
        {
            if (byteCount < 0)
            {
                throw new ArgumentOutOfRangeException("byteCount", "ArgumentOutOfRange_NeedNonNegNum");
            }
            // For example, byteCount 5 with a max char count of 1 gives 5 + 3 = 8.
            long size = byteCount + 3L;
            if (encoding.getMaxCharCount() > 1)
            {
                size *= encoding.getMaxCharCount();
            }
            if (size > Integer.MAX_VALUE)
            {
                throw new ArgumentOutOfRangeException("byteCount",
                        "ArgumentOutOfRange_GetCharCountOverflow");
            }
            return (int)size;
        }

        @Override
        protected void decodeNext(ConversionBuffer buffer)
        {
            byte[] bytes = buffer.bytes;
            // Decodes one sequence starting at byteIndex: one byte for ASCII, lead plus trail for
            // a pair, or lead, digit, lead, digit for four bytes; a malformed start sends only its
            // lead byte to the fallback.
            int c = bytes[buffer.byteIndex++] & 0xff;
            if (isAscii(c))
            {
                writeAscii(buffer, c);
                return;
            }
            if (!isLeadByte(c))
            {
                // 0x80 and 0xFF are neither ASCII nor lead bytes, so each goes to the fallback on
                // its own.
                emitFallback(buffer, new byte[]{(byte)c}, buffer.byteIndex - 1);
                return;
            }
            if (!buffer.hasMoreBytes())
            {
                // A lead byte at the end of input is stepped back over and handed to
                // keepRemainingBytes instead of being decoded.
                --buffer.byteIndex;
                keepRemainingBytes(buffer);
                return;
            }
            int c2 = bytes[buffer.byteIndex] & 0xff;
            // Trail bytes (0x40–0x7E, 0x80–0xFE) and digits (0x30–0x39) do not overlap, so the
            // second byte alone decides between the two-byte and four-byte forms.
            if (isTrailByte(c2))
            {
                ++buffer.byteIndex;
                decodeTwoByte(buffer, c, c2);
                return;
            }
            if (!isDigit(c2))
            {
                // Only the lead byte goes to the fallback; byteIndex was not advanced past c2, so
                // c2 is decoded on the next call.
                emitFallback(buffer, new byte[]{(byte)c}, buffer.byteIndex - 1);
                return;
            }
            ++buffer.byteIndex;
            if (!buffer.hasAtLeastBytes(2))
            {
                // Fewer than two bytes follow the digit, so step back to the lead byte and keep
                // the whole partial sequence together.
                buffer.byteIndex -= 2;
                keepRemainingBytes(buffer);
                return;
            }
            int c3 = bytes[buffer.byteIndex] & 0xff;
            int c4 = bytes[buffer.byteIndex + 1] & 0xff;
            if (!isLeadByte(c3) || !isDigit(c4))
            {
                // The pre-decrement steps back over c2 so it is decoded again next, and byteIndex
                // - 1 is then the lead byte's position.
                emitFallback(buffer, new byte[]{(byte)c}, --buffer.byteIndex - 1);
                return;
            }

            buffer.byteIndex += 2;
            decodeFourByte(buffer, c, c2, c3, c4);
        }

        private void writeAscii(ConversionBuffer buffer, int c)
        {
            buffer.putChar((char)c);
        }

        private boolean isAscii(int c)
        {
            return (c & ~0x7f) == 0;
        }

        private boolean isLeadByte(int c)
        {
            return c >= 0x81 && c <= 0xfe;
        }

        private boolean isTrailByte(int c)
        {
            return c >= 0x40 && c <= 0x7e || c >= 0x80 && c <= 0xfe;
        }

        private boolean isDigit(int c)
        {
            return c >= 0x30 && c <= 0x39;
        }

        private void decodeTwoByte(ConversionBuffer buffer, int c, int c2)
        {
            short[] indexTable = Gb18030ByteTable.twoByteIndex;
            if (c < 0 || c > indexTable.length || c2 < 0x40 || c2 > 0xfe)
            {
                emitFallback(buffer, new byte[]{(byte)c, (byte)c2}, buffer.byteIndex - 2);
                return;
            }
            int index = indexTable[c];
            String[] strings = Gb18030ByteTable.twoByteStrings;
            // Trail bytes 0x40–0xFE are 191 values, so each lead byte owns a 191-char slice: an
            // index of 0x12 and c2 0x41 read string 1 at 2 * 191 + 1 = 383.
            buffer.putChar(strings[index >> 4].charAt(((index & 0x000f) * 191 + (c2 - 0x40))));
        }

        private void decodeFourByte(ConversionBuffer buffer, int b1, int b2, int b3, int b4)
        {
            // Linear index of the sequence, the inverse of writeFourBytes: 0x82 0x36 0x94 0x36
            // gives 12600 + 7560 + 190 + 6 = 20356.
            int idx =
                    (int)((b1 - 0x81) * 126 * 10 * 10 + (b2 - 0x30) * 126 * 10 + (b3 - 0x81) * 10 + (b4 - 0x30));
            int b;
            // Indices 19043–33468 map directly to U+9FA6–U+D7FF by adding 21827; indices up to
            // 19042 and 33469–33549 come from the table.
            if (idx > 19042 && idx <= 33468)
            {
                b = idx + 21827;
                buffer.putChar((char)b);
            }
            else if (idx <= 19042 || idx >= 33469 && idx <= 33549)
            {
                decodeFourByteBmp(buffer, b1, b2, b3, b4, idx);
            }
            else if (idx >= 33549 && idx <= 37800)
            {
                // 33549 was already taken by the table branch above, so this direct mapping covers
                // 33550–37800, giving U+E865–U+F8FF.
                b = idx + 25943;
                buffer.putChar((char)b);
            }
            else if (idx >= 37801 && idx <= 39417)
            {
                decodeFourByteBmp(buffer, b1, b2, b3, b4, idx);
            }
            else if (idx >= 189000 && idx < 1237576)
            {
                if (idx >= 1237576)
                {
                    /* U+10FFFF is the largest code point */
                    emitFallback(buffer, new byte[]{(byte)b1, (byte)b2, (byte)b3, (byte)b4}, buffer.byteIndex - 4);
                    return;
                }
                // Removing 0x1E248 and 0x10000 leaves the offset from U+10000, which is split into
                // a surrogate pair: 189000 gives 0 and writes 0xD800 0xDC00.
                idx -= 0x1E248;
                idx -= 0x10000;
                buffer.putChar((char)(idx / 0x400 + 0xD800));
                buffer.putChar((char)(idx % 0x400 + 0xDC00));
            }
            else
            {
                emitFallback(buffer, new byte[]{(byte)b1, (byte)b2, (byte)b3, (byte)b4}, buffer.byteIndex - 4);
            }
        }

        private void decodeFourByteBmp(ConversionBuffer buffer, int b1, int b2, int b3, int b4, int idx)
        {
            // Bits 8–15 of idx pick a bmpIndex entry, and the low byte is the position within a
            // 256-char page; idx 33469 (0x82BD) gives entry 130 and position 189.
            int index = idx >> 8 & 0xff;
            int offset = idx & 0xff;
            short[] shorts = Gb18030ByteTable.bmpIndex;
            if (index < 0 || index > shorts.length || offset < 0x00 || offset > 0xff)
            {
                emitFallback(buffer, new byte[]{(byte)b1, (byte)b2, (byte)b3, (byte)b4}, buffer.byteIndex - 4);
                return;
            }
            int charIdx = shorts[index];
            String[] stringTables = Gb18030ByteTable.bmpStrings;
            buffer.putChar(stringTables[charIdx >> 4].charAt((charIdx & 0x000f) * 0x100 + (offset - 0x00)));
        }
    }

    /**
     * Exposes Gb18030ByteDecoder through CodecAdapter for getDecoder, and Gb18030Encoder below
     * does the same for encoding through DelegatingEncoder.
     */
    private static class Gb18030Decoder extends CodecAdapter
    {
        protected Gb18030Decoder(EncoderFallback fallback)
        {
            super(new Gb18030ByteDecoder(fallback));
        }
    }

    private static class Gb18030Encoder extends DelegatingEncoder
    {
        protected Gb18030Encoder(DecoderFallback fallback)
        {
            super(new Gb18030ByteEncoder(fallback));
        }
    }
}
