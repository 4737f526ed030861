package com.aspose.slides;

/** Stand-in for the library's LayoutItem2 class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  an item of a SmartArt layout definition: the definition element it was made from, its parent and its child items.
 *  Work that is not plain data says it is not available here. */
public class LayoutItem2 {
    private final Object source;
    private LayoutItem2 parent;
    private final ItemList children = new ItemList();

    public LayoutItem2() {
        this(null);
    }
    public LayoutItem2(Object source) {
        this.source = source;
    }

    /** The layout definition element this item was made from (under both names its subclasses use). */
    public Object getSource() {
        return source;
    }
    public Object getDefinition() {
        return source;
    }
    public LayoutItem2 getParent() {
        return parent;
    }
    public ItemList getChildren() {
        return children;
    }
    /** The nearest enclosing item of the given type, or null. */
    public <T> T getAncestor(Class<T> type) {
        for (LayoutItem2 p = parent; p != null; p = p.parent) {
            if (type.isInstance(p)) {
                return type.cast(p);
            }
        }
        return null;
    }

    /** The child items in order; an item added here takes this item as its parent. */
    public final class ItemList extends com.aspose.slides.Collections.Generic.List<LayoutItem2> {
        public int getCount() {
            return size();
        }
        @Override
        public void addItem(LayoutItem2 item) {
            item.parent = LayoutItem2.this;
            super.addItem(item);
        }
    }
    /** The child items of the given type, in order. */
    public final <T> ItemSequence<T> getItemsOfType(Class<T> type) {
        ItemSequence<T> items = new ItemSequence<T>();
        for (LayoutItem2 child : children) {
            if (type.isInstance(child)) {
                items.addItem(type.cast(child));
            }
        }
        return items;
    }
    /** A list of items that its callers read through toList. */
    public static class ItemSequence<T> extends com.aspose.slides.Collections.Generic.List<T> {
        /** A new list holding the same items. */
        public com.aspose.slides.Collections.Generic.List<T> toList() {
            return new com.aspose.slides.Collections.Generic.List<T>(this);
        }
    }
    /** The topmost item above this one (this item when it has no parent), when it is a layout root; else null. */
    public ConstraintName getLayoutRoot() {
        LayoutItem2 item = this;
        while (item.parent != null) {
            item = item.parent;
        }
        return item instanceof ConstraintName ? (ConstraintName) item : null;
    }
    /** The first of the items whose name is the given one, or null. */
    public static LayoutItem2 findByName(Iterable<? extends LayoutItem2> items, String name) {
        for (LayoutItem2 item : items) {
            if (com.aspose.slides.ms.System.StringHelper.areEqual(item.getName(), name)) {
                return item;
            }
        }
        return null;
    }
    public LayoutItem2 cloneWithParent(LayoutItem2 p0) {
        throw new UnsupportedOperationException("LayoutItem2.cloneWithParent is not available here");
    }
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
