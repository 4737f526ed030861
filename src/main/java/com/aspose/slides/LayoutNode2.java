/*
 * Builds a tree of layout nodes in which each node keeps its offset from its parent, its size, a
 * visibility flag and a parent link, so absolute positions are sums along the parent chain. layout
 * runs one node's hooks in a fixed order: onLayoutTarget, then layoutContent, then applyBounds,
 * then the flag reset. refreshTree and performLayout flatten a subtree in preorder, number the
 * nodes by that order, sort them by inherited priority, and call onRefresh or onLayout on each.
 * Subclasses change behaviour only by overriding those hooks and getPriority.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

abstract class LayoutNode2 implements Comparable {
    private float width;
    private float height;
    /**
     * Preorder index assigned by collectSorted on every sort; it breaks ties between equal
     * priorities.
     */
    private int order;
    private boolean layoutPending;
    private LayoutNode2 parent;
    private boolean invalidated;
    private boolean visible = true;
    private float offsetX;
    private float offsetY;
    final List<LayoutNode2> children = new List<LayoutNode2>();

    protected final <T extends LayoutNode2> T findAncestor(Class<T> type) {
        // Starts at the parent, so the node itself is never returned; the loop relies on castTo
        // yielding null for a node of another type, and ends with null at the root.
        LayoutNode2 current = parent;
        LayoutNode2 result = null;

        while (current != null && result == null) {
            result = TypeUtil.castTo(current, type);
            current = current.parent;
        }
        return (T) result;
    }

    public final int compareOrder(LayoutNode2 a) {
        int priorityA = this.getMaxPriority();
        int priorityB = a.getMaxPriority();

        // Priority decides first and tree order breaks ties; for example, two nodes with priority
        // 0 and orders 2 and 5 compare as -1.
        if (priorityA == priorityB) {
            if (this.order == a.order) return 0;
            return this.order > a.order ? 1 : -1;
        }

        return priorityA > priorityB ? 1 : -1;
    }

    protected void onLayout() {
    }

    public final void setOffsetX(float x) {
        this.offsetX = x;
    }

    public final void setOffsetY(float y) {
        this.offsetY = y;
    }

    private void collectDescendants(List<LayoutNode2> result) {
        List.Enumerator<LayoutNode2> enumerator = children.iterator();
        try {
            // Depth-first preorder: each child is added before its own descendants, and the
            // enumerator is disposed even if a callback throws.
            while (enumerator.hasNext()) {
                LayoutNode2 child = enumerator.next();
                result.addItem(child);
                child.collectDescendants(result);
            }

        } finally {
            if (TypeUtil.implementsInterface(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }

        }

    }

    private void arrangeTo(PointF2 expectedSize) {
        layoutContent(expectedSize);
    }

    private void updateBounds(PointF2 expectedSize) {
        applyBounds(expectedSize);
    }

    void onUpdate() {
    }

    public final void removeChild(LayoutNode2 child) {
        // The parent link is cleared before removal, so the child's absolute position falls back
        // to its own offsets.
        child.parent = null;
        children.removeItem(child);
    }

    public final void setHeight(float height) {
        this.height = height;
    }

    public final void addChild(LayoutNode2 child) {
        // Sets the parent link so the child's absolute position is measured from this node.
        child.parent = this;
        children.addItem(child);
    }

    public final void setWidth(float width) {
        this.width = width;
    }

    protected void layoutContent(PointF2 expectedSize) {
    }

    protected void applyBounds(PointF2 expectedSize) {
        // By default the node takes the full expected size; subclasses override this to size
        // themselves differently.
        setWidth(expectedSize.getWidth());
        setHeight(expectedSize.getHeight());
    }

    private void resetLayout(PointF2 expectedSize) {
        // Clears both flags and then runs onLayoutTarget, which therefore runs before
        // layoutContent and before any size is applied.
        invalidated = false;
        layoutPending = false;
        onLayoutTarget(expectedSize);
    }

    protected void onLayoutTarget(PointF2 expectedSize) {
    }

    public void setVisible(boolean visibility) {
        this.visible = visibility;
    }

    protected LayoutNode2() {
    }

    private List<LayoutNode2> collectSorted() {
        List<LayoutNode2> list = new List<LayoutNode2>();
        // The root sits at index 0 and its descendants follow in preorder; the order values are
        // written before sorting so that tied priorities keep tree order.
        list.addItem(this);
        collectDescendants(list);

        for (int i = 0; i < list.size(); ++i) {
            list.get_Item(i).order = i;
        }

        list.sort();
        return list;
    }

    private boolean isEffectivelyVisible() {
        // Stops at the first hidden node, so a hidden ancestor hides its whole subtree from
        // performLayout.
        boolean result = isVisible2();
        LayoutNode2 current = getParent();

        for (; result && current != null; current = current.getParent()) {
            result = current.isVisible2();
        }

        return result;
    }

    private int getMaxPriority() {
        int priority = getPriority();

        for (LayoutNode2 current = getParent(); current != null; current = current.getParent()) {
            // Despite the name, this keeps a non-zero own priority and otherwise takes the nearest
            // ancestor with a positive one. Example: own 0, parent 0, grandparent 3,
            // great-grandparent 5 gives 3, while own 2 stays 2 under any ancestor.
            if (current.getPriority() > priority && priority == 0) {
                priority = current.getPriority();
            }
        }

        return priority;
    }

    public int getPriority() {
        return 0;
    }

    public final void refreshTree() {
        // Every node receives onRefresh, hidden ones included, in the sorted order.
        List.Enumerator<LayoutNode2> enumerator = collectSorted().iterator();

        try {
            while (enumerator.hasNext()) {
                LayoutNode2 node = enumerator.next();
                node.onRefresh();
            }

        } finally {
            if (TypeUtil.implementsInterface(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }

        }

    }

    public boolean isVisible2() {
        return visible;
    }

    public boolean isVisible() {
        return isVisible2();
    }

    protected void onRefresh() {
    }

    public final float getAbsoluteY() {
        // Recursive sum of offsets up to the root; a parent offset of 10 and a child offset of 5
        // give 15.
        return parent != null ? parent.getAbsoluteY() + offsetY : offsetY;
    }

    @Override
    public int compareTo(Object o) {
        LayoutNode2 a = (LayoutNode2) o;
        return compareOrder(a);
    }

    public final void clearChildren() {
        // The removed children keep their parent links.
        children.clear();
    }

    public final PointF2 getCenter() {
        // Absolute position plus half the size: at X 10 with width 20 the center X is 20.
        return new PointF2(getAbsoluteX() + getWidth() / 2.0F, getAbsoluteY() + getHeight() / 2.0F);
    }

    public final RectangleF getBounds() {
        return new RectangleF(getAbsoluteX(), getAbsoluteY(), getWidth(), getHeight());
    }

    public final float getOffsetX() {
        return offsetX;
    }

    public final void layout(PointF2 expectedSize) {
        // The order is fixed: hooks and flag reset, content arrangement, bounds, then resetFlags.
        resetLayout(expectedSize);
        arrangeTo(expectedSize);
        updateBounds(expectedSize);
        resetFlags();
    }

    public final void performLayout() {
        List.Enumerator<LayoutNode2> enumerator = collectSorted().iterator();

        try {
            while (enumerator.hasNext()) {
                LayoutNode2 node = enumerator.next();
                // Only nodes visible along their whole parent chain receive onLayout.
                if (node.isEffectivelyVisible()) {
                    node.onLayout();
                }
            }

        } finally {
            if (TypeUtil.implementsInterface(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }

        }

    }

    public final float getOffsetY() {
        return offsetY;
    }

    public final ChartLayoutBase findEnclosing() {
        return findAncestor(ChartLayoutBase.class);
    }

    public final LayoutNode2 getParent() {
        return parent;
    }

    public final LayoutNode2[] getChildrenArray() {
        return children.toArray(new LayoutNode2[0]);
    }

    public final float getWidth() {
        return width;
    }

    public final void invalidate() {
        // Only sets the flag; resetLayout and resetFlags are the only places that clear it.
        invalidated = true;
    }

    public final float getHeight() {
        return height;
    }

    public final float getAbsoluteX() {
        return parent != null ? parent.getAbsoluteX() + offsetX : offsetX;
    }

    private void resetFlags() {
        // Marks a finished layout: pending becomes true and invalidated false.
        layoutPending = true;
        invalidated = false;
    }

    // The chart layout's callers name the size accessors getWidth2/getHeight2/setWidth2/setHeight2.
    public final float getWidth2() {
        return getWidth();
    }

    public final float getHeight2() {
        return getHeight();
    }

    public final void setWidth2(float value) {
        setWidth(value);
    }

    public final void setHeight2(float value) {
        setHeight(value);
    }
    // The chart layout's callers also name visibility setVisible2, the absolute position getX2/getY2, the offset in the
    // parent getLeft/setLeft/getTop/setTop and the parent getParentNode.

    public final void setVisible2(boolean value) {
        setVisible(value);
    }

    public final float getX2() {
        return getAbsoluteX();
    }

    public final float getY2() {
        return getAbsoluteY();
    }

    public final float getLeft() {
        return getOffsetX();
    }

    public final void setLeft(float value) {
        setOffsetX(value);
    }

    public final float getTop() {
        return getOffsetY();
    }

    public final void setTop(float value) {
        setOffsetY(value);
    }

    /**
     * setX and setY change the offset within the parent, not the absolute position that getX2 and
     * getY2 return.
     */
    public final void setX(float value) {
        setOffsetX(value);
    }

    public final void setY(float value) {
        setOffsetY(value);
    }

    public final LayoutNode2 getParentNode() {
        return getParent();
    }
}
