package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class ReferenceScope {
    /**
     * The list order fixes the integer each scope name maps to, and parse and format share this
     * one list.
     */
    private static final NameIndex scopes = new NameIndex(1, new String[] { "self", "cell-range"});

    // Summary:
    // Parse a reference scope from its string representation.
    // Parameters:
    // value:
    // The string representation to parse.
    // Returns:
    // Reference scope value or default if parsing failed.
    public static int parse(String value) {
        // Text not in the list yields 0 instead of an error.
        return (scopes.contains(value)) ? scopes.indexOf(value) : 0;
    }

    // Summary:
    // Format a reference scope to string.
    // Parameters:
    // value:
    // The reference scope value.
    // Returns:
    // String representation of the reference scope.
    public static String format(int value) {
        return scopes.nameAt(value);
    }
}
