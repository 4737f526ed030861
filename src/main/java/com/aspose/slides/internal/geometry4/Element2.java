/*
 * Base of the element tree. Each element keeps a parent link, set by the group that adds it, and a
 * label that starts empty. It takes a ShapeVisitor through accept, with or without a VisitContext.
 */
package com.aspose.slides.internal.geometry4;

import com.aspose.slides.internal.visiting.VisitContext;
import com.aspose.slides.ms.System.StringHelper;

public abstract class Element2 {

    private Element2 parent;

    private String label;

    private ZOrder zOrder;

    public final void setParent(Element2 parent) {
        this.parent = parent;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    protected Element2() {
        label = StringHelper.EMPTY;
        zOrder = new ZOrder(this);
    }

    public abstract void accept(ShapeVisitor visitor);

    public abstract void accept(ShapeVisitor visitor, VisitContext ctx);

    public String getLabel() {
        return label;
    }

    public final Element2 getParent() {
        return parent;
    }
}
