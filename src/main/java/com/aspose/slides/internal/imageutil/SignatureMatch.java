/*
 * Tests the leading bytes of a buffer against a static table of masked byte patterns and keeps the
 * two strings paired with the first pattern that matches. All the work happens in the constructor,
 * and the getters only return the stored result. patternValues holds two strings per pattern, at
 * indexes 2i and 2i+1.
 */
package com.aspose.slides.internal.imageutil;

public class SignatureMatch {
    private final String value;
    private final boolean matched;
    private final String secondValue;
    private static final int[][] patterns =
        new int[][] {};
    private static final String[] patternValues = new String[] {
        "", "", "", "", "", "", "", "", "", ""
    };
    private static int maxPatternLength = 0;
    private final byte[] data;

    public SignatureMatch(byte[] data) {
        this.data = data;
        String foundValue = null;
        String foundSecondValue = null;
        boolean isMatch;
        // Data must be strictly longer than the longest pattern; null data or data of exactly that
        // length never matches.
        if (this.data != null && this.data.length > getMaxLength()) {
            int index = findMatch();
            isMatch = index >= 0;
            if (index >= 0) {
                foundValue = patternValues[index * 2];
                foundSecondValue = patternValues[index * 2 + 1];
            }
        } else {
            isMatch = false;
        }

        this.matched = isMatch;
        this.value = foundValue;
        this.secondValue = foundSecondValue;
    }

    // Each pattern entry keeps the expected byte in its low 8 bits and the
    // inverted mask of the bits to compare in its high 8 bits.
    private int findMatch() {
        for (int patternIndex = 0; patternIndex < patterns.length; patternIndex++) {
            int[] pattern = patterns[patternIndex];
            boolean match = true;
            for (int i = 0; i < pattern.length; i++) {
                int entry = pattern[i] & 0xffff;
                // For entry 0x00FF the mask is 0xFF, so the whole byte must equal 0xFF; for entry
                // 0xF012 the mask is 0x0F, so only the low nibble is compared, against 0x2.
                int mask = (~(entry >> 8) & 0xff) & 0xff;
                if ((entry & mask) !=
                        (mask & (this.data[i] & 0xff))) {
                    match = false;
                    break;
                }
            }

            if (match) {
                // Patterns are tried in table order and the first match wins, so the table order
                // decides ties.
                return patternIndex;
            }
        }

        return -1;
    }

    private static int getMaxLength() {
        // The value is cached in a static field; a table with no entries leaves it at 0, so the
        // loop runs again on each call.
        if (maxPatternLength != 0) {
            return maxPatternLength;
        }

        for (int[] pattern : patterns) {
            if (pattern.length > maxPatternLength) {
                maxPatternLength = pattern.length;
            }
        }

        return maxPatternLength;
    }

    public final String getValue() {
        return this.value;
    }

    public final boolean isMatched() {
        return this.matched;
    }

    public final String getSecondValue() {
        return this.secondValue;
    }
}
