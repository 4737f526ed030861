/*
 * Formats booleans as "True"/"False" and parses them through tryParse, which writes its answer to
 * result[0]; the other members are comparison aliases and hash aliases that return 1 or 0.
 */
package com.aspose.slides.ms.System;

/**
 * Stand-in for the library's .NET Boolean helper (not in the tree): written from its callers under com/aspose.
 * Text is "True"/"False"; parsing takes either in any letter case, with white space around. Its other names
 * (BooleanExtensions, BooleanFormatter, BooleanUtils) extend it.
 */
public class BooleanHelper {
    protected BooleanHelper() {
    }

    public static String format(boolean value) {
        return value ? "True" : "False";
    }

    public static String format(Boolean value) {
        return value ? "True" : "False";
    }

    public static String toString(boolean value) {
        return value ? "True" : "False";
    }

    public static boolean parse(String s) {
        boolean[] r = new boolean[1];
        if (s == null) throw new IllegalArgumentException("value");
        if (!tryParse(s, r)) throw new com.aspose.slides.exceptions.FormatException("String was not recognized as a valid Boolean.");
        return r[0];
    }

    public static boolean tryParse(String s, boolean[] result) {
        result[0] = false;
        if (s == null) return false;
        // Null characters are dropped anywhere in the text, while .NET's Boolean.TryParse trims
        // them only from the ends.
        String t = StringHelper.trim(s).replace("\0", "");
        if (t.equalsIgnoreCase("True")) {
            result[0] = true;
            return true;
        }
        return t.equalsIgnoreCase("False");
    }

    public static boolean equals(boolean a, boolean b) {
        return a == b;
    }

    public static int compare(boolean a, boolean b) {
        return Boolean.compare(a, b);
    }

    public static boolean areEqual(boolean a, boolean b) {
        return a == b;
    }

    public static boolean isEqual(boolean a, boolean b) {
        return a == b;
    }

    public static int getHashCode(boolean value) {
        return value ? 1 : 0;
    }

    public static int hashCode(boolean value) {
        return value ? 1 : 0;
    }

    public static int hashBool(boolean value) {
        return value ? 1 : 0;
    }

    public static int hashBoolean(boolean value) {
        return value ? 1 : 0;
    }

    public static int hash(boolean value) {
        return value ? 1 : 0;
    }

    public static int hashOf(boolean value) {
        return value ? 1 : 0;
    }
}
