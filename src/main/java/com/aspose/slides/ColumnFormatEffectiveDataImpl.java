package com.aspose.slides;

/**
 * Effective formatting of one table column, derived from the table's effective format and its
 * style.
 */
class ColumnFormatEffectiveDataImpl extends FormatEffectiveDataBase implements IColumnFormatEffectiveData
{
	/**
	 * One shared default instance is built with a null format and marked as default. toEffective,
	 * getDefault and getEffective all return it.
	 */
	private static final ColumnFormatEffectiveDataImpl defaultValue = createDefault();

	@Override
	EffectiveDataBase toEffective(Object format)
	{
		return toEffective((ColumnFormat) format);
	}

	void applyFormat(ColumnFormat format)
	{
		super.setFormat(format);
	}

	@Override
	void assignFrom(AbstractEffect other)
	{
		assignColumn((ColumnFormatEffectiveDataImpl) other);
	}

	/**
	 * Returns the shared default whatever format is passed in.
	 */
	ColumnFormatEffectiveDataImpl toEffective(ColumnFormat format)
	{
		format.getParent_IPresentationComponent();
		return getDefault();
	}

	@Override
	boolean equalsFormat(FormatEffectiveDataBase other)
	{
		return equalsColumn((ColumnFormatEffectiveDataImpl) other);
	}

	@Override
	void assignFrom(FormatEffectiveDataBase other)
	{
		assignColumn((ColumnFormatEffectiveDataImpl) other);
	}

	@Override
	void updateSlide(IBaseSlide slide)
	{
		super.updateSlide(slide);
	}

	/**
	 * Always returns true. In a single-column table, index 0 is also the last index, so that
	 * column takes both outer borders.
	 */
	boolean mergeFormat(ColumnFormat format)
	{
		FormatEffectiveDataBase effectiveFmt = format.getTable().getSource().getEffective();
		getFillFormat().copyFrom(effectiveFmt.getFillFormat());
		getTopBorder().copyValuesFrom(effectiveFmt.getTopBorder());
		getBottomBorder().copyValuesFrom(effectiveFmt.getBottomBorder());

		// Only the first column takes the table's left border, others take the inner one.
		CellBorderData leftBorder;
		CellBorderData leftSource;
		if (format.getColumn().getIndex() == 0)
		{
			leftBorder = getLeftBorder();
			leftSource = effectiveFmt.getLeftBorder();
		}
		else
		{
			leftBorder = getLeftBorder();
			leftSource = effectiveFmt.getInnerBorder();
		}
		leftBorder.copyValuesFrom(leftSource);

		// Only the last column takes the table's right border, others take the inner one.
		CellBorderData rightBorder;
		CellBorderData rightSource;
		if (format.getColumn().getIndex() == format.getTable().getColumns().size() - 1)
		{
			rightBorder = getRightBorder();
			rightSource = effectiveFmt.getRightBorder();
		}
		else
		{
			rightBorder = getRightBorder();
			rightSource = effectiveFmt.getInnerBorder();
		}
		rightBorder.copyValuesFrom(rightSource);

		getBandFormat().copyValuesFrom(effectiveFmt.getBandFormat());
		getInnerBorder().copyValuesFrom(effectiveFmt.getInnerBorder());
		return true;
	}

	@Override
	void renderTo(IBaseSlide slide, SlideUpdateContext context)
	{
		super.renderTo(slide, context);
	}

	boolean equalsColumn(ColumnFormatEffectiveDataImpl other)
	{
		return super.equalsFormat(other);
	}

	void assignColumn(ColumnFormatEffectiveDataImpl other)
	{
		super.assignFrom(other);
	}

	/**
	 * Vertical banding parity shifts by one when the table has a first column. With firstCol set,
	 * column 1 gives 1 + 1 = 2 and takes the even style. The flagged first and last columns skip
	 * the band fill but still take the band font.
	 */
	boolean applyBandingStyles(ColumnFormat format, boolean flag)
	{
		int columnIndex = format.getColumn().getIndex();
		TableStyleData style = format.getTable().getTableStyle();
		boolean modified = false;
		if (style != null)
		{
			boolean modifiedFill;
			boolean modifiedTxt;
			if (format.getTable().getVerticalBanding())
			{
				TextFormatState currentStyle = ((columnIndex + (format.getTable().getFirstCol() ? 1 : 0)) % 2) == 0
						? style.getEvenStyle()
						: style.getOddStyle();
				if (columnIndex == 0 && format.getTable().getFirstCol()
						|| columnIndex == format.getTable().getColumns().size() - 1 && format.getTable().getLastCol())
				{
					modifiedFill = false;
				}
				else
				{
					modifiedFill = applyFillStyle(currentStyle);
				}
				modifiedTxt = applyFontStyle(currentStyle);
			}
			else
			{
				modifiedTxt = false;
				modifiedFill = false;
			}

			if (format.getTable().getFirstRow())
			{
				// Non-short-circuit | makes every apply call run even after a change has been
				// recorded. Border changes count as text modifications.
				modifiedTxt = modifiedTxt | applyBorder(getTopBorder(), style.getFirstStyle().getTopBorder());
			}

			if (format.getTable().getLastRow())
			{
				modifiedTxt = modifiedTxt | applyBorder(getBottomBorder(), style.getLastStyle().getBottomBorder());
			}

			// Last-column and first-column styles are applied after banding, so they are written
			// last. In a single-column table with both flags set, the first-column style is
			// applied after the last-column style.
			if (columnIndex == format.getTable().getColumns().size() - 1 && format.getTable().getLastCol())
			{
				modifiedFill = modifiedFill | applyFillStyle(style.getLastStyle());
				modifiedTxt = modifiedTxt | applyFontStyle(style.getLastStyle());
			}

			if (columnIndex == 0 && format.getTable().getFirstCol())
			{
				modifiedFill = modifiedFill | applyFillStyle(style.getFirstStyle());
				modifiedTxt = modifiedTxt | applyFontStyle(style.getFirstStyle());
			}

			// A refresh happens, and true is returned, only when some fill, font or border
			// actually changed.
			if (modifiedFill || modifiedTxt)
			{
				refreshFormat(format);
			}

			if (modifiedFill || modifiedTxt)
			{
				modified = true;
			}
		}

		return modified;
	}

	@Override
	boolean isEqualTo(AbstractEffect other)
	{
		return equalsColumn((ColumnFormatEffectiveDataImpl) other);
	}

	@Override
	boolean applyBandingStyles(Object format, boolean flag)
	{
		return applyBandingStyles((ColumnFormat) format, flag);
	}

	ColumnFormatEffectiveDataImpl(ColumnFormat format)
	{
		super(format);
		initialize();
	}

	private void initialize()
	{
	}

	private static ColumnFormatEffectiveDataImpl createDefault()
	{
		ColumnFormatEffectiveDataImpl result = new ColumnFormatEffectiveDataImpl(null);
		FormatEffectiveDataBase.markAsDefault(result);
		return result;
	}

	@Override
	void resetState()
	{
		super.resetState();
	}

	@Override
	void setFormat(Object format)
	{
		applyFormat((ColumnFormat) format);
	}

	ColumnFormatEffectiveDataImpl getDefault()
	{
		return defaultValue;
	}

	@Override
	EffectiveDataBase getEffective()
	{
		return getDefault();
	}

	@Override
	boolean mergeFormat(Object format)
	{
		return mergeFormat((ColumnFormat) format);
	}
}
