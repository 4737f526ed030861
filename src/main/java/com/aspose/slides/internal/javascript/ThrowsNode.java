/*
 * Childless syntax-tree node that only dispatches visitors to visitThrowsNode.
 */
package com.aspose.slides.internal.javascript;

public class ThrowsNode extends Node2 {
    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visitThrowsNode(this);
    }
}
