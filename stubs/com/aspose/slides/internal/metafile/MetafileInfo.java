package com.aspose.slides.internal.metafile;

import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.fileio.Stream;

/** Stand-in for the metafile library's MetafileInfo (not in the tree), written from its callers in metafile3 (the
 * WMF/EMF players and their device context): what a player needs of the metafile it plays. File type 1 and 2 are
 * WMF (placeable or not), 3 to 5 EMF, EMF+ and EMF+ dual; the records start at the data offset of the stream; the
 * object count sizes a WMF object table; units 2 means the size is in pixels at the given dpi. DEFAULT is the
 * device's initial window: origin 0,0, extent 1 x 1. */
public class MetafileInfo {
    public static final MetafileInfo DEFAULT = new MetafileInfo();

    private int fileType;
    private long objectCount;
    private Stream stream;
    private long dataOffset;
    private int units = 2;
    private float dpi = 96f;
    private SizeF size = new SizeF(1f, 1f);

    public MetafileInfo() {
    }

    /** Reads the header of the given metafile bytes (geometry5's renderer builds one so). */
    public MetafileInfo(byte[] data) {
        throw new UnsupportedOperationException("MetafileInfo(byte[]) is not available here");
    }

    public int getFileType() {
        return fileType;
    }

    public long getObjectCount() {
        return objectCount;
    }

    public Stream getStream() {
        return stream;
    }

    public void setStream(Stream value) {
        stream = value;
    }

    public long getDataOffset() {
        return dataOffset;
    }

    /** The WMF players' name for getDataOffset. */
    public long getOffset() {
        return dataOffset;
    }

    public void setDataOffset(long value) {
        dataOffset = value;
    }

    public int getUnits() {
        return units;
    }

    public void setUnits(int value) {
        units = value;
    }

    public float getDpi() {
        return dpi;
    }

    public void setDpi(float value) {
        dpi = value;
    }

    public SizeF getSize() {
        return size;
    }

    public void setSize(SizeF value) {
        size = value;
    }

    /** Origin 0,0 and this size (geometry5's ShapeCache uses it as the viewport). */
    public RectangleF getBounds() {
        return new RectangleF(0f, 0f, size.getWidth(), size.getHeight());
    }

    /** Writes origin 0,0 and this size into the rectangle. */
    public void applyTo(RectangleF rect) {
        new RectangleF(0f, 0f, size.getWidth(), size.getHeight()).copyTo(rect);
    }
}
