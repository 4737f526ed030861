/*
 * Registers codec id 57009 with the base class and returns a new byte decoder or encoder on each
 * call, both built from byte 73.
 */
package com.aspose.slides.internal.encoding2;

import com.aspose.slides.internal.encoding.Decoder;
import com.aspose.slides.internal.encoding.Encoder;

public class Codec57009 extends BaseCodec {
    public Codec57009() {
        super(57009);
    }

    @Override
    public Decoder getDecoder() {
        return new ByteDecoder((byte) 73);
    }

    @Override
    public Encoder getEncoder() {
        return new ByteEncoder((byte) 73);
    }
}
