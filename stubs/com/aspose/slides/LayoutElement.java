package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;

/** Stand-in for the library's LayoutElement class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class LayoutElement {
    public LayoutElement(MathematicalText p0) {
    }
    public LayoutElement(MathFraction p0) {
    }
    public LayoutElement(Object p0) {
    }
    public void arrangeChildren(PointF2 p0) {
        throw new UnsupportedOperationException("LayoutElement.arrangeChildren is not available here");
    }
    public void draw(PointF2 p0) {
        throw new UnsupportedOperationException("LayoutElement.draw is not available here");
    }
    public void drawElement(PointF2 p0) {
        throw new UnsupportedOperationException("LayoutElement.drawElement is not available here");
    }
    public void drawFractionBar() {
        throw new UnsupportedOperationException("LayoutElement.drawFractionBar is not available here");
    }
    public FrameRect getBounds() {
        throw new UnsupportedOperationException("LayoutElement.getBounds is not available here");
    }
    public double getHeight() {
        throw new UnsupportedOperationException("LayoutElement.getHeight is not available here");
    }
    public int getTop() {
        throw new UnsupportedOperationException("LayoutElement.getTop is not available here");
    }
    public double getWidth() {
        throw new UnsupportedOperationException("LayoutElement.getWidth is not available here");
    }
    public void initialize() {
        throw new UnsupportedOperationException("LayoutElement.initialize is not available here");
    }
    public void invalidate() {
        throw new UnsupportedOperationException("LayoutElement.invalidate is not available here");
    }
    public boolean isEffectivelyVisible() {
        throw new UnsupportedOperationException("LayoutElement.isEffectivelyVisible is not available here");
    }
    public void layout(PointF2 p0) {
        throw new UnsupportedOperationException("LayoutElement.layout is not available here");
    }
    public void measure(LayoutConstraints p0) {
        throw new UnsupportedOperationException("LayoutElement.measure is not available here");
    }
    public void measureChildren(PointF2 p0) {
        throw new UnsupportedOperationException("LayoutElement.measureChildren is not available here");
    }
    public void onArrange(PointF2 p0) {
        throw new UnsupportedOperationException("LayoutElement.onArrange is not available here");
    }
    public void onLayout(PointF2 p0) {
        throw new UnsupportedOperationException("LayoutElement.onLayout is not available here");
    }
    public void onMeasure(PointF2 p0) {
        throw new UnsupportedOperationException("LayoutElement.onMeasure is not available here");
    }
    public void onUpdate() {
        throw new UnsupportedOperationException("LayoutElement.onUpdate is not available here");
    }
    public void performLayout() {
        throw new UnsupportedOperationException("LayoutElement.performLayout is not available here");
    }
    public void setLeft(float p0) {
        throw new UnsupportedOperationException("LayoutElement.setLeft is not available here");
    }
    public void setTop(float p0) {
        throw new UnsupportedOperationException("LayoutElement.setTop is not available here");
    }
    public void setX(float p0) {
        throw new UnsupportedOperationException("LayoutElement.setX is not available here");
    }
    public TextLineLayout setY(float p0) {
        throw new UnsupportedOperationException("LayoutElement.setY is not available here");
    }
    public void updatePosition() {
        throw new UnsupportedOperationException("LayoutElement.updatePosition is not available here");
    }
    public void updateShape() {
        throw new UnsupportedOperationException("LayoutElement.updateShape is not available here");
    }
}
