/*
 * A layout node that keeps its child nodes in insertion order; subclasses add them with addItem,
 * and toArray returns them as a new array.
 */
package com.aspose.slides.internal.geometry3;

import com.aspose.slides.Collections.Generic.List;

abstract class GroupShapeBase extends LayoutNode
{
	private final List<LayoutNode> items;
	
	protected GroupShapeBase()
	{
		items = new List<LayoutNode>();
	}
	
	protected int getItemCount()
	{
		return items.size();
	}
	
	protected void addItem(LayoutNode item)
	{
		items.addItem(item);
	}
	
	public LayoutNode[] toArray()
	{
		return items.toArray(new LayoutNode[] {});
	}
}
