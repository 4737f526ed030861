/*
 * Holds five short flag fields and a DibImage text record, extending AbstractRecord while taking a
 * RecordBase in its constructor. Its only computed member compares the inherited timestamp with a
 * value derived from the inherited flags.
 */
package com.aspose.slides.internal.metrics;

public class TextStyleRecord extends AbstractRecord {

    private short flagsA;
    private short flagsB;
    private short flagsC;
    private short flagsD;
    private short flagsE;
    private com.aspose.slides.internal.geometry.DibImage textRecord;

    public TextStyleRecord(RecordBase previous) {
        super(previous);
    }

    public final void setTextRecord(com.aspose.slides.internal.geometry.DibImage value) {
        textRecord = value;
    }

    public final short getFlagsA() {
        return flagsA;
    }

    public final void setFlagsA(short value) {
        flagsA = value;
    }

    public final short getFlagsC() {
        return flagsC;
    }

    public final void setFlagsC(short value) {
        flagsC = value;
    }

    public final short getFlagsB() {
        return flagsB;
    }

    public final void setFlagsB(short value) {
        flagsB = value;
    }

    public final short getFlagsD() {
        return flagsD;
    }

    public final void setFlagsD(short value) {
        flagsD = value;
    }

    public final short getFlagsE() {
        return flagsE;
    }

    public final void setFlagsE(short value) {
        flagsE = value;
    }

    public final boolean isFlagsMismatch() {
        // Treats the timestamp as unsigned 32-bit and expects it to equal the high byte of the low
        // 16 flag bits plus 3. For flags 0x0500 the expected value is 5 + 3 = 8, so a timestamp of
        // 8 gives false and any other value gives true.
        return (getTimestamp() & 0xFFFFFFFFL) != (((getFlags() & 0xFFFF) >> 8) + 3);
    }

    public final com.aspose.slides.internal.geometry.DibImage getTextRecord() {
        return textRecord;
    }
}
