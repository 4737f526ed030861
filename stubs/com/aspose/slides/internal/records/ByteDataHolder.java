package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's interface of a record that holds a byte array (not in the tree): written from its
 * implementer ByteArrayRecord.
 */
public interface ByteDataHolder
{
    byte[] getData();
}
