package com.aspose.slides;

/** Stand-in for the library's ExtensionData class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ExtensionData {
    public Object getFieldTable() {
        throw new UnsupportedOperationException("ExtensionData.getFieldTable is not available here");
    }
}
