package com.aspose.slides;

/** Stand-in for the library's ContainerLayoutAlgorithm class (not in the tree): written from its callers in com.aspose.slides,
 *  where SmartArtLayout.createLayout makes it for algorithm type 2; its layout work is not available here. */
public class ContainerLayoutAlgorithm extends SmartArtLayout {
    @Override
    public boolean doLayout(LayoutNode layoutNode) {
        throw new UnsupportedOperationException("ContainerLayoutAlgorithm.doLayout is not available here");
    }
}
