package com.aspose.slides.internal.font6;

/**
 * Stand-in for the library's Anchor (internal.font6, not in the tree): written from its callers under com/aspose
 * (AnchorList). An OpenType anchor table: format, then the x and y coordinates (signed 16-bit design units).
 */
public class Anchor extends FontTable2 {
    private int format;

    private short x;

    private short y;

    public Anchor(long arg0) {
        super(arg0);
    }

    public int getFormat() {
        return format;
    }

    public short getX() {
        return x;
    }

    public short getY() {
        return y;
    }

    @Override
    public void readTable(FontDataReader r) {
        r.seek(this.tableOffset & 4294967295L);
        format = r.readUInt16();
        x = r.readInt16();
        y = r.readInt16();
    }
}
