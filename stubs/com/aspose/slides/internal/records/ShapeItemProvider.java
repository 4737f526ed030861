package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's interface of an external object container (not in the tree): written from its
 * implementer ShapeRecordCollection (its name atoms by instance and its object atom).
 */
public interface ShapeItemProvider
{
    Utf16StringRecord getItemType1();

    Utf16StringRecord getItemType2();

    Utf16StringRecord getItemType3();

    ShapeStyleItem getStyleItem();
}
