package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class CollapseMode {
    /**
     * The list order fixes the integer each mode name maps to, and parse and format share this one
     * list.
     */
    private static final NameIndex modes = new NameIndex(1, new String[] { "collapsing", "separating"});

    // Summary:
    // Parse a collapse mode from its string representation.
    // Parameters:
    // value:
    // The string representation to parse.
    // Returns:
    // Collapse mode value or default if parsing failed.
    public static int parse(String value) {
        // Text not in the list yields 0 instead of an error.
        return (modes.contains(value)) ? modes.indexOf(value) : 0;
    }

    // Summary:
    // Format a collapse mode to string.
    // Parameters:
    // value:
    // The collapse mode value.
    // Returns:
    // String representation of the collapse mode.
    public static String format(int value) {
        return modes.nameAt(value);
    }
}
