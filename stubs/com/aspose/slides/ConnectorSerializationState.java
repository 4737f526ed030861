package com.aspose.slides;

import com.aspose.slides.internal.odf.ExtensibleElementData;

/** Stand-in for the library's ConnectorSerializationState class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  a connector's state kept from reading for writing back, with the extension lists of its shape and of its
 *  non-visual connector properties. */
public class ConnectorSerializationState extends FrameState {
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
