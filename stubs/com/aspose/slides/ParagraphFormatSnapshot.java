package com.aspose.slides;

/** Stand-in for the library's ParagraphFormatSnapshot class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ParagraphFormatSnapshot {
    public Object bullet;
    public Byte getAlignment() {
        throw new UnsupportedOperationException("ParagraphFormatSnapshot.getAlignment is not available here");
    }
    public BulletFormat getBullet() {
        throw new UnsupportedOperationException("ParagraphFormatSnapshot.getBullet is not available here");
    }
    public double getDepth() {
        throw new UnsupportedOperationException("ParagraphFormatSnapshot.getDepth is not available here");
    }
    public void getEastAsianLineBreak() {
        throw new UnsupportedOperationException("ParagraphFormatSnapshot.getEastAsianLineBreak is not available here");
    }
    public Byte getHangingPunctuation() {
        throw new UnsupportedOperationException("ParagraphFormatSnapshot.getHangingPunctuation is not available here");
    }
    public float getIndent() {
        throw new UnsupportedOperationException("ParagraphFormatSnapshot.getIndent is not available here");
    }
    public Byte getLatinLineBreak() {
        throw new UnsupportedOperationException("ParagraphFormatSnapshot.getLatinLineBreak is not available here");
    }
    public Double getMarginLeft() {
        throw new UnsupportedOperationException("ParagraphFormatSnapshot.getMarginLeft is not available here");
    }
    public Double getMarginRight() {
        throw new UnsupportedOperationException("ParagraphFormatSnapshot.getMarginRight is not available here");
    }
    public Byte getRightToLeft() {
        throw new UnsupportedOperationException("ParagraphFormatSnapshot.getRightToLeft is not available here");
    }
}
