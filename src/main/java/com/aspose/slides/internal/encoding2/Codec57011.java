/*
 * Registers codec id 57011 with the base class and returns a new byte decoder or encoder on each
 * call, both built from byte 75.
 */
package com.aspose.slides.internal.encoding2;

import com.aspose.slides.internal.encoding.Decoder;
import com.aspose.slides.internal.encoding.Encoder;

public class Codec57011 extends BaseCodec {
    public Codec57011() {
        super(57011);
    }

    @Override
    public Decoder getDecoder() {
        return new ByteDecoder((byte) 75);
    }

    @Override
    public Encoder getEncoder() {
        return new ByteEncoder((byte) 75);
    }
}
