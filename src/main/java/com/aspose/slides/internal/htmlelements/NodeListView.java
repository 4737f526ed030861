/*
 * Presents an INodeSource as a node collection. Index, length and iteration go straight to the
 * source, and names resolve through the static findElement. NodeListWrapper also calls
 * findElement, so its rule of ID first and NAME second applies to both classes.
 */
package com.aspose.slides.internal.htmlelements;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.dom.TreeNode;
import com.aspose.slides.internal.domapi.INode;
import com.aspose.slides.internal.domapi.INodeAttribute;
import com.aspose.slides.internal.domapi.INodeSource;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

public class NodeListView extends NodeCollection {
    /**
     * The source is held by reference, so each call reflects whatever the source reports at that
     * moment.
     */
    private INodeSource items;

    public NodeListView(INodeSource nodeSource) {
        this.items = nodeSource;
    }

    // First node whose ID attribute matches the name, else the first whose NAME attribute matches.
    public static TreeNode findElement(String name, INodeSource nodes) {
        // An attribute counts only when it is present with a non-null value. That value is
        // compared to name with equalsByComparison, using the mode passed here.
        IGenericEnumerator nodeIterator = nodes.iterator();

        try {
            while (nodeIterator.hasNext()) {
                INode node = (INode) nodeIterator.next();
                INodeAttribute nodeAttribute = node.getAttributes().getNamedAttribute("ID");
                if (nodeAttribute != null && nodeAttribute.getNodeValue() != null) {
                    String nodeValue = nodeAttribute.getNodeValue();
                    if (StringHelper.equalsByComparison(nodeValue, name, (short) 5)) {
                        return (TreeNode) node;
                    }
                }
            }
        } finally {
            if (com.aspose.slides.internal.util.TypeUtil.isType(nodeIterator,
                    IDisposable.class)) {
                nodeIterator.dispose();
            }

        }

        // The first pass consumed and disposed its enumerator, so the NAME pass asks for a new
        // one. For example, with nodes [p NAME=a, q ID=a] and name a, the method returns q because
        // the ID pass completes first.
        nodeIterator = nodes.iterator();

        try {
            while (nodeIterator.hasNext()) {
                INode node = (INode) nodeIterator.next();
                INodeAttribute nodeAttribute = node.getAttributes().getNamedAttribute("NAME");
                if (nodeAttribute != null && nodeAttribute.getNodeValue() != null) {
                    String nodeValue = nodeAttribute.getNodeValue();
                    if (StringHelper.equalsByComparison(nodeValue, name, (short) 5)) {
                        return (TreeNode) node;
                    }
                }
            }
        } finally {
            if (com.aspose.slides.internal.util.TypeUtil.isType(nodeIterator,
                    IDisposable.class)) {
                nodeIterator.dispose();
            }

        }

        // Null is returned when neither pass matches or the source is empty.
        return null;
    }

    @Override
    public TreeNode getNamedItem(String string) {
        return findElement(string, this.items);
    }

    @Override
    public INode item(int i) {
        return this.items.item(i);
    }

    @Override
    public int getLength() {
        return this.items.getLength();
    }

    @Override
    public IGenericEnumerator<INode> iterator() {
        return this.items.iterator();
    }
}
