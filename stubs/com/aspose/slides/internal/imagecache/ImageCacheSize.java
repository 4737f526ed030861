package com.aspose.slides.internal.imagecache;

/** Stand-in for the library's image/codec helper ImageCacheSize (not in the tree): written from its callers under com/aspose.
 *  A value key part (a width and a height) that CacheKey.append links after an image's key. */
public class ImageCacheSize extends CacheKey
{
    private final float width, height;

    public ImageCacheSize(float arg0, float arg1)
    {
        this.width = arg0;
        this.height = arg1;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof ImageCacheSize)) return false;
        ImageCacheSize that = (ImageCacheSize) obj;
        return width == that.width && height == that.height;
    }

    @Override
    public int hashCode() { return java.util.Objects.hash(width, height); }

    @Override
    public String toString() { return "size " + width + "x" + height; }
}
