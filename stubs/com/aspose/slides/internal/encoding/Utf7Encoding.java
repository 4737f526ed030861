package com.aspose.slides.internal.encoding;

import com.aspose.slides.internal.decoders.CodecAdapter;
import com.aspose.slides.internal.decoders.Utf7Decoder;
import com.aspose.slides.internal.encoding3.DelegatingEncoder;
import com.aspose.slides.internal.encoding3.Utf7Encoder;

/** Stand-in for the library's UTF-7 encoding (not in the tree): written from its callers, on the tree's own UTF-7 decoder and encoder. */
public class Utf7Encoding extends com.aspose.slides.internal.encoding2.EncodingBase {
    public Utf7Encoding() {
        super(65000);
    }

    @Override
    public Decoder getDecoder() {
        return new CodecAdapter(new Utf7Decoder(getDecoderFallback())) {
        };
    }

    @Override
    public Encoder getEncoder() {
        return new DelegatingEncoder(new Utf7Encoder(false, getEncoderFallback())) {
        };
    }
}
