package com.aspose.slides.internal.geometry4;

/** Stand-in for the SuperNode type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class SuperNode {
    /** The graphics state that ResourceVisitor hands to the document for the content that follows. */
    public Object getState() {
        throw new UnsupportedOperationException("SuperNode.getState is not available here");
    }
}
