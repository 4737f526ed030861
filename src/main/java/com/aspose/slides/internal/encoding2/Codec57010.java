/*
 * Registers codec id 57010 with the base class and returns a new byte decoder or encoder on each
 * call, both built from byte 74.
 */
package com.aspose.slides.internal.encoding2;

import com.aspose.slides.internal.encoding.Decoder;
import com.aspose.slides.internal.encoding.Encoder;

public class Codec57010 extends BaseCodec {
    public Codec57010() {
        super(57010);
    }

    @Override
    public Decoder getDecoder() {
        return new ByteDecoder((byte) 74);
    }

    @Override
    public Encoder getEncoder() {
        return new ByteEncoder((byte) 74);
    }
}
