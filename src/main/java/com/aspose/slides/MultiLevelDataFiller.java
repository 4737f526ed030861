/*
 * Fills chart series and categories from worksheet ranges in which the categories span several
 * grouping columns. fillSeries makes one series per worksheet row; the leading skip cells become
 * its name and the remaining columns its values, with bubble series writing size values.
 * fillCategories rebuilds the categories row by row. Both depend on computeMinColumn and
 * computeFirstRow from the base class.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.StringHelper;

class MultiLevelDataFiller extends ChartDataBuilder2
{
	@Override
	public void fillSeries(List<CellRange3> series, IChartData chartData)
	{
		ChartDataWorkbook wb = (ChartDataWorkbook) chartData.getChartDataWorkbook();
		int firstRow = computeMinColumn(series, wb);
		CellRange3 first = series.get_Item(0);
		// skip is the number of leading columns that hold the series name.
		int skip = computeFirstRow(series, wb) - first.getFirstColumn();
		// Rows before firstRow are not counted for the first range. Example: rows 2 to 5 with
		// firstRow 3 give 3, and a second range of rows 1 to 2 adds 2, for 5.
		int resultCount = first.getLastRow() - firstRow + 1; // first series
		for (int i = 1; i < series.size(); i++) // other series
		{
			CellRange3 curr = series.get_Item(i);
			resultCount += curr.getLastRow() - curr.getFirstRow() + 1;
		}

		ensureSeries(resultCount, chartData.getSeries());

		// k indexes the chart series across all ranges and advances only for rows that are not
		// skipped.
		for (int k = 0, i = 0; i < series.size(); i++)
		{
			final CellRange3 curr = series.get_Item(i);
			for (int j = curr.getFirstRow(); j <= curr.getLastRow(); j++)
			{
				if (j < firstRow)
				{
					continue;
				}

				// Kept in a one-element array so the anonymous ValueWriter can read the series
				// type.
				final ChartSeries[] s = new ChartSeries[] { (ChartSeries) chartData.getSeries().get_Item(k) };
				s[0].setNameValue(new StringChartValue((ChartData) chartData, new EmptyCellFormat(), false));
				if (skip > 0)
				{
					for (int m = 0; m < skip; m++)
					{
						s[0].getName().getAsCells().add(wb.getCell(curr.getName(), curr.getFirstColumn() + m, j));
					}
				}

				// The value cells are row j, from the first column after the name cells to the
				// last column.
				CellRange3 rg = new CellRange3(curr.getName(), j, j, curr.getFirstColumn() + skip, curr.getLastColumn());

				writeCells(wb, s[0], rg, new ValueWriter() {
					@Override
					public void writeValue(IChartDataCell cell, IChartDataPoint dataPoint) {
						((ChartTypeCharacterizer.isBubbleType(s[0].getType())) ? dataPoint.getSizeValue()
								: dataPoint.getValue()).setAsCell(cell);
					}
				});

				k++;
			}
		}
	}

	@Override
	public void fillCategories(List<CellRange3> series,IChartData chartData)
	{
		ChartDataWorkbook wb = (ChartDataWorkbook)chartData.getChartDataWorkbook();
		CellRange3 first = series.get_Item(0);

		chartData.getCategories().clear();
		// If size is 0 the categories stay empty. After the decrement, size is the index of the
		// last grouping column, and previous keeps the last label written for each higher column.
		int size = computeMinColumn(series, wb) - first.getFirstRow();
		if(size == 0)
		{
			return;
		}

		size--;
		String[] previous = new String[size];

		int startRow = computeFirstRow(series, wb);
		for (int row = startRow; row <= first.getLastColumn(); row++)
		{

			// The loop walks the columns right to left, so the k == size cell is added as a new
			// category before the higher levels are attached to it.
			for (int k = size; k >= 0; k--)
			{
				int col = first.getFirstRow() + k;
				IChartDataCell cell = wb.getCell(first.getName(), row, col);
				if (k == size)
				{
					chartData.getCategories().add(cell);
				}
				else
				{
					// Example: with size 2, column k = 1 sets level 1 and k = 0 sets level 2.
					int level = size - k;
					// A level is set only for a non-empty value that differs from the last one in
					// that column, so a repeated group label is written once per run.
					if (cell.getValue() != null && !StringHelper.isNullOrEmpty(cell.getValue().toString())
							&& !StringHelper.isEqual(cell.getValue().toString(), previous[k]))
					{
						chartData.getCategories().get_Item(chartData.getCategories().size() - 1).getGroupingLevels()
								.setGroupingItem(level, cell.getValue().toString());
						previous[k] = cell.getValue().toString();
					}
				}
			}
		}
	}
}
