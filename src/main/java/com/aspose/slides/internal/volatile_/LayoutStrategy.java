/*
 * Contract for row layout, which TableRowBuilder uses to prepare a style, lay out rows, apply
 * spans and reset.
 */
package com.aspose.slides.internal.volatile_;

import com.aspose.slides.Collections.Generic.List;

public interface LayoutStrategy
{

	void prepare(CellStyle style);

	void layoutRow(List<TableCell> cells, RowLayoutContext context);

	void applySpans();

	void reset();
}
