/*
 * Serialises a Pen as a line-style record. The record holds a leading byte, the miter limit in
 * fixed point, then packed bit fields for the compound-style code, the alignment code and the
 * line-join code. It is followed by the width when the alignment maps to 2, and ends with the
 * pen's brush written by ObjectDispatchWriter. The two static helpers map pen enumeration values
 * to 2-bit codes.
 */
package com.aspose.slides.internal.pdfwriter2;

import com.aspose.slides.internal.binary.BinaryUtils;
import com.aspose.slides.internal.drawing3.Pen;

public class StyleWriter extends WriterBase
{
    /**
     * Maps 2 and 18 to 0, and 1 and 17 to 2. Any other value maps to 1. The same mapping is used
     * for both compound style and line join.
     */
    private static int toAlignment(int value)
    {
        switch (value)
        {
            case 2:
            case 18:

                return 0;
            case 1:

                return 2;
            case 17:

                return 2;
            default:

                return 1;
        }
    }

    public final void write(Pen pen)
    {
        getStream().writeByte(1);
        getStream().writeInt16((short)BinaryUtils.toFixedPoint(pen.getMiterLimit()));
        getStream().writeBits(toAlignment(pen.getCompoundStyle()), 2, false);
        int orientation = toOrientation(pen.getAlignment());

        getStream().writeBits(orientation, 2, false);
        // These flag bits and the 5 zero bits pad the bit fields in fixed positions, so the
        // line-join code always lands at the same offset.
        getStream().writeBit(true, false);
        getStream().writeBit(false, false);
        getStream().writeBit(false, false);
        getStream().writeBit(false, false);
        getStream().writeBits(0, 5, false);
        getStream().writeBit(false, false);
        getStream().writeBits(toAlignment(pen.getLineJoin()), 2, false);
        // the extra value is only written for orientation 2
        if (orientation == 2)
        {
            getStream().writeInt16((short)BinaryUtils.toFixedPoint(pen.getWidth()));
        }

        new ObjectDispatchWriter(getOwner()).writeObject(pen.getBrush());
    }

    public StyleWriter(SwfDocumentBuilder writer)
    {
        super(writer);
    }

    /**
     * Maps pen alignment 0 or 3 to 2 and 2 to 0. Every other value maps to 1.
     */
    private static int toOrientation(int penAlignment)
    {
        switch (penAlignment)
        {
            case 0:
            case 3:

                return 2;

            case 2:
                return 0;
            default:
                return 1;
        }
    }
}
