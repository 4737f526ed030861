package com.aspose.slides.internal.state;

/** Stand-in for the record a LayoutState is working on (not in the tree): written from its callers (layout6/LayoutInfo). */
public class LayoutRecord {
    private boolean complete;

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean value) {
        complete = value;
    }
}
