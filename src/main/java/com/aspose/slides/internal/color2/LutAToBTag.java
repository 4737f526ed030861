/*
 * Parses a lookup tag whose header holds channel counts and five offsets measured from the tag's
 * own start. Each non-zero offset causes a seek and the read of one part, and a zero offset leaves
 * that part absent. The parts go into inherited ClutElement slots in this order: curves, twelve
 * s15Fixed16 values, curves, the grid, then curves. Curve lists accept only the two curve types
 * checked in readCurves; any other type aborts with NotSupportedException.
 */
package com.aspose.slides.internal.color2;

import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.util.TypeUtil;

class LutAToBTag extends ClutElement {
    private int padding;

    @Override
    public void read(IccDataReader reader) {
        // Captured before the signature is read, because all five offsets are relative to this
        // position.
        long begin = reader.getPosition();
        this.dLbls = TypeUtil.castToInt32(reader.readUInt32(), 10);
        checkSignature();

        this.cat = reader.readUInt32();

        this.inputChannels = reader.readByte();
        this.outputChannels = reader.readByte();
        // The 16-bit field after the channel counts is consumed so the offset array starts at the
        // right place.
        this.padding = reader.readUInt16();

        long[] off = reader.readUInt32Array(5);

        if (TypeUtil.unboxToLong(Long.valueOf(off[0]), 10) != 0L) {
            reader.setPosition(TypeUtil.castToLong(off[0], 10) + begin);
            readCurves(this.getOutputCurves(), reader);
        }

        if (TypeUtil.unboxToLong(Long.valueOf(off[1]), 10) != 0L) {
            reader.setPosition(TypeUtil.castToLong(off[1], 10) + begin);
            // Twelve values, which the ICC layout defines as a 3x3 matrix followed by three
            // offsets.
            this.getValues(reader.readS15Fixed16Array(12));
        }

        if (TypeUtil.unboxToLong(Long.valueOf(off[2]), 10) != 0L) {
            reader.setPosition(TypeUtil.castToLong(off[2], 10) + begin);
            readCurves(this.getInputCurves(), reader);
        }

        if (TypeUtil.unboxToLong(Long.valueOf(off[3]), 10) != 0L) {
            reader.setPosition(TypeUtil.castToLong(off[3], 10) + begin);
            this.getClut((byte) 0, (byte) 0).read(reader);
        }

        if (TypeUtil.unboxToLong(Long.valueOf(off[4]), 10) != 0L) {
            reader.setPosition(begin + TypeUtil.castToLong(off[4], 10));
            readCurves(this.getTempCurves(), reader);
        }
    }

    private static void readCurves(ToneCurve[] curves, IccDataReader reader) {
        // byte counter compared as unsigned value
        for (byte i = 0; TypeUtil.castToInt32(i, 6) < curves.length; i++) {
            // Peeks the four-byte type and rewinds, so the curve's own read starts at its
            // signature.
            long position = reader.getPosition();
            int curveSignature = TypeUtil.castToInt32(reader.readUInt32(), 10);
            reader.setPosition(position);
            // 'curv' or 'para'
            if (curveSignature == 1668641398 || curveSignature == 1885434465) {
                // Curves are read back to back, with each starting where the previous one left the
                // stream.
                curves[TypeUtil.castToInt32(i, 6)] = (ToneCurve) ColorElement.create(curveSignature);
                curves[TypeUtil.castToInt32(i, 6)].read(reader);
            } else {
                throw new NotSupportedException("Only CurveType and ParametricCurveType tags can be here");
            }
        }
    }

    @Override
    protected void checkSignature() {
        // 'mBA ' signature
        if (this.dLbls != 1833058592)
            throw new InvalidProfileException();
    }
}
