/*
 * Syntax-tree node pairing a scope declaration with a body node, both set only in the constructor;
 * visitors dispatch to visitSwitchNode.
 */
package com.aspose.slides.internal.javascript;

public class SwitchNode extends Node2 {
    private Declaration scope;
    private Node2 body;

    public final Declaration getScope() {
        return this.scope;
    }

    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visitSwitchNode(this);
    }

    public SwitchNode(Declaration scope, Node2 body) {
        this.scope = scope;
        this.body = body;
    }

    public final Node2 getBody() {
        return this.body;
    }
}
