package com.aspose.slides.ms.System;

import com.aspose.slides.Collections.Generic.IGenericEqualityComparer;

import java.util.Comparator;

/**
 * Stand-in for the library's .NET string comparer base (not in the tree): written from its callers under com/aspose.
 * Orders, compares and hashes strings; the plain instances work ordinally, with or without case.
 */
@SuppressWarnings("rawtypes")
public abstract class EqualityComparer2 implements Comparator, IGenericEqualityComparer {
    /** Ordinal comparison, case-sensitive. */
    protected static final EqualityComparer2 caseSensitiveComparer = new Ordinal(false);
    /** Ordinal comparison that ignores case. */
    protected static final EqualityComparer2 ignoreCaseComparer = new Ordinal(true);

    /** The case-sensitive ordinal comparer. */
    public static EqualityComparer2 getDefault() {
        return caseSensitiveComparer;
    }

    /** The case-sensitive ordinal comparer. */
    public static EqualityComparer2 getDefaultComparer() {
        return caseSensitiveComparer;
    }

    /** The ordinal comparer that ignores case. */
    public static EqualityComparer2 getComparer() {
        return ignoreCaseComparer;
    }

    public abstract int compareStrings(String a, String b);

    public abstract int hashString(String s);

    public abstract boolean equalsStrings(String a, String b);

    @Override
    public int compare(Object a, Object b) {
        return compareStrings((String) a, (String) b);
    }

    @Override
    public boolean equalsT(Object a, Object b) {
        return equalsStrings((String) a, (String) b);
    }

    @Override
    public int hashCodeT(Object obj) {
        return hashString((String) obj);
    }

    /** The untyped form compares strings as strings, anything else by plain equality. */
    @Override
    public boolean equals(Object a, Object b) {
        if (a instanceof String && b instanceof String) {
            return equalsStrings((String) a, (String) b);
        }
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode(Object obj) {
        return obj instanceof String ? hashString((String) obj) : (obj == null ? 0 : obj.hashCode());
    }

    private static final class Ordinal extends EqualityComparer2 {
        private final boolean ignoreCase;

        Ordinal(boolean ignoreCase) {
            this.ignoreCase = ignoreCase;
        }

        @Override
        public int compareStrings(String a, String b) {
            if (a == null || b == null) {
                return a == b ? 0 : (a == null ? -1 : 1);
            }
            return ignoreCase ? a.compareToIgnoreCase(b) : a.compareTo(b);
        }

        @Override
        public int hashString(String s) {
            if (s == null) {
                throw new com.aspose.slides.exceptions.ArgumentNullException("s");
            }
            if (!ignoreCase) {
                return s.hashCode();
            }
            // folded per char as compareToIgnoreCase folds, so equal strings hash alike
            int hash = 0;
            for (int i = 0; i < s.length(); i++) {
                hash = 31 * hash + Character.toLowerCase(Character.toUpperCase(s.charAt(i)));
            }
            return hash;
        }

        @Override
        public boolean equalsStrings(String a, String b) {
            return compareStrings(a, b) == 0;
        }
    }
}
