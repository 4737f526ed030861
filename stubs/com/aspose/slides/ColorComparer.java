package com.aspose.slides;

/** Stand-in for the library's equality comparer of colour formats (not in the tree): written from its callers, the
 *  effect and format comparers (glow, shadows, line fill, portion format), which use its one shared instance under
 *  the names INSTANCE, Instance, instance and Default. Two colours are equal when both are null or the colour formats
 *  are equal (ColorFormat.equals); the hash is the colour format's hash (0 for null). */
final class ColorComparer {
    static final ColorComparer INSTANCE = new ColorComparer();
    static final ColorComparer Instance = INSTANCE;
    static final ColorComparer instance = INSTANCE;
    static final ColorComparer Default = INSTANCE;

    private ColorComparer() {
    }

    boolean equals(IColorFormat x, IColorFormat y) {
        if (x == y)
            return true;
        if (x == null || y == null)
            return false;
        return x.equals(y);
    }

    int getHashCode(IColorFormat obj) {
        return obj == null ? 0 : obj.hashCode();
    }

    int computeHashCode(IColorFormat obj) {
        return getHashCode(obj);
    }

    int hashElement(IColorFormat obj) {
        return getHashCode(obj);
    }

    int hashOf(IColorFormat obj) {
        return getHashCode(obj);
    }

    int hash(IColorFormat obj) {
        return getHashCode(obj);
    }
}
