package com.aspose.slides.internal.regex;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the library's text highlight pattern (not in the tree): written from TextFrame, whose flags are
 * java.util.regex flags (2 | 64: case-insensitive in Unicode). Replacement strings are as in Regex.
 */
public class HighlightPattern extends RegexMatcher {
    public HighlightPattern(String pattern) {
        this(pattern, 0);
    }

    public HighlightPattern(String pattern, int flags) {
        super(pattern, flags, true);
    }

    public boolean hasMatch(String input) {
        return isMatch(input);
    }

    /** Every match of input, in order. */
    public List<HighlightMatch> findMatches(String input) {
        List<HighlightMatch> out = new ArrayList<HighlightMatch>();
        for (Match m = match(input); m.isSuccess(); m = m.nextMatch()) out.add(new HighlightMatch(m.getValue(), m.getIndex()));
        return out;
    }
}
