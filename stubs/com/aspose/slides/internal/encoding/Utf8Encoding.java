package com.aspose.slides.internal.encoding;

import com.aspose.slides.internal.decoders.CodecAdapter;
import com.aspose.slides.internal.decoders.Utf8Decoder;
import com.aspose.slides.internal.encoding3.DelegatingEncoder;
import com.aspose.slides.internal.encoding3.Utf8Encoder;

/**
 * Stand-in for the library's UTF-8 encoding (not in the tree): written from its callers under com/aspose, on the
 * tree's own UTF-8 decoder and encoder. emitBom: the preamble is the byte order mark; throwOnInvalid: bad bytes throw.
 */
public class Utf8Encoding extends com.aspose.slides.internal.encoding2.EncodingBase {
    private final boolean emitBom;

    public Utf8Encoding() {
        this(false, false);
    }

    public Utf8Encoding(boolean emitBom) {
        this(emitBom, false);
    }

    public Utf8Encoding(boolean emitBom, boolean throwOnInvalid) {
        super(65001);
        this.emitBom = emitBom;
        if (throwOnInvalid) setFallbacks(DecoderFallback.getExceptionFallback(), EncoderFallback.getExceptionFallback());
    }

    @Override
    public Decoder getDecoder() {
        return new CodecAdapter(new Utf8Decoder(getDecoderFallback())) {
        };
    }

    @Override
    public Encoder getEncoder() {
        return new DelegatingEncoder(new Utf8Encoder(getEncoderFallback())) {
        };
    }

    @Override
    public byte[] getPreamble() {
        return emitBom ? new byte[]{(byte) 0xEF, (byte) 0xBB, (byte) 0xBF} : new byte[0];
    }
}
