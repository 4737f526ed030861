/*
 * Exposes the raw data of an ExtendedRecord3 as a ByteSource and builds at most one ByteCache over
 * itself on demand, invalidating that cache whenever the data is replaced.
 */
package com.aspose.slides.internal.records;

public class CachedBytesRecord extends ExtendedRecord3 implements ByteSource
{
    private ByteCache cache;

    public CachedBytesRecord(int type, int instance)
    {
        super(type, instance);
    }

    @Override
    protected final void setData(byte[] value)
    {
        // The new bytes are stored first, so a cache invalidated afterwards rebuilds from them;
        // before getCache is first called there is no cache to clear.
        super.setData(value);
        if (cache != null)
        {
            cache.invalidate();
        }
    }

    @Override
    public byte[] getData()
    {
        return super.getData();
    }

    @Override
    public final byte[] getBytes()
    {
        return getData();
    }

    public final ByteCache getCache()
    {
        if (cache == null)
        {
            cache = new ByteCache(this);
        }
        return cache;
    }
}
