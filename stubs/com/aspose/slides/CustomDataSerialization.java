package com.aspose.slides;

import com.aspose.slides.internal.odf.CustomerDataList;

/** Stand-in for the library's CustomDataSerialization class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class CustomDataSerialization {
    public static void read(ICustomData p0, CustomerDataList p1, ResourceRegistry p2) {
        throw new UnsupportedOperationException("CustomDataSerialization.read is not available here");
    }
    public static void write(ICustomData p0, Object p1, SerializationContext p2) {
        throw new UnsupportedOperationException("CustomDataSerialization.write is not available here");
    }
}
