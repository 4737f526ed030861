package com.aspose.slides;

/** Stand-in for the library's IColumnFormat interface (not in the tree): written from its implementer ColumnFormat,
 *  as IRowFormat is from RowFormat. */
public interface IColumnFormat {
    IColumnFormatEffectiveData getEffective();
    IPresentationComponent getParent_IPresentationComponent();
    ParentObject getParent_Immediate();
    long getVersion();
}
