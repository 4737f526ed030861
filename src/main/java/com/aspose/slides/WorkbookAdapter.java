/*
 * Exposes a chart data workbook to the formula engine, providing sheet contexts by name, a sheet
 * collection, a shared name registry and the recalculation flag.
 */
package com.aspose.slides;

class WorkbookAdapter implements IWorkbookContext
{
	private ChartDataWorkbook workbook;
	private final ISheetCollection sheetCollection;
	private final ResourceRegistry2 nameCollection;

	@Override
	public final CalcContext getSheetContext(String name)
	{
		return workbook.getWorksheets().findByName(name).getCalcContext();
	}

	// 
	// Gets the sheet collection of the workbook.
	// 
	// <value>The sheet collection of the workbook.</value>
	@Override
	public final ISheetCollection getSheetCollection()
	{
		return sheetCollection;
	}

	@Override
	public final void setRecalculate(boolean recalculate)
	{
		// The flag is stored as the workbook's read-only state, and isRecalculateEnabled reads it
		// back.
		workbook.setReadOnly(recalculate);
	}

	public WorkbookAdapter(ChartDataWorkbook workbook)
	{
		this.workbook = workbook;
		sheetCollection = new WorkbookSheetCollection(workbook);
		// Built last, and receives this adapter while its constructor is still running.
		nameCollection = new WorkbookResourceRegistry(this);
	}

	@Override
	public final boolean isRecalculateEnabled()
	{
		return workbook.isReadOnly();
	}

	@Override
	public final ResourceRegistry2 getNameCollection()
	{
		return nameCollection;
	}
}
