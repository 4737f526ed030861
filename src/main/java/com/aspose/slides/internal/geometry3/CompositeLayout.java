/*
 * Lays out text runs in a row from left to right, with an optional end item placed before them.
 * The cursor field holds the next free x position, and every method that places items reads or
 * advances it. appendTextRun places each run at the cursor and advances it by the run's width. It
 * then recomputes the row height and moves every child to that common y. Replacing the end item
 * resets the cursor and shifts all runs to the right of the new item.
 */
package com.aspose.slides.internal.geometry3;

class CompositeLayout extends GroupShapeBase
{
	private EndItem lastItem;
	private final double leadingSpace;
	private final double trailingSpace;
	private final double spacing;
	private double maxTop;
	private double maxHeight;
	/**
	 * Starts at leadingSpace + trailingSpace. It is set back to that value before the end item and
	 * runs are placed again.
	 */
	private double cursor;

	private void arrangeChildren()
	{
		// Every child and the end item get the same y, maxTop, while their x positions are kept.
		LayoutNode.getScale();

		for (LayoutNode row : toArray())
		{
			row.setLocation(new Location(row.getPosition().getX(), maxTop));
		}

		if (lastItem != null)
		{
			lastItem.setLocation(new Location(lastItem.getPosition().getX(), maxTop));
		}
	}

	public EndItem getLastItem()
	{
		return lastItem;
	}

	/**
	 * The children are snapshotted before the end item is placed. A null item leaves the runs
	 * where resetCursor put them. Example with leading 2, trailing 3 and a non-spacer item of
	 * width 4: the item goes to x 5 and the runs start at 9. With a SpacerItem, the runs start at
	 * 3.
	 */
	private void attachLastItem(EndItem item)
	{
		LayoutNode[] copy = toArray();

		lastItem = item;

		if (item == null)
		{
			return;
		}

		cursor = leadingSpace + trailingSpace;

		lastItem.setLocation(new Location(cursor, lastItem.getPosition().getY()));

		cursor = (com.aspose.slides.internal.util.TypeUtil.isOfType(lastItem, SpacerItem.class) ?
			trailingSpace :
			cursor + lastItem.getExtents().getWidth());

		for (LayoutNode row : copy)
		{
			row.setLocation(new Location(cursor, row.getPosition().getY()));
			cursor += row.getExtents().getWidth();
		}

		arrangeChildren();
	}

	public void replaceLastItem(EndItem endItem)
	{
		resetCursor();
		attachLastItem(endItem);
	}

	/**
	 * measure fills the run with its glyphs before it is added. The run then takes its x from the
	 * cursor.
	 */
	public void appendTextRun(TextCharLayout textRun)
	{
		textRun.measure();

		addItem(textRun);

		textRun.setLocation(new Location(cursor, textRun.getPosition().getY()));
		cursor += textRun.getExtents().getWidth();

		computeExtents();
		arrangeChildren();
	}

	public CompositeLayout(double leadingSpace, double trailingSpace, double spacing)
	{
		this.leadingSpace = leadingSpace;
		this.trailingSpace = trailingSpace;
		this.spacing = spacing;
		maxTop = 0.0;
		maxHeight = 0.0;
		cursor = leadingSpace + trailingSpace;
	}

	/**
	 * Every child is cast to TextCharLayout, so only text runs may be added as children. maxTop
	 * ends up as the largest run height, which TextCharLayout reports as its baseOffset.
	 */
	private void computeExtents()
	{
		maxTop = 0;
		maxHeight = 0;

		for (LayoutNode row : toArray())
		{
			TextCharLayout textRow = (TextCharLayout)row;

			if (textRow.getExtents().getHeight() > maxTop)
			{
				maxTop = textRow.getExtents().getHeight();
			}

			if (textRow.getMetrics().getWidth() > maxHeight)
			{
				maxHeight = textRow.getMetrics().getWidth();
			}
		}
	}

	/**
	 * Does nothing when there is no end item yet, because the runs already start at leadingSpace +
	 * trailingSpace.
	 */
	private void resetCursor()
	{
		LayoutNode[] copy = toArray();

		if (lastItem != null)
		{
			cursor = leadingSpace + trailingSpace;

			for (LayoutNode row : copy)
			{
				row.setLocation(new Location(cursor, row.getPosition().getY()));

				Extents extents = row.getExtents();

				cursor += extents.getWidth();
			}
		}
	}

	@Override
	public Extents getExtents()
	{
		// The cursor already includes leadingSpace + trailingSpace. For example, leading 2,
		// trailing 3, spacing 1 and one width-10 run give 15 + 1 = 16.
		return new Extents(cursor + spacing, maxTop);
	}
}
