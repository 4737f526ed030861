/*
 * bigEndian picks code page 12001 and the big-endian byte order mark, else 12000 and the
 * little-endian one; without emitBom the preamble is empty.
 */
package com.aspose.slides.internal.encoding;

import com.aspose.slides.internal.decoders.CodecAdapter;
import com.aspose.slides.internal.decoders.Utf32Decoder;
import com.aspose.slides.internal.encoding3.DelegatingEncoder;
import com.aspose.slides.internal.encoding3.Utf32Encoder;

/** Stand-in for the library's UTF-32 encoding (not in the tree): written from its callers, on the tree's own UTF-32 decoder and encoder. */
public class Utf32Encoding extends com.aspose.slides.internal.encoding2.EncodingBase {
    private final boolean bigEndian;
    private final boolean emitBom;

    public Utf32Encoding(boolean bigEndian, boolean emitBom) {
        super(bigEndian ? 12001 : 12000);
        this.bigEndian = bigEndian;
        this.emitBom = emitBom;
    }

    @Override
    public Decoder getDecoder() {
        return new CodecAdapter(new Utf32Decoder(bigEndian, getDecoderFallback())) {
        };
    }

    @Override
    public Encoder getEncoder() {
        return new DelegatingEncoder(new Utf32Encoder(bigEndian, getEncoderFallback())) {
        };
    }

    @Override
    public byte[] getPreamble() {
        if (!emitBom) return new byte[0];
        return bigEndian ? new byte[]{0, 0, (byte) 0xFE, (byte) 0xFF} : new byte[]{(byte) 0xFF, (byte) 0xFE, 0, 0};
    }
}
