package com.aspose.slides;

import com.aspose.slides.internal.opc.OpcPart;
/** Stand-in for the library's CustomPropertiesWriter class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class CustomPropertiesWriter {
    public CustomPropertiesWriter(OpcPart p0, com.aspose.slides.internal.opc.DocumentContext p1) {
    }
    public CustomPropertiesWriter(OpcPart p0, ChartDataContext p1) {
    }
    public void readCustomProperties(IDocumentProperties p0) {
        throw new UnsupportedOperationException("CustomPropertiesWriter.readCustomProperties is not available here");
    }
    public void write(IDocumentProperties p0) {
        throw new UnsupportedOperationException("CustomPropertiesWriter.write is not available here");
    }
}
