/*
 * Every method here, static or instance, throws UnsupportedOperationException, and the class keeps
 * no position or text, so any caller that compares, moves, copies or reads text through a cursor
 * stops with that exception.
 */
package com.aspose.slides;

/** Stand-in for the library's TextCursor class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class TextCursor {
    public static boolean areEqual(TextCursor p0, TextCursor p1) {
        throw new UnsupportedOperationException("TextCursor.areEqual is not available here");
    }
    public void assign(TextCursor p0) {
        throw new UnsupportedOperationException("TextCursor.assign is not available here");
    }
    public TextCursor copy() {
        throw new UnsupportedOperationException("TextCursor.copy is not available here");
    }
    public void copyFrom(TextCursor p0) {
        throw new UnsupportedOperationException("TextCursor.copyFrom is not available here");
    }
    public void copyTo(TextCursor p0) {
        throw new UnsupportedOperationException("TextCursor.copyTo is not available here");
    }
    public static int countBetween(TextCursor p0, TextCursor p1) {
        throw new UnsupportedOperationException("TextCursor.countBetween is not available here");
    }
    public char currentChar() {
        throw new UnsupportedOperationException("TextCursor.currentChar is not available here");
    }
    public static boolean fitsWithin(TextCursor p0, TextCursor p1) {
        throw new UnsupportedOperationException("TextCursor.fitsWithin is not available here");
    }
    public TextCursor getAnchor() {
        throw new UnsupportedOperationException("TextCursor.getAnchor is not available here");
    }
    public TextCursor getBase() {
        throw new UnsupportedOperationException("TextCursor.getBase is not available here");
    }
    public byte getBreakStyle() {
        throw new UnsupportedOperationException("TextCursor.getBreakStyle is not available here");
    }
    public int getBreakType() {
        throw new UnsupportedOperationException("TextCursor.getBreakType is not available here");
    }
    public char getChar() {
        throw new UnsupportedOperationException("TextCursor.getChar is not available here");
    }
    public int getCharType() {
        throw new UnsupportedOperationException("TextCursor.getCharType is not available here");
    }
    public TextCursor getEnd() {
        throw new UnsupportedOperationException("TextCursor.getEnd is not available here");
    }
    public TextCursor getFontSource() {
        throw new UnsupportedOperationException("TextCursor.getFontSource is not available here");
    }
    public byte getFontType() {
        throw new UnsupportedOperationException("TextCursor.getFontType is not available here");
    }
    public PortionHolder getHolder() {
        throw new UnsupportedOperationException("TextCursor.getHolder is not available here");
    }
    public int getIndex() {
        throw new UnsupportedOperationException("TextCursor.getIndex is not available here");
    }
    public int getKind() {
        throw new UnsupportedOperationException("TextCursor.getKind is not available here");
    }
    public int getLevel() {
        throw new UnsupportedOperationException("TextCursor.getLevel is not available here");
    }
    public IParagraph getParagraph() {
        throw new UnsupportedOperationException("TextCursor.getParagraph is not available here");
    }
    public ParagraphLine getParagraphLine() {
        throw new UnsupportedOperationException("TextCursor.getParagraphLine is not available here");
    }
    public Portion getPortion() {
        throw new UnsupportedOperationException("TextCursor.getPortion is not available here");
    }
    public TextCursor getPortionEnd() {
        throw new UnsupportedOperationException("TextCursor.getPortionEnd is not available here");
    }
    public PortionHolder getPortionHolder() {
        throw new UnsupportedOperationException("TextCursor.getPortionHolder is not available here");
    }
    public int getPosition() {
        throw new UnsupportedOperationException("TextCursor.getPosition is not available here");
    }
    public PortionHolder getRun() {
        throw new UnsupportedOperationException("TextCursor.getRun is not available here");
    }
    public static ValidatedString getText(TextCursor p0, TextCursor p1, BreakContext p2) {
        throw new UnsupportedOperationException("TextCursor.getText is not available here");
    }
    public static boolean greaterOrEqual(TextCursor p0, TextCursor p1) {
        throw new UnsupportedOperationException("TextCursor.greaterOrEqual is not available here");
    }
    public static boolean greaterThan(TextCursor p0, TextCursor p1) {
        throw new UnsupportedOperationException("TextCursor.greaterThan is not available here");
    }
    public static boolean hasNext(TextCursor p0, TextCursor p1) {
        throw new UnsupportedOperationException("TextCursor.hasNext is not available here");
    }
    public boolean hasPendingBreak() {
        throw new UnsupportedOperationException("TextCursor.hasPendingBreak is not available here");
    }
    public static boolean isAfter(TextCursor p0, TextCursor p1) {
        throw new UnsupportedOperationException("TextCursor.isAfter is not available here");
    }
    public boolean isAtBreak() {
        throw new UnsupportedOperationException("TextCursor.isAtBreak is not available here");
    }
    public boolean isAtEnd() {
        throw new UnsupportedOperationException("TextCursor.isAtEnd is not available here");
    }
    public static boolean isBefore(TextCursor p0, TextCursor p1) {
        throw new UnsupportedOperationException("TextCursor.isBefore is not available here");
    }
    public boolean isBreak() {
        throw new UnsupportedOperationException("TextCursor.isBreak is not available here");
    }
    public static boolean isDifferentPosition(TextCursor p0, TextCursor p1) {
        throw new UnsupportedOperationException("TextCursor.isDifferentPosition is not available here");
    }
    public boolean isEnd() {
        throw new UnsupportedOperationException("TextCursor.isEnd is not available here");
    }
    public boolean isLastInLine() {
        throw new UnsupportedOperationException("TextCursor.isLastInLine is not available here");
    }
    public boolean isLastInParagraph() {
        throw new UnsupportedOperationException("TextCursor.isLastInParagraph is not available here");
    }
    public boolean isNeutral() {
        throw new UnsupportedOperationException("TextCursor.isNeutral is not available here");
    }
    public static boolean isSamePosition(TextCursor p0, TextCursor p1) {
        throw new UnsupportedOperationException("TextCursor.isSamePosition is not available here");
    }
    public boolean isSoftBreak() {
        throw new UnsupportedOperationException("TextCursor.isSoftBreak is not available here");
    }
    public static boolean isValidRange(TextCursor p0, TextCursor p1) {
        throw new UnsupportedOperationException("TextCursor.isValidRange is not available here");
    }
    public static boolean lessOrEqual(TextCursor p0, TextCursor p1) {
        throw new UnsupportedOperationException("TextCursor.lessOrEqual is not available here");
    }
    public static boolean lessThan(TextCursor p0, TextCursor p1) {
        throw new UnsupportedOperationException("TextCursor.lessThan is not available here");
    }
    public void markBreak() {
        throw new UnsupportedOperationException("TextCursor.markBreak is not available here");
    }
    public void moveNext() {
        throw new UnsupportedOperationException("TextCursor.moveNext is not available here");
    }
    public void movePrevious() {
        throw new UnsupportedOperationException("TextCursor.movePrevious is not available here");
    }
    public void next() {
        throw new UnsupportedOperationException("TextCursor.next is not available here");
    }
    public static boolean notEquals(TextCursor p0, TextCursor p1) {
        throw new UnsupportedOperationException("TextCursor.notEquals is not available here");
    }
    public static TextCursor of(CharacterRun p0) {
        throw new UnsupportedOperationException("TextCursor.of is not available here");
    }
    public void previous() {
        throw new UnsupportedOperationException("TextCursor.previous is not available here");
    }
    public static ValidatedString readText(TextCursor[] p0, TextCursor p1, BreakContext p2) {
        throw new UnsupportedOperationException("TextCursor.readText is not available here");
    }
    public void set(TextCursor p0) {
        throw new UnsupportedOperationException("TextCursor.set is not available here");
    }
    public static TextCursor shifted(TextCursor p0, int p1) {
        throw new UnsupportedOperationException("TextCursor.shifted is not available here");
    }
    public static TextCursor shiftedBack(TextCursor p0, int p1) {
        throw new UnsupportedOperationException("TextCursor.shiftedBack is not available here");
    }
    public void skipChars(int p0) {
        throw new UnsupportedOperationException("TextCursor.skipChars is not available here");
    }
    public static ValidatedString splitAt(TextCursor[] p0, TextCursor p1, BreakContext p2) {
        throw new UnsupportedOperationException("TextCursor.splitAt is not available here");
    }
    public static TextCursor subtract(TextCursor p0, int p1) {
        throw new UnsupportedOperationException("TextCursor.subtract is not available here");
    }
}
