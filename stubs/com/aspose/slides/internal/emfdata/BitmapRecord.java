package com.aspose.slides.internal.emfdata;

import com.aspose.slides.internal.color.Color2;

/** Stand-in for the metafile library's EMF+ palette (EmfPlusPalette: flags, count and colour entries) (not in the tree): written from its callers under com/aspose. */
public class BitmapRecord extends MetafileRecord {
    private int flags;
    private int count;
    private Color2[] entries = new Color2[0];

    public int getFlags() { return flags; }
    public void setFlags(int value) { flags = value; }
    /** The entry count. */
    public int getStream() { return count; }
    public void setStream(int value) { count = value; }
    /** The entries. */
    public Color2[] getBytes() { return entries; }
    public void setBytes(Color2[] value) { entries = value; }

    @Override
    public int getSize() {
        return 8 + 4 * count;
    }
}
