package com.aspose.slides.internal.regex;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Stand-in for the library's regex match under its common name (not in the tree): see RegexMatch. */
public class Match extends RegexMatch {
    Match(Pattern pattern, String input, Matcher m, int limit) {
        super(pattern, input, m, limit);
    }

    @Override
    public Match nextMatch() {
        return (Match) super.nextMatch();
    }
}
