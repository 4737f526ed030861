package com.aspose.slides.internal.links;

/** Stand-in for the LinkFactory type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class LinkFactory {
    public LinkAction createAction(LinkTarget a0) {
        throw new UnsupportedOperationException("LinkFactory.createAction is not available here");
    }
}
