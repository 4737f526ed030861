package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

/** Stand-in for the library's font entry record of a binary presentation's font list (not in the tree): written from
 *  its callers, PresentationSaver.writeFontEntry (name; charset, embedded flag, font type and pitch-and-family bytes)
 *  and FontData (which reads the name, the charset and the pitch-and-family byte as its two nibbles). Reading and
 *  writing the record body is not available here. */
public class FontInfo extends Record {
    private String name;
    private byte flagsA;
    private byte flagsB;
    private byte flagsC;
    private byte flagsD;

    public final String getName() {
        return name;
    }

    public final void setName(String value) {
        name = value;
    }

    /** The charset byte. */
    public final byte getFlagsA() {
        return flagsA;
    }

    public final void setFlagsA(byte value) {
        flagsA = value;
    }

    /** The embedded flag byte. */
    public final void setFlagsB(byte value) {
        flagsB = value;
    }

    /** The font type byte. */
    public final void setFlagsC(byte value) {
        flagsC = value;
    }

    /** The pitch-and-family byte. */
    public final void setFlagsD(byte value) {
        flagsD = value;
    }

    /** The pitch, the low nibble of the pitch-and-family byte. */
    public final byte getLowNibble() {
        return (byte) (flagsD & 0x0F);
    }

    /** The family, the high nibble of the pitch-and-family byte, left in place. */
    public final byte getHighNibble() {
        return (byte) (flagsD & 0xF0);
    }

    @Override
    public int getSize() {
        throw new UnsupportedOperationException("FontInfo.getSize is not available here");
    }

    @Override
    protected void readFields(BinaryReader reader) {
        throw new UnsupportedOperationException("FontInfo.readFields is not available here");
    }

    @Override
    public void writeFields(BinaryWriter writer) {
        throw new UnsupportedOperationException("FontInfo.writeFields is not available here");
    }
}
