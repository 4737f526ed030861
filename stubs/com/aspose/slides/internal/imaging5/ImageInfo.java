package com.aspose.slides.internal.imaging5;

/**
 * Stand-in for the library's image information as the format detector makes it (not in the tree): written from its
 * callers under com/aspose. Pixel size, resolution (dpi) and, for the bounded form, the picture's bounds.
 */
public class ImageInfo extends com.aspose.slides.internal.imaging.ImageInfo
{
    private int left, top, right, bottom;
    private long widthEmu, heightEmu;

    public static ImageInfo createImageInfo(int width, int height, double dpiX, double dpiY)
    {
        ImageInfo info = new ImageInfo();
        info.width = width;
        info.height = height;
        info.horizontalResolution = dpiX;
        info.verticalResolution = dpiY;
        info.right = width;
        info.bottom = height;
        return info;
    }

    public static ImageInfo createImageInfo(int width, int height, float dpiX, float dpiY)
    {
        return createImageInfo(width, height, (double) dpiX, (double) dpiY);
    }

    /** A picture given by its bounds (left, top, right, bottom) and its extent in EMU. */
    public static ImageInfo createImageInfoWithBounds(int left, int top, int right, int bottom, long widthEmu, long heightEmu)
    {
        ImageInfo info = createImageInfo(right - left, bottom - top, 72.0, 72.0);
        info.left = left;
        info.top = top;
        info.right = right;
        info.bottom = bottom;
        info.widthEmu = widthEmu;
        info.heightEmu = heightEmu;
        return info;
    }

    public int getLeft() { return left; }
    public int getTop() { return top; }
    public int getRight() { return right; }
    public int getBottom() { return bottom; }

    private boolean conversionRequired;
    public boolean isConversionRequired() { return conversionRequired; }
    public void setConversionRequired(boolean value) { conversionRequired = value; }
}
