/*
 * Closed range of long values from first to last with a fixed step of 1, iterated through
 * LongProgressionIterator. A range whose first value exceeds its last is empty. All empty ranges
 * are equal to one another and hash to -1, while non-empty ranges compare and hash by their two
 * bounds.
 */
package unnamed;

import java.util.Iterator;

public final class LongRange implements Iterable, r02 {
    public final long first;
    public final long last;
    public final long step;

    public LongRange(long first, long last) {
        this.first = first;
        long step = 1L;
        this.step = step;
        // Trims last down to the last value reachable from first by the step. With step 1 every
        // remainder is 0, so last is unchanged and 3..7 stays 3..7.
        if (first < last) {
            long mod = last % step;
            // Java's % can return a negative number, so each remainder is shifted into the range 0
            // to step-1.
            if (mod < 0L) mod += step;
            long start = first % step;
            if (start < 0L) start += step;
            long modDiff = (mod - start) % step;
            if (modDiff < 0L) modDiff += step;
            last -= modDiff;
        }
        this.last = last;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof LongRange) {
            // Bounds are compared only when at least one side is non-empty, so 5..1 equals 9..0.
            if (!isEmpty() || !((LongRange) other).isEmpty()) {
                LongRange lp = (LongRange) other;
                if (first != lp.first || last != lp.last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        int result = Long.hashCode(first);
        result = 31 * result + Long.hashCode(last);
        return result;
    }

    public boolean isEmpty() {
        return first > last;
    }

    @Override
    public Iterator iterator() {
        return new LongProgressionIterator(first, last, step);
    }

    @Override
    public String toString() {
        // Prints as first..last, such as 3..7, even for an empty range such as 5..1.
        return first + ".." + last;
    }
}
