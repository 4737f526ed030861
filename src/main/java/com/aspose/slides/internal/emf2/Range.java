/*
 * Pair of long bounds, from and to, set only through setters and compared and hashed as a value.
 */
package com.aspose.slides.internal.emf2;

import com.aspose.slides.ms.System.TypeHelper;

public class Range extends MetaObject {
    private long from;
    private long to;

    public final void setFrom(long value) {
        from = value;
    }

    protected final boolean sameRange(Range other) {
        return from == other.from && to == other.to;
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

        return sameRange((Range) obj);
    }

    @Override
    public int hashCode() {
        // The cast binds before the multiply, so only the low 32 bits of each bound count.
        // Example: from 1, to 2 gives 397 ^ 2 = 399.
        return ((int) from * 397) ^ (int) to;
    }

    public final void setTo(long value) {
        to = value;
    }
}
