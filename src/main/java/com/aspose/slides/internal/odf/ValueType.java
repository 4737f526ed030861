package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class ValueType {
    /**
     * The list order fixes the integer each type name maps to, and parse and format share this one
     * list.
     */
    private static final NameIndex valueTypes = new NameIndex(1, new String[] { "text", "number"});

    // Summary:
    // Parse a value type from its string representation.
    // Parameters:
    // value:
    // The string representation to parse.
    // Returns:
    // Value type value or default if parsing failed.
    public static int parse(String value) {
        // Text not in the list yields 0 instead of an error.
        return (valueTypes.contains(value)) ? valueTypes.indexOf(value) : 0;
    }

    // Summary:
    // Format a value type to string.
    // Parameters:
    // value:
    // The value type value.
    // Returns:
    // String representation of the value type.
    public static String format(int value) {
        return valueTypes.nameAt(value);
    }
}
