/*
 * Enumerates a list of chart data cells where reading moves the position forward and hasNext only
 * looks one step ahead. hasNext can be called any number of times without skipping cells, but each
 * getCurrentCell or next call consumes a cell. reset returns to before the first cell.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.IndexOutOfRangeException;
import com.aspose.slides.exceptions.InvalidOperationException;

class CellListPeekEnumerator implements IGenericEnumerator
{
    private List<ChartDataCell> cells;
    private int position;

    CellListPeekEnumerator(final List<ChartDataCell> cells)
    {
        this.position = -1;
        this.cells = cells;
    }

    @Override
    public final void dispose()
    {
    }

    // Advances the position before reading the cell
    public final IChartDataCell getCurrentCell()
    {
        try
        {
            // Calling this twice in a row returns two successive cells; past the end, the list's
            // IndexOutOfRangeException becomes an InvalidOperationException.
            return this.cells.get_Item(++this.position);
        }
        catch (IndexOutOfRangeException e)
        {
            throw new InvalidOperationException(e.getMessage(), e);
        }
    }

    @Override
    public final boolean hasNext()
    {
        // Tests the cell that the next read will use without moving the position.
        return this.position + 1 < this.cells.size();
    }

    @Override
    public Object next()
    {
        return this.getCurrentCell();
    }

    @Override
    public void remove()
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reset()
    {
        this.position = -1;
    }
}
