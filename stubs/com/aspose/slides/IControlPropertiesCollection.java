package com.aspose.slides;

/** Stand-in for the library's IControlPropertiesCollection interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IControlPropertiesCollection {
    default void add(String p0, String p1) { throw new UnsupportedOperationException("IControlPropertiesCollection.add is not available here"); }
    default int getCount() { throw new UnsupportedOperationException("IControlPropertiesCollection.getCount is not available here"); }
}
