package com.aspose.slides;

/** Stand-in for the library's ImageProperties class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ImageProperties {
    private int dpiX;
    private int dpiY;
    public int getDpiX() {
        return this.dpiX;
    }
    public int getDpiY() {
        return this.dpiY;
    }
    public void setBlipType(int p0) {
        throw new UnsupportedOperationException("ImageProperties.setBlipType is not available here");
    }
    public void setDpiX(int p0) {
        this.dpiX = p0;
    }
    public void setDpiY(int p0) {
        this.dpiY = p0;
    }
    public void setHash(byte[] p0) {
        throw new UnsupportedOperationException("ImageProperties.setHash is not available here");
    }
}
