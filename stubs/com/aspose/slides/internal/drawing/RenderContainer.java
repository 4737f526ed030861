package com.aspose.slides.internal.drawing;

import com.aspose.slides.Collections.Generic.List;

/** Stand-in for the RenderContainer type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class RenderContainer {
    public List.Enumerator<RenderNode> getChildren() {
        throw new UnsupportedOperationException("RenderContainer.getChildren is not available here");
    }
}
