/*
 * Lists the direct children of firstNode by following next-sibling links from its first child.
 * Nothing is cached, so getCount and getAt rescan the chain on every call.
 */
package com.aspose.slides.internal.dom;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.nodes.INode;

public class SiblingList extends NodeSource {
	private TreeNode firstNode;

	@Override
	public int getCount() {
		int count = 0;

		TreeNode en = firstNode.getChildHead();
		while (en != null) {
			count++;
			en = en.getNextSibling();
		}

		return count;
	}

	@Override
	public IGenericEnumerator<INode> iterator() {
		return new AnyElement(firstNode);
	}

	@Override
	public INode getAt(int index) {
		if (index < 0) {
			return null;
		}

		TreeNode en = firstNode.getChildHead();
		while ((en != null)) {
			// The index counts down once per child; an index past the last child leaves the loop
			// and yields null.
			if (index-- == 0) {
				return en;
			}
			en = en.getNextSibling();
		}
		return null;
	}

	public SiblingList(TreeNode firstNode)
	{
		this.firstNode = firstNode;
	}

}
