/*
 * Walks a CellRange4 one cell at a time, stopping on text cells (kind 2) and on numeric cells
 * (kind 1) that hold a number, and skipping every other cell. hasNext both advances and loads the
 * current value and text, so it must be called before each next. next only returns the stored
 * number, which is NaN for text cells.
 */
package com.aspose.slides;

class DataIterator implements IDataEnumerator
{
	@Override
	public final String getError()
	{
		// Returns the text of the current text cell, or null for a numeric cell or once the end is
		// reached.
		return this.currentText;
	}

	private void setValue(double value)
	{
		this.currentValue = value;
	}

	private void setText(String value)
	{
		this.currentText = value;
	}

	public DataIterator(CellRange4 source, EvalContext options)
	{
		// reset sets index to -1, so the first hasNext lands on cell 0.
		reset();

		this.source = source;
		this.options = options;
	}

	private double currentValue;
	private String currentText;
	private int index;
	private CellRange4 source;
	private EvalContext options;

	@Override
	public final void dispose()
	{
	}

	@Override
	public final boolean hasNext()
	{
		index++;
		while (index < source.getCount())
		{
			CalcCell cell = source.getCell(index);
			if (cell.getKind() == 2)
			{
				setValue(Double.NaN);
				setText((String)cell.getValue());
				return true;
			}

			if (cell.getKind() == 1 && cell.getNumber() != null)
			{
				setValue(cell.getNumericValue());
				setText(null);
				return true;
			}
			index++;
		}

		// At the end both value and text are cleared, so a late next yields NaN.
		setValue(Double.NaN);
		setText(null);
		return false;
	}

	public Double getValue()
	{
		return currentValue;
	}

	@Override
	public Double next()
	{
		// Does not advance; text cells return NaN, and their text is read through getError.
		return getValue();
	}

	@Override
	public final void reset()
	{
		setValue(Double.NaN);
		setText(null);
		index = -1;
	}
}
