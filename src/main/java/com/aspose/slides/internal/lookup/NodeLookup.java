package com.aspose.slides.internal.lookup;

import com.aspose.slides.internal.geometry4.Element2;
import com.aspose.slides.internal.dom.INodeRef;

/**
 * In NodeRegistry, lookupNode can return null, but lookupElement always returns a node.
 */
public interface NodeLookup {
    /**
     * Looks up the node registered for the element of the specified node.
     */
    ParentNode lookupNode(Element2 node);

    /**
     * Creates the node for the specified element.
     */
    ParentNode lookupElement(INodeRef element);
}
