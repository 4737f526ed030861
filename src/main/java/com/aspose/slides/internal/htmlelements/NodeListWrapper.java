/*
 * Adapts a NodeSource to the AbstractNodeList contract. Index, length and iteration pass straight
 * to the source, and named lookup reuses NodeListView.findElement, so ID matches win over NAME
 * matches.
 */
package com.aspose.slides.internal.htmlelements;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.dom.NodeSource;
import com.aspose.slides.internal.dom.TreeNode;
import com.aspose.slides.internal.domapi.INode;

public class NodeListWrapper extends AbstractNodeList {
    /**
     * This is fixed at construction, and each call reads the source's current state.
     */
    private final NodeSource nodes;

    public NodeListWrapper(NodeSource nodeSource) {
        this.nodes = nodeSource;
    }

    @Override
    public TreeNode getNamedItem(String string) {
        return NodeListView.findElement(string, nodes);
    }

    @Override
    public INode item(int i) {
        return this.nodes.item(i);
    }

    @Override
    public int getLength() {
        return this.nodes.getLength();
    }

    @Override
    public IGenericEnumerator<INode> iterator() {
        return this.nodes.iterator();
    }
}
