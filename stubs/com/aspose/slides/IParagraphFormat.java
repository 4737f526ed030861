/*
 * Paragraph formatting: alignment, bullet, depth, line-break rules, indent, margins, spacing, tabs
 * and the default portion format.
 */
package com.aspose.slides;

/** Stand-in for the library's IParagraphFormat interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IParagraphFormat {
    /**
     * Each default method in this stub throws UnsupportedOperationException, unlike the library,
     * whose implementation returns or stores the paragraph's format value; only the abstract
     * methods, such as the Float getters and setAlignment, are left for implementers to supply.
     */
    default int getAlignment() { throw new UnsupportedOperationException("IParagraphFormat.getAlignment is not available here"); }
    default com.aspose.slides.IBulletFormat getBullet() { throw new UnsupportedOperationException("IParagraphFormat.getBullet is not available here"); }
    IBasePortionFormat getDefaultPortionFormat();
    Float getDefaultTabSize();
    default int getDepth() { throw new UnsupportedOperationException("IParagraphFormat.getDepth is not available here"); }
    default Byte getEastAsianLineBreak() { throw new UnsupportedOperationException("IParagraphFormat.getEastAsianLineBreak is not available here"); }
    default int getFontAlignment() { throw new UnsupportedOperationException("IParagraphFormat.getFontAlignment is not available here"); }
    default Byte getHangingPunctuation() { throw new UnsupportedOperationException("IParagraphFormat.getHangingPunctuation is not available here"); }
    Float getIndent();
    default Byte getLatinLineBreak() { throw new UnsupportedOperationException("IParagraphFormat.getLatinLineBreak is not available here"); }
    Float getMarginLeft();
    Float getMarginRight();
    default Byte getRightToLeft() { throw new UnsupportedOperationException("IParagraphFormat.getRightToLeft is not available here"); }
    Float getSpaceAfter();
    Float getSpaceBefore();
    Float getSpaceWithin();
    TabCollection getTabs();
    void setAlignment(int p0);
    default void setDefaultTabSize(float p0) { throw new UnsupportedOperationException("IParagraphFormat.setDefaultTabSize is not available here"); }
    default void setDepth(short p0) { throw new UnsupportedOperationException("IParagraphFormat.setDepth is not available here"); }
    default void setEastAsianLineBreak(byte p0) { throw new UnsupportedOperationException("IParagraphFormat.setEastAsianLineBreak is not available here"); }
    default void setFontAlignment(int p0) { throw new UnsupportedOperationException("IParagraphFormat.setFontAlignment is not available here"); }
    default void setHangingPunctuation(byte p0) { throw new UnsupportedOperationException("IParagraphFormat.setHangingPunctuation is not available here"); }
    default void setIndent(float p0) { throw new UnsupportedOperationException("IParagraphFormat.setIndent is not available here"); }
    default void setLatinLineBreak(byte p0) { throw new UnsupportedOperationException("IParagraphFormat.setLatinLineBreak is not available here"); }
    default void setMarginLeft(float p0) { throw new UnsupportedOperationException("IParagraphFormat.setMarginLeft is not available here"); }
    default void setMarginRight(float p0) { throw new UnsupportedOperationException("IParagraphFormat.setMarginRight is not available here"); }
    default void setRightToLeft(byte p0) { throw new UnsupportedOperationException("IParagraphFormat.setRightToLeft is not available here"); }
    default void setSpaceAfter(float p0) { throw new UnsupportedOperationException("IParagraphFormat.setSpaceAfter is not available here"); }
    default void setSpaceBefore(float p0) { throw new UnsupportedOperationException("IParagraphFormat.setSpaceBefore is not available here"); }
    default void setSpaceWithin(float p0) { throw new UnsupportedOperationException("IParagraphFormat.setSpaceWithin is not available here"); }
}
