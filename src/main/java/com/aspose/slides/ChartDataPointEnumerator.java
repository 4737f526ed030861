/*
 * Walks an IChartDataPointCollection by position and yields each point's data label rather than
 * the point itself. hasNext moves the cursor forward before comparing it with the collection size,
 * so each next call must follow a hasNext that returned true. reset puts the cursor back before
 * the first point.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.exceptions.IndexOutOfRangeException;
import com.aspose.slides.exceptions.InvalidOperationException;

class ChartDataPointEnumerator implements IGenericEnumerator {
    private int index = -1;
    private IChartDataPointCollection points;

    ChartDataPointEnumerator(IChartDataPointCollection collection) {
        points = collection;
    }

    @Override
    public final void dispose() {
    }

    /**
     * Reads the label at the cursor. An IndexOutOfRangeException from the collection, as when
     * hasNext was never called, is rethrown as InvalidOperationException.
     */
    public final IDataLabel getCurrentLabel() {
        try {
            return points.get_Item(index).getLabel();
        } catch (IndexOutOfRangeException e) {
            throw new InvalidOperationException();
        }
    }

    @Override
    public final boolean hasNext() {
        index++;
        return index < points.size();
    }

    @Override
    public Object next() {
        return getCurrentLabel();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reset() {
        index = -1;
    }
}
