/*
 * Turns parsed cell-reference operands into CellRange objects bound to a CalcContext. Single
 * positions, whole rows, whole columns and ranges each have their own method. Range pairs are
 * dispatched on the runtime types of both endpoints. Every result takes its context from
 * resolveContext, which switches to another sheet's context only when the reference names a sheet
 * other than the constructor's one. Open-ended sides use 1 through Integer.MAX_VALUE, so a whole
 * row spans every column and a whole column spans every row.
 */
package com.aspose.slides;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringHelper;

class CoordinateMappingFactory implements ShapeVisitor
{
	/**
	 * Sheet context given at construction; references with no sheet name, or naming this sheet,
	 * resolve to it.
	 */
	private CalcContext context;

	@Override
	public final CellRange4 visitFrame(CellRangePair cellRangePair)
	{
		// Both endpoints must be the same kind, so a mixed pair such as a position with a row
		// reference matches no branch.
		if (TypeUtil.isType((cellRangePair.getStart()), CellPosition.class) && TypeUtil.isType(cellRangePair.getEnd(), CellPosition.class))
			return createCellRange((CellPosition)cellRangePair.getStart(), (CellPosition)cellRangePair.getEnd());
		else if (TypeUtil.isType((cellRangePair.getStart()), CellReference.class) && TypeUtil.isType(cellRangePair.getEnd(), CellReference.class))
			return createValueRange((CellReference)cellRangePair.getStart(), (CellReference)cellRangePair.getEnd());
		else if (TypeUtil.isType((cellRangePair.getStart()), CellColumnReference.class) && TypeUtil.isType(cellRangePair.getEnd(), CellColumnReference.class))
			return createReferenceRange((CellColumnReference)cellRangePair.getStart(), (CellColumnReference)cellRangePair.getEnd());

		// Mixed or unrecognized endpoint kinds give null rather than a range.
		return null;
	}

	@Override
	public final CellRange4 visitGroup(CellReference rightValueRef)
	{
		CalcContext context = resolveContext(rightValueRef);
		// Whole row: row 3 gives the rectangle (3,1)-(3,Integer.MAX_VALUE).
		return new CellRange(context, rightValueRef.getRow(), 1, rightValueRef.getRow(), Integer.MAX_VALUE);
	}

	private CellRange4 createValueRange(CellReference startCellRef, CellReference endCellRef)
	{
		// The end's sheet is checked only when the start names one; a start without a sheet name
		// accepts any end and uses the current context.
		if (startCellRef.getSheetName() != null && !StringHelper.areEqual(startCellRef.getSheetName(), endCellRef.getSheetName()))
			return null;

		CalcContext context = resolveContext(startCellRef);

		int firstRow = startCellRef.getRow();
		int firstCol = 1;
		int lastRow = endCellRef.getRow();
		int lastCol = Integer.MAX_VALUE;
		return new CellRange(context, firstRow, firstCol, lastRow, lastCol);
	}

	@Override
	public final CellRange4 visitText(CellPosition cellPosition)
	{
		CalcContext context = resolveContext(cellPosition);
		// A single cell is a range whose first and last corners are the same row and column index.
		return new CellRange(context, cellPosition.getRowPart().getIndex(), cellPosition.getColumnPart().getIndex(),
			cellPosition.getRowPart().getIndex(), cellPosition.getColumnPart().getIndex());
	}

	private CellRange4 createCellRange(CellPosition startPos, CellPosition endPos)
	{
		// Same sheet rule as for row ranges: a named start sheet that differs from the end's sheet
		// gives null.
		if (startPos.getSheetName() != null && !StringHelper.areEqual(startPos.getSheetName(), endPos.getSheetName()))
			return null;

		CalcContext context = resolveContext(startPos);
		return new CellRange(context, startPos.getRowPart().getIndex(), startPos.getColumnPart().getIndex(),
			endPos.getRowPart().getIndex(), endPos.getColumnPart().getIndex());
	}

	@Override
	public final CellRange4 visitTable(CellColumnReference cellColumnRef)
	{
		CalcContext ctx = resolveContext(cellColumnRef);

		int col = cellColumnRef.getColumn();
		int firstRow = 1;
		int lastRow = Integer.MAX_VALUE;

		// Whole column: column 4 gives (1,4)-(Integer.MAX_VALUE,4).
		return new CellRange(ctx, firstRow, col, lastRow, col);
	}

	private CellRange4 createReferenceRange(CellColumnReference startCellRef, CellColumnReference endCellRef)
	{
		if (startCellRef.getSheetName() != null && !StringHelper.areEqual(startCellRef.getSheetName(), endCellRef.getSheetName()))
			return null;

		CalcContext ctx = resolveContext(startCellRef);

		int firstRow = 1;
		int firstCol = startCellRef.getColumn();

		int lastRow = Integer.MAX_VALUE;
		int lastCol = endCellRef.getColumn();
		return new CellRange(ctx, firstRow, firstCol, lastRow, lastCol);
	}

	private CalcContext resolveContext(CellReference2 cellReference)
	{
		CalcContext ctx = this.context;
		// The names are compared with areEqual, and the other sheet's context is fetched from the
		// cell container only on a mismatch.
		if (cellReference.getSheetName() != null && !StringHelper.areEqual(cellReference.getSheetName(), this.context.getName()))
			ctx = this.context.getCellContainer().getSheetContext(cellReference.getSheetName());
		return ctx;
	}

	public CoordinateMappingFactory(CalcContext context)
	{
		this.context = context;
	}
}
