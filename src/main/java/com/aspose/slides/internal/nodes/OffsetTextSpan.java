/*
 * Groups CharNode children under a source node and an offset, adding each child's length to its
 * own; for example, length 3 plus a length-2 child gives 5.
 */
package com.aspose.slides.internal.nodes;

public class OffsetTextSpan extends ContainerNode {
	private int offset;

	private CharNode source = null;

	public final void setOffset(int value) {
		offset = value;
	}

	public final void setSource(CharNode value) {
		source = value;
	}

	public final CharNode getSource() {
		return source;
	}

	@Override
	public void append(CharNode ch) {
        addChild(ch);
        setLength(getLength() + ch.getLength());
	}

	public final int getOffset() {
		return offset;
	}
}
