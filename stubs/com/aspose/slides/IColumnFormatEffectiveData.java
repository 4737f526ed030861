package com.aspose.slides;

/** Stand-in for the library's IColumnFormatEffectiveData interface (not in the tree): ColumnFormatEffectiveDataImpl
 *  implements it and ColumnFormat.getEffective returns it; the tree calls no member through it. */
public interface IColumnFormatEffectiveData {
}
