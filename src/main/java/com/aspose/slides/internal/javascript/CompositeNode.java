/*
 * Syntax-tree node holding four child nodes: target, expression, consequent and alternate.
 * Visitors are dispatched to visitCompositeNode. The alternate has no plain setter and is filled
 * only through the ResultHandler callback onResult, so it stays null until whatever reports a
 * result to this handler calls it.
 */
package com.aspose.slides.internal.javascript;

public class CompositeNode extends Node2 implements ResultHandler {
    private Node2 target;
    private Node2 expression;
    private Node2 consequent;
    private Node2 alternate;

    public final Node2 getTarget() {
        return this.target;
    }

    public final Node2 getExpression() {
        return this.expression;
    }

    public final Node2 getConsequent() {
        return this.consequent;
    }

    public final Node2 getAlternate() {
        return this.alternate;
    }

    public final void setTarget(Node2 value) {
        this.target = value;
    }

    public final void setConsequent(Node2 value) {
        this.consequent = value;
    }

    @Override
    public final void onResult(Node2 alternate) {
        this.alternate = alternate;
    }

    public final void setExpression(Node2 value) {
        this.expression = value;
    }

    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visitCompositeNode(this);
    }
}
