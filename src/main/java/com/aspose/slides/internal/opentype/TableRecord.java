/*
 * Table directory record that carries an offset and a checksum, ordered by offset so that sorting
 * a list of records puts them in file order.
 */
package com.aspose.slides.internal.opentype;

import com.aspose.slides.ms.System.LongFormatter;

public class TableRecord implements Comparable {

    public final int compareOffset(TableRecord other) {
        return LongFormatter.compare(this.getOffset(), other.getOffset());
    }

    private long offset;

    private long checksum;

    public final long getOffset() {
        return offset;
    }

    public final long getChecksum() {
        return checksum;
    }

    public final void setOffset(long value) {
        offset = value;
    }

    public final void setChecksum(long value) {
        checksum = value;
    }

    /**
     * This uses the raw Comparable, so an argument that is not a TableRecord fails with
     * ClassCastException.
     */
    @Override
    public int compareTo(Object obj) {
        return compareOffset((TableRecord) obj);
    }

}
