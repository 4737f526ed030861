/*
 * Decides which axes a chart exposes and creates them on demand. configureAxes reads the chart's
 * series and reduces the chart-type groups plotted on each axis to one common group through
 * reduceChartTypes and mergeLastTwo. It then turns that group into five flags. The public getters
 * build an Axis lazily, only while its flag is set, and return null otherwise. isAxisCompatible
 * runs the same reduction with a candidate type added, to test whether that type could join the
 * primary or secondary axis. linkAxes cross-links the horizontal and vertical axes.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Nullable;

/**
 * Helper class to automate axis arrangement
 */
public class AxesManager implements IAxesManager, IChildComponent
{
	//Returns parent chart
	final Chart getChart()
	{
		return chart;
	}
	private Chart chart;

	/**
	 Forces chart to refresh all axes to their optimal configuration.
	*/
	final void refresh()
	{
		// The chart is invalidated first, and then the flags are rebuilt from the current series.
		getChart().invalidate();
		configureAxes();
	}

	//Reduces a list of chart types assigned to a particular axis to a common chart type.
	//Returns a common type or null if chart types are incompatible.
	private Nullable<Integer> reduceChartTypes(List<Integer> chartTypes)
	{
		// An empty list throws, so callers must pass at least one group.
		if (chartTypes.size() == 0)
		{
			throw new Exception();
		}

		// Folds from the end, merging the last two entries on each pass, so n groups need n-1
		// successful merges and the first incompatible pair returns an empty Nullable. For [0, 5,
		// 2] the passes give [0, 2] and then [2].
		while (chartTypes.size() > 1)
		{
			if (!mergeLastTwo(chartTypes))
			{
				return new Nullable<Integer>(); //default nullable(int)
			}
		}

		return new Nullable<Integer>(chartTypes.get_Item(0));
	}

	//Enables axes defined by a set of flags.
	private void enableAxes(boolean primaryH, boolean secondaryH, boolean primaryV, boolean secondaryV, boolean series)
	{
		// Only raises flags, so a false argument leaves the current flag as it is. configureAxes
		// relies on this to add secondary axes on top of the primary result.
		if (primaryH)
		{
			hasHorizontalAxis = true;
		}
		if (secondaryH)
		{
			hasSecondaryHorizontalAxis = true;
		}
		if (primaryV)
		{
			hasVerticalAxis = true;
		}
		if (secondaryV)
		{
			hasSecondaryVerticalAxis = true;
		}
		if (series)
		{
			hasSeriesAxis = true;
		}
	}

	//Associates cross axis.
	private static void linkAxes(IAxis a1, IAxis a2)
	{
		// Nothing is linked when either axis is absent, which is the case when its getter returned
		// null because its flag was clear.
		if (a1 == null || a2 == null)
		{
			return;
		}

		AxisParams a1Params = ((Axis)a1).getAxisParams();
		AxisParams a2Params = ((Axis)a2).getAxisParams();

		// Each axis records the other's hash as its count, which makes the link two-way.
		a1Params.setCount(a2Params.getHash());
		a2Params.setCount(a1Params.getHash());
	}

	//Merges the last two chart types of the list into a common one.
	//Returns false if they are incompatible.
	private boolean mergeLastTwo(List<Integer> list)
	{
		if (list.size() == 0 || list.size() == 1)
		{
			throw new ArgumentException();
		}

		int result = 0;
		int secondLast = list.get_Item(list.size() - 2);
		int last = list.get_Item(list.size() - 1);

		// Equal groups, or a last entry of 0, need no new value: only the last entry is dropped
		// below, so [3, 0] becomes [3].
		if (secondLast != last && last != 0)
		{
			// Group 5 combines with 2 or with 4 in either order and yields the other group, so [5,
			// 2] becomes [2] and [4, 5] becomes [4].
			if (secondLast == 2 && last == 5 || last == 2 && secondLast == 5)
			{
				result = 2;
			}
			else if (secondLast == 4 && last == 5 || last == 4 && secondLast == 5)
			{
				result = 4;
			}
			else if (secondLast == 0)
			{
				result = last;
			}
			else
			{
				return false;
			}

			list.set_Item(list.size() - 2, result);
		}

		list.removeAt(list.size() - 1);
		return true;
	}

	/**
	 * Decide whether each getter builds and returns its axis. setAxisFlags overwrites these flags
	 * and enableAxes only raises them.
	 */
	private boolean hasHorizontalAxis;
	private boolean hasSecondaryHorizontalAxis;
	private boolean hasVerticalAxis;
	private boolean hasSecondaryVerticalAxis;
	private boolean hasSeriesAxis;

	final void setDataContext(com.aspose.slides.internal.odf.DataContext value)
	{
		this.dataContext = value;
	}
	private com.aspose.slides.internal.odf.DataContext dataContext;

	//Sets axes flags
	private void setAxisFlags(boolean primaryH, boolean secondaryH, boolean primaryV, boolean secondaryV, boolean series)
	{
		hasHorizontalAxis = primaryH;
		hasSecondaryHorizontalAxis = secondaryH;
		hasVerticalAxis = primaryV;
		hasSecondaryVerticalAxis = secondaryV;
		hasSeriesAxis = series;
	}

	/**
	 Determines whether the specified chart type can be assigned to primary or secondary axis.

	 @param axisType The chart type.
	 @param isSecondary With the provided type, specifies the target axis. If True, the method verifies secondary axis.
	 @returns Returns True if the specified chart type is compatible with axis . Returns False if the specified chart type is not compatible with axis.
	*/
	final boolean isAxisCompatible(int axisType, boolean isSecondary)
	{
		List<Integer> primaryChartTypes = new List<Integer>();
		List<Integer> secondaryChartTypes = new List<Integer>();

		IChartSeriesCollection chartSeries = getChart().getChartData().getSeries();

		if (chartSeries.size() == 0)
		{
			return true;
		}

		IGenericEnumerator<IChartSeries> chartSeriesEnum = chartSeries.iterator();
		try
		{
			while (chartSeriesEnum.hasNext())
			{
				ChartSeries chartSeries1 = (ChartSeries)chartSeriesEnum.next();
				int seriesType = ChartTypeCharacterizer.getChartTypeGroup(chartSeries1.getType());

				// Each series goes into exactly one list, chosen by its PlotOnSecondAxis flag.
				// Duplicates are skipped, so the reduction sees each group once.
				if (!chartSeries1.getPlotOnSecondAxis() && !primaryChartTypes.containsItem(seriesType))
				{
					primaryChartTypes.addItem(seriesType);
				}

				if (chartSeries1.getPlotOnSecondAxis() && !secondaryChartTypes.containsItem(seriesType))
				{
					secondaryChartTypes.addItem(seriesType);
				}
			}
		}
		finally
		{
			// Disposal runs in finally, so it also happens when a cast or call in the loop throws.
			if (com.aspose.slides.internal.util.TypeUtil.canCast(chartSeriesEnum, IDisposable.class))
			{
				chartSeriesEnum.dispose();
			}
		}

		// The candidate group is appended even when it is already present, and mergeLastTwo then
		// simply drops the equal pair.
		int newChartType = ChartTypeCharacterizer.getChartTypeGroup(axisType);

		if (!isSecondary)
		{
			primaryChartTypes.addItem(newChartType);
		}
		else
		{
			secondaryChartTypes.addItem(newChartType);
		}

		Nullable<Integer> result; //nullable(int)

		if (!isSecondary)
		{
			if (primaryChartTypes.size() == 0)
			{
				return true;
			}
			result = reduceChartTypes(primaryChartTypes);
		}
		else
		{
			if (secondaryChartTypes.size() == 0)
			{
				return true;
			}
			result = reduceChartTypes(secondaryChartTypes);
		}

		// A Nullable holding a value means every group merged into one, so the type fits; an empty
		// one means some pair failed.
		return Nullable.op_Inequality(result.copy(), null);
	}

	//Returns the chart as parent.
	@Override
	public final IChildComponent getParent_Immediate()
	{
		return getChart();
	}

	AxesManager(Chart chart)
	{
		this.chart = chart;
	}

	private void initSecondaryAxes()
	{
		// Both secondary axes are built together and linked, so whichever getter runs first also
		// creates the other one.
		secondaryHorizontalAxis = new Axis(this);
		secondaryHorizontalAxis.setPosition(3);

		secondaryVerticalAxis = new Axis(this);
		secondaryVerticalAxis.setPosition(2);

		linkAxes(secondaryVerticalAxis, secondaryHorizontalAxis);
	}

	/**
	 Sets optimal values for presented data series type.
	*/
	final void configureAxes()
	{
		// With zero or one series, the chart's own type decides the flags; with more series, the
		// groups of the individual series decide them.
		IChartSeriesCollection seriesCollection = getChart().getChartData().getSeries();

		if (seriesCollection.size() == 0 || seriesCollection.size() == 1)
		{

			int serieType = ChartTypeCharacterizer.getChartTypeGroup(getChart().getType());
			boolean hasHorizontal, hasVertical, hasSecondaryVertical;

			switch(serieType)
			{
				case 0:
					// Groups 0, 1 and 8 fall through to setAxisFlags after the switch, which
					// leaves the secondary horizontal and series flags clear. The other known
					// groups set their flags and link the primary pair, then return. Any unknown
					// group throws.
					hasHorizontal = hasVertical = hasSecondaryVertical = false;
					break;
				case 1:
					hasHorizontal = false;
					hasVertical = true;
					hasSecondaryVertical = false;
					break;
				case 2:
				case 3:
				case 4:
				case 5:
				case 7:
					// The flags are set before the getters run, so both primary axes exist when
					// they are linked. Group 6 additionally enables the series axis.
					setAxisFlags(true, false, true, false, false);
					linkAxes(getHorizontalAxis(), getVerticalAxis());
					return;
				case 6:
					setAxisFlags(true, false, true, false, true);
					linkAxes(getHorizontalAxis(), getVerticalAxis());
					return;
				case 8:
					hasHorizontal = true;
					hasVertical = false;
					hasSecondaryVertical = true;
					break;
				default:
					throw new Exception();
			}


			setAxisFlags(hasHorizontal, false, hasVertical, hasSecondaryVertical, false);
			return;
		}

		if (seriesCollection.size() > 1)
		{
			List<Integer> primaryChartSeriesTypes = new List<Integer>();
			List<Integer> secondaryChartSeriesTypes = new List<Integer>();

			IGenericEnumerator<IChartSeries> chartSeriesEnum = seriesCollection.iterator();
			try
			{
				while (chartSeriesEnum.hasNext())
				{
					ChartSeries series = (ChartSeries)chartSeriesEnum.next();
					int seriesType = ChartTypeCharacterizer.getChartTypeGroup(series.getType());

					if (!series.getPlotOnSecondAxis() && !primaryChartSeriesTypes.containsItem(seriesType))
					{
						primaryChartSeriesTypes.addItem(seriesType);
					}

					if (series.getPlotOnSecondAxis() && !secondaryChartSeriesTypes.containsItem(seriesType))
					{
						secondaryChartSeriesTypes.addItem(seriesType);
					}
				}
			}
			finally
			{
				if (com.aspose.slides.internal.util.TypeUtil.canCast(chartSeriesEnum, IDisposable.class))
				{
					chartSeriesEnum.dispose();
				}
			}


			// When no series is on the primary axis, the flags from an earlier configuration are
			// left untouched here.
			if (primaryChartSeriesTypes.size() != 0)
			{
				Nullable<Integer> primaryAxisComposition = reduceChartTypes(primaryChartSeriesTypes);
				primaryAxisComposition = primaryAxisComposition.copy();

				if (Nullable.op_Equality(primaryAxisComposition, null))
				{
					throw new ArgumentException("Unsupported primary axis composition");
				}
				boolean hasHorizontal, hasVertical, hasSeriesAxis;
				switch(primaryAxisComposition.getValue())
				{
					case 0:
						hasHorizontal = hasVertical = false;
						hasSeriesAxis = false;
						break;
					case 1:
						hasHorizontal = false;
						hasVertical = true;
						hasSeriesAxis = false;
						break;
					case 2:
					case 3:
					case 4:
					case 5:
					case 7:
						hasHorizontal = true;
						hasVertical = true;
						hasSeriesAxis = false;
						break;
					case 6:
						hasHorizontal = true;
						hasVertical = true;
						hasSeriesAxis = true;
						break;
					default:
						throw new Exception();
				}

				// The primary result overwrites every flag, which clears any secondary flags
				// before the step below raises them again.
				setAxisFlags(hasHorizontal, false, hasVertical, false, hasSeriesAxis);
			}

			if (secondaryChartSeriesTypes.size() == 0)
			{
				return;
			}

			// Incompatible groups throw rather than fall back. Group 0 adds no axis, and group 6
			// or any unknown group throws.
			Nullable<Integer> secondaryAxisComposition = reduceChartTypes(secondaryChartSeriesTypes);
			secondaryAxisComposition = secondaryAxisComposition.copy();

			if (Nullable.op_Equality(secondaryAxisComposition, null))
			{
				throw new ArgumentException("Unsupported secondary axis composition");
			}

			boolean primaryH, secondaryH;

			switch(secondaryAxisComposition.getValue())
			{
				case 0:
					return;
				case 2:
				case 3:
				case 4:
				case 5:
					// Groups 2 to 5 add a secondary horizontal axis, while group 8 raises the
					// primary horizontal one instead. Both cases also raise the secondary vertical
					// axis.
					primaryH = false;
					secondaryH = true;
					break;
				case 6:
					throw new Exception();
				case 8:
					primaryH = true;
					secondaryH = false;
					break;
				default:
					throw new Exception();
			}

			enableAxes(primaryH, secondaryH, false, true, false);
		}

	}

	/**
	 Gets major horizontal axis.
	*/
	@Override
	public final IAxis getHorizontalAxis()
	{
		// The axis is built once, at position 0, on the first request made while its flag is set.
		// If the flag is later cleared, the instance is kept, so re-enabling the flag returns the
		// same object with its settings.
		if (hasHorizontalAxis)
		{
			if (horizontalAxis == null)
			{
				horizontalAxis = new Axis(this);
				horizontalAxis.setPosition(0);
			}

			return horizontalAxis;
		}

		return null;
	}
	private Axis horizontalAxis;

	/**
	 Gets secondary horizontal axis.
	*/
	@Override
	public final IAxis getSecondaryHorizontalAxis()
	{
		if (hasSecondaryHorizontalAxis)
		{
			if (secondaryHorizontalAxis == null)
			{
				initSecondaryAxes();
			}

			return secondaryHorizontalAxis;
		}

		return null;
	}
	private Axis secondaryHorizontalAxis;

	/**
	 Gets secondary vertical axis.
	*/
	@Override
	public final IAxis getSecondaryVerticalAxis()
	{
		if (hasSecondaryVerticalAxis)
		{
			if (secondaryVerticalAxis == null)
			{
				initSecondaryAxes();
			}

			return secondaryVerticalAxis;
		}

		return null;
	}
	private Axis secondaryVerticalAxis;

	/**
	 Gets series axis.
	*/
	@Override
	public final IAxis getSeriesAxis()
	{
		if (hasSeriesAxis)
		{
			if (seriesAxis == null)
			{
				// Unlike the other axes, the series axis gets no position here.
				seriesAxis = new Axis(this);
			}

			return seriesAxis;
		}

		return null;
	}
	private Axis seriesAxis;

	/**
	 Gets major vertical axis.
	*/
	@Override
	public final IAxis getVerticalAxis()
	{
		if (hasVerticalAxis)
		{
			if (verticalAxis == null)
			{
				verticalAxis = new Axis(this);
				verticalAxis.setPosition(1);
			}

			return verticalAxis;
		}

		return null;
	}
	private Axis verticalAxis;
}
