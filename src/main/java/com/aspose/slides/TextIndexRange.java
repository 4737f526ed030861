/*
 * Records a span of character indexes with matching positions for a text run. It is either empty
 * at a given index and position, or it covers the validated string, with each character advancing
 * the position by the frame's font height.
 */
package com.aspose.slides;

final class TextIndexRange {
    private final int startIndex;

    public TextIndexRange(int startIndex, float startPos) {
        this.startIndex = startIndex;
        this.endIndex = startIndex;
        this.startPos = startPos;
        this.endPos = startPos;
    }

    public TextIndexRange(LineContext c, int indexBase, float posBase) {
        startIndex = indexBase;
        startPos = posBase;
        endIndex = indexBase + c.getTextPart().getValidatedString().length();
        // With 5 characters, font height 12 and posBase 3, endPos is 3 + 5 × 12 = 63.
        endPos = posBase + c.getTextPart().getValidatedString().length() * c.getFrame().getFormat().getFontHeight();
    }

    private final int endIndex;

    public final int getEndIndex() {
        return endIndex;
    }

    public final float getEndPos() {
        return endPos;
    }

    private final float startPos;
    private final float endPos;
}
