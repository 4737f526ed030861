package com.aspose.slides.internal.regex;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Stand-in for the library's regex match under a third name (not in the tree): see RegexMatch. Every match is made as one. */
public class MatchCursor extends RegexMatches {
    MatchCursor(Pattern pattern, String input, Matcher m, int limit) {
        super(pattern, input, m, limit);
    }

    @Override
    public MatchCursor nextMatch() {
        return (MatchCursor) super.nextMatch();
    }
}
