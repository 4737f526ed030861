package com.aspose.slides.internal.raster;

/** Stand-in for the library's image/codec helper NativeImage (not in the tree): written from its callers under com/aspose. */
public class NativeImage
{
    public NativeImage resize(int arg0, int arg1) { throw new UnsupportedOperationException("NativeImage.resize is not available here"); }
    private NativeImage source;
    public NativeImage getSource() { return this.source; }
    private float width;
    public float getWidth() { return this.width; }
    private int height;
    public int getHeight() { return this.height; }
}
