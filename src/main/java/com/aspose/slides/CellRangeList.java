/*
 * Pairs a fixed CellPosition with a list of CellReference2 ranges. The position is final, while
 * setRanges can replace the list at any time.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericList;

class CellRangeList {
    private final CellPosition range;

    public final CellPosition getRange() {
        return range;
    }

    private IGenericList<CellReference2> ranges;

    public final void setRanges(IGenericList<CellReference2> value) {
        ranges = value;
    }

    public CellRangeList(CellPosition range, IGenericList<CellReference2> ranges) {
        this.range = range;
        setRanges(ranges);
    }

    public final IGenericList<CellReference2> getRanges() {
        return ranges;
    }
}
