/*
 * A 28-byte record: a 32-bit flags value, then a 16-byte date/time handled by TextRulerHolder as
 * eight 16-bit fields, then an x/y pair of 32-bit integers kept as a PointI.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.ms.System.DateTime;

public class Comment10Atom extends Record {
    private int flags;
    private TextRulerHolder ruler = new TextRulerHolder();
    private PointI text = new PointI();

    @Override
    public int getSize() {
        return 28;
    }

    public final void setFlags(int value) {
        flags = value;
    }

    public final void copyTextTo(PointI value) {
        value.copyTo(text);
    }

    @Override
    protected void readFields(BinaryReader reader) {
        flags = reader.readInt32();
        ruler.readRuler(reader);

        int x = reader.readInt32();
        int y = reader.readInt32();

        // A new PointI replaces the old one, so a point obtained earlier from getText does not
        // show the values read here.
        text = new PointI(x, y);
    }

    @Override
    public void writeFields(BinaryWriter writer) {
        // Masking to the low 32 bits before the unsigned write keeps negative ints at the same bit
        // pattern.
        writer.writeUInt32(flags & 0xFFFFFFFFL);
        ruler.writeRuler(writer);
        writer.writeInt32(text.getX());
        writer.writeInt32(text.getY());
    }

    public final void setRuler(DateTime value) {
        ruler.copyRulerTo(value.copyValue());
    }

    public Comment10Atom() {
        getHeader().setType(0x2EE1);
    }

    public final PointI getText() {
        return text;
    }

    public final DateTime getRuler() {
        return ruler.getRuler();
    }
}
