/*
 * Keeps nodes in insertion order and answers name queries over them: filterNodes collects each
 * node whose matches call accepts the name with an empty second argument, and findNode returns the
 * first such node, or null when none matches.
 */
package com.aspose.slides.internal.dom;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.nodes.INodeItem;
import com.aspose.slides.internal.nodes.INodeList;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

public class NodeList2 {
    public NodeList2(XhtmlExporter root) {
        this.owner = root;
    }

    private XhtmlExporter owner;

    public final void addNode(DomImplementation node) {
        nodes.add(node);
    }

    /**
     * Backing list; addNode appends to it and both queries scan it from the start.
     */
    private ElementList nodes = new ElementList();

    public final INodeList filterNodes(String name) {
        // A new list is built on each call, so changing the result leaves this list untouched.
        ElementList list = new ElementList();
        IGenericEnumerator<INodeItem> enumerator = nodes.iterator();
        try {
            while (enumerator.hasNext()) {
                INodeItem node = enumerator.next();
                if (node.matches(name, StringHelper.Empty)) {
                    list.add(node);
                }
            }
        } finally {
            if (TypeUtil.is(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        return list;
    }

    public final INodeItem findNode(String name) {
        IGenericEnumerator<INodeItem> enumerator = nodes.iterator();
        try {
            while (enumerator.hasNext()) {
                INodeItem node = enumerator.next();
                if (node.matches(name, StringHelper.Empty)) {
                    return node;
                }
            }
        } finally {
            // Disposal sits in finally, so the enumerator is released even when the loop returns a
            // match early.
            if (TypeUtil.is(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        return null;
    }
}
