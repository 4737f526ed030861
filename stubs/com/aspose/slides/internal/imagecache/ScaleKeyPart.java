package com.aspose.slides.internal.imagecache;

/** Stand-in for the library's image-cache key part ScaleKeyPart (not in the tree): written from its callers under com/aspose. A value key that CacheKey.append links after a parent key. */
public class ScaleKeyPart extends CacheKey
{
    private final double scaleX, scaleY;

    public ScaleKeyPart(double scaleX, double scaleY)
    {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof ScaleKeyPart)) return false;
        ScaleKeyPart that = (ScaleKeyPart) obj;
        return scaleX == that.scaleX && scaleY == that.scaleY;
    }

    @Override
    public int hashCode() { return java.util.Objects.hash(scaleX, scaleY); }

    @Override
    public String toString() { return "scale " + scaleX + "x" + scaleY; }
}
