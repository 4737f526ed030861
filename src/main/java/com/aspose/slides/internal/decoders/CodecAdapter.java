/*
 * Adapts a DecoderCore to the Decoder base type by forwarding each count, decode and reset call to
 * the wrapped core. The five-argument getChars passes flush as false, so plain calls keep
 * incomplete tails pending until a call with flush true.
 */
package com.aspose.slides.internal.decoders;

public abstract class CodecAdapter extends com.aspose.slides.internal.encoding.Decoder
{
    private DecoderCore decoder;

    // Returns the number of characters produced by decoding the given bytes.
    @Override
    public int getCharCount(byte[] bytes, int index, int count)
    {
        return decoder.getCharCount(bytes, index, count);
    }

    @Override
    public int getCharCount(byte[] bytes, int index, int count, boolean flush)
    {
        return decoder.getCharCount(bytes, index, count, flush);
    }

    @Override
    public int getChars(byte[] bytes, int byteIndex, int byteCount,
                        char[] chars, int charIndex)
    {
        return decoder.getChars(bytes, byteIndex, byteCount, chars, charIndex, false);
    }

    @Override
    public int getChars(byte[] bytes, int byteIndex, int byteCount,
                        char[] chars, int charIndex, boolean flush)
    {
        return decoder.getChars(bytes, byteIndex, byteCount, chars, charIndex, flush);
    }

    @Override
    public void reset()
    {
        // Resets the inherited Decoder state, then the core's pending bytes and fallback.
        super.reset();
        decoder.reset();
    }

    // Constructors
    protected CodecAdapter(DecoderCore decoder)
    {
        this.decoder = decoder;
    }
}
