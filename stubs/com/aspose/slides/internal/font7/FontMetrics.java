/*
 * The queries and read throw UnsupportedOperationException, unlike the library's class, which
 * returns metrics.
 */
package com.aspose.slides.internal.font7;

/** Stand-in for the library's FontMetrics (internal.font7, not in the tree): written from its callers under com/aspose. */
public class FontMetrics {
    public boolean isScalable() {
        throw new UnsupportedOperationException("FontMetrics.isScalable is not available here");
    }

    private com.aspose.slides.internal.color.Size2 size;

    /**
     * Each setter stores its argument in a private field that no getter of this stub returns, so
     * set values cannot be read back.
     */
    public void setSize(com.aspose.slides.internal.color.Size2 arg0) {
        size = arg0;
    }

    private com.aspose.slides.internal.color.Size2 maxSize;


    private com.aspose.slides.internal.color.Size2 scale;

    public void setScale(com.aspose.slides.internal.color.Size2 arg0) {
        scale = arg0;
    }

    private long offsetX;

    public void setOffsetX(long arg0) {
        offsetX = arg0;
    }

    private long offsetY;

    public void setOffsetY(long arg0) {
        offsetY = arg0;
    }

    private int flags;

    public void setFlags(int arg0) {
        flags = arg0;
    }

    private int left;

    public void setLeft(int arg0) {
        left = arg0;
    }

    private boolean flag1;

    public void setFlag1(boolean arg0) {
        flag1 = arg0;
    }

    private boolean flag2;

    public void setFlag2(boolean arg0) {
        flag2 = arg0;
    }

    private boolean flag4;

    public void setFlag4(boolean arg0) {
        flag4 = arg0;
    }

    private boolean flag8;

    public void setFlag8(boolean arg0) {
        flag8 = arg0;
    }

    public int getBaseline() {
        throw new UnsupportedOperationException("FontMetrics.getBaseline is not available here");
    }

    public Object getMidHeight() {
        throw new UnsupportedOperationException("FontMetrics.getMidHeight is not available here");
    }

    public void read(com.aspose.slides.internal.fileio.BinaryReader arg0, com.aspose.slides.internal.records.RecordHeader arg1) {
        throw new UnsupportedOperationException("FontMetrics.read is not available here");
    }

    public Object getCmap() {
        throw new UnsupportedOperationException("FontMetrics.getCmap is not available here");
    }

    public Object getKey() {
        throw new UnsupportedOperationException("FontMetrics.getKey is not available here");
    }

    public FontInfo getFontInfo() {
        throw new UnsupportedOperationException("FontMetrics.getFontInfo is not available here");
    }

    public int getFontType() {
        throw new UnsupportedOperationException("FontMetrics.getFontType is not available here");
    }

    public int getGlyphIndex(int arg0) {
        throw new UnsupportedOperationException("FontMetrics.getGlyphIndex is not available here");
    }

    public boolean getGlyphCount() {
        throw new UnsupportedOperationException("FontMetrics.getGlyphCount is not available here");
    }
}
