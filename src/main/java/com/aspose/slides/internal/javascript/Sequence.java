/*
 * Syntax-tree node that holds a head node, a tail node and a list of child entries, each reached
 * through accessors. accept hands the node to the visitor's visitSequence.
 */
package com.aspose.slides.internal.javascript;

import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.Collections.Generic.List;

public class Sequence extends Node2 {

    private Node2 head;

    public final Node2 getHead() {
        return head;
    }

    private Node2 tail;

    public final Node2 getTail() {
        return tail;
    }

    /**
     * Created empty with the node and never replaced, since there is no setter; callers change its
     * contents through getChildren.
     */
    private IGenericList<Child> children = new List<Child>();

    public final IGenericList<Child> getChildren() {
        return children;
    }

    public final void setHead(Node2 value) {
        head = value;
    }

    public final void setTail(Node2 value) {
        tail = value;
    }

    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visitSequence(this);
    }
}
