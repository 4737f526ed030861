package com.aspose.slides;

/** Stand-in for the library's ConstraintName class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ConstraintName extends LayoutItem2 {
    public void apply(Object p0, SmartArtNodeView p1) {
        throw new UnsupportedOperationException("ConstraintName.apply is not available here");
    }
    public String getAttributeValue(int p0, LayoutNode p1) {
        throw new UnsupportedOperationException("ConstraintName.getAttributeValue is not available here");
    }
    /** The drawing builder that made this layout root (SmartArtShape reaches its SmartArt through it). */
    public SmartArtNodeBuilder getContainer() {
        throw new UnsupportedOperationException("ConstraintName.getContainer is not available here");
    }
    /** The named definitions of the layout root that refs point at. */
    public LayoutItem2.ItemSequence<ConstraintName> getDefinitions() {
        throw new UnsupportedOperationException("ConstraintName.getDefinitions is not available here");
    }
    public DiagramNode getDiagram() {
        throw new UnsupportedOperationException("ConstraintName.getDiagram is not available here");
    }
    public String getName() {
        throw new UnsupportedOperationException("ConstraintName.getName is not available here");
    }
    private final com.aspose.slides.Collections.Generic.List<LayoutNode> nodes = new com.aspose.slides.Collections.Generic.List<LayoutNode>();
    /** The layout nodes made under this root, in the order they registered (each LayoutNode adds itself). */
    public com.aspose.slides.Collections.Generic.List<LayoutNode> getNodes() {
        return nodes;
    }
    public int getOrderMode() {
        throw new UnsupportedOperationException("ConstraintName.getOrderMode is not available here");
    }
    public double getOwner() {
        throw new UnsupportedOperationException("ConstraintName.getOwner is not available here");
    }
    public void performLayout() {
        throw new UnsupportedOperationException("ConstraintName.performLayout is not available here");
    }
    public void prepareLayout() {
        throw new UnsupportedOperationException("ConstraintName.prepareLayout is not available here");
    }
}
