package com.aspose.slides.internal.color;

/** Stand-in for the FontInfo type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class FontInfo {
    public FontInfo() {
    }
    /** A type nested in the stand-in (its callers name it FontInfo.FontPropertiesSource). */
    public static class FontPropertiesSource {
    }
    public double getBaselineOffset() {
        throw new UnsupportedOperationException("FontInfo.getBaselineOffset is not available here");
    }
    public short getDefaultSize() {
        throw new UnsupportedOperationException("FontInfo.getDefaultSize is not available here");
    }
    public double getDescent(int a0) {
        throw new UnsupportedOperationException("FontInfo.getDescent is not available here");
    }
    public Object getEntryKey(int a0) {
        throw new UnsupportedOperationException("FontInfo.getEntryKey is not available here");
    }
    public Object getFont() {
        throw new UnsupportedOperationException("FontInfo.getFont is not available here");
    }
    public boolean getFontData() {
        throw new UnsupportedOperationException("FontInfo.getFontData is not available here");
    }
    public FontInfo getFontInfo() {
        throw new UnsupportedOperationException("FontInfo.getFontInfo is not available here");
    }
    public void getHeader() {
        throw new UnsupportedOperationException("FontInfo.getHeader is not available here");
    }
    public double getLineSpacing(int a0) {
        throw new UnsupportedOperationException("FontInfo.getLineSpacing is not available here");
    }
    public float getMetrics() {
        throw new UnsupportedOperationException("FontInfo.getMetrics is not available here");
    }
    public Object getName() {
        throw new UnsupportedOperationException("FontInfo.getName is not available here");
    }
    public boolean getSmallCapsScale() {
        throw new UnsupportedOperationException("FontInfo.getSmallCapsScale is not available here");
    }
    public double getStyle() {
        throw new UnsupportedOperationException("FontInfo.getStyle is not available here");
    }
    public SizeF measureString(String a0) {
        throw new UnsupportedOperationException("FontInfo.measureString is not available here");
    }
    public SizeF measureText(String a0) {
        throw new UnsupportedOperationException("FontInfo.measureText is not available here");
    }
    public void setFlagsA(byte a0) {
        throw new UnsupportedOperationException("FontInfo.setFlagsA is not available here");
    }
    public void setFlagsB(byte a0) {
        throw new UnsupportedOperationException("FontInfo.setFlagsB is not available here");
    }
    public void setFlagsC(byte a0) {
        throw new UnsupportedOperationException("FontInfo.setFlagsC is not available here");
    }
    public void setFlagsD(byte a0) {
        throw new UnsupportedOperationException("FontInfo.setFlagsD is not available here");
    }
}
