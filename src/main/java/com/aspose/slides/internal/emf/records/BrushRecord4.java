/*
 * Pairs a long value with a LogBrush on top of StructRecord's info, with exact-type value equality
 * and a matching hash. The setters fill it after construction, and equals, hashCode and toString
 * read the fields directly.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.emf2.LogBrush;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class BrushRecord4 extends StructRecord {
    private long ihBrush;
    private LogBrush logBrush;

    public final long getIhBrush() {
        return ihBrush;
    }

    public final void setIhBrush(long value) {
        ihBrush = value;
    }

    public final void setLogBrush(LogBrush value) {
        logBrush = value;
    }

    protected final boolean sameAs(BrushRecord4 other) {
        return super.equalsInfo(other) && ihBrush == other.ihBrush && TypeHelper.objectEquals(logBrush, other.logBrush);
    }

    public BrushRecord4(RecordInfo info) {
        super(info);
    }

    /**
     * Instances of subclasses are rejected by the runtime type check before sameAs casts.
     */
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        } else if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        } else if (TypeHelper.getType(obj) != TypeHelper.getType(this)) {
            return false;
        }
        return sameAs((BrushRecord4) obj);
    }

    public int hashCode() {
        int result = super.hashCode();
        // Only the low 32 bits of ihBrush enter the hash, while sameAs still compares the full
        // value.
        result = (result * 397) ^ (int) ihBrush;
        result = (result * 397) ^ ((logBrush != null) ? logBrush.hashCode() : 0);
        return result;
    }

    public final LogBrush getLogBrush() {
        return logBrush;
    }

    public String toString() {
        // The base toString supplies the leading part, followed by both fields in declaration
        // order.
        return StringHelper.format("{0}, IhBrush: {1}, LogBrush: {2}", super.toString(), ihBrush, logBrush);
    }
}
