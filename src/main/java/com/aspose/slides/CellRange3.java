/*
 * Stores an immutable rectangle of cells on a named sheet, with row and column bounds that are
 * both inclusive.
 */
package com.aspose.slides;

/// <summary>
/// Rectangle range of cells
/// </summary>
class CellRange3
{
	public CellRange3(String sheetName, int firstRow, int lastRow, int firstCol, int lastColumn)
	{
		this.name = sheetName;
		this.firstRow = firstRow;
		this.lastRow = lastRow;
		this.firstColumn = firstCol;
		this.lastColumn = lastColumn;
	}

	private final String name;
	public final String getName()
	{
		return name;
	}

	private final int lastRow;

	public final int getLastRow()
	{
		return lastRow;
	}

	private final int firstRow;
	public final int getFirstRow()
	{
		return firstRow;
	}

	/**
	 * Bounds are inclusive: rows 2 through 5 give 5 - 2 + 1 = 4. Nothing orders the bounds, so a
	 * lastRow below firstRow gives zero or less.
	 */
	public final int getRowCount()
	{
		return lastRow - firstRow + 1;
	}

	private final int firstColumn;
	public final int getFirstColumn()
	{
		return firstColumn;
	}


	private final int lastColumn;
	public final int getLastColumn()
	{
		return lastColumn;
	}

	public final int getColumnCount()
	{
		return lastColumn - firstColumn + 1;
	}
}
