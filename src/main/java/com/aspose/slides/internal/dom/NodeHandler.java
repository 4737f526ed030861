/*
 * Ties the insert and remove notifications of NodeTrigger to parent links: an inserted node gets
 * the stored owner as parent and a removed node gets null. The one-argument constructor passes
 * trigger type 5.
 */
package com.aspose.slides.internal.dom;

import com.aspose.slides.internal.nodes.INode;
import com.aspose.slides.internal.nodes.NodeTrigger;

/**
 * Sets the owner as parent of inserted nodes and clears the parent of removed ones.
 */
public class NodeHandler<T extends PathCoordinate> extends NodeTrigger {
    /**
     * Parent assigned to each inserted node.
     */
    private PathCoordinate owner;

    public NodeHandler(PathCoordinate owner) {
        this(owner, (short)5);
    }

    protected void attachOwner(T node) {
        node.setParent(owner);
    }

    protected void detachOwner(T node) {
        node.setParent(null);
    }

    public NodeHandler(PathCoordinate owner, short type) {
        super(type);
        this.owner = owner;
    }

    @Override
    protected void onInserted(INode node) {
        attachOwner((T)node);
    }

    @Override
    protected void onRemoved(INode node) {
        detachOwner((T)node);
    }
}
