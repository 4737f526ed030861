/*
 * Effective formatting of one table column: fill, four borders, inside borders and text style.
 * mergeFormat copies the fill and borders from the table's effective format, choosing between
 * outer and inside vertical borders by where the column sits. applyBandingStyles then lays the
 * table style's vertical bands, first and last column parts and first and last row borders over
 * that. The generic overrides cast their argument to ColumnFormat or to this class and delegate to
 * typed methods, so a mismatched argument throws ClassCastException. One shared default instance,
 * built with a null format, serves as both the empty and the default value.
 */
package com.aspose.slides;

class ColumnFormatEffectiveDataImpl extends FormatEffectiveDataBase implements IColumnFormatEffectiveData
{
	/**
	 * One shared default instance is built with a null format and marked as default. toEffective,
	 * getEmpty and getDefault all return it.
	 */
	private static final ColumnFormatEffectiveDataImpl defaultValue = createDefault();

	@Override
	public EffectiveDataBase forFormat(Object format)
	{
		return toEffective((ColumnFormat) format);
	}

	void applyFormat(ColumnFormat format)
	{
		super.applyLocalData(format);
	}

	@Override
	public void copyFrom(AbstractEffect other)
	{
		assignColumn((ColumnFormatEffectiveDataImpl) other);
	}

	ColumnFormatEffectiveDataImpl toEffective(ColumnFormat format)
	{
		// Whatever the format, the shared default is returned; a null format fails at the parent
		// lookup.
		format.getParent_IPresentationComponent();
		return getEmpty();
	}

	@Override
	public boolean equalsFormat(FormatEffectiveDataBase other)
	{
		return equalsColumn((ColumnFormatEffectiveDataImpl) other);
	}

	@Override
	public void copyFrom(FormatEffectiveDataBase other)
	{
		assignColumn((ColumnFormatEffectiveDataImpl) other);
	}

	@Override
	public void applyToSlide(IBaseSlide slide)
	{
		super.applyToSlide(slide);
	}

	boolean mergeFormat(ColumnFormat format)
	{
		// Every value is copied from the effective format of the table's source.
		FormatEffectiveDataBase effectiveFmt = format.getTable().getSource().getEffective();
		getFill().copyFillFrom(effectiveFmt.getFill());
		getTopBorder().copyValuesFrom(effectiveFmt.getTopBorder());
		getBottomBorder().copyValuesFrom(effectiveFmt.getBottomBorder());

		// Only the first column takes the table's left border, others take the inner one.
		LineFormatEffectiveData leftBorder;
		LineFormatEffectiveData leftSource;
		// With 4 columns, index 0 takes the table's left border and the inside right, index 3 the
		// inside left and the table's right, and indexes 1 and 2 take inside borders on both
		// sides; a lone column takes both outer borders.
		if (format.getColumn().getIndex() == 0)
		{
			leftBorder = getLeftBorder();
			leftSource = effectiveFmt.getLeftBorder();
		}
		else
		{
			leftBorder = getLeftBorder();
			leftSource = effectiveFmt.getInsideVerticalBorder();
		}
		leftBorder.copyValuesFrom(leftSource);

		// Only the last column takes the table's right border, others take the inner one.
		LineFormatEffectiveData rightBorder;
		LineFormatEffectiveData rightSource;
		if (format.getColumn().getIndex() == format.getTable().getColumns().size() - 1)
		{
			rightBorder = getRightBorder();
			rightSource = effectiveFmt.getRightBorder();
		}
		else
		{
			rightBorder = getRightBorder();
			rightSource = effectiveFmt.getInsideVerticalBorder();
		}
		rightBorder.copyValuesFrom(rightSource);

		getInsideHorizontalBorder().copyValuesFrom(effectiveFmt.getInsideHorizontalBorder());
		getInsideVerticalBorder().copyValuesFrom(effectiveFmt.getInsideVerticalBorder());
		// Always reports a change.
		return true;
	}

	@Override
	void applyToSlideWith(IBaseSlide slide, RenderContext context)
	{
		super.applyToSlideWith(slide, context);
	}

	boolean equalsColumn(ColumnFormatEffectiveDataImpl other)
	{
		return super.equalsFormat(other);
	}

	void assignColumn(ColumnFormatEffectiveDataImpl other)
	{
		super.copyFrom(other);
	}

	boolean applyBandingStyles(ColumnFormat format, boolean flag)
	{
		int columnIndex = format.getColumn().getIndex();
		DiagramShape style = format.getTable().getStyleData();
		boolean modified = false;
		if (style != null)
		{
			boolean modifiedFill;
			boolean modifiedTxt;
			if (format.getTable().getVerticalBanding())
			{
				// Banding counts from the first non-special column: with a first column, index 1
				// gets band 1; without one, index 0 gets band 1 and index 1 gets band 2.
				TextFormatState currentStyle = ((columnIndex + (format.getTable().getFirstCol() ? 1 : 0)) % 2) == 0
						? style.getBand1VFormat()
						: style.getBand2VFormat();
				// A first or last special column skips the band fill but still takes the band text
				// style.
				if (columnIndex == 0 && format.getTable().getFirstCol()
						|| columnIndex == format.getTable().getColumns().size() - 1 && format.getTable().getLastCol())
				{
					modifiedFill = false;
				}
				else
				{
					modifiedFill = applyFillStyle(currentStyle);
				}
				modifiedTxt = applyTextStyle(currentStyle);
			}
			else
			{
				modifiedTxt = false;
				modifiedFill = false;
			}

			if (format.getTable().getFirstRow())
			{
				// Border changes are counted in modifiedTxt. The non-short-circuit | makes every
				// apply step run even after an earlier one reports a change.
				modifiedTxt = modifiedTxt | applyBorderStyle(getTopBorder(), style.getFirstRowFormat().getSpacingPropUnused());
			}

			if (format.getTable().getLastRow())
			{
				modifiedTxt = modifiedTxt | applyBorderStyle(getBottomBorder(), style.getLastRowFormat().getHeightProp());
			}

			// The last-column and then the first-column styles run after the band, so they
			// override it; a one-column table with both flags gets the first-column style last.
			if (columnIndex == format.getTable().getColumns().size() - 1 && format.getTable().getLastCol())
			{
				modifiedFill = modifiedFill | applyFillStyle(style.getLastColFormat());
				modifiedTxt = modifiedTxt | applyTextStyle(style.getLastColFormat());
			}

			if (columnIndex == 0 && format.getTable().getFirstCol())
			{
				modifiedFill = modifiedFill | applyFillStyle(style.getFirstColFormat());
				modifiedTxt = modifiedTxt | applyTextStyle(style.getFirstColFormat());
			}

			if (modifiedFill || modifiedTxt)
			{
				// Runs once per call, however many parts changed.
				onStyleApplied(format);
			}

			if (modifiedFill || modifiedTxt)
			{
				modified = true;
			}
		}

		return modified;
	}

	@Override
	public boolean equalsData(AbstractEffect other)
	{
		return equalsColumn((ColumnFormatEffectiveDataImpl) other);
	}

	@Override
	public boolean applyStyle(Object format, boolean flag)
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
		// Built during class initialization and registered with the base class before any instance
		// can ask for the default.
		ColumnFormatEffectiveDataImpl result = new ColumnFormatEffectiveDataImpl(null);
		FormatEffectiveDataBase.registerInstance(result);
		return result;
	}

	@Override
	public void flush()
	{
		super.flush();
	}

	@Override
	public void applyLocalData(Object format)
	{
		applyFormat((ColumnFormat) format);
	}

	ColumnFormatEffectiveDataImpl getEmpty()
	{
		return defaultValue;
	}

	@Override
	public EffectiveDataBase getDefault()
	{
		return getEmpty();
	}

	@Override
	public boolean mergeFromObject(Object format)
	{
		return mergeFormat((ColumnFormat) format);
	}
}
