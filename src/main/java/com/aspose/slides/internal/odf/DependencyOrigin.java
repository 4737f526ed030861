package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class DependencyOrigin {
    /**
     * The list order fixes the integer each origin name maps to, and parse and format share this
     * one list.
     */
    private static final NameIndex origins = new NameIndex(1, new String[] { "from-another-table", "to-another-table", "from-same-table"});

    // Summary:
    // Parse a dependency origin from its string representation.
    // Parameters:
    // value:
    // The string representation to parse.
    // Returns:
    // Dependency origin value or default if parsing failed.
    public static int parse(String value) {
        // Text not in the list yields 0 instead of an error.
        return (origins.contains(value)) ? origins.indexOf(value) : 0;
    }

    // Summary:
    // Format a dependency origin to string.
    // Parameters:
    // value:
    // The dependency origin value.
    // Returns:
    // String representation of the dependency origin.
    public static String format(int value) {
        return origins.nameAt(value);
    }
}
