package com.aspose.slides.internal.imagecache;

/** Stand-in for the library's image-cache key part RectKeyPart (not in the tree): written from its callers under com/aspose. A value key that CacheKey.append links after a parent key. */
public class RectKeyPart extends CacheKey
{
    private final float width, height;

    public RectKeyPart(float width, float height)
    {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof RectKeyPart)) return false;
        RectKeyPart that = (RectKeyPart) obj;
        return width == that.width && height == that.height;
    }

    @Override
    public int hashCode() { return Float.floatToIntBits(width) * 31 + Float.floatToIntBits(height); }

    @Override
    public String toString() { return "rect " + width + "x" + height; }
}
