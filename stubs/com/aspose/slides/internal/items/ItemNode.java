package com.aspose.slides.internal.items;

import com.aspose.slides.internal.color.PointF2;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for a path segment node (not in the tree): written from its callers in geometry7: the pen position, an anchor point, the segment's numbers, and the child nodes of a group. */
public class ItemNode {
    public PointF2 position = new PointF2();
    public PointF2 anchor = new PointF2();
    public ItemBounds bounds = new ItemBounds();
    private final List<ItemNode> children = new ArrayList<ItemNode>();

    public final boolean isGroup() {
        return !children.isEmpty();
    }

    public final List<ItemNode> getChildren() {
        return children;
    }
}
