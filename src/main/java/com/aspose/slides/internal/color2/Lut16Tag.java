/*
 * Parses a fixed-layout lookup tag whose signature is checked against the constant in
 * checkSignature. It reads the channel counts, a grid size, nine s15Fixed16 matrix entries, one
 * set of curves, the lookup grid and a second set of curves, with each curve sample read as 8
 * bits. getEntryCount, readTableValues and getChannelCount are overridable hooks for the sample
 * count, sample width and grid channel count. setRange then rearranges the inherited fields
 * according to the type it receives.
 */
package com.aspose.slides.internal.color2;

import com.aspose.slides.internal.util.TypeUtil;

class Lut16Tag extends ClutElement {
    private byte padding;
    private float[] matrix;

    @Override
    public void setRange(int type, int index) {
        // 'XYZ ' signature
        if (type == 1482250784) {
            // Acts only when no input curves and no values exist: the curves read first move into
            // the inputCurves slot and the matrix is handed to getValues.
            if ((this.inputCurves == null) && (this.peekValues() == null)) {
                this.inputCurves = this.outputCurves;
                this.outputCurves = null;

                this.getValues(this.matrix);
            }
        } else {
            // For any other type, the matrix read earlier is replaced by a diagonal of
            // 1.5258789e-05 (about 1/65536) at indices 0, 4 and 8 with zeros elsewhere. This needs
            // read to have run first, because matrix is null until then.
            this.matrix[8] = 1.5258789e-05F;
            this.matrix[4] = 1.5258789e-05F;
            this.matrix[0] = 1.5258789e-05F;

            this.matrix[7] = 0;
            this.matrix[6] = 0;
            this.matrix[5] = 0;
            this.matrix[3] = 0;
            this.matrix[2] = 0;
            this.matrix[1] = 0;
        }
        // The inherited setRange runs last, so it sees the fields as rearranged above.
        super.setRange(type, index);
    }

    @Override
    public void read(IccDataReader reader) {
        this.dLbls = TypeUtil.castToInt32(reader.readUInt32(), 10);
        this.checkSignature();

        this.cat = reader.readUInt32();

        this.inputChannels = reader.readByte();
        this.outputChannels = reader.readByte();
        byte gridPoints = reader.readByte();
        // Read to advance the stream past the byte after the grid size, so the matrix starts at
        // the right offset.
        this.padding = reader.readByte();

        this.matrix = reader.readS15Fixed16Array(9);

        // Both calls return 256 here and read nothing, but they are made in this order so an
        // overriding getEntryCount that reads from the stream takes the first count before the
        // second.
        int inputCount = getEntryCount(reader);
        int outputCount = getEntryCount(reader);

        this.readCurves(this.getOutputCurves(), reader, inputCount);
        this.getClut(gridPoints, getChannelCount()).readData(reader);
        this.readCurves(this.getTempCurves(), reader, outputCount);
    }

    private void readCurves(ToneCurve[] curves, IccDataReader reader, int count) {
        // byte counter compared as unsigned value; 'curv' curve type
        for (byte c = 0; TypeUtil.castToInt32(c, 6) < curves.length; c++) {
            // Each slot gets a fresh curve element from the factory, filled with count samples;
            // curves.length decides how many curves are read.
            curves[TypeUtil.castToInt32(c, 6)] = (ToneCurve) ColorElement.create(1668641398);
            curves[TypeUtil.castToInt32(c, 6)].setTable(this.readTableValues(reader, count));
        }
    }

    protected float[] readTableValues(IccDataReader reader, int count) {
        // One byte per sample via readUInt8Array; a subclass can override this to read wider
        // samples.
        return reader.readUInt8Array(TypeUtil.castToInt32(count, 8));
    }

    protected int getEntryCount(IccDataReader reader) {
        return 256;
    }

    @Override
    protected void checkSignature() {
        // 'mft1' signature
        if (this.dLbls != 1835430961)
            throw new InvalidProfileException();
    }

    protected byte getChannelCount() {
        return 1;
    }
}
