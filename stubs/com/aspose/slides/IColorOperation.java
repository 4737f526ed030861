package com.aspose.slides;

/** Stand-in for the library's IColorOperation interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IColorOperation {
    boolean equals(Object p0);
    int getOperationType();
    float getParameter();
    int hashCode();
}
