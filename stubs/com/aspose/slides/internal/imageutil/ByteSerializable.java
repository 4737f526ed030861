package com.aspose.slides.internal.imageutil;

/**
 * Stand-in for the library's property set value interface (not in the tree): written from PropertySet,
 * which writes each of its values with toBytes, and PropertyValue, which implements it.
 */
public interface ByteSerializable {
    byte[] toBytes();
}
