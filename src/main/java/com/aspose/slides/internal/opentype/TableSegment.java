/*
 * Mutable holder for an offset, a length and a list of entries. No constructor sets them, so
 * entries is null until setEntries is called, and both numbers start at 0.
 */
package com.aspose.slides.internal.opentype;

import com.aspose.slides.Collections.Generic.List;

public class TableSegment {
    public final long getLength() {
        return length;
    }

    private List<Object> entries;

    public final List<Object> getEntries() {
        return entries;
    }

    private long offset;

    private long length;

    public final void setOffset(long value) {
        offset = value;
    }

    public final void setLength(long value) {
        length = value;
    }

    public final void setEntries(List<Object> value) {
        entries = value;
    }
}
