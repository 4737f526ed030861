/*
 * Provides a tree node whose child list is created on the first addChild, and each added child is
 * pointed back to this node as its parent. The init methods only record the depth, leaf, root,
 * index, sealed and hidden values.
 */
package com.aspose.slides.internal.nodes;

import com.aspose.slides.Collections.Generic.List;

public class ContainerNode extends ExpressionSink {
	protected List<ExpressionSink> children = null;

	private boolean sealed;

	protected int index;

	private boolean hidden;

	public final void initState(int depth, boolean isLeaf, boolean isRoot) {
		this.depth = depth;
		leaf = isLeaf;
		root = isRoot;
	}

	public final void initPlacement(int index, boolean isSealed, boolean isHidden) {
		this.index = index;
		sealed = isSealed;
		hidden = isHidden;
	}

	private boolean leaf;

	private boolean root;

	@Override
	public void addChild(ExpressionSink child) {
		if (children == null)
			children = new List<ExpressionSink>();

		child.setParent(this);
		children.addItem(child);
	}

	public void append(CharNode ch) {
		addChild(ch);
	}

	public final boolean isLeaf() {
		return leaf;
	}

	public final boolean isRoot() {
		return root;
	}

	/**
	 * May return null when no child has been added.
	 */
	public final List<ExpressionSink> getChildren() {
		return children;
	}

	public boolean isEmpty() {
		// True both before any child was added, while the list is still null, and when the list
		// holds no items.
		return children == null || children.size() == 0;
	}

	protected int depth;

	public final int getDepth() {
		return depth;
	}

	public final boolean isSealed() {
		return sealed;
	}

	public final boolean isHidden() {
		return hidden;
	}

	public final int getIndex() {
		return index;
	}
}
