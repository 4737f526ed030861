package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's byte cache (not in the tree): written from its caller, CachedBytesRecord, which makes one
 * over itself and invalidates it whenever its bytes change. It keeps the source's bytes once read until invalidated.
 */
public class ByteCache
{
    private final ByteSource source;
    private byte[] bytes;

    public ByteCache(ByteSource source)
    {
        this.source = source;
    }

    /** Forgets the bytes read before, so the next read takes them from the source again. */
    public final void invalidate()
    {
        bytes = null;
    }
}
