package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class ChangeState {
    /**
     * InsertionElementData.pendingValue comes from parse("pending"), so it follows this list
     * order.
     */
    private static final NameIndex states = new NameIndex(1, new String[] { "accepted", "rejected", "pending"});

    // Summary:
    // Parse a change information state from its string representation.
    // Parameters:
    // value:
    // The string representation to parse.
    // Returns:
    // Change information state value or default if parsing failed.
    public static int parse(String value) {
        // Text not in the list yields 0 instead of an error.
        return (states.contains(value)) ? states.indexOf(value) : 0;
    }

    // Summary:
    // Format a change information state value to string.
    // Parameters:
    // value:
    // The change information state value.
    // Returns:
    // String representation of the change information state.
    public static String format(int value) {
        return states.nameAt(value);
    }
}
