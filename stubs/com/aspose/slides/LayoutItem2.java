package com.aspose.slides;

/** Stand-in for the library's LayoutItem2 class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class LayoutItem2 {
    public void apply(LayoutNode p0, SmartArtNodeView p1) {
        throw new UnsupportedOperationException("LayoutItem2.apply is not available here");
    }
    public static LayoutItem2 create(SmartArtNodeBuilder p0, Object p1, ChoiceLayoutNode p2) {
        throw new UnsupportedOperationException("LayoutItem2.create is not available here");
    }
    public String getLayoutName() {
        throw new UnsupportedOperationException("LayoutItem2.getLayoutName is not available here");
    }
    public String getName() {
        throw new UnsupportedOperationException("LayoutItem2.getName is not available here");
    }
    public boolean isTerminal() {
        throw new UnsupportedOperationException("LayoutItem2.isTerminal is not available here");
    }
    public void performLayout() {
        throw new UnsupportedOperationException("LayoutItem2.performLayout is not available here");
    }
    public ChoiceGroup selectChoice(SmartArtNodeView p0, LayoutNode p1) {
        throw new UnsupportedOperationException("LayoutItem2.selectChoice is not available here");
    }
    public String toString() {
        throw new UnsupportedOperationException("LayoutItem2.toString is not available here");
    }
    public void visit(LayoutNode p0, SmartArtNodeView p1) {
        throw new UnsupportedOperationException("LayoutItem2.visit is not available here");
    }
}
