package com.aspose.slides;

/** Stand-in for the library's IDataLabelCollection interface (not in the tree; DataLabelCollection implements it): written
 *  from its callers in com.aspose.slides. */
public interface IDataLabelCollection {
    IDataLabelFormat getDefaultDataLabelFormat();
    boolean isVisible();
}
