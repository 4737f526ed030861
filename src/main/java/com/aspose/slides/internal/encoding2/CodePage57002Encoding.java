/*
 * Passes code page 57002 to BaseCodec and, on every call, returns a new ByteDecoder or ByteEncoder
 * built with the byte 66.
 */
package com.aspose.slides.internal.encoding2;

public class CodePage57002Encoding extends BaseCodec
{
    public CodePage57002Encoding()
    {
        super(57002);
    }

    @Override
    public com.aspose.slides.internal.encoding.Decoder getDecoder()
    {
        return new ByteDecoder((byte)66);
    }

    @Override
    public com.aspose.slides.internal.encoding.Encoder getEncoder()
    {
        return new ByteEncoder((byte)66);
    }
}
