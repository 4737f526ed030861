/*
 * Keeps one int of flag bits in a RecordBase subclass, stored and returned unchanged, 0 until set.
 */
package com.aspose.slides.internal.metrics;

public class FlagsRecord extends RecordBase {
    private int flagBits;

    public final int getFlagBits() {
        return flagBits;
    }

    public final void setFlagBits(int value) {
        flagBits = value;
    }

    public FlagsRecord(RecordBase previous)
    {
        super(previous);
    }
}
