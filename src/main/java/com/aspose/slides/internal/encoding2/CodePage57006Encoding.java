/*
 * Passes code page 57006 to BaseCodec and, on every call, returns a new ByteDecoder or ByteEncoder
 * built with the byte 70.
 */
package com.aspose.slides.internal.encoding2;

public class CodePage57006Encoding extends BaseCodec
{
    public CodePage57006Encoding()
    {
        super(57006);
    }

    @Override
    public com.aspose.slides.internal.encoding.Decoder getDecoder()
    {
        return new ByteDecoder((byte)70);
    }

    @Override
    public com.aspose.slides.internal.encoding.Encoder getEncoder()
    {
        return new ByteEncoder((byte)70);
    }
}
