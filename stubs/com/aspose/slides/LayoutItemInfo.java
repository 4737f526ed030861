package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;

/** Stand-in for the library's LayoutItemInfo class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class LayoutItemInfo {
    public LayoutItemInfo(SmartArtNodeView p0, SmartArtShapeWrapper p1) {
    }
    public List<LayoutItemInfo> copyChildren() {
        throw new UnsupportedOperationException("LayoutItemInfo.copyChildren is not available here");
    }
    public List<LayoutItemInfo> getChildNodes() {
        throw new UnsupportedOperationException("LayoutItemInfo.getChildNodes is not available here");
    }
    public int getDepth() {
        throw new UnsupportedOperationException("LayoutItemInfo.getDepth is not available here");
    }
    public LayoutItemInfo getParent() {
        throw new UnsupportedOperationException("LayoutItemInfo.getParent is not available here");
    }
    public Byte getType() {
        throw new UnsupportedOperationException("LayoutItemInfo.getType is not available here");
    }
    public SmartArtShapeWrapper getWrapper() {
        throw new UnsupportedOperationException("LayoutItemInfo.getWrapper is not available here");
    }
    public String toString() {
        throw new UnsupportedOperationException("LayoutItemInfo.toString is not available here");
    }
    public void writeGraph(GraphWriter p0) {
        throw new UnsupportedOperationException("LayoutItemInfo.writeGraph is not available here");
    }
}
