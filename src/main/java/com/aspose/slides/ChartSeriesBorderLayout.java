/*
 * Lays out a chart data table as a vertical stack of row nodes, one DataTableLayout per series,
 * and draws the table's border lines. The constructor builds the rows from the owner context's
 * series. onLayoutTarget measures each row and sizes this node, layoutContent stacks the rows by
 * giving each a Y offset, and onLayout draws the lines. All three passes walk seriesList, so the
 * reversal done in the constructor changes measuring, stacking and separator placement together.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

class ChartSeriesBorderLayout extends LayoutNode2
{
	/**
	 * Rows in display order. The same nodes are also registered as children, but only this list is
	 * reversed for stacked column charts.
	 */
	private List<DataTableLayout> seriesList;
	private DataTableContext chartModel;

	@Override
	protected void onLayout()
	{
		// Captures the enclosing node's absolute bounds so ShapeBoundsHelper can attach them while
		// drawing. applyBounds in the finally block runs even if the base layout or a draw call
		// throws.
		RectangleF rect = new RectangleF(findEnclosing().getAbsoluteX(), findEnclosing().getAbsoluteY(),
			findEnclosing().getWidth2(), findEnclosing().getHeight2());

		ShapeBoundsHelper helper = new ShapeBoundsHelper(chartModel.getOwner());
		helper.attachBounds(rect.cloneRect());
		try
		{
			super.onLayout();

			ChartRenderContext chartLayout = chartModel.getOwner();
			DataTable dataTable = (DataTable) chartLayout.getChart().getChartDataTable();

			// The outline strokes the top, left and bottom edges of this node, and each line gets
			// its own copy of the border color.
			if (dataTable.hasBorderOutline())
			{
				ShapeFormatHelper.drawStrokedLine(new PointF2(getAbsoluteX(), getAbsoluteY()),
					new PointF2(getAbsoluteX() + getWidth2(), getAbsoluteY()),
					chartModel.getBorderColor().copy(),
					(LineFormat) dataTable.getFormat().getLine(), chartLayout);

				ShapeFormatHelper.drawStrokedLine(new PointF2(getAbsoluteX(), getAbsoluteY()),
					new PointF2(getAbsoluteX(), getAbsoluteY() + getHeight2()),
					chartModel.getBorderColor().copy(),
					(LineFormat) dataTable.getFormat().getLine(), chartLayout);

				ShapeFormatHelper.drawStrokedLine(
					new PointF2(getAbsoluteX(), getAbsoluteY() + getHeight2()),
					new PointF2(getAbsoluteX() + getWidth2(), getAbsoluteY() + getHeight2()),
					chartModel.getBorderColor().copy(),
					(LineFormat) dataTable.getFormat().getLine(), chartLayout);
			}

			if (dataTable.hasBorderHorizontal())
			{
				float currentHeight = 0;
				// Stops one short of the last row, so a separator falls between each pair of rows
				// and never below the last one. With row heights 10, 20 and 15, lines fall at Y
				// offsets 10 and 30, and a single row draws none.
				for (int i = 0; i < seriesList.size() - 1; i++)
				{
					currentHeight += seriesList.get_Item(i).getHeight2();
					ShapeFormatHelper.drawStrokedLine(
						new PointF2(getAbsoluteX(), getAbsoluteY() + currentHeight),
						new PointF2(getAbsoluteX() + getWidth2(), getAbsoluteY() + currentHeight),
						chartModel.getBorderColor().copy(),
						(LineFormat) dataTable.getFormat().getLine(), chartLayout);
				}
			}
		}
		finally
		{
			helper.applyBounds();
		}
	}

	/**
	 * Scans the rows and returns 2 as soon as any row's legend render mode is 2. Otherwise it
	 * returns 1 if any row has mode 1, and otherwise 0. For modes 0, 1, 0 it returns 1, and an
	 * empty list returns 0.
	 */
	final int getDominantBorderType()
	{
		List.Enumerator<DataTableLayout> enumerator = collectSorted().iterator();
		int rv = 0;
		try
		{
			while (enumerator.hasNext())
			{
				int dbt = enumerator.next().getLegendLayout().getRenderMode();
				if (dbt == 2) return 2;
				if (dbt == 1 && rv != 1) rv = 1;
			}
			return rv;
		}
		finally
		{
			if (TypeUtil.isInstance(enumerator, IDisposable.class))
				enumerator.dispose();
		}
	}

	@Override
	protected void layoutContent(PointF2 parentSize)
	{
		// A running total of row heights gives each row its top offset, so heights 10, 20 and 15
		// yield offsets 0, 10 and 30. Each row is invalidated after its offset changes.
		float currentHeight = 0;
		for (int i = 0; i < seriesList.size(); i++)
		{
			seriesList.get_Item(i).setOffsetY(currentHeight);
			currentHeight += seriesList.get_Item(i).getHeight2();
			seriesList.get_Item(i).invalidate();
		}
	}

	/**
	 * Does nothing for this node; rows are placed only through the offsets set in layoutContent.
	 */
	@Override
	protected void applyBounds(PointF2 currentLocation)
	{
	}

	ChartSeriesBorderLayout(DataTableContext model)
	{
		seriesList = new List<DataTableLayout>();
		ChartRenderContext layout = model.getOwner();
		chartModel = model;

		// Creates one row per series, in the owner's series order, and registers it both as a
		// child and in seriesList.
		List.Enumerator<SeriesAdapter> enumerator = layout.getAllSeries().iterator();
		try
		{
			while (enumerator.hasNext())
			{
				SeriesAdapter si = enumerator.next();
				DataTableLayout sln = new DataTableLayout(si);
				addChild(sln);
				seriesList.addItem(sln);
			}
		}
		finally
		{
			if (TypeUtil.isInstance(enumerator, IDisposable.class))
				enumerator.dispose();
		}

		// Reverse the series order for stacked column charts
		if (ChartTypeCharacterizer.isChartTypeColumn(chartModel.getOwner().getAllSeries().get_Item(0).getSeries().getType())
			&& (ChartTypeCharacterizer.isStackedChartType(chartModel.getOwner().getAllSeries().get_Item(0).getSeries().getType())
				|| ChartTypeCharacterizer.isPercentStackedChartType(chartModel.getOwner().getAllSeries().get_Item(0).getSeries().getType())))
		{
			// The test reads only the first series' chart type, so that one type decides the order
			// of every row.
			seriesList.reverse();
		}
	}

	/**
	 * Returns seriesList itself, so callers see the possibly reversed order, and any change they
	 * make affects later layout passes.
	 */
	public final List<DataTableLayout> collectSorted()
	{
		return seriesList;
	}

	@Override
	protected void onLayoutTarget(PointF2 actualSize)
	{
		List.Enumerator<DataTableLayout> enumerator = seriesList.iterator();
		float currentHeight = 0;
		float maxWidth = 0;

		try
		{
			while (enumerator.hasNext())
			{
				DataTableLayout sln = enumerator.next();
				// Each row is measured against 35% of the available width and the full height. For
				// an available size of 400 by 300, a row gets 140 by 300.
				sln.layout(new PointF2(actualSize.getX() * 0.35f, actualSize.getY()));

				currentHeight += sln.getHeight2();
				if (sln.getWidth2() > maxWidth)
				{
					maxWidth = sln.getWidth2();
				}
			}
		}
		finally
		{
			if (TypeUtil.isInstance(enumerator, IDisposable.class))
				enumerator.dispose();
		}

		// The node is as tall as all rows together and as wide as the widest row.
		setHeight(currentHeight);
		setWidth(maxWidth);
	}
}
