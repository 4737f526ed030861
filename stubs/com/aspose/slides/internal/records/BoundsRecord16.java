package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's shape anchor atom of type 0xF010 (not in the tree): written from its callers OfficeArtSpContainer/OfficeArtSpgrContainer.getClientData.
 * Nothing in internal.records reads its fields, so it keeps the body's bytes as read and writes them back; ShapeGeometryConverter
 * reads its rectangle: top, left, right and bottom, as little-endian 16-bit values in an 8-byte body, 32-bit ones in a
 * 16-byte body.
 */
public class BoundsRecord16 extends RawDataRecord implements com.aspose.slides.internal.drawing.ShapeAnchor
{
    public BoundsRecord16()
    {
        super(0xF010);
    }

    private int field(int index)
    {
        if (data != null && data.length >= 16)
        {
            int o = index * 4;
            return (data[o] & 0xFF) | (data[o + 1] & 0xFF) << 8 | (data[o + 2] & 0xFF) << 16 | data[o + 3] << 24;
        }
        int o = index * 2;
        if (data == null || data.length < o + 2)
        {
            return 0;
        }
        return (short) ((data[o] & 0xFF) | (data[o + 1] & 0xFF) << 8);
    }

    public int getTop()
    {
        return field(0);
    }

    public int getLeft()
    {
        return field(1);
    }

    public int getWidth()
    {
        return field(2) - field(1);
    }

    public int getHeight()
    {
        return field(3) - field(0);
    }

    /** The anchor as a rectangle: left, top, width and height (OutlinedTextParser reads its location and size). */
    public com.aspose.slides.internal.color.Rectangle getBounds()
    {
        return new com.aspose.slides.internal.color.Rectangle(getLeft(), getTop(), getWidth(), getHeight());
    }
}
