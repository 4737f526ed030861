package com.aspose.slides.internal.imaging5;

/**
 * Stand-in for the library's image information as the format detector makes it (not in the tree): written from its
 * callers under com/aspose. Pixel size, resolution (dpi) and, for the bounded form, the picture's bounds.
 */
public class ImageInfo extends com.aspose.slides.internal.imaging.ImageInfo
{
    private int left, top, boundsWidth, boundsHeight;

    public static ImageInfo createImageInfo(int width, int height, double dpiX, double dpiY)
    {
        ImageInfo info = new ImageInfo();
        info.width = width;
        info.height = height;
        info.horizontalResolution = dpiX;
        info.verticalResolution = dpiY;
        info.boundsWidth = width;
        info.boundsHeight = height;
        return info;
    }

    public static ImageInfo createImageInfo(int width, int height, float dpiX, float dpiY)
    {
        return createImageInfo(width, height, (double) dpiX, (double) dpiY);
    }

    public static ImageInfo createImageInfoWithBounds(int width, int height, int left, int top, int boundsWidth, int boundsHeight)
    {
        ImageInfo info = createImageInfo(width, height, 96.0, 96.0);
        info.left = left;
        info.top = top;
        info.boundsWidth = boundsWidth;
        info.boundsHeight = boundsHeight;
        return info;
    }

    public int getLeft() { return left; }
    public int getTop() { return top; }
    public int getBoundsWidth() { return boundsWidth; }
    public int getBoundsHeight() { return boundsHeight; }
}
