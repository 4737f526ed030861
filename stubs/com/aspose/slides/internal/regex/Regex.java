package com.aspose.slides.internal.regex;

/** Stand-in for the library's regular expression (not in the tree): the same as RegexMatcher, under its common name. */
public class Regex extends RegexMatcher {
    public Regex(String pattern) {
        super(pattern);
    }

    public Regex(String pattern, int options) {
        super(pattern, options);
    }
}
