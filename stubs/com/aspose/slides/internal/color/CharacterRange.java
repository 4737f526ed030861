package com.aspose.slides.internal.color;

/** Stand-in for the library's CharacterRange (not in the tree): the first character and length of a range to measure. */
public class CharacterRange {
    private final int first;
    private final int length;

    public CharacterRange(int first, int length) {
        this.first = first;
        this.length = length;
    }
}
