/*
 * Emits bit-packed shape records into the owner's bit stream and tracks the pen position they
 * produce. writeStartPath and writeMoveTo write non-edge records, writeLineTo and writeCurveTo
 * write edge records with signed deltas, and writeClosePath and writeEndShape finish the record
 * sequence. getCurrentX and getCurrentY report the position reached.
 */
package com.aspose.slides.internal.pdfwriter2;

public class ShapePathWriter extends WriterBase {
    private int currentX;
    private int currentY;

    public final void writeClosePath() {
        getStream().writeBit(false, false);
        getStream().writeBits(0, 5, true);
    }

    /**
     * Writes a non-edge record in which only the third of six bits is set, followed by a one-bit
     * value of 1; writeEndShape has the same form with the fifth bit set.
     */
    public final void writeStartPath() {
        getStream().writeBit(false, false);
        getStream().writeBit(false, false);
        getStream().writeBit(true, false);

        getStream().writeBit(false, false);
        getStream().writeBit(false, false);
        getStream().writeBit(false, false);

        getStream().writeBits(1, 1, false);
    }

    public final void writeEndShape() {
        getStream().writeBit(false, false);
        getStream().writeBit(false, false);
        getStream().writeBit(false, false);

        getStream().writeBit(false, false);
        getStream().writeBit(true, false);
        getStream().writeBit(false, false);

        getStream().writeBits(1, 1, false);
    }

    public final void writeMoveTo(int x, int y) {
        getStream().writeBit(false, false);
        getStream().writeBit(false, false);
        getStream().writeBit(false, false);

        getStream().writeBit(false, false);
        getStream().writeBit(false, false);
        getStream().writeBit(true, false);

        // Coordinates are absolute: both are written at one shared width, given in a five-bit
        // field, and the tracked position is replaced rather than advanced.
        int bits = BitWriter.computeBits(new int[]{x, y});
        getStream().writeBits(bits, 5, false);
        getStream().writeSigned(x, bits, false);
        getStream().writeSigned(y, bits, false);

        currentX = x;
        currentY = y;
    }

    public final void writeLineTo(int x, int y) {
        // A zero-length line writes nothing and leaves the position unchanged.
        if ((x == 0) && (y == 0)) {
            return;
        }

        getStream().writeBit(true, false);
        getStream().writeBit(true, false);

        int bits = BitWriter.computeBits(new int[]{x, y});
        // The four-bit field stores the width minus 2, so widths from 2 to 17 fit.
        getStream().writeBits(bits - 2, 4, false);

        // Only non-zero deltas are written. A diagonal line sets the general flag and writes both
        // deltas; an axis line clears it and adds a flag that is set for vertical. For (0, -3) the
        // flags are 0 then 1, and only -3 follows.
        boolean generalLine = (x != 0) && (y != 0);
        boolean vertLine = x == 0;

        getStream().writeBit(generalLine, false);
        if (!generalLine) {
            getStream().writeBit(vertLine, false);
        }

        if (x != 0) {
            getStream().writeSigned(x, bits, false);
        }
        if (y != 0) {
            getStream().writeSigned(y, bits, false);
        }

        currentX += x;
        currentY += y;
    }

    public final void writeCurveTo(int cx, int cy, int x, int y) {
        getStream().writeBit(true, false);
        getStream().writeBit(false, false);

        int bits = BitWriter.computeBits(new int[]{cx, cy, x, y});

        getStream().writeBits(bits - 2, 4, false);
        getStream().writeSigned(cx, bits, false);
        getStream().writeSigned(cy, bits, false);
        getStream().writeSigned(x, bits, false);
        getStream().writeSigned(y, bits, false);

        // The anchor delta is relative to the control point, so the pen moves by their sum; (10,
        // 0, 0, 10) moves it by (10, 10).
        currentX += cx + x;
        currentY += cy + y;
    }

    public final int getCurrentX() {
        return currentX;
    }

    public final int getCurrentY() {
        return currentY;
    }

    public ShapePathWriter(SwfDocumentBuilder builder) {
        super(builder);
    }
}
