/*
 * Maps characters and bytes one to one up to 127; anything higher becomes '?'.
 */
package com.aspose.slides.internal.encoding;

public class AsciiEncoding extends com.aspose.slides.internal.encoding2.SingleByteEncoding
{
    @Override
    protected byte charToByte(char item)
    {
        return item <= 127 ? (byte)item : (byte)'?';
    }

    @Override
    protected char byteToChar(byte item)
    {
        // Masking makes byte -56 read as 200, hence '?'.
        int val = item & 0xff;
        return val <= 127 ? (char)val : '?';
    }

    public AsciiEncoding()
    {
        super(20127);
    }
}
