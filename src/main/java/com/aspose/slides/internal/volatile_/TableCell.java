/*
 * Models one grid position inside a spanning table cell: its column and row offset within the
 * span, a byte of flag bits, and four border edges. Edges are built in initEdges from the owning
 * Table's borders, but only when the table element does not report isTableDisplay. After that,
 * linkEdge, linkBorder, applyBorder and replaceBorder combine them with neighbouring cells or
 * guide values through the BorderResolver chosen from the table's display kind. Sides 0 and 1 work
 * on multi-part BorderValues, while sides 2 and 3 work on single BorderEdge objects that
 * neighbours may end up sharing.
 */
package com.aspose.slides.internal.volatile_;

import com.aspose.slides.internal.borders.BorderResolver;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.style2.CommonBordersAndPadding.BorderInfo;
import com.aspose.slides.ms.System.StringHelper;

public class TableCell
{

	public final boolean isEmpty()
	{
		return grid == null;
	}

	public final Table getGrid()
	{
		return grid;
	}

	public final int getRow()
	{
		return row;
	}

	public final int getColumn()
	{
		return column;
	}

	public final void setFlagBit(int index)
	{
		setFlagBit(index, true);
	}

	public final void setFlagBit(int index, boolean value)
	{
		// Only bit positions 0 to 7 survive the cast back to byte; e.g. index 1 on flags 0 gives
		// 2, and clearing it again gives 0.
		if (value)
			flags = (byte) ((int) flags | (1 << index));
		else
			flags = (byte) ((int) flags & ~(1 << index));
	}

	public final boolean hasFlag(int index)
	{
		// Masking with 0xff keeps sign extension from making positions above 7 read as set when
		// bit 7 is on.
		return ((flags & 0xff) & (1 << index)) != 0;
	}

	public final BorderInfo getTopBorder()
	{
		return topEdge.getColor();
	}

	public final BorderInfo getBottomBorder()
	{
		return bottomEdge.getColor();
	}

	public final BorderInfo getStartBorder(int side)
	{
		// Reads from endEdge, which initEdges copies from grid.borderBefore; sides 0, 1 and 2 pick
		// its normal, leading and trailing part, and any other side gives null.
		switch (side)
		{
			case 0:
				return endEdge.normal.getColor();
			case 1:
				return endEdge.leading.getColor();
			case 2:
				return endEdge.trailing.getColor();
			default:
				return null;
		}
	}

	public final BorderInfo getEndBorder(int side)
	{
		// Reads from startEdge, which initEdges copies from grid.borderAfter; sides outside 0 to 2
		// give null.
		switch (side)
		{
			case 0:
				return startEdge.normal.getColor();
			case 1:
				return startEdge.leading.getColor();
			case 2:
				return startEdge.trailing.getColor();
			default:
				return null;
		}
	}

	public final void linkEdge(TableCell other, int side)
	{
		// Sides 0 and 1 merge the other cell's facing BorderValues into this cell's own. Sides 2
		// and 3 resolve the two facing edges and, only when resolve returns an edge, store that
		// one object in both cells, so a later change to it shows in both. Any other side does
		// nothing.
		switch (side)
		{
			case 0:
				endEdge.merge(other.startEdge, true, false, false);
				break;
			case 1:
				startEdge.merge(other.endEdge, true, false, false);
				break;
			case 2:
			{
				BorderEdge joined = edgeFactory.resolve(topEdge, other.bottomEdge);
				if (joined != null)
				{
					topEdge = joined;
					other.bottomEdge = joined;
				}
				break;
			}
			case 3:
			{
				BorderEdge joined = edgeFactory.resolve(bottomEdge, other.topEdge);
				if (joined != null)
				{
					bottomEdge = joined;
					other.topEdge = joined;
				}
				break;
			}
		}
	}

	public final void linkBorder(int side, GuideValue value, boolean first, boolean second,
			boolean third)
	{
		BorderValues target;
		BorderValues source;
		// Only sides 0 and 1 are handled: side 0 copies the guide value's borderBefore into
		// endEdge, side 1 its borderAfter into startEdge.
		switch (side)
		{
			case 0:
				target = endEdge;
				source = value.borderBefore;
				break;
			case 1:
				target = startEdge;
				source = value.borderAfter;
				break;
			default:
				return;
		}

		target.assign(source, first, second, third);
	}

	public final void linkBorderTo(int side, BorderValues other, boolean first, boolean second,
			boolean third)
	{
		BorderValues targetValues;
		switch (side)
		{
			case 0:
				targetValues = endEdge;
				break;
			case 1:
				targetValues = startEdge;
				break;
			default:
				return;
		}

		// Same side mapping as linkBorder, but it copies from a BorderValues passed in directly
		// and goes through assignIfPresent instead of assign.
		targetValues.assignIfPresent(other, first, second, third);
	}

	public final void applyBorder(int side, GuideValue value)
	{
		// Sides 0 and 1 take all three parts from the guide value. Sides 2 and 3 resolve the
		// current edge against borderStart or borderEnd, and the result replaces the edge even
		// when resolve returns null, unlike linkEdge.
		switch (side)
		{
			case 0:
				linkBorder(0, value, true, true, true);
				return;
			case 1:
				linkBorder(1, value, true, true, true);
				return;
			case 2:
				topEdge = edgeFactory.resolve(topEdge, value.borderStart);
				return;
			case 3:
				bottomEdge = edgeFactory.resolve(bottomEdge, value.borderEnd);
				break;
		}
	}

	public final void replaceBorder(int side, BorderEdge border)
	{
		// Only sides 2 and 3 are handled; any other side leaves the edges unchanged.
		switch (side)
		{
			case 2:
				topEdge = edgeFactory.resolve(topEdge, border);
				return;
			case 3:
				bottomEdge = edgeFactory.resolve(bottomEdge, border);
				return;
		}
	}

	protected void initEdges()
	{
		// Cells inside a span get empty edges on the sides shared with the rest of the span
		endEdge = grid.borderBefore.copy();
		// Only row offset 0 keeps the before border's normal part, and only the last row keeps the
		// after border's; in a 3-row span, rows 1 and 2 lose the first and rows 0 and 1 the
		// second.
		if (row > 0)
			endEdge.normal = BorderEdge.createEmpty();

		startEdge = grid.borderAfter.copy();
		if (!isLastRow())
			startEdge.normal = BorderEdge.createEmpty();

		// Only column 0 gets grid.borderStart and only the last column gets grid.borderEnd, so a
		// single-column span gets both.
		topEdge = column == 0 ? grid.borderStart : BorderEdge.createEmpty();
		bottomEdge = isLastColumn() ? grid.borderEnd : BorderEdge.createEmpty();
	}

	/**
	 * Builds a cell of a span that is not its primary: grid and edges come from the primary's
	 * grid, and the primary is kept for getPrimary.
	 */
	public TableCell(TableCell2 primary, int columnIndex, int rowIndex)
	{
		this(primary.getGrid(), columnIndex, rowIndex);
		primaryCell = primary;
	}

	/**
	 * grid is left null here, so isEmpty reports true for cells built this way.
	 */
	protected TableCell(TableElement table, int columnIndex, int rowIndex)
	{
		this(columnIndex, rowIndex);
		initFromSource(table);
	}

	protected TableCell(Table grid, int columnIndex, int rowIndex)
	{
		this(columnIndex, rowIndex);
		this.grid = grid;
		initFromSource(grid.getTable());
	}

	private TableCell(int columnIndex, int rowIndex)
	{
		column = columnIndex;
		row = rowIndex;
	}

	public boolean isLastRow()
	{
		// Row is an offset within the span; with 3 rows spanned, offset 2 is the last.
		return row == grid.getRowsSpanned() - 1;
	}

	public boolean isLastColumn()
	{
		return column == grid.getColumnsSpanned() - 1;
	}

	public boolean isMerged()
	{
		return false;
	}

	public final void setOwner(Border rowOwner)
	{
		this.rowOwner = rowOwner;
	}

	public final Border getOwner()
	{
		return rowOwner;
	}

	public TableCell2 getPrimary()
	{
		return primaryCell;
	}

	@Override
	public String toString()
	{
		// Column and row offsets are printed only when above 0; for column 2 and row 1 of a span 3
		// columns wide and 2 rows high with no primary, the text reads GridUnit: colSpan=2(last)
		// rowSpan=1(last) followed by the flags.
		CharBuilder builder = new CharBuilder();
		String str;
		if (isEmpty())
		{
			str = "EMPTY";
			builder.appendString(str);
		}
		else if (isMerged())
		{
			str = "Primary";
			builder.appendString(str);
		}

		builder.appendString("GridUnit:");
		if (column > 0)
		{
			builder.appendString(" colSpan=").appendInt(column);
			if (isLastColumn())
				builder.appendString("(last)");
		}

		if (row > 0)
		{
			builder.appendString(" rowSpan=").appendInt(row);
			if (isLastRow())
				builder.appendString("(last)");
		}

		// Start row and column of the primary, plus its grid id when it has a grid, are added only
		// for cells that are not merged and have a primary.
		if (!isMerged() && primaryCell != null)
		{
			builder.appendString(" primary=").appendInt(getPrimary().getStartRow());
			builder.appendString("/").appendInt(getPrimary().getStartColumn());
			if (getPrimary().getGrid() != null)
				builder.appendString(StringHelper.concat(" id=", getPrimary().getGrid().getId()));
		}

		builder.appendString(" flags=").appendByte(flags);
		return builder.toString();
	}

	private void initFromSource(TableElement table)
	{
		// When the table element reports isTableDisplay, edgeFactory and all four edges stay null.
		if (!table.isTableDisplay())
		{
			edgeFactory = BorderResolver.forMode(table.getDisplayKind());
			initEdges();
		}
	}

	/**
	 * Bit positions for setFlagBit and hasFlag; PART_MAIN takes the default 0. TableRowBuilder
	 * sets PART_MAIN on the first committed row and PART_BEFORE on the last committed row at
	 * flush.
	 */
	public static int PART_MAIN;
	public static int PART_AFTER = 2;
	public static int PART_BEFORE = 1;
	public static int PART_ALL = 3;

	private int column;
	private int row;
	private byte flags = 0;

	/**
	 * startEdge and endEdge hold three-part BorderValues (normal, leading, trailing); topEdge and
	 * bottomEdge are single edges that linkEdge may share with a neighbour.
	 */
	public BorderValues startEdge;
	public BorderEdge topEdge;
	public BorderEdge bottomEdge;

	private TableCell2 primaryCell;
	private Border rowOwner;

	/**
	 * Chosen from the table's display kind in initFromSource; null when the table element reports
	 * isTableDisplay.
	 */
	protected BorderResolver edgeFactory;
	public BorderValues endEdge;
	protected Table grid;
}
