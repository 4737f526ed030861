package com.aspose.slides.internal.regex;

/** Stand-in for the library's regex helper (not in the tree): Regex's static members under another name. */
public final class RegexHelper extends RegexMatcher {
    private RegexHelper() {
        super("");
    }
}
