package com.aspose.slides;

import com.aspose.slides.internal.odf.ExtensibleElementData;

/** Stand-in for the library's FrameState class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FrameState extends ShapeSerializationState {
    public Object getSnapshot() {
        throw new UnsupportedOperationException("FrameState.getSnapshot is not available here");
    }
    public void setExtLstState(ExtensibleElementData p0) {
        throw new UnsupportedOperationException("FrameState.setExtLstState is not available here");
    }
}
