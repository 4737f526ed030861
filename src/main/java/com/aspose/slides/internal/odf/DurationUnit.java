package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class DurationUnit {
    /**
     * The list order fixes the integer each unit name maps to, and parse and format share this one
     * list.
     */
    private static final NameIndex units = new NameIndex(1, new String[] { "seconds", "minutes", "hours", "days", "months", "quarters", "years"});

    // Summary:
    // Parse a duration unit from its string representation.
    // Parameters:
    // value:
    // The string representation to parse.
    // Returns:
    // Duration unit value or default if parsing failed.
    public static int parse(String value) {
        // Text not in the list yields 0 instead of an error.
        return (units.contains(value)) ? units.indexOf(value) : 0;
    }

    // Summary:
    // Format a duration unit value to string.
    // Parameters:
    // value:
    // The duration unit value.
    // Returns:
    // String representation of the duration unit.
    public static String format(int value) {
        return units.nameAt(value);
    }
}
