/*
 * Every method in this stub throws UnsupportedOperationException, and the setters take Object. The
 * library's border box takes booleans and reports and sets its hidden sides and strikethrough
 * lines.
 */
package com.aspose.slides;

/** Stand-in for the library's MathBorderBox class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class MathBorderBox {
    /**
     * The base element is dropped here and getBase throws. The library keeps the element as the
     * box's base and returns it from getBase.
     */
    public MathBorderBox(IMathElement p0) {
    }
    public IMathElement getBase() {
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
    public void setHideBottom(Object p0) {
        throw new UnsupportedOperationException("MathBorderBox.setHideBottom is not available here");
    }
    public void setHideLeft(Object p0) {
        throw new UnsupportedOperationException("MathBorderBox.setHideLeft is not available here");
    }
    public void setHideRight(Object p0) {
        throw new UnsupportedOperationException("MathBorderBox.setHideRight is not available here");
    }
    public void setHideTop(Object p0) {
        throw new UnsupportedOperationException("MathBorderBox.setHideTop is not available here");
    }
    public void setStrikethroughBottomLeftToTopRight(Object p0) {
        throw new UnsupportedOperationException("MathBorderBox.setStrikethroughBottomLeftToTopRight is not available here");
    }
    public void setStrikethroughHorizontal(Object p0) {
        throw new UnsupportedOperationException("MathBorderBox.setStrikethroughHorizontal is not available here");
    }
    public void setStrikethroughTopLeftToBottomRight(Object p0) {
        throw new UnsupportedOperationException("MathBorderBox.setStrikethroughTopLeftToBottomRight is not available here");
    }
    public void setStrikethroughVertical(Object p0) {
        throw new UnsupportedOperationException("MathBorderBox.setStrikethroughVertical is not available here");
    }
}
