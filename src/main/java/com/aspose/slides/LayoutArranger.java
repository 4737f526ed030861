/*
 * Positions the visible children of a SmartArt node along a flow direction, either as a two-column
 * (or two-row) grid when a wrap mode crosses the flow axis, or as a single aligned and stacked
 * line. doLayout picks the path from the LayoutOptions held as layout data. Every step moves
 * children with relative translate calls, so each later step builds on the positions left by
 * earlier ones. In the grid path, arrangeItems returns the middle of the gap after the first
 * column, which doLayout stores as adjust values 4 and 5 for RelationLayout to read.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.ObjectFactory;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.SystemArray;

class LayoutArranger extends SmartArtLayout
{
	// lets array creation fill new point arrays with default instances
	static
	{
		TypeUtil.registerFactory(DoublePoint.class, new ObjectFactory()
		{
			public DoublePoint create()
			{
				return new DoublePoint();
			}

			@Override
			public Object createInstance()
			{
				return create();
			}
		});
	}

	/**
	 * Returns how far a set of boxes must move down to clear the boxes in against. A pair counts
	 * when the box's left or right edge falls inside the other box's horizontal span, and the
	 * largest other.bottom minus box.top is kept. Example: other spans x 0..10 with bottom 20, and
	 * box spans x 5..15 with top 4, giving 16. With no qualifying pair, or an empty sequence, it
	 * returns 0 rather than the starting minimum. A qualifying result can be negative when the box
	 * already lies lower.
	 */
	private static double computeOverlapX(IGenericEnumerable<BoundingBox> against, IGenericEnumerable<BoundingBox> boxes)
	{
		double maxOverlap = -1.7976931348623157E+308;
		boolean found = false;
		
        {
            IGenericEnumerator<BoundingBox> tempIterator_box = boxes.iterator();
            try
            {
                while (tempIterator_box.hasNext())
                {
                    BoundingBox box = tempIterator_box.next();
                    IGenericEnumerator<BoundingBox> tempIterator_other = against.iterator();
                    try
                    {
                        while (tempIterator_other.hasNext())
                        {
                            BoundingBox other = tempIterator_other.next();
                            if ((box.getLeft() >= other.getLeft() && box.getLeft() <= other.getRight()) || (box.getRight() >= other.getLeft() && box.getRight() <= other.getRight()))
                            {
                                maxOverlap = MathHelper.max(maxOverlap, other.getBottom() - box.getTop());
                                found = true;
                            }
                        }
                    }
					finally
					{
						if (TypeUtil.isInstanceOf(tempIterator_other, IDisposable.class))
						{
							tempIterator_other.dispose();
						}
					}
                }
            }
			finally
			{
				if (TypeUtil.isInstanceOf(tempIterator_box, IDisposable.class))
				{
					tempIterator_box.dispose();
				}
			}
        }

		return !found ? 0 : maxOverlap;
	}

	/**
	 * Same scan as computeOverlapX on the other axis: a pair counts when the box's top or bottom
	 * edge lies inside the other's vertical span, and the result is the largest other.right minus
	 * box.left, or 0 when no pair qualifies.
	 */
	private static double computeOverlapY(IGenericEnumerable<BoundingBox> against, IGenericEnumerable<BoundingBox> boxes)
	{
		double maxOverlap = -1.7976931348623157E+308;
		boolean found = false;
		
        {
            IGenericEnumerator<BoundingBox> tempIterator_box = boxes.iterator();
            try
            {
                while (tempIterator_box.hasNext())
                {
                    BoundingBox box = tempIterator_box.next();
                    IGenericEnumerator<BoundingBox> tempIterator_other = against.iterator();
                    try
                    {
                        while (tempIterator_other.hasNext())
                        {
                            BoundingBox other = tempIterator_other.next();
                            if ((box.getTop() >= other.getTop() && box.getTop() <= other.getBottom()) || (box.getBottom() >= other.getTop() && box.getBottom() <= other.getBottom()))
                            {
                                maxOverlap = MathHelper.max(maxOverlap, other.getRight() - box.getLeft());
                                found = true;
                            }
                        }
                    }
					finally
					{
						if (TypeUtil.isInstanceOf(tempIterator_other, IDisposable.class))
						{
							tempIterator_other.dispose();
						}
					}
                }
            }
			finally
			{
				if (TypeUtil.isInstanceOf(tempIterator_box, IDisposable.class))
				{
					tempIterator_box.dispose();
				}
			}
        }

		return !found ? 0 : maxOverlap;
	}

	/**
	 * Lays nodes out in pairs: each pair fills one line along the flow and the wrap mode steps to
	 * the next line, so even-indexed nodes form one column and odd-indexed nodes the other.
	 * doLayout only calls this with flow and wrap on crossing axes. Positions are then shifted to
	 * start at zero, and each column and each pair is aligned.
	 */
	private Vector2D arrangeItems(IGenericList<LayoutNode> list, double levelMargin, double itemGap)
	{
		int childCount = list.size();

		// Each column holds half the nodes, rounded up; five nodes give capacity 3.
		int capacity = TypeUtil.castToInt(MathHelper.ceiling(list.size() / 2.0), 14);
		List<LayoutNode> alignedChildren = new List<LayoutNode>(capacity);
		List<LayoutNode> alignedChildren2 = new List<LayoutNode>(capacity);

		double rowMaxWidth = 0.0;
		double rowMaxWidth2 = 0.0;// width of widest node in second row
		double rowMaxHeight = 0.0;
		double rowMaxHeight2 = 0.0;// height of highest node in second row

		// put nodes in two lists one with even another with odd indexes
		// and find maximum width and height across node in each list to use
		// aligning and positioning
		for (int i = 0; i < childCount; i++)
		{
			LayoutNode node = list.get_Item(i);

			double nodeWidth = node.getLayout().getScaledWidth();
			double nodeHeight = node.getLayout().getScaledHeight();

			if ((i % 2) == 0)
			{
				if (rowMaxWidth < nodeWidth)
				{
					rowMaxWidth = nodeWidth;
				}
				if (rowMaxHeight < nodeHeight)
				{
					rowMaxHeight = nodeHeight;
				}

				alignedChildren.addItem(node);
			}
			else
			{
				if (rowMaxWidth2 < nodeWidth)
				{
					rowMaxWidth2 = nodeWidth;
				}
				if (rowMaxHeight2 < nodeHeight)
				{
					rowMaxHeight2 = nodeHeight;
				}

				alignedChildren2.addItem(node);
			}
		}

		// align rows or columens
		DoublePoint[] points = (DoublePoint[])SystemArray.toJavaArray(SystemArray.createInstance(TypeUtil.typeOf(DoublePoint.class), childCount));
		{
			// compute position of each item
			double cx = 0;
			double cy = 0;
			// Example with flow Left to Right, wrap Down, itemGap 2, levelMargin 3, widths 10, 20,
			// 15, 5 and heights 5, 8, 6, 4: column widths are 15 and 20, nodes 0 and 1 land at
			// (0,0) and (17,0), the wrap adds 3 + 8 to cy, and nodes 2 and 3 land at (0,11) and
			// (17,11).
			for (int i = 0; i < childCount;)
			{
				// rem and lineSize come from this pair only, so the wrap step uses the current
				// line's size, while cells use the column maxima.
				double rem = 0.0;
				double lineSize = 0.0;
				for (int j = 0; j < 2 && (i + j) < childCount; ++j)
				{
					SmartArtNode2 child = list.get_Item(i + j).getLayout();
					if (rem < child.getScaledWidth())
					{
						rem = child.getScaledWidth();
					}
					if (lineSize < child.getScaledHeight())
					{
						lineSize = child.getScaledHeight();
					}
				}
				// This loop advances i itself, so the outer loop has no increment; an odd count
				// ends with a one-node line.
				for (int j = 0; j < 2 && i < childCount; ++j, ++i)
				{
					SmartArtNode2 childNode = list.get_Item(i).getLayout();
					// For Right to Left and Bottom Up the cell size is subtracted before the point
					// is stored, so the point stays at the cell's low corner while cells move
					// toward negative coordinates.
					double cellWidth = (j == 0 ? rowMaxWidth : rowMaxWidth2);
					double cellHeight = (j == 0 ? rowMaxHeight : rowMaxHeight2);
					switch (getOptions().getFlowDirection())
					{
						case 2: // Left to Right
							points[i] = new DoublePoint(cx, cy);
							cx += cellWidth + itemGap;
							break;
						case 3: // Right to Left
							double candidateX = cx - cellWidth;
							points[i] = new DoublePoint(candidateX, cy);
							cx = candidateX - itemGap;
							break;
						case 4: // Top Down
							points[i] = new DoublePoint(cx, cy);
							cy += cellHeight + itemGap;
							break;
						case 1: // Bottom Up
							double candidateY = cy - cellHeight;
							points[i] = new DoublePoint(cx, candidateY);
							cy = candidateY - itemGap;
							break;
					}
				}
				// Each wrap resets the flow-axis coordinate to 0, so every line starts at the same
				// edge.
				switch (getOptions().getWrapMode())
				{
					case 2: // Wrap Right
						cx += levelMargin + rem;
						cy = 0;
						break;
					case 3: // Wrap Left
						cx -= levelMargin + rem;
						cy = 0;
						break;
					case 4: // Wrap Down
						cy += levelMargin + lineSize;
						cx = 0;
						break;
					case 1: // Wrap Up
						cy -= levelMargin + lineSize;
						cx = 0;
						break;
				}
			}
		}

		// Subtracting the left and top of the points' bounding box moves the grid to start at
		// (0,0), even when reverse flow or wrap produced negative coordinates.
		BoundingBox bounds = SmartArtGeometry.getBoundingBox(points).copy();
		for (int i = 0; i < childCount; ++i)
		{
			DoublePoint point = points[i].copy();
			SmartArtNode2 child = list.get_Item(i).getLayout();

			child.translate(point.getX() - bounds.getLeft(), point.getY() - bounds.getTop());
		}

		// Columns are aligned with the wrap mode as the direction, so a vertical wrap with right
		// alignment pushes narrower nodes to the column's right edge.
		alignBoundaryItems(alignedChildren, getOptions().getWrapMode(), getOptions().getAlignment(), rowMaxWidth, rowMaxHeight);
		alignBoundaryItems(alignedChildren2, getOptions().getWrapMode(), getOptions().getAlignment(), rowMaxWidth2, rowMaxHeight2);

		List<LayoutNode> gaps = new List<LayoutNode>();

		// Pairs are (0,1), (2,3) and so on; a trailing odd node has no partner and is not
		// pair-aligned.
		for (int i = 0; i + 1 < childCount; i += 2)
		{
			LayoutNode phi1 = list.get_Item(i);
			LayoutNode phi2 = list.get_Item(i + 1);

			gaps.clear();
			gaps.addItem(phi1);
			gaps.addItem(phi2);

			double width = MathHelper.max(phi1.getLayout().getScaledWidth(), phi2.getLayout().getScaledWidth());
			double height = MathHelper.max(phi1.getLayout().getScaledHeight(), phi2.getLayout().getScaledHeight());

			alignBoundaryItems(gaps, getOptions().getFlowDirection(), getOptions().getSecondaryAlign(), width, height);
		}

		// return previous actual width between nodes
		switch (getOptions().getFlowDirection())
		{
			case 2: // Left to Right
				// Continuing the example, 15 + 2 / 2 gives (16, 0), the middle of the gap between
				// the columns. Right to Left and Bottom Up use the odd column's size because
				// normalization puts that column first.
				return new Vector2D(rowMaxWidth + itemGap / 2.0, 0);
			case 3: // Right to Left
				return new Vector2D(rowMaxWidth2 + itemGap / 2.0, 0);
			case 4: // Top Down
				return new Vector2D(0, rowMaxHeight + itemGap / 2.0);
			case 1: // Bottom Up
				return new Vector2D(0, rowMaxHeight2 + itemGap / 2.0);
		}

		return new Vector2D();
	}

	/**
	 * Moves each next node just past every bounding box already placed, plus gap, so nodes with
	 * irregular outlines can sit closer than their full extents.
	 */
	private void shiftItemsForward(IGenericList<LayoutNode> list, double gap)
	{
		List alignedChildren = new List();

		// Vertical flows push the next node down using computeOverlapX; horizontal flows push it
		// right using computeOverlapY. Reverse flows walk the list from the end but still push
		// toward positive coordinates, so with Bottom Up the last node ends on top.
		boolean alongX = false;
		switch (getOptions().getFlowDirection())
		{
			case 4: // Top Down
			case 1: // Bottom Up
				alongX = true;
				break;
		}

		int direction = 1;
		switch (getOptions().getFlowDirection())
		{
			case 1: // Bottom Up
			case 3: // Right to Left
				direction = -1;
				break;
		}

		int index = (direction > 0 ? 0 : list.size() - 1);
		double currentPos = 0.0;
		double currentOffset = 0.0;
		while (direction > 0 ? index < list.size() : index >= 0)
		{
			LayoutNode node = list.get_Item(index);
			// The move is recomputed from current positions, not accumulated: the first node moves
			// by zero, and with no overlapping box a node moves by gap alone.
			node.getLayout().translate(currentPos, currentOffset);
			if (direction > 0 ? index + direction < list.size() : index + direction >= 0)
			{
				// Bounds are only added, never removed, so each node clears all earlier nodes, not
				// just its neighbour.
				alignedChildren.addRange(SystemArray.asGenericList(node.getLayout().getAllBounds()));
				if (alongX)
				{
					currentOffset = computeOverlapX(alignedChildren, SystemArray.asGenericList(list.get_Item(index + direction).getLayout().getAllBounds())) + gap;
				}
				else
				{
					currentPos = computeOverlapY(alignedChildren, SystemArray.asGenericList(list.get_Item(index + direction).getLayout().getAllBounds())) + gap;
				}
			}
			index += direction;
		}
	}

	/**
	 * Stacks nodes end to end by scaled size plus gap, ignoring outlines. Example with Left to
	 * Right, widths 10 and 20 and gap 3: moves are 0, 13 and 36. A flow value outside 1–4 moves
	 * nothing.
	 */
	private void shiftItemsBackward(IGenericList<LayoutNode> list, double gap)
	{
		int direction;
		switch (getOptions().getFlowDirection())
		{
			case 1: // Bottom Up
			case 3: // Right to Left
				direction = -1;
				break;
			default:
				direction = 1;
				break;
		}

		int index = (direction > 0 ? 0 : list.size() - 1);
		double currentXPos = 0.0;
		double currentYPos = 0.0;
		while (direction > 0 ? index < list.size() : index >= 0)
		{
			SmartArtNode2 currentNode = list.get_Item(index).getLayout();
			switch (getOptions().getFlowDirection())
			{
				case 2: // Left to Right
				case 3: // Right to Left
				{
					currentNode.translate(currentXPos, currentYPos);
					currentXPos += currentNode.getScaledWidth() + gap;
					break;
				}
				case 4: // Top Down
				case 1: // Bottom Up
				{
					currentNode.translate(currentXPos, currentYPos);
					currentYPos += currentNode.getScaledHeight() + gap;
					break;
				}
			}
			index += direction;
		}
	}

	/**
	 * alignType 4 is what LayoutOptions.parseSide returns for "r", and 2 for "b". A vertical
	 * direction with 4 shifts each node right by width minus its own width, and a horizontal
	 * direction with 2 shifts it down by the height difference. Example: width 15 moves a 10-wide
	 * node by 5. Any other combination changes nothing.
	 */
	private static void alignBoundaryItems(IGenericList<LayoutNode> list, int directionType, int alignType, double width, double height)
	{
		boolean isVertical = (directionType == 1 || directionType == 4);
		boolean isHorizontal = (directionType == 3 || directionType == 2);

		if (isVertical && alignType == 4)
		{
			{
				IGenericEnumerator<LayoutNode> tempIterator_phi = list.iterator();
	try
	{
				while (tempIterator_phi.hasNext())
				{
					LayoutNode phi = tempIterator_phi.next();
					phi.getLayout().translate(width - phi.getLayout().getScaledWidth(), 0);
				}
	}
	finally
	{
		 if (TypeUtil.isInstanceOf(tempIterator_phi, IDisposable.class))
		 {
			  tempIterator_phi.dispose();
		 }
	}
			}
		}
		else if (isHorizontal && alignType == 2)
		{
			{
				IGenericEnumerator<LayoutNode> tempIterator_en = list.iterator();
	try
	{
				while (tempIterator_en.hasNext())
				{
					LayoutNode en = tempIterator_en.next();
					en.getLayout().translate(0, height - en.getLayout().getScaledHeight());
				}
	}
	finally
	{
		 if (TypeUtil.isInstanceOf(tempIterator_en, IDisposable.class))
		 {
			  tempIterator_en.dispose();
		 }
	}
			}
		}
	}

	/**
	 * Scales the same keys applyScaleToChildren scales on the node itself, including the item gap
	 * (28) and level margin (29) that doLayout reads.
	 */
	@Override
	public void onSizeChanged(LayoutNode value, double ratio)
	{
		value.scaleValues(ratio, 30, 29, 28, 4);
	}

	@Override
	public boolean allowsOverlap(int type)
	{
		return type == 29 || type == 30;
	}

	/**
	 * Returns true on every path; a flow of 0 or no visible children leaves the node untouched.
	 * When a wrap mode shares the flow axis, the wrap is ignored and the line path runs.
	 */
	@Override
	public boolean doLayout(LayoutNode value)
	{
		if (getOptions().getFlowDirection() != 0)
		{
			List<LayoutNode> visibleNodes = value.getVisibleChildren();
			if (visibleNodes.size() > 0)
			{
				double levelMargin = value.getValue(29);
				boolean isForward;
				{
					boolean isBottomOrRight = (getOptions().getFlowDirection() == 4 || getOptions().getFlowDirection() == 1);
					isForward = isBottomOrRight;
				}
				// isForward is true for a vertical flow and isLeft for a vertical wrap, so
				// inequality means the axes cross.
				boolean isLeft = (getOptions().getWrapMode() == 4 || getOptions().getWrapMode() == 1);
				// special case wrap mode changes wrap and flow direction then
				// we can't layout children with shift.
				if (getOptions().getWrapMode() != 0 && isForward != isLeft)
				{
					Vector2D maxWidth = arrangeItems(visibleNodes, levelMargin, value.getValue(28)).deepCopy();

					value.getLayout().setAdjustValue(4, maxWidth.getX());
					value.getLayout().setAdjustValue(5, maxWidth.getY());
				}
				else
				{
					// Mode codes 3 and 4 choose the overlap-aware forward shift; other codes use
					// plain size-based stacking.
					int modeCode = value.getModeCode(getLayoutSettings());
					boolean isForwardParent = (modeCode == 3 || modeCode == 4);
					DoubleSize branchSize = value.getLayout().getExtent(true).copy();
					// Alignment shifts nodes only on the cross axis inside the parent's extent,
					// and both shift methods move only along the flow axis, so the shift keeps the
					// alignment.
					alignBoundaryItems(visibleNodes, getOptions().getFlowDirection(), getOptions().getAlignment(), branchSize.getWidth(), branchSize.getHeight());
					if (isForwardParent)
					{
						shiftItemsForward(visibleNodes, levelMargin);
					}
					else
					{
						shiftItemsBackward(visibleNodes, levelMargin);
					}
				}
				value.getLayout().fitToContent();
				applyAlignment(value, getOptions().getHorizontalAlign(), getOptions().getVerticalAlign());
			}
		}

		return true;
	}

	/**
	 * Example: a 100 by 50 size over a 200 by 80 layout gives min(0.5, 0.625) = 0.5. When scaling
	 * applies, all children are scaled, hidden ones included, and the method returns true.
	 */
	@Override
	public boolean applyScaleToChildren(LayoutNode value, DoubleSize size)
	{
		// generic scale down for descendants if layout exceeds diagram size
		// allowed
		double ratio = MathHelper.min(size.getWidth() / value.getLayout().getRawWidth(), size.getHeight() / value.getLayout().getRawHeight());
		if (isScaleReduced(ratio))
		{
			{
				List.Enumerator<LayoutNode> tempEnumerator_child = value.getChildren().iterator();
	try
	{
				while (tempEnumerator_child.hasNext())
				{
					LayoutNode child = tempEnumerator_child.next();
					child.scaleValues(ratio, 61, 15);
				}
	}
	finally
	{
		 if (TypeUtil.isInstanceOf(tempEnumerator_child, IDisposable.class))
		 {
			  tempEnumerator_child.dispose();
		 }
	}
			}
			value.scaleValues(ratio, 30, 29, 28, 4);
			return true;
		}
		return false;
	}

	private LayoutOptions getOptions()
	{
		return (LayoutOptions)getLayoutData();
	}
}
