/*
 * Computes the horizontal range left free on one line level by the block cells around it.
 * layoutLine takes its blocks from the LayoutState that the LayoutContext creates and lays out
 * each non-pending cell in the width still open. It files end-of-paragraph cells into a right list
 * and end-of-line cells into a left list. accumulate narrows the range with the cells from those
 * lists that overlap the band, and findBreak walks them newest first through ReverseCursor to give
 * each cell's shift.
 */
package com.aspose.slides.internal.layout;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.layout2.Block;
import com.aspose.slides.internal.layout2.LayoutContext;
import com.aspose.slides.internal.layout3.LayoutSection;
import com.aspose.slides.ms.System.MathHelper;

public class LineLayout2
{
	protected LineLayout2()
	{
	}

	/**
	 * Walks a list from its last element to its first. An empty list starts at -1, so hasNext is
	 * false at once; call next only after hasNext returns true.
	 */
	public static class ReverseCursor<T>
	{
		private List<T> items;

		private int index;

		public ReverseCursor(List<T> list)
		{
			items = list;
			index = list.size() - 1;
		}

		public final boolean hasNext()
		{
			return (index != -1);
		}

		public final T next()
		{
			return items.get_Item(index--);
		}
	}

	/**
	 * Folds each cell that overlaps bounds into the one-element holder. With isMax the holder
	 * rises to the tallest height, otherwise it falls to the smallest width. An empty list returns
	 * the input unchanged.
	 */
	private static int accumulate(int level, List<LineLayout> list, Rectangle bounds, int[] extentWithinShape, boolean isMax)
	{
		for (LineLayout cl : list)
		{
			Rectangle cellBounds = cl.createCharacterBox().getBounds();
			if (bounds.overlaps(cellBounds))
			{
				extentWithinShape[0] = isMax
					? MathHelper.max(extentWithinShape[0], cl.createCharacterBox().getHeight())
					: MathHelper.min(extentWithinShape[0], cl.createCharacterBox().getWidth());

				if (cl.catSetter == -1)
				{
					cl.catSetter = level;
				}
			}
		}

		return extentWithinShape[0];
	}

	public LineLayout2(LayoutContext context)
	{
		this.context = context;
		// Build the state
		state = context.createState();
	}

	private LayoutContext context = null;

	/**
	 * The shift starts at tmp's end, then earlier cells are consumed until one ends past extent.
	 * For example, tmp ending at 10, extent 10 and an earlier cell ending at 15 give a shift of 20
	 * and return that cell; if none qualifies, null is returned and the shift stays 10.
	 */
	private static LineLayout findBreak(ReverseCursor<LineLayout> iter, LineLayout tmp, int extent, int[] extentWithinShape)
	{
		extentWithinShape[0] = tmp.createCharacterBox().getEnd();
		while (iter.hasNext())
		{
			LineLayout cl = iter.next();
			if (cl.createCharacterBox().getEnd() > extent)
			{
				extentWithinShape[0] += extent;
				return cl;
			}
		}

		return null;
	}

	private LayoutState state;

	public final LayoutState getState()
	{
		return state;
	}

	public final void setState(LayoutState value)
	{
		state = value;
	}

	/**
	 * Lays out the single line for the line segment in the text.
	 * @return The horizontal range left free on the line.
	 * @param level The zero based level of the layout for the segment.
	 * @param maxLevel The level up to which the blocks are laid out.
	 * @param extent The current allowed extent for this layout.
	*/
	public final ShapePath layoutLine(int level, int maxLevel, int extent)
	{
		List<Block> linkedBlocks = state.resolve();

		// With no blocks from any source, the whole extent is free.
		if (linkedBlocks == null)
		{
			return new ShapePath(0, extent);
		}

		// This is where this level's band starts; pending cells that end at or before it are not
		// kept as neighbours.
		int padding = getSize() * level;
		int limit = state.getTokenCount();

		List < LineLayout > leftItems = new List < LineLayout > ();
		List < LineLayout > rightItems = new List < LineLayout > ();

		Rectangle shapeBounds = new Rectangle(0, getSize() * level, limit, (level + 1) * getSize());
		int maxX = extent;
		int minX = 0;
		int shift = 0;

		for (int i = 0; i < linkedBlocks.size(); i++)
		{
			Block b = linkedBlocks.get_Item(i);

			// Cells are created on first visit and tied to this state's item; a LayoutSection item
			// marks the new cell as having a break.
			if (b.getCell() == null)
			{
				b.initCell();
				b.getCell().attach(b);
				b.setItem(state.getItem());

					if (TypeUtil.isInstance(state.getItem(), LayoutSection.class))
					{
						b.getCell().setHasBreak(true);
					}

			}

			LineLayout cl = b.getCell();

			// Cells at or beyond maxLevel, or tagged by another writer (compared by reference),
			// are skipped in this pass.
			if (cl.getLevel() >= maxLevel || (cl.getTag() != null && !(cl.getTag() == state.getItem().getWriter())))
			{
				continue;
			}

			// Once the tree is sealed, an end-of-paragraph cell only gets its level set to extent
			// and is not laid out.
			if (cl.isEndOfParagraph() && state.getTree() != null && state.getTree().isSealed())
			{
				cl.setLevel(extent);
				continue;
			}

			if (!cl.isPending())
			{
				int[] minHolder = { minX };
				minX = accumulate(level, leftItems, shapeBounds.copy(), minHolder, true);
				int[] maxHolder = { maxX };
				maxX = accumulate(level, rightItems, shapeBounds.copy(), maxHolder, false);

				cl.layout(level, maxLevel, maxX - minX, this);
				cl.setTag(null);

				if (cl.getOwner() == null)
				{
					cl.setOwner(state.getItem().getWriter());
				}

				if (cl.getLevel() > 0)
				{
					cl.setIndex(level);
				}

				final int expX = cl.getExtent();
				cl.setNative(getSize());

				ReverseCursor<LineLayout> leftIterator = new ReverseCursor < LineLayout > (leftItems);
				ReverseCursor<LineLayout> rightIterator = new ReverseCursor < LineLayout > (rightItems);

				LineLayout m = leftIterator.hasNext() ? leftIterator.next() : null;
				LineLayout n = rightIterator.hasNext() ? rightIterator.next() : null;

				int nextPosSrc;
				int nextPosDst;

				// Each round either accepts the room the newest left and right neighbours need, or
				// moves one side to an earlier cell. The loop ends because each move consumes
				// cursor entries or turns a side to null, and two null sides need no room. Under a
				// float the room is limit minus the cell's extent, otherwise extent minus it.
				while (true)
				{
					nextPosSrc = m != null ? m.createCharacterBox().getHeight() : 0;
					nextPosDst = n != null ? n.getSpacing() : 0;

					int requiredSpace = nextPosSrc + nextPosDst;

					if (requiredSpace <= 0)
					{
						break;
					}

					if (requiredSpace <= ((state.hasFloat()) ? limit : extent) - expX)
					{
						break;
					}

					int endMin = m != null ? m.createCharacterBox().getEnd() : 0;
					int endMax = n != null ? n.createCharacterBox().getEnd() : 0;

					// Advance the side whose boundary ends first.
					if ((n == null || endMin < endMax) && m != null)
					{
						int[] shiftHolder = {shift};
						m = findBreak(leftIterator, m, endMin, shiftHolder);
						shift = shiftHolder[0];
					}
					else
					{
						int[] shiftHolder = {shift};
						n = findBreak(rightIterator, n, endMax, shiftHolder);
						shift = shiftHolder[0];
					}
				}

				if (cl.isEndOfLine())
				{
					cl.setMinWidth(nextPosSrc);
				}
				else if (cl.isEndOfParagraph())
				{
					// For example, with extent 100, a cell extent of 60 and no right neighbour,
					// the minimum width is 40.
					cl.setMinWidth((nextPosDst > 0 ? nextPosDst - expX : extent - expX));
				}

				cl.setOffsetX(shift);

				// A value of -1 marks a level not yet recorded, so the first level that lays out
				// or overlaps the cell claims it.
				if (cl.catSetter == -1)
				{
					cl.catSetter = level;
				}

				addPending(cl, rightItems, leftItems);

				// For example, an index of 30 with a padding of 8 and no shift gives 26 for unwrapped
				// cells that have no explicit blocks, and 34 otherwise.
				cl.setOffsetX(shift + ((state.getBlocks() == null && !cl.isWrapped()) ? cl.getIndex() - getPadding() / 2 : cl.getIndex() + getPadding() / 2));

				continue;
			}

			if (cl.createCharacterBox().getEnd() > padding)
			{
				addPending(cl, rightItems, leftItems);
			}
		}

		// Recomputed so the returned range also counts the cells filed after the last layout in
		// this pass.
		int[] minHolder = { minX };
		minX = accumulate(level, leftItems, shapeBounds.copy(), minHolder, true);
		int[] maxHolder = { maxX };
		maxX = accumulate(level, rightItems, shapeBounds.copy(), maxHolder, false);

		return new ShapePath(minX, maxX);
	}

	/**
	 * Empty cells and cells with neither flag are never filed; end of paragraph wins over end of
	 * line.
	 */
	private static void addPending(LineLayout cl, List<LineLayout> dst, List<LineLayout> rem)
	{
		if (cl.getLength() <= 0)
		{
			return;
		}

		if (cl.isEndOfParagraph())
		{
			dst.addItem(cl);
		}
		else if (cl.isEndOfLine())
		{
			rem.addItem(cl);
		}
	}

	/**
	 * Returns the padding for this component.
	 * @return The padding.
	*/
	public int getPadding()
	{
		return context.getPadding();
	}

	/**
	 * Gets the size for this component.
	 * @return The size.
	*/
	public int getSize()
	{
		return context.getSize();
	}

	public EvalEnvironment getEnvironment()
	{
		return context.environment;
	}

	public int getLimit()
	{
		return context.getLimit();
	}
}
