/*
 * Builds the table's cell grid row by row when the table has row slots. setScale places each
 * spanning cell's primary and its spanned copies into a buffer of pending rows, growing the buffer
 * as the row span needs. commitRow fills the remaining gaps of the current row with empty cells,
 * runs the layout strategy on it and moves to the next pending row. Committing the last pending
 * row hands the whole buffer to the context's row collector and starts a new one. The border set
 * by setBorder serves as the row context in refresh and is cleared after every commit.
 */
package com.aspose.slides.internal.volatile_;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imaging_text.ItemStack;
import com.aspose.slides.internal.imaging_text.ListCursor;
import com.aspose.slides.internal.imaging_text.ListCursorImpl;
import com.aspose.slides.internal.xmlwriter2.ValidationException;

public class TableRowBuilder extends AbstractCellRenderer
{

	@Override
	public void refresh()
	{
		// A break is reported for a row index past the first unless heightFlag is 9, and for one
		// before the last pending row unless widthFlag is 9.
		if (rowIndex > 0 && source.getHeightFlag() != 9)
		{
			ServiceResolver.resolve(source.getContext().getEventProducer())
					.reportBreak(this, source.getLocator(), true, source.getPosition());
		}

		if (rowIndex < rows.size() - 1 && source.getWidthFlag() != 9)
		{
			ServiceResolver.resolve(source.getContext().getEventProducer())
					.reportBreak(this, source.getLocator(), false, source.getPosition());
		}

		if (rows.size() != 0)
		{
			ListCursor cursor = new ListCursorImpl<>(rows.get_Item(rowIndex));

			while (cursor.isEmpty())
			{
				TableCell cell = (TableCell) cursor.pop();
				if (cell != null)
					cell.setOwner(source);
			}

			commitRow(source);
		}
	}

	@Override
	public void flush()
	{
		// Pending rows are cleared as soon as the last one is committed, so any left here mean a
		// span went past the available rows. Otherwise the last committed row gets the PART_BEFORE
		// flag before spans are applied.
		if (rows.size() > 0)
			throw new ValidationException(
					"A table-cell is spanning more rows than available in its parent element.");

		assignRowIndex(TableCell.PART_BEFORE, currentRow);
		layout.applySpans();
	}

	private static void assignRowIndex(int index, List<TableCell> cells)
	{
		ItemStack stack = new ListCursorImpl<>(cells);
		while (stack.isEmpty())
			((TableCell) stack.pop()).setFlagBit(index);

	}

	@Override
	public void setFormat(CellStyle style)
	{
		// Marks the next committed row as the first, so commitRow gives it the PART_MAIN flag.
		firstRow = true;
		layout.prepare(style);
	}

	@Override
	public void setScale(Table table)
	{
		// Make sure there are enough pending rows for the cell's row span
		while (rows.size() < rowIndex + table.getRowsSpanned())
		{
			List<TableCell> newRow = new List<TableCell>(columnCount);
			for (int index = 0; index < columnCount; index++)
				newRow.addItem(null);

			rows.addItem(newRow);
		}

		int columnIndex = table.getColumnNumber() - 1;

		TableCell2 primary = new TableCell2(table, columnIndex);
		List<TableCell> rowCells = rows.get_Item(rowIndex);
		// The primary is stored only when its zero-based column fits in the row.
		if (rowCells.size() > columnIndex)
			rowCells.set_Item(columnIndex, primary);

		// Column numbers are one-based; column 3 with a column span of 4 in a 5-column row is cut
		// to a span of 3.
		if (table.getColumnsSpanned() + columnIndex > rowCells.size())
			table.setColumnsSpanned(rowCells.size() - columnIndex);

		TableCell[] firstRowCells = new TableCell[table.getColumnsSpanned()];
		firstRowCells[0] = primary;

		// Cells get their offset within the span, so the first row's extra cells are columns 1 and
		// up at row 0, while later rows start again at column 0.
		for (int c = 1; c < table.getColumnsSpanned(); c++)
		{
			TableCell spanned = new TableCell(primary, c, 0);
			rowCells.set_Item(columnIndex + c, spanned);
			firstRowCells[c] = spanned;
		}
		// primary.addRow receives one array per spanned row, in row order, with the primary itself
		// first in the first array.
		primary.addRow(firstRowCells);

		for (int i = 1; i < table.getRowsSpanned(); i++)
		{
			// These rows exist because of the growth loop above; cells written here overwrite
			// whatever those columns held.
			List<TableCell> rowList = rows.get_Item(rowIndex + i);
			TableCell[] extraRowCells = new TableCell[table.getColumnsSpanned()];

			for (int c = 0; c < table.getColumnsSpanned(); c++)
			{
				TableCell spanned = new TableCell(primary, c, i);
				rowList.set_Item(columnIndex + c, spanned);
				extraRowCells[c] = spanned;
			}

			primary.addRow(extraRowCells);
		}
	}

	@Override
	public void setStyle(CellStyle style)
	{
		commitRow(style);
	}

	@Override
	public void setBorder(Border border)
	{
		source = border;
	}

	private void commitRow(RowLayoutContext context)
	{
		List<TableCell> list = rows.get_Item(rowIndex);
		currentRow = list;

		// Fill the gaps of the row with empty cells
		for (int index = 0; index < columnCount; index++)
		{
			if (list.get_Item(index) == null)
				list.set_Item(index, new SimpleCell(owner, source, index));
		}

		// The strategy always sees a complete row with no null entries for columns 0 to
		// columnCount-1.
		layout.layoutRow(list, context);

		if (firstRow)
		{
			assignRowIndex(TableCell.PART_MAIN, list);
			firstRow = false;
		}

		// Committing the last pending row hands the whole buffer to the context's collector and
		// resets to an empty buffer at index 0; otherwise the index moves to the next pending row.
		if (rowIndex == rows.size() - 1)
		{
			context.getRowCollector().addRows(rows);
			resetRows();
		}
		else
		{
			rowIndex = rowIndex + 1;
		}

		// The border applies only to the row just committed.
		source = null;
	}

	public TableRowBuilder(TableElement table)
	{
		super(table);

		// Row width is taken once from the table's getRowCount; later changes to the table's list
		// do not resize rows built here.
		columnCount = table.getRowCount();

		if (table.isTableDisplay())
			layout = new NullLayout();
		else
			layout = new CellBorders(table);

		resetRows();
	}

	private void resetRows()
	{
		rows = new List<List<TableCell>>();
		rowIndex = 0;
	}

	@Override
	public void reset()
	{
		// Only the layout strategy is reset; pending rows stay as they are.
		layout.reset();
	}

	/**
	 * currentRow is the row last committed, which flush flags with PART_BEFORE.
	 */
	private List<TableCell> currentRow;
	private List<List<TableCell>> rows;
	private int rowIndex;
	private Border source = null;
	private boolean firstRow = true;
	private int columnCount;
	private LayoutStrategy layout;
}
