package com.aspose.slides.internal.color;

/** Stand-in for the library's CharacterRange (not in the tree). */
public class CharacterRange {
    public CharacterRange(int first, int length) {
    }
}
