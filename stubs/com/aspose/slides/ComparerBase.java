package com.aspose.slides;

/** Stand-in for the library's ComparerBase class (not in the tree): written from its subclasses (TabComparer,
 *  TabCollectionComparer) and their callers. An equality comparer: equals and hashOf hand on to the subclass's
 *  valuesEqual and computeHash; two nulls are equal, a null and a value are not, and null hashes to 0. */
public abstract class ComparerBase<T, U> {
    protected abstract boolean valuesEqual(T a, T b);

    protected abstract int computeHash(T value);

    public boolean equals(T a, T b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        return valuesEqual(a, b);
    }

    public int hashOf(T value) {
        return value == null ? 0 : computeHash(value);
    }

    public int getHashCode(T value) {
        return hashOf(value);
    }
}
