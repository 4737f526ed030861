package com.aspose.slides.internal.imagecache;

/** Stand-in for the library's image-cache key part SizeKeyPart (not in the tree): written from its callers under com/aspose. A value key that CacheKey.append links after a parent key. */
public class SizeKeyPart extends CacheKey
{
    private final StringKeyPart name;
    private final double scaleX, scaleY;

    public SizeKeyPart(StringKeyPart name, double scaleX, double scaleY)
    {
        this.name = name;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof SizeKeyPart)) return false;
        SizeKeyPart that = (SizeKeyPart) obj;
        return java.util.Objects.equals(name, that.name) && scaleX == that.scaleX && scaleY == that.scaleY;
    }

    @Override
    public int hashCode() { return java.util.Objects.hash(name, scaleX, scaleY); }

    @Override
    public String toString() { return name + " scale " + scaleX + "x" + scaleY; }
}
