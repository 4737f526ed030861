package com.aspose.slides.internal.color;

/** Stand-in for the library's CharacterRange (not in the tree): the first character and length of a range to measure. */
public class CharacterRange {
    private int first;
    private int length;

    public CharacterRange() {
    }

    public CharacterRange(int first, int length) {
        this.first = first;
        this.length = length;
    }

    /** Copies this range into target (the struct assignment of its callers). */
    public void assignTo(CharacterRange target) {
        target.first = first;
        target.length = length;
    }
}
