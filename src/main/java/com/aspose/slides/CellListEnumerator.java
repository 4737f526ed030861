/*
 * Enumerates a list of chart data cells where hasNext itself moves the position forward and next
 * only reads the cell there. Each next therefore needs exactly one preceding hasNext, and calling
 * hasNext twice skips a cell. reset returns to the start, and dispose and remove do nothing
 * useful.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.IndexOutOfRangeException;
import com.aspose.slides.exceptions.InvalidOperationException;

class CellListEnumerator implements IGenericEnumerator
{
    private int position = -1;
    private List<ChartDataCell> cells;

    CellListEnumerator(final List<ChartDataCell> cells)
    {
        this.cells = cells;
    }

    @Override
    public final void dispose()
    {
    }

    public final IChartDataCell getCurrentCell()
    {
        try
        {
            // Reading before the first hasNext, or after it returned false, uses an index outside
            // the list; an IndexOutOfRangeException from the list is rethrown as
            // InvalidOperationException.
            return this.cells.get_Item(this.position);
        }
        catch (IndexOutOfRangeException e)
        {
            throw new InvalidOperationException(e.getMessage(), e);
        }
    }

    @Override
    public final boolean hasNext()
    {
        return ++this.position < this.cells.size();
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
