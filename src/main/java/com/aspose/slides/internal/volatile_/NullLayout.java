/*
 * Implements every LayoutStrategy method as a no-op; TableRowBuilder uses it when the table
 * reports isTableDisplay, so rows are built with no border work.
 */
package com.aspose.slides.internal.volatile_;

import com.aspose.slides.Collections.Generic.List;

public class NullLayout implements LayoutStrategy
{

	@Override
	public final void prepare(CellStyle style)
	{
	}

	@Override
	public final void layoutRow(List<TableCell> cells, RowLayoutContext context)
	{
	}

	@Override
	public final void applySpans()
	{
	}

	@Override
	public final void reset()
	{
	}
}
