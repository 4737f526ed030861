/*
 * Pairs a brush handle index with a Brush value on an AbstractRecord, and gives it equality, a
 * matching hash and a readable string. The equality test covers the inherited fields, the index
 * and the brush. hashCode mixes the same three values in that order.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.emf.Brush;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public class BrushHandle extends AbstractRecord
{
    private long ihBrush;

    public final long getIhBrush()
    {
        return ihBrush;
    }

    private Brush logBrush;

    public final void setIhBrush(long ihBrush)
    {
        this.ihBrush = ihBrush;
    }

    public final void setLogBrush(Brush logBrush)
    {
        this.logBrush = logBrush;
    }

    protected final boolean equalsBrushHandle(BrushHandle other)
    {
        return super.equalsFields(other) && ihBrush == other.ihBrush
               && ObjectHelper.valuesEqual(logBrush, other.logBrush);
    }

    public BrushHandle(RecordHeader header)
    {
        super(header);
    }

    @Override
    public boolean equals(Object other)
    {
        if (ObjectHelper.referenceEquals(null, other))
        {
            return false;
        }

        if (ObjectHelper.referenceEquals(this, other))
        {
            return true;
        }

        // Only an object reported as the same type reaches the cast in the last step. As a result,
        // a record of a derived type never equals a BrushHandle even when the shared fields match.
        if (ObjectHelper.typeOf(other) != ObjectHelper.typeOf(this))
        {
            return false;
        }

        return equalsBrushHandle((BrushHandle)other);
    }

    @Override
    public int hashCode()
    {
        int hashCode = super.hashCode();

        hashCode = (hashCode * 397) ^ (int)ihBrush;
        // A null brush adds 0 here, so the result is the running value times 397.
        hashCode = (hashCode * 397) ^ ((logBrush != null) ? logBrush.hashCode() : 0);

        return hashCode;
    }

    public final Brush getLogBrush()
    {
        return logBrush;
    }

    @Override
    public String toString()
    {
        // Prints the base record text followed by the index and the brush, for example "<base>,
        // IhBrush: 3, LogBrush: <brush>".
        return StringHelper.format("{0}, IhBrush: {1}, LogBrush: {2}", super.toString(), ihBrush, logBrush);
    }
}
