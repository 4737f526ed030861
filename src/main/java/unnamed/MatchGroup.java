/*
 * Pairs a matched string with its IndexRange and compares both by value.
 */
package unnamed;

// Holds a regex match group value paired with its character range.
public final class MatchGroup {
    public final String value;
    public final IndexRange range;

    public MatchGroup(String value, IndexRange range) {
        this.value = value;
        this.range = range;
    }

    @Override
    public final boolean equals(Object other) {
        // Identical references are equal at once; otherwise both value and range must be equal.
        if (this != other) {
            if (other instanceof MatchGroup) {
                MatchGroup that = (MatchGroup) other;
                if (value.equals(that.value)) {
                    if (range.equals(that.range)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines value hash times 31 plus range hash; a null value or range throws
        // NullPointerException here and in equals.
        return range.hashCode() + value.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "MatchGroup(value=" + value + ", range=" + range + ")";
    }
}
