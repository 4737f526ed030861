/*
 * Syntax-tree node for a block, holding head and tail nodes plus an optional label declaration.
 * The tail is filled in through the ResultHandler callback onResult, and visitors reach the node
 * through visitBlock.
 */
package com.aspose.slides.internal.javascript;

public class BlockNode extends Node2 implements ResultHandler {
	private Node2 head;

	public final Node2 getHead() {
		return head;
	}

	private Node2 tail;
	private Declaration label;

	public final Declaration getLabel() {
		return label;
	}

	public final void setHead(Node2 value) {
		head = value;
	}

	@Override
	public final void onResult(Node2 tail) {
		this.tail = tail;
	}

	@Override
	public void accept(NodeVisitor visitor) {
		visitor.visitBlock(this);
	}

	public final void setLabel(Declaration value) {
		label = value;
	}

	public final Node2 getTail() {
		return tail;
	}
}
