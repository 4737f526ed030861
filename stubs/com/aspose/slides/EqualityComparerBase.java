package com.aspose.slides;

/** Stand-in for the library's EqualityComparerBase class (not in the tree): written from its callers and subclasses in
 *  com.aspose.slides. Callers compare and hash through equals/hashOf/hash/hashElement/getHashCode/computeHashCode; each
 *  subclass fills in one comparison hook and one hash hook, under one of the names below (the defaults hand on along the
 *  names until one is filled in). Null handling is done here: two nulls are equal, a null hashes to 0. */
public class EqualityComparerBase<T, U> {

    public boolean equals(T x, T y) {
        if (x == y) return true;
        if (x == null || y == null) return false;
        return isEqual(x, y);
    }

    public int hashOf(T obj) {
        return obj == null ? 0 : computeHashCode(obj);
    }

    public static int hashOf(String value) {
        return value == null ? 0 : value.hashCode();
    }

    public static int hashOf(IPPImage image) {
        return image == null ? 0 : image.hashCode();
    }

    public static int hashOfNullable(Object value) {
        return value == null ? 0 : value.hashCode();
    }

    public int hash(T obj) {
        return hashOf(obj);
    }

    public int hashElement(T obj) {
        return hashOf(obj);
    }

    // comparison hooks
    protected boolean isEqual(T x, T y) { return areEqual(x, y); }
    protected boolean areEqual(T x, T y) { return equalsFormat(x, y); }
    protected boolean equalsFormat(T x, T y) { return equalEffects(x, y); }
    protected boolean equalEffects(T x, T y) { return isEqualBevel(x, y); }
    protected boolean isEqualBevel(T x, T y) { return picturesEqual(x, y); }
    protected boolean picturesEqual(T x, T y) { return x.equals(y); }

    // hash hooks (computeHashCode and getHashCode are also called directly, so they come first)
    protected int computeHashCode(T obj) { return getHashCode(obj); }
    protected int getHashCode(T obj) { return computeHash(obj); }
    protected int computeHash(T obj) { return hashCodeOf(obj); }
    protected int hashCodeOf(T obj) { return calcHashCode(obj); }
    protected int calcHashCode(T obj) { return hashEffects(obj); }
    protected int hashEffects(T obj) { return hashPicture(obj); }
    protected int hashPicture(T obj) { return obj == null ? 0 : obj.hashCode(); }
    boolean transformsEqual(T x, T y) { return isEqual(x, y); }
    int hashTransform(T x) { return computeHash(x); }
}
