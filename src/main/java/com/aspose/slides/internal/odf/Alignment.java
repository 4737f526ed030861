package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class Alignment {
    /**
     * The list order fixes the integer each alignment name maps to, and parse and format share
     * this one list.
     */
    private static final NameIndex alignments = new NameIndex(1, new String[] { "left", "center", "right", "margins"});

    // Summary:
    // Parse an alignment from its string representation.
    // Parameters:
    // value:
    // The string representation to parse.
    // Returns:
    // Alignment value or default if parsing failed.
    public static int parse(String value) {
        // Text not in the list yields 0 instead of an error.
        return (alignments.contains(value)) ? alignments.indexOf(value) : 0;
    }

    // Summary:
    // Format an alignment to string.
    // Parameters:
    // value:
    // The alignment value.
    // Returns:
    // String representation of the alignment.
    public static String format(int value) {
        return alignments.nameAt(value);
    }
}
