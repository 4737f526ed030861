package com.aspose.slides;

/** Stand-in for the library's EqualityComparerBase class (not in the tree): written from its callers and implementers in
 *  com.aspose.slides. The base of the format comparers: equality and hash of two values of one format type T (U is the
 *  comparer itself). Each comparer overrides the hash and the equality under its own names; here every name of each
 *  ring hands on to the next, so whichever one a comparer overrides is reached from the others. equals(x, y) settles
 *  the same object and nulls first, as the .NET comparers do. */
public abstract class EqualityComparerBase<T,U> {
    boolean equals(T x, T y) {
        if (x == y) {
            return true;
        }
        if (x == null || y == null) {
            return false;
        }
        return isEqual(x, y);
    }

    // Equality ring.
    boolean isEqual(T x, T y) { return areEqual(x, y); }
    boolean areEqual(T x, T y) { return equalsFormat(x, y); }
    boolean equalsFormat(T x, T y) { return picturesEqual(x, y); }
    boolean picturesEqual(T x, T y) { return isEqualBevel(x, y); }
    boolean isEqualBevel(T x, T y) { return equalEffects(x, y); }
    boolean equalEffects(T x, T y) { return transformsEqual(x, y); }
    boolean transformsEqual(T x, T y) { return isEqual(x, y); }

    /** The hash of a value (0 for null). */
    int getHashCode(T x) {
        return x == null ? 0 : computeHash(x);
    }
    int hash(T x) { return getHashCode(x); }
    int hashElement(T x) { return getHashCode(x); }

    /** The hash of any value, 0 for null (the comparers' helper for plain members). */
    static int hashOf(Object value) {
        return value == null ? 0 : value.hashCode();
    }

    // Hash ring.
    int computeHash(T x) { return hashCodeOf(x); }
    int hashCodeOf(T x) { return hashPicture(x); }
    int hashPicture(T x) { return hashEffects(x); }
    int hashEffects(T x) { return computeHashCode(x); }
    int computeHashCode(T x) { return calcHashCode(x); }
    int calcHashCode(T x) { return hashTransform(x); }
    int hashTransform(T x) { return computeHash(x); }
}
