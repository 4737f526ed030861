package com.aspose.slides.internal.emfdata;

/** Stand-in for the metafile library's EMF+ path point type item (EmfPlusPathPointType: type in the high nibble, flags in the low nibble of one byte) (not in the tree): written from its callers under com/aspose. */
public class PathPointType extends PointBase {
    private int type;
    private int flags;

    public void setType(int value) { type = value; }
    public int getType() { return type; }
    public void setFlags(int value) { flags = value; }
    public int getFlags() { return flags; }

    /** The byte as stored: type in bits 4..7, flags in bits 0..3. */
    public int getValue() {
        return (type & 0xf) << 4 | (flags & 0xf);
    }

    @Override
    public int getSize() {
        return 1;
    }

    @Override
    public String toString() {
        return "Type: " + type + ", Flags: " + flags;
    }
}
