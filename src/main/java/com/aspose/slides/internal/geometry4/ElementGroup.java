/*
 * Element that holds an ordered list of children, keeps their parent links in step when one is
 * added or removed, and forwards a visitor to each child in insertion order.
 */
package com.aspose.slides.internal.geometry4;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.visiting.VisitContext;
import com.aspose.slides.internal.visiting.VisitContexts;

public abstract class ElementGroup extends Element2 {
    private final List<Element2> children;

    public ElementGroup() {
        children = new List<Element2>();
    }

    public final int addChild(Element2 child) {
        child.setParent(this);
        children.addItem(child);
        // Returns the new child's index; adding the same element twice makes it appear twice.
        return children.size() - 1;
    }

    public final Element2 getChild(int index) {
        // An index at or past the end gives null instead of throwing.
        return children.size() > index
                ? children.get_Item(index)
                : null;
    }

    @Override
    public void accept(ShapeVisitor visitor) {
        accept(visitor, VisitContexts.DEFAULT);
    }

    @Override
    public void accept(ShapeVisitor visitor, VisitContext ctx) {
        for (int i = 0; i < children.size(); i++) {
            children.get_Item(i).accept(visitor, ctx);
        }
    }

    public final void clearChildren() {
        // The removed children's parent links are left unchanged, unlike in removeChild.
        children.clear();
    }

    public final int getChildCount() {
        return children.size();
    }

    public final void removeChild(Element2 element) {
        // Only the first occurrence is removed, and an element not in the list is ignored.
        int index = children.indexOf(element);
        if (index != -1) {
            element.setParent(null);
            children.removeAt(index);
        }
    }
}
