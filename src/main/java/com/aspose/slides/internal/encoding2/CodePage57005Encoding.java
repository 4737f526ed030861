/*
 * Passes code page 57005 to BaseCodec and, on every call, returns a new ByteDecoder or ByteEncoder
 * built with the byte 69.
 */
package com.aspose.slides.internal.encoding2;

public class CodePage57005Encoding extends BaseCodec
{
    public CodePage57005Encoding()
    {
        super(57005);
    }

    @Override
    public com.aspose.slides.internal.encoding.Decoder getDecoder()
    {
        return new ByteDecoder((byte)69);
    }

    @Override
    public com.aspose.slides.internal.encoding.Encoder getEncoder()
    {
        return new ByteEncoder((byte)69);
    }
}
