package com.aspose.slides.internal.imagecache;

/** Stand-in for the library's image-cache key part StringKeyPart (not in the tree): written from its callers under com/aspose. A value key that CacheKey.append links after a parent key. */
public class StringKeyPart extends CacheKey
{
    private final String value;

    public StringKeyPart(String value)
    {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof StringKeyPart)) return false;
        StringKeyPart that = (StringKeyPart) obj;
        return java.util.Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() { return java.util.Objects.hashCode(value); }

    @Override
    public String toString() { return value; }
}
