/*
 * Builds a tree over the category grouping levels by splitting a category index range [from, to)
 * recursively. Each node's value is the level+1 grouping item of its first category. Its children
 * cover the runs in which the level grouping item stays the same, with each child one level lower.
 * Nodes at level -1 stop the recursion. A second constructor makes a node with a given value and
 * no children.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.StringHelper;

class CategoryNode
{
	public final List<CategoryNode> getChildren() {
		return children;
	}

	public final void setChildren(List<CategoryNode> children) {
		this.children = children;
	}

	public final boolean isLast() {
		return last;
	}

	public final boolean isLeaf() {
		return leaf;
	}

	public final void setLeaf(boolean leaf) {
		this.leaf = leaf;
	}

	public final boolean isExpanded() {
		return expanded;
	}

	public final void setExpanded(boolean value)
	{
		expanded = value;
	}

	private CategoryNode parent;

	public final CategoryNode getParent() {
		return parent;
	}

	public final void setParent(CategoryNode value) {
		parent = value;
	}

	private Object value;

	public final Object getValue() {
		return value;
	}

	public final void setValue(Object value) {
		this.value = value;
	}

	private String label;

	public final String getLabel() {
		return label;
	}

	public final void setLabel(String value) {
		label = value;
	}

	private List<CategoryNode> children;
	private boolean leaf;
	private boolean expanded;
	private boolean last;
	CategoryNode(ChartCategoryCollection categories, CategoryNode parent, int level, int from, int to)
	{
		// 1. initialize children and parent
		this.setChildren(new List<CategoryNode>());
		this.setParent(parent);

		CategoryLevels groupingLevels = ((ChartCategory) categories.get_Item(from)).getLevels();
		int nextLevel = level + 1;
		Object groupingItem = groupingLevels.getGroupingItem(nextLevel);
		// A missing grouping item becomes an empty string, so the value is never null.
		setValue(groupingItem == null ? ""
				: ((ChartCategory) categories.get_Item(from)).getLevels().getGroupingItem(nextLevel).toString());

		// 2. If we are at the bottom, we need to stop here
		if (level == -1) {
			return;
		}

		Object oldValue = ((ChartCategory) categories.get_Item(from)).getLevels().getGroupingItem(level);
		Object value;
		int k = from;
		// A null, empty or repeated item continues the current run; a new value closes the run [k,
		// i). Example: items A, null, B, B over 0 to 4 make a child [0, 2) here and a trailing
		// child [2, 4).
		for (int i = from; i < to; i++) {
			value = ((ChartCategory) categories.get_Item(i)).getLevels().getGroupingItem(level);
			if (value == null || (oldValue != null && StringHelper.isEqual(oldValue.toString(), value.toString()))
					|| "".equals(value.toString())) {
				continue;
			}

			// Create a new node starting at position i
			CategoryNode node = new CategoryNode(categories, this, level - 1, k, i);
			getChildren().addItem(node);
			k = i;
			oldValue = value;
		}

		// No trailing child is added when the last seen value is null or empty, which happens only
		// if the first item was null or empty and no new value followed.
		if (oldValue == null || "".equals(oldValue.toString())) {
			return;
		}
		// Add the last node.
		CategoryNode child = new CategoryNode(categories, this, level - 1, k, to);
		getChildren().addItem(child);
	}

	CategoryNode(CategoryNode parent, Object value)
	{
		this.setParent(parent);
		this.setValue(value);
		this.setChildren(new List<CategoryNode>());
	}

}
