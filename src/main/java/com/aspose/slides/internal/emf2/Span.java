/*
 * Pair of long positions, start and end, readable and writable, compared and hashed by value. No
 * ordering between them is enforced, so start may exceed end.
 */
package com.aspose.slides.internal.emf2;

import com.aspose.slides.ms.System.TypeHelper;

public class Span extends MetaObject {
    private long start;
    private long end;

    public final long getStart() {
        return start;
    }

    public final long getEnd() {
        return end;
    }

    public final void setStart(long value) {
        start = value;
    }

    public final void setEnd(long value) {
        end = value;
    }

    protected final boolean sameSpan(Span other) {
        return start == other.start && end == other.end;
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        }

        if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        }

        if (TypeHelper.getType(obj) != TypeHelper.getType(this)) {
            return false;
        }

        return sameSpan((Span) obj);
    }

    @Override
    public int hashCode() {
        // Mixes the low 32 bits of start times 397 with the low 32 bits of end, the same way Range
        // does. Example: start 3, end 5 gives 1191 ^ 5 = 1186, while start 5, end 3 gives 1985 ^ 3
        // = 1986.
        return ((int) start * 397) ^ (int) end;
    }
}
