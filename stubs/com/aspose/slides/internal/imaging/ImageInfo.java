package com.aspose.slides.internal.imaging;

/** Stand-in for the library's image information (not in the tree): written from its callers under com/aspose. Pixel size and resolution of a decoded image header. */
public class ImageInfo
{
    protected int width;
    protected int height;
    protected double horizontalResolution = 96;
    protected double verticalResolution = 96;

    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public int getPixelWidth() { return width; }
    public int getPixelHeight() { return height; }
    public double getHorizontalResolution() { return horizontalResolution; }
    public double getVerticalResolution() { return verticalResolution; }
}
