package com.aspose.slides.internal.emfdata;

import com.aspose.slides.internal.color.CharacterRange;

/** Stand-in for the metafile library's EMF+ character range item (EmfPlusCharacterRange: first and length, two 32-bit ints) (not in the tree): written from its callers under com/aspose. */
public class CharRangeRecord extends MetafileRecord {
    private int first;
    private int length;

    public int getFirst() { return first; }
    public void setFirst(int value) { first = value; }
    public int getLength() { return length; }
    public void setLength(int value) { length = value; }

    public CharacterRange getRange() {
        return new CharacterRange(first, length);
    }

    @Override
    public int getSize() {
        return 8;
    }
}
