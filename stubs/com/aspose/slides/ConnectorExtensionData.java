package com.aspose.slides;

import com.aspose.slides.internal.odf.ExtensibleElementData;

/** Stand-in for the library's ConnectorExtensionData class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ConnectorExtensionData {
    private ExtensibleElementData nonVisualExtensions;
    private ExtensibleElementData shapeExtensions;
    public ExtensibleElementData getNonVisualExtensions() {
        return this.nonVisualExtensions;
    }
    public ExtensibleElementData getShapeExtensions() {
        return this.shapeExtensions;
    }
    public void setNonVisualExtensions(ExtensibleElementData p0) {
        this.nonVisualExtensions = p0;
    }
    public void setShapeExtensions(ExtensibleElementData p0) {
        this.shapeExtensions = p0;
    }
}
