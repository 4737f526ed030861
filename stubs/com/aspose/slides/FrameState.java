package com.aspose.slides;

import com.aspose.slides.internal.odf.ExtensibleElementData;

/** Stand-in for the library's FrameState class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  a picture frame's serialization state: the non-visual extension list and the preferRelativeResize flag kept for writing back. */
public class FrameState extends ShapeSerializationState {
    private ExtensibleElementData extLstState;
    private boolean preferRelativeResize;
    /** The extension list kept by setExtLstState. */
    public ExtensibleElementData getSnapshot() {
        return extLstState;
    }
    public void setExtLstState(ExtensibleElementData p0) {
        extLstState = p0;
    }
    public boolean getPreferRelativeResize() {
        return preferRelativeResize;
    }
    public void setPreferRelativeResize(boolean value) {
        preferRelativeResize = value;
    }
}
