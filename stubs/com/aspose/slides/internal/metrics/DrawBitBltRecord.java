package com.aspose.slides.internal.metrics;

import com.aspose.slides.internal.geometry.DibImage;

/** Stand-in for the metafile library's WMF device-independent bitmap block transfer record (META_DIBSTRETCHBLT: raster operation, source and destination extents, the DIB; plain fields), not in the tree: written from its callers under com/aspose. */
public class DrawBitBltRecord extends RecordBase {
    private long attributes;
    private short width;
    private short height;
    private short left;
    private short top;
    private short angle;
    private DibImage image;

    /** The raster operation. */
    public long getAttributes() { return attributes; }
    public void setAttributes(long value) { attributes = value; }
    public short getWidth() { return width; }
    public void setWidth(short value) { width = value; }
    public short getHeight() { return height; }
    public void setHeight(short value) { height = value; }
    public short getLeft() { return left; }
    public void setLeft(short value) { left = value; }
    public short getTop() { return top; }
    public void setTop(short value) { top = value; }
    public short getAngle() { return angle; }
    public void setAngle(short value) { angle = value; }
    public DibImage getImage() { return image; }
    public void setImage(DibImage value) { image = value; }
}
