/*
 * A whole-column cell reference, absolute or relative, with an optional sheet name. A relative
 * column number is an offset added to a base position's column. resolveAgainst turns it into an
 * absolute reference, and toRangeString and toString render it as text. Only sheetName can be left
 * unset, and it is set only by the three-argument constructor.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.IntegerExtensions;
import com.aspose.slides.ms.System.StringExtensions;

class CellColumnReference implements CellReference2
{
	private final int column;
	private final boolean absolute;
	/**
	 * Null unless the three-argument constructor is used.
	 */
	private String sheetName;

	public CellColumnReference(int column, boolean absolute)
	{
		this.column = column;
		this.absolute = absolute;
	}

	@Override
	public final CellRange4 accept(ShapeVisitor visitor)
	{
		return visitor.visitTable(this);
	}

	public final int getColumn()
	{
		return column;
	}

	public CellColumnReference(int column, boolean absolute, String sheetName)
	{
		this(column, absolute);
		this.sheetName = sheetName;
	}

	@Override
	public final CellReference2 resolveAgainst(CellPosition basePos)
	{
		// Example: relative -2 against base column 5 gives 3; a result of 0 or less throws, for
		// absolute references too.
		int resolvedColumn = isAbsolute() ? getColumn() : basePos.getColumnRef().getColumn() + getColumn();
		if (resolvedColumn <= 0)
		{
			throw new CellInvalidFormulaException("Calculated column number of an absolute reference has invalid value.");
		}

		// The result is always absolute and keeps the sheet name.
		return new CellColumnReference(resolvedColumn, true, getSheetName());
	}

	@Override
	public final CellPosition intersect(CellPosition pos)
	{
		// A relative column is resolved against pos, as in resolveAgainst. A range to the same
		// column throws a circular reference error.
		int c = isAbsolute() ? getColumn() : pos.getColumnRef().getColumn() + getColumn();
		// Pointing at pos's own column is circular; otherwise the result is on pos's row at the
		// resolved column.
		if (c == pos.getColumnRef().getColumn())
		{
			throw new CellCircularReferenceException("", pos.toString());
		}

		return new CellPosition(pos.getRowRef().getIndex(), c, getSheetName());
	}

	@Override
	public final String getSheetName()
	{
		return sheetName;
	}

	public final boolean isSameAs(CellColumnReference other)
	{
		// Sheet name, column and absoluteness must all match, so a relative 3 and an absolute 3
		// are not the same.
		return StringExtensions.equals(getSheetName(), other.getSheetName()) &&
				getColumn() == other.getColumn() &&
				isAbsolute() == other.isAbsolute();
	}

	@Override
	public final boolean isSameColumn(CellPosition pos)
	{
		// Compares the stored number, not the resolved one, so a relative offset is compared as it
		// stands.
		return getColumn() == pos.getColumnRef().getColumn();
	}

	@Override
	public final boolean isAbsolute()
	{
		return absolute;
	}

	@Override
	public final String toRangeString(CellPosition basePos)
	{
		// Absolute references render as "$X:$X". Relative ones first add the base column, so
		// offset 1 on base 2 names column 3.
		if (isAbsolute())
		{
			String columnName = CellReferenceParser2.indexToColumn(getColumn());
			return StringExtensions.concat("$", columnName, ":$", columnName);
		}

		String columnName = CellReferenceParser2.indexToColumn(getColumn() + basePos.getColumnRef().getColumn());
		return StringExtensions.concat(columnName, ":", columnName);
	}

	@Override
	public String toString()
	{
		// Absolute 5 renders as "C5", relative -2 as "C[-2]", and a relative 0 as "C".
		String result = "C";

		if (this.isAbsolute())
		{
			result = StringExtensions.concat("C", this.getColumn());
		}
		else if (this.getColumn() != 0)
		{
			result = StringExtensions.concat("C",
					StringExtensions.concat("[", IntegerExtensions.toString(this.getColumn()), "]"));
		}

		return result;
	}

    // A position's row or column part: its number (start of a one-cell span).
    final int getIndex() {
        // A column reference has a one-column span, so its index and its start are both the column
        // number.
        return getColumn();
    }

    final int getStart() {
        return getColumn();
    }
}
