package com.aspose.slides.internal.regex;

/** Stand-in for the library's regular expression under a third name (not in the tree): the same as Regex, its matches seen as MatchCursor. */
public class RegexMatcher extends Regex {
    public RegexMatcher(String pattern) {
        super(pattern);
    }

    @Override
    public MatchCursor match(String input) {
        return (MatchCursor) super.match(input);
    }
}
