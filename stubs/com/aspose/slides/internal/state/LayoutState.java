package com.aspose.slides.internal.state;

/** Stand-in for the library's LayoutState (internal.state, not in the tree): written from its callers (layout6/LayoutInfo). */
public class LayoutState {
    private LayoutRecord record;

    public LayoutRecord getRecord() {
        return record;
    }

}
