package com.aspose.slides.internal.links;

import com.aspose.slides.internal.structure.StructureElement;

/** Stand-in for the LinkAction type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class LinkAction {
    public void setStructureElement(StructureElement a0) {
        throw new UnsupportedOperationException("LinkAction.setStructureElement is not available here");
    }
}
