/*
 * Holds the layout state of one chart axis: the constructor copies the axis' rotation, vertical
 * text type, label offset, number format link, cross point, limits and units into fields, then
 * builds the layout helper and the label font. Range getters return the raw limits or, on a
 * logarithmic axis, their logarithm in the axis' log base, and clampToRange keeps a plotted value
 * inside that range. Tick counts depend on whether the axis lies between categories and whether
 * the chart has a data table. The draw methods take a chart style colour, tint it, force full
 * opacity and stroke one line through the render context's parent.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.Size2;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.MathHelper;

class AxisLayout
{

	private int majorUnitScale;

	private double minorUnit;

	private double majorUnit;

	private int labelScale;

	private boolean rotated;

	private int rotation;

	private int publicIndex;

	private int labelOffset;

	private float crossAt;

	private double minValue;
	private double maxValue;
	private boolean visible = true;

	private boolean tickLabelsEnabled = true;

	private boolean autoMinorUnit = true;

	private int tickLabelSpacing = 1;

	private boolean tickLabelSpacingAutomatic = true;
	private int minorUnitScale = 1;
	float valueA = 0.0f;
	float valueB = 0.0f;
	float valueC = 0.0f;
	float valueD = 0.0f;
	float valueE = 0.0f;
	float valueF = 0.0f;
	List<Object> labelValues = new List<Object>();
	// The largest label extent found by AxisRenderer.measureLabels: the label box width and height.
	int maxLabelWidth;
	int order;
	int counter = 0;
	boolean flagSet = true;
	private Size2 formatter = new Size2();

	/**
	 * Charts whose style number plus one is at most 40 use style colour 0, the rest style colour
	 * 1; the chosen colour is passed to getTextColor together with the axis text format.
	 */
	public final Color2 getTitleTextStyle()
	{
		Chart chart = this.chart.getChart();
		return chart.getTextColor(getAxis().getTextFormat(), chart.getStyleColor((byte)((chart.getStyle() + 1 <= 40) ? 0 : 1)).copy());
	}

	public final Size2 getTitleLayoutInfo()
	{
		return formatter.copy();
	}

	final double toLogScale(double input)
	{
		// Example: with log base 10, an input of 1000 gives 3, and fromLogScale turns 3 back into
		// 1000.
		return MathHelper.logBase(input, getAxis().getLogBase());
	}

	/**
	 * Clamps into the range from getMinScaled to getMaxLimit, both in plotting space, so on a
	 * logarithmic axis the input must already be a logarithm. The maximum is applied first, so if
	 * the minimum exceeds the maximum the result is the minimum.
	 */
	final double clampToRange(double input)
	{
		if (input > getMaxLimit())
		{
			input = getMaxLimit();
		}

		if (input < getMinScaled())
		{
			input = getMinScaled();
		}

		return input;
	}

	final double fromLogScale(double input)
	{
		return MathHelper.pow(getAxis().getLogBase(), input);
	}

	final void setMaxValue(double value__)
	{
		maxValue = value__;
	}

	public final int getPlotValue()
	{
		return rotation;
	}

	final void setMajorUnitScale(int value__)
	{
		majorUnitScale = value__;
	}

	// Without a data table, labels placed on tick marks need one tick less (but at least one).
	static int adjustTickCount(AxisLayout axis, int input)
	{
		// Example: 5 ticks on an axis that is not between categories, in a chart without a data
		// table, become 4; an input of 1 drops to 0 and is raised back to 1.
		if (!axis.isCrossBetween() && !axis.getChartRef().getChart().hasDataTable())
		{
			input--;

			if (input == 0)
			{
				input = 1;
			}
		}

		return input;
	}

	public final void setLabelOffset(int value__)
	{
		labelOffset = value__;
	}

	public final void setMinorUnitAutomatic(boolean value__)
	{
		autoMinorUnit = value__;
	}

	public final void setRotation(int value__)
	{
		rotation = value__;
	}

	// The label rotation as the value-axis layouts read it (getPlotValue gives the same).
	public final int getRotation()
	{
		return rotation;
	}

	final void setVisible(boolean value__)
	{
		visible = value__;
	}

	public final void setFormatter(Size2 value__)
	{
		formatter = value__.copy();
	}

	public final void setRotated(boolean value__)
	{
		rotated = value__;
	}

	public final boolean isRotated()
	{
		return rotated;
	}

	final ChartTitleLayout getTitleWrapper()
	{
		return titleLayout;
	}

	public final Font createTextPane()
	{
		// The font size is multiplied by 0.75 and divided by the DPI scale; example: size 16 at
		// DPI scale 1 gives 12, and at DPI scale 2 gives 6.
		float scaled = 0.75f * getTextBlock().getSize() / ShapeFormatHelper.getDpiScale();
		return Font.ofFamily(getTextBlock().getFamily(), scaled, getTextBlock().getStyle());
	}

	public final Font getTextBlock()
	{
		return textBlock;
	}

	final void setMinValue(double value__)
	{
		minValue = value__;
	}

	/**
	 * Storing an explicit minor unit always turns automatic minor units off.
	 */
	public final void setMinorUnit(double value__)
	{
		this.minorUnit = value__;
		setMinorUnitAutomatic(false);
	}

	/**
	 * A positive major unit clears tickLabelsEnabled, the same flag setMajorUnitLogarithmic
	 * writes; zero or a negative value leaves the flag unchanged.
	 */
	public final void setMajorUnit(double value__)
	{
		majorUnit = value__;

		if (value__ > 0)
		{
			tickLabelsEnabled = false;
		}
	}

	public final void setTickLabelSpacing(int value__)
	{
		// Zero or negative spacing is ignored, so the field keeps its last value, which starts at
		// 1.
		if (value__ > 0)
		{
			tickLabelSpacing = value__;
		}
	}

	final void setLabelScale(int value__)
	{
		labelScale = value__;
	}

	final void setPublicIndex(int value__)
	{
		publicIndex = value__;
	}

	public final void setTickLabelSpacingAutomatic(boolean value__)
	{
		tickLabelSpacingAutomatic = value__;
	}

	final void setCrossAt(float value__)
	{
		crossAt = value__;
	}

	public final void drawMinorGridLines(float x1, float y1, float x2, float y2)
	{
		// Minor grid lines use style colour 0, tinted by 0.5 when the style number plus one is at
		// most 40 and by 0.9 above that, with alpha forced to 255; the axis' minor grid line
		// format supplies the rest of the stroke.
		Color2 color = Color2.Empty.copy();

		Chart chart = this.chart.getChart();

		int style = chart.getStyle() + 1;
		chart.getStyleColor((byte)0).copyTo(color);
		ShapeFormatHelper.applyTint(color.copy(), (style <= 40) ? 0.5 : 0.9).copyTo(color);
		Color2.withAlpha(255, color.copy()).copyTo(color);

		ShapeFormatHelper.drawStrokedLine(new PointF2(x1, y1), new PointF2(x2, y2), color.copy(), (LineFormat)getAxis().getMinorGridLinesFormat().getLine(),
				this.chart);
	}

	public final void drawMajorGridLines(float x1, float y1, float x2, float y2)
	{
		Color2 color = Color2.Empty.copy();
		// Major grid lines use style colour 0 with a fixed 0.75 tint and full alpha, whatever the
		// chart style.
		this.chart.getChart().getStyleColor((byte)0).copyTo(color);
		ShapeFormatHelper.applyTint(color.copy(), 0.75).copyTo(color);
		Color2.withAlpha(255, color.copy()).copyTo(color);

		LineFormatSettings settings = ShapeFormatHelper
				.createLineStyle(color.copy(), (LineFormat)getAxis().getMajorGridLinesFormat().getLine(), this.chart, 1);
		// Cap style 2 is set on the finished line style, whatever the line format gave it.
		settings.setCapStyle((byte)2);

		GraphicsPath path = new GraphicsPath();

		try
		{
			// A deep clone is handed to drawPath, and the local path is disposed in the finally
			// block even when drawing throws.
			path.addLine(new PointF2(x1, y1), new PointF2(x2, y2));
			this.chart.getParent()
					.drawPath((GraphicsPath)path.deepClone(), settings, new ShapeFillState(Color2.Empty.copy()));
		}
		finally
		{
			path.dispose();
		}
	}

	public final int getTickLabelSpacing()
	{
		return tickLabelSpacing;
	}

	public final void drawAxisLine(float x1, float y1, float x2, float y2)
	{
		Color2 color = Color2.Empty.copy();
		this.chart.getChart().getStyleColor((byte)0).copyTo(color);
		ShapeFormatHelper.applyTint(color.copy(), 0.75).copyTo(color);
		Color2.withAlpha(255, color.copy()).copyTo(color);

		// The axis line uses the same 0.75-tinted style colour as the major grid lines, with the
		// axis' own line format.
		LineFormatSettings line =
				ShapeFormatHelper.createLineStyle(color.copy(), (LineFormat)getAxis().getFormat().getLine(), this.chart, 1);

		// Axes other than the first two draw their arrowheads swapped.
		if (this.axisIndex != 0 && this.axisIndex != 1)
		{
			line.setEndArrowheadStyle(getAxis().getFormat().getLine().getBeginArrowheadStyle());
			line.setBeginArrowheadStyle(getAxis().getFormat().getLine().getEndArrowheadStyle());
		}
		else
		{
			line.setEndArrowheadStyle(getAxis().getFormat().getLine().getEndArrowheadStyle());
			line.setBeginArrowheadStyle(getAxis().getFormat().getLine().getBeginArrowheadStyle());
		}

		GraphicsPath path = new GraphicsPath();
		try
		{
			path.addLine(new PointF2(x1, y1), new PointF2(x2, y2));
			this.chart.getParent()
					.drawPath((GraphicsPath)path.deepClone(), line, new ShapeFillState(Color2.Empty.copy()));
		}
		finally
		{
			path.dispose();
		}
	}

	public final int getLabelOffset()
	{
		return labelOffset;
	}

	/**
	 * Writes the flag that isTickLabelsEnabled reads; the constructor sets it true when a
	 * logarithmic axis has a fixed major unit below its log base.
	 */
	public final void setMajorUnitLogarithmic(boolean value__)
	{
		tickLabelsEnabled = value__;
	}

	public final boolean isTickLabelsEnabled()
	{
		return tickLabelsEnabled;
	}

	/**
	 * A layout built with a null axis has no Axis and then counts as lying between categories.
	 */
	public final boolean isCrossBetween()
	{
		if (getAxis() == null)
		{
			return true;
		}

		return getAxis().getAxisBetweenCategories();
	}

	public final ChartRenderContext getChartRef()
	{
		return chart;
	}

	public final int getAxisIndex()
	{
		return axisIndex;
	}

	public final boolean isAutoMinorUnit()
	{
		return autoMinorUnit;
	}

	final int getBaseTickCount()
	{
		return computeTickCount(getAxis().getBaseUnitScale());
	}

	/**
	 * AxisHelper.countTickUnits gets the scale and the raw maximum and minimum, each cast to int.
	 * Between categories or with a data table one is added, so 4 units give 5 ticks; otherwise the
	 * count is used as is, with 0 raised to 1.
	 */
	final int computeTickCount(int scale)
	{
		int result;

		if (isCrossBetween() || getChartRef().getChart().hasDataTable())
		{
			result = 1 + AxisHelper.countTickUnits(scale,
					TypeUtil.castToInt(getMaxValueRaw(), 14), TypeUtil.castToInt(getMinValueRaw(), 14),
					false);
		}
		else
		{
			result = AxisHelper.countTickUnits(scale, TypeUtil.castToInt(getMaxValueRaw(), 14),
					TypeUtil.castToInt(getMinValueRaw(), 14), false);

			if (result == 0)
			{
				result = 1;
			}
		}

		return result;
	}

	final double getMaxLimit()
	{
		if (getAxis().isLogarithmic())
		{
			return toLogScale(getMaxValueRaw());
		}

		return getMaxValueRaw();
	}

	/**
	 * Display unit 0 gives a factor of 1; any other value n gives 10 to the power of -(n+1), so 2
	 * gives 0.001.
	 */
	final double getDisplayUnitScale()
	{
		return MathHelper.pow(10, -((getAxis().getDisplayUnit() == 0) ? 0 : (getAxis().getDisplayUnit() + 1)));
	}

	final double getMinScaled()
	{
		if (getAxis().isLogarithmic())
		{
			return toLogScale(getMinValueRaw());
		}

		return getMinValueRaw();
	}

	final Axis getAxis()
	{
		return axis;
	}

	// The series layouts read the axis' scaling (logarithmic, log base, reversed order) as getScaling.
	final Axis getScaling()
	{
		return axis;
	}

	/**
	 * The float cross point is widened to double before any logarithm is taken.
	 */
	final double getScaledCrossValue()
	{
		if (getAxis().isLogarithmic())
		{
			return toLogScale(getCrossAtValue());
		}

		return getCrossAtValue();
	}

	final boolean isVisible()
	{
		return visible;
	}

	final float getCrossAtValue()
	{
		return crossAt;
	}

	/** The cross-at value, under the name that the axis renderer and the bar geometry call. */
	final float getCrossValue()
	{
		return crossAt;
	}

	final double getMinValueRaw()
	{
		return minValue;
	}

	public final double getMajorUnitRaw()
	{
		return majorUnit;
	}

	public final double getMinorUnit()
	{
		return minorUnit;
	}

	final int getLabelGap()
	{
		return publicIndex;
	}

	final double getMaxValueRaw()
	{
		return maxValue;
	}

	final int getMajorUnitScale()
	{
		return majorUnitScale;
	}

	/** The major unit scale, under the name that the axis renderer's date steps call. */
	final int getMajorTimeUnit()
	{
		return majorUnitScale;
	}

	/**
	 * Returns the automatic tick-label-spacing flag copied from the axis in the constructor.
	 */
	public final boolean isLabelsVisible()
	{
		return tickLabelSpacingAutomatic;
	}

	public final int getMinorUnitScale()
	{
		return minorUnitScale;
	}

	private ChartTitleLayout titleLayout;

	private boolean numberFormatLinked;

	private AxisLayoutHelper layoutHelper;

	final AxisLayoutHelper getScale()
	{
		return layoutHelper;
	}

	final int getLabelScale()
	{
		return labelScale;
	}

	/** The axis's minor unit scale (kept as the label scale), under the name that the axis renderer's date steps call. */
	final int getMinorTimeUnit()
	{
		return labelScale;
	}


	public final boolean hasNumberFormatLinked()
	{
		return numberFormatLinked;
	}

	private final ChartRenderContext chart;

	private int axisIndex;
	private Axis axis;

	private Font textBlock;

	 /**
	  * With a null axis only the render context is stored; axis, title layout, layout helper and
	  * font stay null, so methods that call getAxis() members need a non-null axis.
	  */
	 AxisLayout(Axis axis, ChartRenderContext parent, int axisIndex)
	{
		this.chart = parent;

		if (axis == null)
		{
			return;
		}

		this.axisIndex = axisIndex;

		this.axis = axis;

		if (axis.hasTitle())
		{
			this.titleLayout = new ChartTitleLayout((ChartTitle)axis.getTitle(), parent, false);
		}

		TextFrameFormat textBlockFormat =
				(TextFrameFormat)axis.getTextFormat().getTextBlockFormat();
		float rotationAngle = textBlockFormat.getRotationAngle();
		// Angles that are NaN or -1000 are skipped; any other angle clears visible and is stored
		// truncated to int and negated, so 45 becomes -45.
		if (!FloatHelper.isNaN(rotationAngle) && rotationAngle != -1000)
		{
			visible = false;
			setRotation(TypeUtil.castToInt(((TextFrameFormat)axis.getTextFormat()
					.getTextBlockFormat()).getRotationAngle(), 13) * -1);
		}

		byte textType = textBlockFormat.getEffectiveVerticalType();
		// Vertical types 1 to 5 all clear visible and set rotated; type 2 also adds 270 to the
		// rotation set above, so an explicit 45 degrees (stored as -45) becomes 225, and no
		// explicit angle gives 270.
		switch (textType)
		{
			case 1:
				visible = false;
				setRotated(true);
				break;
			case 2:
			{
				visible = false;
				setRotated(true);
				setRotation(270 + getPlotValue());
			}
			break;
			case 3:
			case 4:
			case 5:
				visible = false;
				setRotated(true);
				break;
		}
		// Only the low 16 bits of the label offset are kept, giving a value from 0 to 65535.
		setLabelOffset((int)(axis.getLabelOffset() & 0xFFFF));

		// An empty or "General" number format, or one linked to its source, marks the number
		// format as linked.
		if (("".equals(axis.getNumberFormat()) || "General".equals(axis.getNumberFormat())) ||
				axis.isNumberFormatLinkedToSource())
		{
			numberFormatLinked = true;

		}

		setCrossAt(axis.getCrossAt());
		setMinValue(axis.getMinValue());
		setMaxValue(axis.getMaxValue());

		setMajorUnitScale(axis.getMajorUnitScale());
		setLabelScale(axis.getMinorUnitScale());

		// With a fixed major unit, a logarithmic axis whose unit is below its log base sets
		// tickLabelsEnabled; otherwise the flag is cleared and the unit stored, and setMajorUnit
		// clears it again when the unit is positive.
		if (!axis.isAutomaticMajorUnit())
		{
			if (axis.isLogarithmic() && axis.getMajorUnit() < axis.getLogBase())
			{
				setMajorUnitLogarithmic(true);
			}
			else
			{
				setMajorUnitLogarithmic(false);
				setMajorUnit(axis.getMajorUnit());
			}
		}

		if (!axis.isAutomaticMinorUnit())
		{
			setMinorUnitAutomatic(false);
			setMinorUnit(axis.getMinorUnit());
		}

		// The spacing is cast to int and dropped by setTickLabelSpacing if not positive, leaving
		// the default 1.
		setTickLabelSpacing((int)axis.getTickLabelSpacing());

		setTickLabelSpacingAutomatic(axis.isAutomaticTickLabelSpacing());
		// The layout helper receives this instance only after the limits, units and spacing fields
		// are filled in.
		this.layoutHelper = new AxisLayoutHelper(this);

		this.textBlock = parent.getChart().getTextFont(this.axis.getTextFormat());

	}

	// The chart layout's callers use these names for the units and the scaled maximum.
	final double getMinorUnitValue()
	{
		return minorUnit;
	}

	final double getMajorUnit()
	{
		return majorUnit;
	}

	final void setMinorUnitScale(int value__)
	{
		minorUnitScale = value__;
	}

	final double getMaxScaled()
	{
		return getMaxLimit();
	}

	/** A value in the axis' plotting space: its logarithm on a logarithmic axis. */
	final double getDoubleValue(double value__)
	{
		return getAxis().isLogarithmic() ? toLogScale(value__) : value__;
	}
}
