/*
 * Holds one numeric chart value whose source is either a worksheet cell (data source type 0, per
 * the exception texts) or a stored double literal (type 2). Every switch on the source type throws
 * for any other type. The static helpers accept any IDoubleChartValue, cast it to this class and
 * branch on that same type to produce a double, a string or an emptiness test. For cell sources,
 * the helpers make sure the owner chart's workbook is loaded before the cell is read. Literal
 * sources use NaN to mean no value, so setData(null) stores NaN and getData returns null for it.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Decimal;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.ValueConverter;

public class DoubleChartValue extends BaseChartValue implements IDoubleChartValue
{

	/**
	 * The argument is cast directly, so it must be a DoubleChartValue. A missing cell, a null cell
	 * value or unparsable text yields defaultIfNotDouble, and so does a NaN literal.
	 */
	static double toDoubleOrDefault(IDoubleChartValue value, double defaultIfNotDouble)
	{
		DoubleChartValue impl = (DoubleChartValue)value;
		switch (impl.getDataSourceType())
		{
		case 0:
			// The workbook must be loaded before the cell value is read, otherwise the cell and
			// its value may not be populated yet.
			TypeUtil.asType(impl.getOwnerChart().getChartData(), ChartData.class).ensureWorkbookLoaded();

			ChartDataCell cell = impl.cell;
			if (cell == null || cell.getValue() == null)
			{
				return defaultIfNotDouble;
			}

			// Boxed numbers convert without parsing; for example, an Integer 5 in the cell gives
			// 5.0.
			if (isNumeric(impl.cell.getValue()))
			{
				return ValueConverter.toDouble(impl.cell.getValue(), CultureInfo.getInvariantCulture());
			}

			// Values that are neither numeric nor a String are parsed from their toString form.
			String s = TypeUtil.asType(impl.cell.getValue(), String.class);
			if (s == null)
			{
				s = impl.cell.getValue().toString();
			}

			// Text equal to the same constant that toStringValue returns for a missing value
			// counts as 0.0, not as the default.
			if (StringHelper.areEqual(s, StringHelper.BASE64_ALPHABET))
			{
				return 0.0d;
			}

			// This one-element array acts as the out parameter that receives the parsed number.
			double[] outputVar = new double[1];
			// 511 selects all number style flags
			if (!DoubleUtils.tryParseDouble(s, 511, CultureInfo.getInvariantCulture(), outputVar))
			{
				return defaultIfNotDouble;
			}
			return outputVar[0];
		case 2:
			return !DoubleUtils.isNaN(impl.literalDouble) ? impl.literalDouble : defaultIfNotDouble;
		default:
			throw new com.aspose.slides.exceptions.Exception();
		}
	}

	/**
	 * A missing cell and a NaN literal both map to the same StringHelper constant, so an unset
	 * value of either kind gives the same text. Present values are formatted with the invariant
	 * culture.
	 */
	static String toStringValue(IDoubleChartValue value)
	{
		DoubleChartValue impl = (DoubleChartValue)value;
		switch (impl.getDataSourceType())
		{
		case 0:
			return impl.cell == null
				? StringHelper.BASE64_ALPHABET
				: ValueConverter.toStringWith(impl.cell.getValue(), CultureInfo.getInvariantCulture());
		case 2:
			return DoubleUtils.isNaN(impl.literalDouble)
				? StringHelper.BASE64_ALPHABET
				: ValueConverter.formatValue(impl.literalDouble, CultureInfo.getInvariantCulture());
		default:
			throw new com.aspose.slides.exceptions.Exception();
		}
	}

	static boolean isEmptyValue(ISingleCellChartValue singleValue)
	{
		return isEmptyOrUnset(singleValue, true);
	}

	/**
	 * Any value that is not a DoubleChartValue is reported as not empty. A cell source counts as
	 * empty when the cell or its value is null. A present value counts as empty only if emptyIfNAN
	 * is true and its string form is empty, so with false a cell holding "" is not empty.
	 */
	static boolean isEmptyOrUnset(ISingleCellChartValue singleValue,
		boolean emptyIfNAN)
	{
		DoubleChartValue impl = (singleValue instanceof DoubleChartValue) ? (DoubleChartValue)singleValue : null;
		if (impl == null)
		{
			return false;
		}

		switch (impl.getDataSourceType())
		{
		case 0:
			TypeUtil.asType(impl.getOwnerChart().getChartData(), ChartData.class).ensureWorkbookLoaded();

			ChartDataCell cell2 = impl.cell;

			if (cell2 != null && cell2.getValue() != null)
			{
				return emptyIfNAN && StringHelper.isNullOrEmpty(impl.cell.getValue().toString());
			}

			return true;
		case 2:
			return DoubleUtils.isNaN(impl.literalDouble);
		default:
			throw new com.aspose.slides.exceptions.Exception();
		}
	}
	/**
	 * These are the only boxed types converted directly; every other value goes through string
	 * parsing.
	 */
	private static boolean isNumeric(Object data)
	{
		return TypeUtil.isType(data, Byte.class) || TypeUtil.isType(data, Integer.class) || TypeUtil.isType(data, Long.class) || TypeUtil.isType(data, Short.class) || TypeUtil.isType(data, Decimal.class) || TypeUtil.isType(data, Double.class) || TypeUtil.isType(data, Float.class);
	}

	DoubleChartValue(ParentObject parent, EmptyCellFormat emptyCellFormat,
		boolean isOuterCategories)
	{
		super(parent, emptyCellFormat, isOuterCategories);
	}

	static double toDoubleOrZero(IDoubleChartValue value)
	{
		return toDoubleOrDefault(value, 0.0);
	}

	/**
	 * This field is used only for the worksheet source and may stay null until a cell is bound or
	 * loaded.
	 */
	private ChartDataCell cell = null;

	/**
	 * NaN marks that no literal is set; it is the value setData(null) stores.
	 */
	private double literalDouble = Double.NaN;

	@Override
	public final IChartDataCell getAsCell()
	{
		if (getDataSourceType() != 0)
		{
			throw new InvalidOperationException(StringHelper.concat("DataSourceType property value is not DataSourceType.Worksheet. ", "And so this property is not actual. See BaseChartValue.DataSourceType property summary."));
		}

		// The cell is loaded before it is returned, so callers never see a stale null just because
		// loading has not happened yet.
		ensureCellLoaded();
		return cell;
	}

	@Override
	public final double getAsLiteralDouble()
	{
		if (getDataSourceType() != 2)
		{
			throw new InvalidOperationException(StringHelper.concat("DataSourceType property value is not DataSourceType.DoubleLiterals. ", "And so this property is not actual. See BaseChartValue.DataSourceType property summary."));
		}

		return literalDouble;
	}

	/**
	 * For a cell source this returns the raw cell value, or null when there is no cell. For a
	 * literal source it returns the boxed double, with NaN reported as null.
	 */
	@Override
	public Object getData()
	{
		switch (getDataSourceType())
		{
		case 0:
			Object result = null;
			ensureCellLoaded();
			if (cell != null)
			{
				result = cell.getValue();
			}
			return result;
		case 2:
			return DoubleUtils.isNaN(literalDouble) ? null : literalDouble;
		default:
			throw new com.aspose.slides.exceptions.Exception();
		}
	}

	@Override
	public final void setAsCell(IChartDataCell value)
	{
		if (getDataSourceType() != 0)
		{
			throw new InvalidOperationException(StringHelper.concat("DataSourceType property value is not DataSourceType.Worksheet. ", "And so this property is not actual. See BaseChartValue.DataSourceType property summary."));
		}

		// The value must be a ChartDataCell; it is attached to the chart data before this value
		// refers to it.
		ChartData chartData = TypeUtil.asType(getOwnerChart().getChartData(), ChartData.class);
		ChartDataCell dCell = (ChartDataCell)value;
		chartData.attachCell(dCell);
		cell = dCell;
	}

	@Override
	public final void setAsLiteralDouble(double value)
	{
		if (getDataSourceType() != 2)
		{
			throw new InvalidOperationException(StringHelper.concat("DataSourceType property value is not DataSourceType.DoubleLiterals. ", "And so this property is not actual. See BaseChartValue.DataSourceType property summary."));
		}

		literalDouble = value;
	}

	@Override
	public void setData(Object value)
	{
		switch (getDataSourceType())
		{
		case 0:
			ensureCellLoaded();
			// Passing a ChartDataCell rebinds this value to that cell. Any other value is written
			// into the currently bound cell instead.
			if (TypeUtil.isType(value, ChartDataCell.class))
			{
				ChartData chartData = TypeUtil.asType(getOwnerChart().getChartData(), ChartData.class);
				ChartDataCell dCell = (ChartDataCell)value;

				chartData.attachCell(dCell);
				cell = dCell;
			}
			else
			{
				cell.assignValue(value);
			}
				
			break;
		case 2:
			// A literal source accepts only null or a Double; null clears the literal back to NaN.
			if (value != null && !TypeUtil.isType(value, Double.class))
			{
				throw new ArgumentException("Assigned value is not appropriate to DataSourceType.");
			}
			literalDouble = ((value == null) ? Double.NaN : (TypeUtil.castTo(value, double.class)).doubleValue());
			break;
		default:
			throw new com.aspose.slides.exceptions.Exception();
		}
	}

	/**
	 * The result is NaN whenever no number can be obtained.
	 */
	@Override
	public final double toDouble()
	{
		return toDoubleOrDefault(this, Double.NaN);
	}
}
