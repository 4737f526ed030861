/*
 * Node of a parent-linked chain holding a point and an integer index; positions are copied on the
 * way in and out, so callers never share the stored Vector2.
 */
package com.aspose.slides.internal.geometry2;

public final class PathNode {

	private Vector2 position = new Vector2();
	private PathNode parent;
	private int index;

	public final Vector2 getPosition() {
		return position.copy();
	}

	public final PathNode getParent() {
		return parent;
	}

	public PathNode(Vector2 position, int index) {
		this.setPosition(position.copy());
		this.setIndex(index);
	}

	public final int getIndex() {
		return index;
	}

	public final void setIndex(int value) {
		index = value;
	}

	public final float getX() {
		return getPosition().getX();
	}

	public final float getY() {
		return getPosition().getY();
	}

	/**
	 * Splices node between this node and its former parent.
	 */
	public final void insertBefore(PathNode node) {
		node.setParent(this.getParent());
		this.setParent(node);
	}

	public final void setParent(PathNode value) {
		parent = value;
	}

	public final void setPosition(Vector2 value) {
		position = value.copy();
	}

}
