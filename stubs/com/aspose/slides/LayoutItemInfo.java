package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;

/** Stand-in for the library's LayoutItemInfo class (not in the tree): written from its callers and implementers in com.aspose.slides.
 *  The base of the SmartArt layout tree's items (SmartArtNodeView, LayoutNode): keeps the parent and the point's wrapper. */
public class LayoutItemInfo {
    private final LayoutItemInfo parent;
    private final SmartArtShapeWrapper wrapper;
    public LayoutItemInfo(LayoutItemInfo p0, SmartArtShapeWrapper p1) {
        parent = p0;
        wrapper = p1;
    }
    /** Implementers give a new list of their children; an item without children gives an empty list. */
    protected List<LayoutItemInfo> copyChildren() {
        return new List<LayoutItemInfo>();
    }
    protected List<LayoutItemInfo> getChildNodes() {
        return copyChildren();
    }
    /** The item above this one (its parent); null for a root. */
    public LayoutItemInfo getOwnerItem() {
        return getParent();
    }
    public LayoutItemInfo getParentItem() {
        return getParent();
    }
    /** The topmost item above this one, or this item when it is a root. */
    public LayoutItemInfo getRootItem() {
        LayoutItemInfo item = this;
        while (item.getParent() != null) item = item.getParent();
        return item;
    }
    public LayoutItemInfo getFirstChildItem() {
        List<LayoutItemInfo> children = getChildNodes();
        return children.size() == 0 ? null : children.get_Item(0);
    }
    public LayoutItemInfo getLastChildItem() {
        List<LayoutItemInfo> children = getChildNodes();
        return children.size() == 0 ? null : children.get_Item(children.size() - 1);
    }
    /** 0 for a root, one more for each parent above. */
    public int getDepth() {
        LayoutItemInfo p = getParent();
        return p == null ? 0 : p.getDepth() + 1;
    }
    public LayoutItemInfo getParent() {
        return parent;
    }
    /** The point type of the wrapped data-model point (null without a point). */
    public Byte getType() {
        return wrapper == null ? null : Byte.valueOf((byte) wrapper.getNodeType());
    }
    public SmartArtShapeWrapper getWrapper() {
        return wrapper;
    }
    public String toString() {
        return wrapper == null ? "" : String.valueOf(wrapper);
    }
    /** The item's name in a written layout graph. */
    public String getId() {
        throw new UnsupportedOperationException("LayoutItemInfo.getId is not available here");
    }
    public void writeGraph(GraphWriter p0) {
        throw new UnsupportedOperationException("LayoutItemInfo.writeGraph is not available here");
    }
}
