/*
 * Passes code page 57008 to BaseCodec and, on every call, returns a new ByteDecoder or ByteEncoder
 * built with the byte 72.
 */
package com.aspose.slides.internal.encoding2;

public class CodePage57008Encoding extends BaseCodec
{
    public CodePage57008Encoding()
    {
        super(57008);
    }

    @Override
    public com.aspose.slides.internal.encoding.Decoder getDecoder()
    {
        return new ByteDecoder((byte)72);
    }

    @Override
    public com.aspose.slides.internal.encoding.Encoder getEncoder()
    {
        return new ByteEncoder((byte)72);
    }
}
