package com.aspose.slides;

/** Stand-in for the library's LayoutInfo class (not in the tree): written from its caller, SmartArtLayout.createLayout,
 *  which makes it for algorithm type 1; its layout work is not available here. */
public class LayoutInfo extends SmartArtLayout {
    @Override
    public boolean doLayout(LayoutNode layoutNode) {
        throw new UnsupportedOperationException("LayoutInfo.doLayout is not available here");
    }
}
