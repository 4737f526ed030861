/*
 * Passes code page 57004 to BaseCodec and, on every call, returns a new ByteDecoder or ByteEncoder
 * built with the byte 68.
 */
package com.aspose.slides.internal.encoding2;

public class CodePage57004Encoding extends BaseCodec
{
    public CodePage57004Encoding()
    {
        super(57004);
    }

    @Override
    public com.aspose.slides.internal.encoding.Decoder getDecoder()
    {
        return new ByteDecoder((byte)68);
    }

    @Override
    public com.aspose.slides.internal.encoding.Encoder getEncoder()
    {
        return new ByteEncoder((byte)68);
    }
}
