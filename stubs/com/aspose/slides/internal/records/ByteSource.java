package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's byte-source interface (not in the tree): written from its implementer, CachedBytesRecord,
 * which hands out its record bytes through getBytes.
 */
public interface ByteSource
{
    byte[] getBytes();
}
