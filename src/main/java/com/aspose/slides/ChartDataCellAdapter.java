/*
 * Bridges a chart data cell to the formula engine by forwarding its CalcCell operations to a
 * FormulaCell that it creates and owns. The wrapped chart cell supplies only the worksheet
 * context, reached through its parent worksheet. Value, formula text, position and shared-formula
 * links all live in the FormulaCell. Callers place the adapter with 0-based coordinates through
 * setPosition, and the FormulaCell stores them as 1-based.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.internal.diagnostics.Debug;

class ChartDataCellAdapter implements CalcCell
{
    private ChartDataCell cell;
	private FormulaCell formulaCell;

	// Gets the worksheet context.
	@Override
	public final CalcContext getContext()
	{
		return cell.getParentWorksheet().getCalcContext();
	}

	@Override
	public final int getRow()
	{
		return formulaCell.getRow();
	}

	@Override
	public final String getText(int formulaNameSpaceOdf)
	{
		return getFormulaCell().getText(formulaNameSpaceOdf);
	}

	@Override
	public final void setParent(CalcCell value)
	{
		formulaCell.setParent(value);
	}

	@Override
	public final String getFormulaText(int namespace, boolean absolute)
	{
		return getFormulaCell().getFormulaText(namespace, absolute);
	}

	public final void setPosition(int column, int row)
	{
		// Shifts 0-based coordinates to the 1-based form FormulaCell uses, so column 0, row 0
		// becomes column 1, row 1; FormulaCell.setText registers the cell's name scope only when
		// both are above zero.
		getFormulaCell().setColumn(column + 1);
		getFormulaCell().setRow(row + 1);
	}

	@Override
	public final void removeDependent(CalcCell descendant)
	{
		formulaCell.removeDependent(descendant);
	}

	/**
	 Sets the value of the cell.
	 final value = The value of the cell.
	*/
	public final void setValue(Object value)
	{
		formulaCell.setValue(value);
	}

	/**
	 Sets the formula.
	 final text = The formula text.
	 final formulaNameSpaceOdf = The formula name space ODF.
	*/
	public final void setText(String text, int formulaNameSpaceOdf)
	{
		getFormulaCell().setText(text, formulaNameSpaceOdf);
	}

	public ChartDataCellAdapter(ChartDataCell cell)
	{
		Debug.assertTrue(cell != null);

		// The wrapped cell must be assigned first, because getContext reads its parent worksheet
		// to build the FormulaCell.
		this.cell = cell;
		formulaCell = new FormulaCell(getContext());
	}

	// Determines whether the cell is referenced by a shared formula.
	public final boolean isReferenced()
	{
		return formulaCell.isReferenced();
	}


	@Override
	public final String getStringValue()
	{
		return formulaCell.getStringValue();
	}

	@Override
	public final byte getValueType()
	{
		return formulaCell.getValueType();
	}

	public final FormulaCell getFormulaCell()
	{
		return formulaCell;
	}

	@Override
	public final CellPosition getAddress()
	{
		return getFormulaCell().getAddress();
	}

	public final String getRangeAddress()
	{
		// Yields null when no cells share this cell's formula; otherwise it gives the bounding box
		// of this cell and its dependents, such as B2:D5.
		return formulaCell.getRangeAddress();
	}

	@Override
	public final void clearValue()
	{
		getFormulaCell().clearValue();
	}

	@Override
	public final int getColumn()
	{
		return formulaCell.getColumn();
	}

	@Override
	public final void registerDependency()
	{
		formulaCell.registerDependency();
	}

	@Override
	public final Object getValue()
	{
		return formulaCell.getValue();
	}

	@Override
	public final IGenericEnumerable<CalcCell> getDependents()
	{
		return formulaCell.getDependents();
	}

	@Override
	public final Boolean getBooleanValue()
	{
		return formulaCell.getBooleanValue();
	}

	// 
	// Determines whether blank.
	// 
	// <returns>value = true if blank; otherwise, false.</returns>
	public final boolean isBlank()
	{
		// Blank means no value, no parsed number, no formula text, no shared-formula parent and no
		// formula holder.
		return formulaCell.isEmpty();
	}

	@Override
	public final Double getNumericValue()
	{
		return formulaCell.getNumericValue();
	}

	public final boolean hasDependents()
	{
		return formulaCell.hasDependents();
	}
}
