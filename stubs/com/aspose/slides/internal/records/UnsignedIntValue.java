package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's unsigned-int value record (type 11015; not in the tree): written from its caller,
 * DefaultPropertySet.getBooleanProperties, which finds it among its children. Its body layout is not shown in the
 * tree, so the record keeps the bytes it read and writes them back unchanged.
 */
public class UnsignedIntValue extends ByteArrayRecord
{
    public UnsignedIntValue()
    {
        super(11015);
    }
}
