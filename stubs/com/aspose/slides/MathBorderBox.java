package com.aspose.slides;

/** Stand-in for the library's MathBorderBox class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class MathBorderBox {
    public MathBorderBox(IMathElement p0) {
    }
    public Object getBase() {
        throw new UnsupportedOperationException("MathBorderBox.getBase is not available here");
    }
    public FormatCache getFormatCache() {
        throw new UnsupportedOperationException("MathBorderBox.getFormatCache is not available here");
    }
    public boolean getHideBottom() {
        throw new UnsupportedOperationException("MathBorderBox.getHideBottom is not available here");
    }
    public boolean getHideLeft() {
        throw new UnsupportedOperationException("MathBorderBox.getHideLeft is not available here");
    }
    public boolean getHideRight() {
        throw new UnsupportedOperationException("MathBorderBox.getHideRight is not available here");
    }
    public boolean getHideTop() {
        throw new UnsupportedOperationException("MathBorderBox.getHideTop is not available here");
    }
    public boolean getStrikethroughBottomLeftToTopRight() {
        throw new UnsupportedOperationException("MathBorderBox.getStrikethroughBottomLeftToTopRight is not available here");
    }
    public boolean getStrikethroughHorizontal() {
        throw new UnsupportedOperationException("MathBorderBox.getStrikethroughHorizontal is not available here");
    }
    public boolean getStrikethroughTopLeftToBottomRight() {
        throw new UnsupportedOperationException("MathBorderBox.getStrikethroughTopLeftToBottomRight is not available here");
    }
    public boolean getStrikethroughVertical() {
        throw new UnsupportedOperationException("MathBorderBox.getStrikethroughVertical is not available here");
    }
}
