package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's shape anchor atom of type 0xF00F (not in the tree): written from its callers OfficeArtSpContainer/OfficeArtSpgrContainer.getClientAnchor.
 * Nothing in internal.records reads its fields, so it keeps the body's bytes as read and writes them back; ShapeGeometryConverter
 * reads its rectangle: left, top, right and bottom as little-endian 32-bit values.
 */
public class BoundsRecord extends RawDataRecord implements com.aspose.slides.internal.drawing.ShapeAnchor
{
    public BoundsRecord()
    {
        super(0xF00F);
    }

    private int field(int index)
    {
        int o = index * 4;
        if (data == null || data.length < o + 4)
        {
            return 0;
        }
        return (data[o] & 0xFF) | (data[o + 1] & 0xFF) << 8 | (data[o + 2] & 0xFF) << 16 | data[o + 3] << 24;
    }

    public int getLeft()
    {
        return field(0);
    }

    public int getTop()
    {
        return field(1);
    }

    public int getWidth()
    {
        return field(2) - field(0);
    }

    public int getHeight()
    {
        return field(3) - field(1);
    }

    /** The anchor as a rectangle: left, top, width and height (OutlinedTextParser reads its location and size). */
    public com.aspose.slides.internal.color.Rectangle getBounds()
    {
        return new com.aspose.slides.internal.color.Rectangle(getLeft(), getTop(), getWidth(), getHeight());
    }
}
