package com.aspose.slides.Collections;

import java.util.Comparator;

/** Stand-in for the library's .NET CaseInsensitiveComparer (not in the tree): orders strings without regard to case, other values by their natural order. */
public class CaseInsensitiveComparer implements Comparator<Object> {
    private static final CaseInsensitiveComparer INVARIANT = new CaseInsensitiveComparer();

    public static CaseInsensitiveComparer getDefaultInvariant() {
        return INVARIANT;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        if (a instanceof String && b instanceof String) {
            return ((String) a).compareToIgnoreCase((String) b);
        }
        return com.aspose.slides.Collections.Generic.Comparer.getDefault().compare(a, b);
    }
}
