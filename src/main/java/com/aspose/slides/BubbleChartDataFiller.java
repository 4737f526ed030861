/*
 * Turns a list of worksheet cell ranges into bubble-chart series by walking every row of every
 * range in order. When the ranges hold more than one row in total, the first row of the first
 * range supplies the X values shared by all series. The remaining rows are taken in pairs: the
 * first row of a pair gives a series its name cells and Y values, and the second gives its bubble
 * sizes.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;

class BubbleChartDataFiller extends ChartDataBuilder2
{
	@Override
	public void fillData(List<CellRange3> ranges, IChartData chartData)
	{
		boolean hasXRange = false;

		ChartDataWorkbook workbook = (ChartDataWorkbook)chartData.getChartDataWorkbook();

		final CellRange3 mainRange = ranges.get_Item(0);
		int lengthAllRanges = 0;
		for (int i = 0; i < ranges.size(); i++)
		{
			lengthAllRanges += ranges.get_Item(i).getRowCount();
		}

		// The series count is half the non-X rows, rounded up, and at least one: 5 rows give 4/2 =
		// 2 series, 4 rows give 3/2 + 1 = 2, and a single row gives 1.
		int cntSeries = (lengthAllRanges - 1) % 2;

		cntSeries = (lengthAllRanges - 1) / 2 + (cntSeries == 0 ? 0 : 1);
		cntSeries = (cntSeries == 0 ? 1 : cntSeries);

		// offset is the number of leading columns used as series name cells; data values start
		// after them.
		int offset = computeFirstRow(ranges, workbook) - mainRange.getFirstColumn();

		final CellRange3 rangeForX = (lengthAllRanges > 1) ? new CellRange3(mainRange.getName(), mainRange.getFirstRow(), mainRange.getFirstRow(), mainRange.getFirstColumn() + offset, mainRange.getLastColumn()) : null;

		ensureSeries(cntSeries, chartData.getSeries());

		int index = 0;

		for (int i = 0; i < ranges.size(); i++)
		{
			final CellRange3 currentRange = ranges.get_Item(i);
			for (int j = currentRange.getFirstRow(); j <= currentRange.getLastRow(); j++)
			{
				// The X row is skipped here because rangeForX already covers it; with a single row
				// there is no X range, so that row is read as Y values.
				if (j != mainRange.getFirstRow() || rangeForX == null)
				{
					final ChartSeries[] series = new ChartSeries[] {(ChartSeries)chartData.getSeries().get_Item(index)};

					// hasXRange flips on each row: false means the row starts a new series (name
					// and Y values), and true means it holds that series' bubble sizes, after
					// which index moves on.
					if (hasXRange == false)
					{
						series[0].setNameValue(new StringChartValue((ChartData)chartData, new EmptyCellFormat(), false));

						if (offset > 0)
						{
							for (int k = 0; k < offset; k++)
							{
								series[0].getName().getAsCells().add(workbook.getCell(currentRange.getName(), currentRange.getFirstColumn() + k, j));
							}
						}
					}

					final CellRange3 rangeY = new CellRange3(currentRange.getName(), j, j, currentRange.getFirstColumn() + offset, currentRange.getLastColumn());
					// With at most two rows there is no separate bubble size row, so the size
					// source is set to type 2 and each point gets a literal size of 1.0 below.
					if (lengthAllRanges <= 2)
					{
						series[0].getDataPoints().setDataSourceTypeForBubbleSizes(2);
					}
					if (hasXRange == false)
					{
						writeCells(workbook, series[0], rangeY, new ValueWriter()
						{
							@Override
							public void writeValue(IChartDataCell yDataCell, IChartDataPoint point)
							{
								point.getYValue().setAsCell(yDataCell);
								if (point.getXValue().getAsCell() != null)
								{
									point.getXValue().setAsCell((IChartDataCell)null);
								}

								if (series[0].getDataPoints().getDataSourceTypeForBubbleSizes() == 2)
								{
									point.getBubbleSize().setAsLiteralDouble(1.0);
								}
							}
						});

						if (rangeForX != null)
						{
							writeCells(workbook, series[0], rangeForX, new ValueWriter()
							{
								@Override
								public void writeValue(IChartDataCell xDataCell, IChartDataPoint point)
								{
									point.getXValue().setAsCell(xDataCell);
								}
							});
						}

						hasXRange = true;
					}
					else
					{
						writeCells(workbook, chartData.getSeries().get_Item(index), rangeY, new ValueWriter()
						{
							@Override
							public void writeValue(IChartDataCell bubbleSizeCell, IChartDataPoint point)
							{
								point.getBubbleSize().setAsCell(bubbleSizeCell);
							}
						});

						index++;
						hasXRange = false;
					}
				}
			}
		}
	}
}
