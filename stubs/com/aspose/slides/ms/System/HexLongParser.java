package com.aspose.slides.ms.System;

import com.aspose.slides.exceptions.FormatException;

/**
 * Stand-in for the library's parser of a run of digits inside a string (not in the tree): written from its caller
 * Guid. Reads the digits of the given radix that start at index[0] and leaves index[0] after the last one.
 */
final class HexLongParser {
    private HexLongParser() {
    }

    /** The value of the digits at index[0]; flags are the caller's parse options (no sign or prefix is read). */
    static long parseLong(String s, int radix, int flags, int[] index) {
        int i = index[0];
        long value = 0;
        int start = i;
        while (i < s.length()) {
            int d = Character.digit(s.charAt(i), radix);
            if (d < 0) {
                break;
            }
            value = value * radix + d;
            i++;
        }
        if (i == start) {
            throw new FormatException("Could not find any recognizable digits.");
        }
        index[0] = i;
        return value;
    }
}
