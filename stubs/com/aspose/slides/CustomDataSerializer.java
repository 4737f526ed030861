package com.aspose.slides;

/** Stand-in for the library's CustomDataSerializer class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class CustomDataSerializer {
    public static void writeCustomData(CustomData data, com.aspose.slides.internal.odf.CustomerDataList.CustomerDataFactory factory, SerializationContext context) {
        throw new UnsupportedOperationException("CustomDataSerializer.writeCustomData is not available here");
    }
    public static void readCustomData(CustomData data, com.aspose.slides.internal.odf.CustomerDataList list, ResourceRegistry registry) {
        throw new UnsupportedOperationException("CustomDataSerializer.readCustomData is not available here");
    }
}
