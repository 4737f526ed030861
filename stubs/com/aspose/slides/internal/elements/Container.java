package com.aspose.slides.internal.elements;

import com.aspose.slides.internal.fontdata.ReadableData;
import com.aspose.slides.internal.fontdata.WritableData;
import com.aspose.slides.internal.tables.AnyElement;
import com.aspose.slides.internal.tables.CellAddress;

/** Stand-in for the keyed table that holds sub-tables (not in the tree), written from segments.SegmentSource and font2.CmapTable, which extend it and its Builder; clearing the builder's loaded state is not available here. */
public abstract class Container extends AnyElement {
    protected Container(CellAddress key, ReadableData data) {
        super(key, data);
    }
    /** The table builder of a Container. */
    public abstract static class Builder extends AnyElement.TableBuilder {
        protected Builder(CellAddress key, WritableData data) {
            super(key, data);
        }
        protected void setLoaded(boolean value) {
            throw new UnsupportedOperationException("Container.Builder.setLoaded is not available here");
        }
    }
}
