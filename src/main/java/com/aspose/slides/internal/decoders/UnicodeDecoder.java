/*
 * Turns fixed-width code units into chars. Each step checks that a whole unit remains before
 * byteLimit, reads its bytes, combines them by byte order and lets the subclass emit the resulting
 * value. A short tail goes to keepRemainingBytes, which consumes the rest of the block.
 */
package com.aspose.slides.internal.decoders;

public abstract class UnicodeDecoder extends AbstractDecoder
{
    protected abstract boolean hasFullUnit(ConversionBuffer buffer);

    protected abstract int[] readUnits(ConversionBuffer buffer);

    protected abstract int combineUnits(int[] units);

    protected abstract void emitCodePoint(ConversionBuffer buffer, int value);

    /**
     * Byte order that subclasses use when they combine a unit's bytes.
     */
    protected boolean bigEndian;

    @Override
    protected void decodeNext(ConversionBuffer buffer)
    {
        if (!hasFullUnit(buffer))
        {
            keepRemainingBytes(buffer);
        }
        else
        {
            int[] units = readUnits(buffer);
            int value = combineUnits(units);

            emitCodePoint(buffer, value);
        }
    }

    // Constructors
    protected UnicodeDecoder(boolean bigEndian, com.aspose.slides.internal.encoding.EncoderFallback fallback)
    {
        super(fallback);
        this.bigEndian = bigEndian;
    }
}
