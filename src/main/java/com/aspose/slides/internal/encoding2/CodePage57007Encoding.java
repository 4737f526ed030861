/*
 * Passes code page 57007 to BaseCodec and, on every call, returns a new ByteDecoder or ByteEncoder
 * built with the byte 71.
 */
package com.aspose.slides.internal.encoding2;

public class CodePage57007Encoding extends BaseCodec
{
    public CodePage57007Encoding()
    {
        super(57007);
    }

    @Override
    public com.aspose.slides.internal.encoding.Decoder getDecoder()
    {
        return new ByteDecoder((byte)71);
    }

    @Override
    public com.aspose.slides.internal.encoding.Encoder getEncoder()
    {
        return new ByteEncoder((byte)71);
    }
}
