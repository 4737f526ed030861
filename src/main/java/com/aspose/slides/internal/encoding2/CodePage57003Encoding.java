/*
 * Passes code page 57003 to BaseCodec and, on every call, returns a new ByteDecoder or ByteEncoder
 * built with the byte 67.
 */
package com.aspose.slides.internal.encoding2;

public class CodePage57003Encoding extends BaseCodec
{
    public CodePage57003Encoding()
    {
        super(57003);
    }

    @Override
    public com.aspose.slides.internal.encoding.Decoder getDecoder()
    {
        return new ByteDecoder((byte)67);
    }

    @Override
    public com.aspose.slides.internal.encoding.Encoder getEncoder()
    {
        return new ByteEncoder((byte)67);
    }
}
