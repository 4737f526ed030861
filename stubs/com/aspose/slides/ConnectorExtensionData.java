package com.aspose.slides;

import com.aspose.slides.internal.odf.ExtensibleElementData;

/** Stand-in for the library's ConnectorExtensionData class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ConnectorExtensionData {
    public Object getNonVisualExtensions() {
        throw new UnsupportedOperationException("ConnectorExtensionData.getNonVisualExtensions is not available here");
    }
    public Object getShapeExtensions() {
        throw new UnsupportedOperationException("ConnectorExtensionData.getShapeExtensions is not available here");
    }
    public void setNonVisualExtensions(ExtensibleElementData p0) {
        throw new UnsupportedOperationException("ConnectorExtensionData.setNonVisualExtensions is not available here");
    }
    public void setShapeExtensions(ExtensibleElementData p0) {
        throw new UnsupportedOperationException("ConnectorExtensionData.setShapeExtensions is not available here");
    }
}
