/*
 * Syntax-tree node holding a target declaration, a value declaration and an integer index, each
 * set through its own setter. Visitors reach it through visitConditional.
 */
package com.aspose.slides.internal.javascript;

public class ConditionalNode extends Declaration {
	private Declaration target;

	public final Declaration getTarget() {
		return target;
	}

	private Declaration value;

	public final Declaration getValue() {
		return value;
	}

	private int index;

	public final void setIndex(int value) {
		index = value;
	}

	public final void setValue(Declaration value) {
		this.value = value;
	}

	@Override
	public void accept(NodeVisitor visitor) {
		visitor.visitConditional(this);
	}

	public final void setTarget(Declaration value) {
		target = value;
	}

	public final int getIndex() {
		return index;
	}
}
