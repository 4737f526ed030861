/*
 * Represents a rectangular block of worksheet cells, addressed with 1-based row and column
 * numbers, and fetches its cell list from the CalcContext once when it is built. The constructor
 * puts the corners in order, so the first row and column never exceed the last. Position lookups
 * and sub-ranges are computed as offsets from the first corner and resolved through the same
 * context. The cached list serves indexed access, counting and iteration.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.ms.System.MathHelper;

class CellRange implements CellRange4
{
    private IGenericList<CalcCell> cells;

    private final CalcContext context;
    private final int firstRow;
    private final int firstColumn;
    private final int lastRow;
    private final int lastColumn;

	@Override
	public final CalcCell getCell(int n)
	{
		return cells.get_Item(n);
	}

	@Override
	public final int getFirstColumn()
	{
		return firstColumn;
	}

	@Override
	public final int getFirstRow()
	{
		return firstRow;
	}

	@Override
	public final IGenericEnumerator<CalcCell> iterator()
	{
		return cells.iterator();
	}
	
	@Override
	public final CalcCell getCellAt(int row, int column)
	{
		// Offsets are 1-based within the range: with the first corner at row 3, column 2,
		// getCellAt(2, 1) reads worksheet row 4, column 2.
		return getContext().getCellValueAt(getFirstRow() + row - 1, getFirstColumn() + column - 1);
	}
	
	@Override
	public final CellRange4 subRangeRows(int index)
	{
		// Picks one column of the range, spanning every row; index 1 is the range's first column.
		int column = getFirstColumn() + index - 1;
		return new CellRange(getContext(), getFirstRow(), column, getLastRow(), column);
	}
	
	@Override
	public final CellRange4 subRangeColumns(int index)
	{
		// Picks one row of the range across all its columns; index 2 of a range starting at row 5
		// gives row 6.
		int row = getFirstRow() + index - 1;
		return new CellRange(getContext(), row, getFirstColumn(), row, getLastColumn());
	}
	
    /**
	 * Gets the worksheet context of this cell range.
	 * <returns>The worksheet context of this cell range.</returns>
	*/
	@Override
	public final CalcContext getContext()
    {
        return context;
    }

	public CellRange(CalcContext context, int firstRow, int firstColumn, int lastRow, int lastColumn)
	{
		this.context = context;
		// Corners may come in either order: (5, 4, 2, 1) is stored as rows 2 to 5 and columns 1 to
		// 4.
		this.firstRow = MathHelper.min(firstRow, lastRow);
		this.firstColumn = MathHelper.min(firstColumn, lastColumn);
		this.lastRow = MathHelper.max(firstRow, lastRow);
		this.lastColumn = MathHelper.max(firstColumn, lastColumn);
		initCells();
	}

    private void initCells()
    {
        if (cells != null)
            return;

        cells = getContext().getRangeValues(getFirstRow(), getFirstColumn(), getLastRow(), getLastColumn());
    }

	@Override
	public final int getRowCount()
	{
		return getLastColumn() - getFirstColumn() + 1;
	}

	@Override
	public final int getCellCount()
	{
		return cells.size();
	}

	@Override
	public final CellReference2 toRangeValue()
	{
		CalcCell first = getContext().getCellValueAt(getFirstRow(), getFirstColumn());
		// A single-cell range yields that cell's own address; otherwise the two corner cells form
		// a pair.
		if (getFirstRow() == getLastRow() && getFirstColumn() == getLastColumn())
		{
			return first.getAddress();
		}

		CalcCell last = getContext().getCellValueAt(getLastRow(), getLastColumn());
		return new CellRangePair(first.getAddress(), last.getAddress());
	}

	/**
	 * Gets the last row.
	 * <returns>The last row.</returns>
	*/
	public final int getLastRow()
	{
		return lastRow;
	}

	/**
	 * Gets the last column.
	 * <returns>The last column.</returns>
	*/
	public final int getLastColumn()
	{
		return lastColumn;
	}

	@Override
	public final boolean isSingleRow()
	{
		return getFirstRow() == getLastRow();
	}

	@Override
	public final boolean isSingleColumn()
	{
		return getFirstColumn() == getLastColumn();
	}

	@Override
	public final int getColumnCount()
	{
		return getLastRow() - getFirstRow() + 1;
	}
}
