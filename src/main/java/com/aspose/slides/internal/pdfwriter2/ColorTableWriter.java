/*
 * Writes a color table from a TextureBrush: a header byte of two 2-bit fields and a 4-bit entry
 * count, then per color a position byte followed by RGBA.
 */
package com.aspose.slides.internal.pdfwriter2;

import com.aspose.slides.internal.drawing3.TextureBrush;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.ms.Color2;

public class ColorTableWriter extends WriterBase {
    /**
     * The three fields total 8 bits, which fills and flushes the bit buffer, so the entry bytes
     * start byte-aligned. Without stops, start and end colors become entries at 0 and 255; with
     * stops, position times 255 is used (1.0 gives 255), and the count must fit in 4 bits.
     */
    public final void writeColors(TextureBrush brush) {
        getStream().writeBits(2, 2, false);
        getStream().writeBits(0, 2, false);

        if (brush.getStops() == null) {
            getStream().writeBits(2, 4, false);
            writeColorEntry(brush.getStartColor(), (byte)0);
            writeColorEntry(brush.getEndColor(), (byte)255);
        } else {
            getStream().writeBits(brush.getStops().length, 4, false);

            for (int i = 0; i < brush.getStops().length; i++) {
                writeColorEntry(brush.getStops()[i].getColor(), TypeUtil.toFixedByte(brush.getStops()[i].getPosition() * 255.0F, 13));
            }
        }
    }

    private void writeColorEntry(Color2 color, byte opacity) {
        getStream().writeByte(opacity & 255);
        getStream().writeColor(color);
    }

    public ColorTableWriter(SwfDocumentBuilder owner) {
        super(owner);
    }
}
