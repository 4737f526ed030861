/*
 * Syntax-tree node with no state of its own. Visitors reach it through visitStatement.
 */
package com.aspose.slides.internal.javascript;

public class StatementNode extends Node2 {
	@Override
	public void accept(NodeVisitor visitor) {
		visitor.visitStatement(this);
	}
}
