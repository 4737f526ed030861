/*
 * Finds the nearest enclosing layout case, tree node, label, line and float for one layout item,
 * then picks the block list that line layout should use. The constructor runs each ancestor search
 * once and caches the results, and setBlocks can later supply an explicit list. resolve returns
 * the first source that has blocks, in a fixed priority order, and records in kind which source it
 * used.
 */
package com.aspose.slides.internal.layout;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.tree.BinaryNode;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.layout2.Block;
import com.aspose.slides.internal.layout2.FloatItem;
import com.aspose.slides.internal.layout2.TrackingRegistry;
import com.aspose.slides.internal.layout3.LayoutCase;

public class LayoutState
{
	private LayoutItem item;
	private LineLayout line;

	/**
	 * Checks ancestors only and gives null at the first LineLayout, so a label is found only when
	 * it sits between the item and its line.
	 */
	private Label findLabel(LayoutItem item)
	{
		LayoutItem parent = item.getParent();

		if (parent == null || TypeUtil.isInstance(parent, LineLayout.class))
		{
			return null;
		}

		if (TypeUtil.isInstance(parent, Label.class))
		{
			return TypeUtil.cast(parent, Label.class);
		}

		return findLabel(parent);
	}

	private FloatItem findFloat(LayoutItem item)
	{
		LayoutItem parent = item.getParent();

		if (parent == null)
		{
			return null;
		}

		if (TypeUtil.isInstance(parent, FloatItem.class))
		{
			return TypeUtil.cast(parent, FloatItem.class);
		}

		return findFloat(parent);
	}

	/**
	 * When isLinked is false, a terminal line gives null instead of its children. Without an
	 * enclosing line the result is always null.
	 */
	public final List<Block> blocksFor(boolean isLinked)
	{
		if (line != null)
		{
			if (!isLinked && line.isTerminal())
			{
				return null;
			}

			return line.getChildren();
		}

		return null;
	}

	public final List<Block> getBlocks()
	{
		return order;
	}

	public final Label getLabel()
	{
		return label;
	}

	/**
	 * Tests the item itself before its ancestors, and gives null once the parent chain runs out.
	 */
	private LayoutCase findLayoutCase(LayoutItem item)
	{
		if (item == null)
		{
			return null;
		}

		LayoutCase lc = TypeUtil.cast(item, LayoutCase.class);

		if (lc != null)
		{
			return lc;
		}

		return findLayoutCase(item.getParent());
	}

	private LineLayout findLine(LayoutItem item)
	{
		LayoutItem parent = item.getParent();

		if (parent == null)
		{
			return null;
		}

		if (TypeUtil.isInstance(parent, LineLayout.class))
		{
			return TypeUtil.cast(parent, LineLayout.class);
		}

		return findLine(parent);
	}

	public final LayoutItem getItem()
	{
		return item;
	}

	public final BinaryNode getTree()
	{
		return node;
	}

	public final LayoutCase getLayoutCase()
	{
		return layoutCase;
	}

	/**
	 * Like findLayoutCase, this checks the item itself first, so an item that is a tree node is
	 * its own tree.
	 */
	public static BinaryNode findTree(LayoutItem item)
	{
		if (item == null)
		{
			return null;
		}

		BinaryNode bt = TypeUtil.cast(item, BinaryNode.class);

		if (bt != null)
		{
			return bt;
		}

		return findTree(item.getParent());
	}

	private List<Block> order = null;
	private BinaryNode node = null;
	private LayoutCase layoutCase = null;
	private Label label = null;

	private boolean floatFound = false;

	public final void setBlocks(List<Block> value)
	{
		order = value;
	}

	/**
	 * The item must not be null, because findLabel, findLine and findFloat call getParent on it
	 * directly.
	 */
	public LayoutState(LayoutItem item)
	{
		this.item = item;
		layoutCase = findLayoutCase(item);
		node = findTree(this.item);
		label = findLabel(this.item);
		line = findLine(this.item);
		floatFound = findFloat(this.item) != null;
	}

	/**
	 * Counts the nodes of the resolver's root; line layout uses this count as its horizontal
	 * limit.
	 */
	public final int getTokenCount()
	{
		return item.getResolver().getRoot().getNodes().getCount();
	}

	public final List<Block> getLabelBlocks()
	{
		if (label == null)
		{
			return null;
		}

		return label.getBlocks();
	}

	public final List<Block> getFlowBlocks()
	{
		return blocksFor(false);
	}

	// Source of the last resolved blocks: 1 explicit, 2 flow, 3 registry, 4 label.
	private int kind = 0;

	/**
	 * Sources are tried in this order: explicit blocks, the registry list for the layout case
	 * (skipped while the registry flag is set), label blocks, then flow blocks. For example, with
	 * no explicit blocks, no layout case and no label, a non-terminal line gives its children and
	 * kind 2. If every source is null, the result is null and kind stays 0.
	 */
	public final List<Block> resolve()
	{
		kind = 0;
		List<Block> result;

		result = order;

		if (result != null)
		{
			kind = 1;
			return result;
		}

		if (layoutCase != null && !(TrackingRegistry.getInstance().isFlag()))
		{
			result = TrackingRegistry.getInstance().getList(layoutCase);

			if (result != null)
			{
				kind = 3;
				return result;
			}
		}

		result = getLabelBlocks();

		if (result == null)
		{
			result = getFlowBlocks();

			if (result != null)
			{
				kind = 2;
			}

			return result;
		}

		kind = 4;

		return result;
	}

	public final boolean hasFloat()
	{
		return floatFound;
	}
}
