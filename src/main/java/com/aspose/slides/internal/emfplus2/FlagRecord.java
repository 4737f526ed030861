/*
 * Abstract Record subtype whose getHighNibble extracts flag bits 8 to 11; for example, flags
 * 0x0A05 yield 10.
 */
package com.aspose.slides.internal.emfplus2;

public abstract class FlagRecord extends Record {
    protected FlagRecord(Record source) {
        super(source);
    }

    public FlagRecord() {
    }

    public final byte getHighNibble() {
        return (byte) ((this.getFlags() & 3840) >> 8);
    }
}
