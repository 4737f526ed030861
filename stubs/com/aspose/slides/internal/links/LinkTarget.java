package com.aspose.slides.internal.links;

/** Stand-in for the LinkTarget type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class LinkTarget {
    public Object getTarget() {
        throw new UnsupportedOperationException("LinkTarget.getTarget is not available here");
    }
    public Object getTargetPage() {
        throw new UnsupportedOperationException("LinkTarget.getTargetPage is not available here");
    }
}
