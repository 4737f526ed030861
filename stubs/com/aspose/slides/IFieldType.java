package com.aspose.slides;

/** Stand-in for the library's IFieldType interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IFieldType {
    boolean equals(Object p0);
    String getInternalString();
    int hashCode();
    void setInternalString(String p0);
}
