/*
 * Wraps a node together with a copy of its rectangle and finds the nearest ancestor that the
 * owning NodeRegistry has a rectangle for. getParent climbs parent links while the parent exists
 * and has node kind 1, calling the registry's tryAddElement for each one, and stops at the first
 * hit.
 */
package com.aspose.slides.internal.lookup;

import com.aspose.slides.internal.dom.INodeRef;
import com.aspose.slides.internal.html4.HtmlElement;

public final class ParentNode {
    private ParentNode cachedParent;
    private com.aspose.slides.internal.color.RectangleF marker = new com.aspose.slides.internal.color.RectangleF();
    private INodeRef element;
    private NodeRegistry owner;

    public ParentNode(INodeRef element, com.aspose.slides.internal.color.RectangleF rect, NodeRegistry owner) {
        this.element = element;
        this.owner = owner;
        rect.copyTo(marker);
    }

    /**
     * Gets the nearest ancestor node known to the owner.
     */
    public final ParentNode getParent() {
        // Only a found parent is cached; when no ancestor matches, null is returned and the walk
        // repeats on every later call.
        if (cachedParent == null) {
            INodeRef element = this.element;
            com.aspose.slides.internal.color.RectangleF[] outRect = new com.aspose.slides.internal.color.RectangleF[1];
            do {

                if (!(element.getParentNode() != null && element.getParentNode().getNodeKind() == 1)) {

                    break;
                }

                // The cast requires each ancestor with node kind 1 to be an HtmlElement; any other
                // type throws a ClassCastException.
                element = (HtmlElement) element.getParentNode();
                com.aspose.slides.internal.color.RectangleF rect = com.aspose.slides.internal.color.RectangleF.Empty.cloneRect();
                outRect[0] = rect;
                boolean found = owner.tryAddElement(element, outRect);
                outRect[0].copyTo(rect);
                if (found) {

                    cachedParent = new ParentNode(element, rect.cloneRect(), owner);
                    break;
                }
            } while (true);
        }

        return cachedParent;
    }

    /**
     * Gets marker rectangle.
     */
    public final com.aspose.slides.internal.color.RectangleF getMarker() {
        return marker;
    }

    /**
     * Gets element of this node.
     */
    public final INodeRef getElement() {
        return element;
    }
}
