/*
 * Presents the nodes under a parent, optionally narrowed by a filter, as a live list. Only the
 * parent and filter are stored, so each count, lookup or iteration builds a fresh walker from the
 * parent's document and sees the tree as it is at that moment. The static factories are the only
 * way to get an instance; each sets the parent and chooses the filter: none, or one built from a
 * dictionary, a name list, a lowercased pattern or a range.
 */
package com.aspose.slides.internal.dom;

import com.aspose.slides.Collections.Generic.IGenericDictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.internal.filters.NodeFilter;
import com.aspose.slides.internal.filters.NodeFilters;
import com.aspose.slides.internal.nodes.INode;
import com.aspose.slides.internal.xmldom.NodeWalker;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

public class NodeList3 extends NodeSource implements IDisposable {
	private TreeNode parent;

	private NodeFilter filter;

	@Override
	public int getCount() {
		// Counting walks every matching node, so its cost grows with the size of the subtree.
		NodeWalker en = parent.getDocument().createWalker(parent,
				1, filter, false);
		try {
			int count = 0;

			while (en.nextNode() != null) {
				count++;
			}

			return count;
		} finally {
			if (en != null) {
				en.dispose();
			}
		}
	}

	@Override
	public IGenericEnumerator<INode> iterator() {
		NodeWalker en = parent.getDocument().createWalker(parent,
				1, filter,
				false);
		return (new NodeIterator(en));
	}

	public static NodeList3 ofParent(TreeNode parent) {
		NodeList3 instance = new NodeList3();

		instance.parent = parent;
		// With a null filter the walker is given no narrowing, unlike the other factories.
		instance.filter = null;
		return instance;
	}

	public static NodeList3 ofDictionary(TreeNode parent,
			IGenericDictionary<String, IGenericEnumerable<KeyValuePair<String, String>>> attributes,
			int qerFilters) {

				NodeList3 instance = new NodeList3();

				instance.parent = parent;
				instance.filter = NodeFilters.fromDictionary(attributes,
						qerFilters,
						parent.getDocument().getNameTable().intern("*"));
				return instance;
			}

	public static NodeList3 ofEnumerable(TreeNode parent,
			IGenericEnumerable<String> attributes) {

				NodeList3 instance = new NodeList3();

				instance.parent = parent;
				instance.filter = NodeFilter.fromEnumerable(attributes, parent
						.getDocument().getNameTable().intern("*"));
				return instance;

			}

	public static NodeList3 ofPattern(TreeNode parent, String pattern) {
		NodeList3 instance = new NodeList3();

		instance.parent = parent;
		// The pattern is lowercased before the filter is built, so "DIV" and "div" give
		// fromPattern the same argument.
		instance.filter = NodeFilter.fromPattern(StringHelper.toLowerCase(
				pattern), parent.getDocument().getNameTable().intern("*"));
		return instance;

	}

	public static NodeList3 ofRange(TreeNode parent, String min,
			String max) {

				NodeList3 instance = new NodeList3();

				instance.parent = parent;
				instance.filter = NodeFilter.fromRange(min, max, parent.getDocument()
						.getNameTable().intern("*"));
				return instance;
                    
			}

	@Override
	public INode getAt(int index) {
		// The bound check calls getCount, so one lookup walks the matches once to count them and
		// again to reach the node.
		if (index < 0 || index > getCount()) {
			return null;
		}

		NodeWalker en = parent.getDocument().createWalker(parent,
				1, filter,
				false);
		try {
			INode next;

			for (;;) {
				next = en.nextNode();

				// The post-decrement counts down once per node fetched: for index 2 the loop calls
				// nextNode three times and returns the third match.
				if (index-- == 0) {
					break;
				}
			}

			return next;
		} finally {
			if (en != null) {
				en.dispose();
			}
		}
	}

	protected NodeList3() { }

	@Override
	public final void dispose() {
		// After dispose, parent is null, so any later count, lookup or iteration throws
		// NullPointerException.
		parent = null;
		filter = null;
	}
}
