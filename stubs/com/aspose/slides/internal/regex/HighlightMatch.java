package com.aspose.slides.internal.regex;

/** Stand-in for the library's text highlight match (not in the tree): where a match starts and how long it is. */
public class HighlightMatch extends Group {
    HighlightMatch(String value, int index) {
        super(true, value, index);
    }
}
