package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.emf.Matrix2;
import com.aspose.slides.internal.geometry.DibImage;
import com.aspose.slides.internal.geometry.Rectangle;
import com.aspose.slides.internal.geometry.RgbaColor;

/** Stand-in for the metafile library's EMR_MASKBLT record (block transfer through a mask bitmap; plain fields), not in the tree: written from its callers under com/aspose. */
public class MaskBltRecord extends RecordBase {
    private Rectangle bounds;
    private int xDest;
    private int yDest;
    private int cxDest;
    private int cyDest;
    private long rasterOperation;
    private int xSrc;
    private int ySrc;
    private Matrix2 xformSrc;
    private RgbaColor bkColorSrc;
    private long usageSrc;
    private int xMask;
    private int yMask;
    private long usageMask;
    private DibImage sourceBitmap;
    private DibImage maskBitmap;

    public MaskBltRecord(RecordHeader header) {
        super(header);
    }

    public Rectangle getBounds() { return bounds; }
    public void setBounds(Rectangle value) { bounds = value; }
    public int getXDest() { return xDest; }
    public void setXDest(int value) { xDest = value; }
    public int getYDest() { return yDest; }
    public void setYDest(int value) { yDest = value; }
    public int getCxDest() { return cxDest; }
    public void setCxDest(int value) { cxDest = value; }
    public int getCyDest() { return cyDest; }
    public void setCyDest(int value) { cyDest = value; }
    public long getRasterOperation() { return rasterOperation; }
    public void setRasterOperation(long value) { rasterOperation = value; }
    public int getXSrc() { return xSrc; }
    public void setXSrc(int value) { xSrc = value; }
    public int getYSrc() { return ySrc; }
    public void setYSrc(int value) { ySrc = value; }
    public Matrix2 getXformSrc() { return xformSrc; }
    public void setXformSrc(Matrix2 value) { xformSrc = value; }
    public RgbaColor getBkColorSrc() { return bkColorSrc; }
    public void setBkColorSrc(RgbaColor value) { bkColorSrc = value; }
    public long getUsageSrc() { return usageSrc; }
    public void setUsageSrc(long value) { usageSrc = value; }
    /**
     * No setter exists for xMask, yMask, usageMask or maskBitmap, so in this stub getXMask and
     * getYMask always give 0 and getMaskBitmap gives null, while an EMR_MASKBLT record carries a
     * mask origin and mask bitmap.
     */
    public int getXMask() { return xMask; }
    public int getYMask() { return yMask; }
    public DibImage getSourceBitmap() { return sourceBitmap; }
    public void setSourceBitmap(DibImage value) { sourceBitmap = value; }
    public DibImage getMaskBitmap() { return maskBitmap; }
}
