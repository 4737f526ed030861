/*
 * FlagRecord with a fixed record type that exposes flag bits 8 to 11 through getKind2 and the low
 * flag byte through getLowByte2.
 */
package com.aspose.slides.internal.emfplus2;

public class LevelRecord extends FlagRecord {
    public LevelRecord() {
        this.setType((short) 16435);
    }

    public LevelRecord(Record source) {
        super(source);
    }

    public final byte getKind2() {
        return this.getHighNibble();
    }

    public final byte getLowByte2() {
        return this.getLowByte();
    }
}
