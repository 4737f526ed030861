/*
 * Builds guide formulas for two offsets in a shared GeometryGuide list through
 * Geometry2DPPTXUnsupportedProps.getOrAddFormula, using two base offsets fixed at construction.
 * firstOffsetOf and secondOffsetOf combine a formula with one base offset directly. decodeFirst
 * and decodeSecond first let applyBits adjust the formula according to a nibble in the camera
 * array, then nest the result inside a second formula. Only formula values below the threshold
 * tested in applyBits select a camera entry; other values pass through unchanged.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;

class OffsetBitCalculator
{
    /**
     * Base offsets set at construction; each is the last operand of its offset formula and the
     * reference point in applyBits.
     */
    private long firstOffset;
    private long secondOffset;

    public OffsetBitCalculator(final long tWidthFormula, final long tHeightFormula) {
        this.firstOffset = tWidthFormula;
        this.secondOffset = tHeightFormula;
    }

    /**
     * Returns the getOrAddFormula result for kind 0 over offsetFormula, a fixed constant and
     * firstOffset.
     */
    public long firstOffsetOf(final List<GeometryGuide> formulas, final long offsetFormula,
            byte[] camera) {
        return Geometry2DPPTXUnsupportedProps.getOrAddFormula(formulas, (byte)0, offsetFormula, -27273042329602L,
                this.firstOffset);
    }

    /**
     * Wraps offsetFormula in a one-element array so applyBits can replace it, then builds the kind
     * 0 formula from the adjusted value and nests it as the middle operand of a kind 1 formula.
     */
    public long decodeFirst(final List<GeometryGuide> formulas, final long offsetFormula,
            byte[] camera) {
        final long[] rX = new long[] { offsetFormula };

        applyBits(formulas, rX, camera);
        return Geometry2DPPTXUnsupportedProps.getOrAddFormula(formulas, (byte)1, -27273042329608L,
                Geometry2DPPTXUnsupportedProps.getOrAddFormula(formulas, (byte)0, rX[0], -27273042329602L, this.firstOffset),
                0L);
    }

    public long secondOffsetOf(final List<GeometryGuide> formulas, final long offsetFormula,
            byte[] camera) {
        return Geometry2DPPTXUnsupportedProps.getOrAddFormula(formulas, (byte)0, offsetFormula, -27273042329603L,
                this.secondOffset);
    }

    /**
     * Mirror of decodeFirst using secondOffset and its own constants.
     */
    public long decodeSecond(final List<GeometryGuide> formulas, final long offsetFormula,
            byte[] camera) {
        final long[] rX = new long[] { offsetFormula };
        applyBits(formulas, rX, camera);
        return Geometry2DPPTXUnsupportedProps.getOrAddFormula(formulas, (byte)1, -27273042329609L,
                Geometry2DPPTXUnsupportedProps.getOrAddFormula(formulas, (byte)0, rX[0], -27273042329603L, this.secondOffset),
                0L);
    }

    // The low two bits of the entry adjust the value against the first offset, the next two against the second.
    private void applyBits(final List<GeometryGuide> formulas, final long[] x, final byte[] camera) {
        // Values at or above the threshold are not camera references and stay unchanged.
        if (x[0] >= -27273042329600L) {
            return;
        }
        // The distance below the threshold picks the entry: -27273042329601 maps to index 0 and
        // -27273042329602 to index 1; an index past the array leaves the value alone.
        final int iy = (int) (-27273042329600L - x[0] - 1L);
        if (iy >= camera.length) {
            return;
        }
        // Only the low nibble counts: entry 0x16 gives b 6, so adjustX is 2 and adjustY is 4; a
        // zero nibble leaves the value alone.
        final byte b = (byte) (camera[iy] & 0xF);
        if (b == 0) {
            return;
        }
        final byte adjustX = (byte) (b & 0x3);
        final byte adjustY = (byte) (b & 0xC);
        // The first-offset adjustment runs before the second, so the second works on the already
        // adjusted value.
        if (adjustX != 0) {
            final long adjust = Geometry2DPPTXUnsupportedProps.getOrAddFormula(formulas, (byte)3,
                    Geometry2DPPTXUnsupportedProps.getOrAddFormula(formulas, (byte)1, -27273042329602L, 0L,
                            -27273042329603L),
                    Geometry2DPPTXUnsupportedProps.getOrAddFormula(formulas, (byte)0, -27273042329603L, 1L,
                            -27273042329602L),
                    1L);
            // Value 1 applies the adjust step to x itself. Value 2 applies it to the kind 1
            // formula of firstOffset and x, then feeds the result through kind 1 with firstOffset
            // again. Value 3 brackets it between kind 1 formulas with qo, the kind 0 formula of
            // firstOffset, 1 and 2.
            if (adjustX == 1) {
                x[0] = Geometry2DPPTXUnsupportedProps.getOrAddFormula(formulas, (byte)0, x[0], adjust, 1L);
            } else if (adjustX == 2) {
                final long dw = Geometry2DPPTXUnsupportedProps.getOrAddFormula(formulas, (byte)0,
                        Geometry2DPPTXUnsupportedProps.getOrAddFormula(formulas, (byte)1, firstOffset, 0L, x[0]), adjust, 1L);
                x[0] = Geometry2DPPTXUnsupportedProps.getOrAddFormula(formulas, (byte)1, firstOffset, 0L, dw);
            } else {
                final long qo = Geometry2DPPTXUnsupportedProps.getOrAddFormula(formulas, (byte)0, firstOffset, 1L, 2L);
                x[0] = Geometry2DPPTXUnsupportedProps.getOrAddFormula(formulas, (byte)1,
                        Geometry2DPPTXUnsupportedProps.getOrAddFormula(formulas, (byte)0,
                                Geometry2DPPTXUnsupportedProps.getOrAddFormula(formulas, (byte)1, x[0], 0L, qo), adjust,
                                1L),
                        qo, 0L);
            }
        }
        if (adjustY != 0) {
            // Same construction as the first-offset adjust, with the two constants swapped.
            final long adjust = Geometry2DPPTXUnsupportedProps.getOrAddFormula(formulas, (byte)3,
                    Geometry2DPPTXUnsupportedProps.getOrAddFormula(formulas, (byte)1, -27273042329603L, 0L,
                            -27273042329602L),
                    Geometry2DPPTXUnsupportedProps.getOrAddFormula(formulas, (byte)0, -27273042329602L, 1L,
                            -27273042329603L),
                    1L);
            // adjustY is masked with 0xC, so its cases are 4, 8 and 12, and 12 reaches the else
            // branch.
            if (adjustY == 4) {
                x[0] = Geometry2DPPTXUnsupportedProps.getOrAddFormula(formulas, (byte)0, x[0], adjust, 1L);
            } else if (adjustY == 8) {
                final long dw = Geometry2DPPTXUnsupportedProps.getOrAddFormula(formulas, (byte)0,
                        Geometry2DPPTXUnsupportedProps.getOrAddFormula(formulas, (byte)1, secondOffset, 0L, x[0]), adjust, 1L);
                x[0] = Geometry2DPPTXUnsupportedProps.getOrAddFormula(formulas, (byte)1, secondOffset, 0L, dw);
            } else {
                final long qo = Geometry2DPPTXUnsupportedProps.getOrAddFormula(formulas, (byte)0, secondOffset, 1L, 2L);
                x[0] = Geometry2DPPTXUnsupportedProps.getOrAddFormula(formulas, (byte)1,
                        Geometry2DPPTXUnsupportedProps.getOrAddFormula(formulas, (byte)0,
                                Geometry2DPPTXUnsupportedProps.getOrAddFormula(formulas, (byte)1, x[0], 0L, qo), adjust,
                                1L),
                        qo, 0L);
            }
        }
    }
}
