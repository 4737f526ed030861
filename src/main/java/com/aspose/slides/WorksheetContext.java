/*
 * Serves one chart worksheet to the formula engine. It turns the engine's 1-based row and column
 * numbers into the 0-based indexes of the worksheet's cell table and returns each cell's CalcCell
 * view. Workbook-wide state comes from the parent workbook's adapter.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.ArrayHelper;

class WorksheetContext implements CalcContext
{
	private ChartDataWorksheet worksheet;

	@Override
	public final IGenericList<CalcCell> getRangeValues(int firstRow, int firstColumn, int lastRow, int lastColumn)
	{
		// Each bound drops by one, so engine range 1,1 to 2,3 reads table cells 0,0 to 1,2; the
		// result keeps the table's order.
		IGenericList<ChartDataCell> cells = worksheet.getCellTable().getCellsInRange(firstRow - 1, firstColumn - 1, lastRow - 1, lastColumn - 1);
		CalcCell[] result = new CalcCell[cells.size()];

		for (int i = 0; i < result.length; i++)
		{
			result[i] = cells.get_Item(i).getCalcCell();
		}

		return ArrayHelper.asList(result);
	}

	@Override
	public final CalcCell getCellValue(int row, int column)
	{
		ChartDataCell cell = worksheet.getCellTable().findCell(row - 1, column - 1);
		// Unlike getCellValueAt, a missing cell gives null here instead of a CalcCell.
		return cell != null ? TypeUtil.cast(cell, ChartDataCell.class).getCalcCell() : null;
	}

	@Override
	public final CalcCell getCellValueAt(int row, int column)
	{
		return TypeUtil.cast(worksheet.getCellTable().getCell(row - 1, column - 1), ChartDataCell.class).getCalcCell();
	}

	@Override
	public final String getName()
	{
		return worksheet.getName();
	}

	@Override
	public final Object getSheetName()
	{
		return getName();
	}

	@Override
	public final Object getWorkbook()
	{
		return worksheet.getParentWorkbook();
	}

	@Override
	public final CellRange4 getRange(CellReference2 reference)
	{
		CoordinateMappingFactory factory = new CoordinateMappingFactory(worksheet.getCalcContext());
		// The reference picks its own mapping through a visitor built on this worksheet's context.
		return reference.accept(factory);
	}

	// 
	// Gets the cell container.
	// 
	// <value>The cell container.</value>
	@Override
	public final IWorkbookContext getCellContainer()
	{
		return worksheet.getParentWorkbook().getAdapter();
	}

	// 
	// Initializes a new instance of the WorksheetContext class.
	// 
	// <param name="worksheet">The worksheet.</param>
	public WorksheetContext(ChartDataWorksheet worksheet)
	{
		this.worksheet = worksheet;
	}
}
