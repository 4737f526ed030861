package com.aspose.slides.internal.regex;

/** Stand-in for the library's regular expression under another name (not in the tree): the same as Regex. */
public class RegexPattern extends Regex {
    public RegexPattern(String pattern, int options) {
        super(pattern, options);
    }
}
