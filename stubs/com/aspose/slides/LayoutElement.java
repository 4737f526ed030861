/*
 * Keeps only the source, a child list, and x, y, width and height as plain fields, while layout,
 * measuring and drawing all throw UnsupportedOperationException, so an element's size stays zero
 * until a caller sets it through setWidth and setHeight.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;

/** Stand-in for the library's LayoutElement class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class LayoutElement {
    public LayoutElement(Object p0) {
        source = p0;
    }

    /** The math element laid out, the child elements and the position and size (plain data). */
    private final Object source;
    private final java.util.ArrayList<LayoutElement> children = new java.util.ArrayList<LayoutElement>();
    private float x;
    private float y;
    private float width;
    private float height;

    protected Object getSource() {
        return source;
    }

    protected void addChild(LayoutElement child) {
        children.add(child);
    }

    protected LayoutElement[] getChildren() {
        return children.toArray(new LayoutElement[0]);
    }

    /** The descendants of the given type that the predicate accepts, depth first in child order. */
    @SuppressWarnings("unchecked")
    protected <T> com.aspose.slides.Collections.Generic.List<T> findAll(Class<T> type, com.aspose.slides.ms.System.Predicate predicate) {
        com.aspose.slides.Collections.Generic.List<T> found = new com.aspose.slides.Collections.Generic.List<T>();
        for (LayoutElement child : children) {
            if (type.isInstance(child) && predicate.invoke(child)) {
                found.addItem((T) child);
            }
            found.addRange(child.findAll(type, predicate));
        }
        return found;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    protected void setWidth(float value) {
        width = value;
    }

    protected void setHeight(float value) {
        height = value;
    }
    protected void arrangeChildren(PointF2 p0) {
        throw new UnsupportedOperationException("LayoutElement.arrangeChildren is not available here");
    }
    public void draw(PointF2 p0) {
        throw new UnsupportedOperationException("LayoutElement.draw is not available here");
    }
    protected void drawElement(PointF2 p0) {
        throw new UnsupportedOperationException("LayoutElement.drawElement is not available here");
    }
    protected void drawFractionBar() {
        throw new UnsupportedOperationException("LayoutElement.drawFractionBar is not available here");
    }
    /** The element's position and size as a rectangle. */
    public com.aspose.slides.internal.color.RectangleF getBounds() {
        return new com.aspose.slides.internal.color.RectangleF(x, y, width, height);
    }
    public float getHeight() {
        return height;
    }
    public int getTop() {
        throw new UnsupportedOperationException("LayoutElement.getTop is not available here");
    }
    public float getWidth() {
        return width;
    }
    protected void initialize() {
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
    protected void measure(LayoutConstraints p0) {
        throw new UnsupportedOperationException("LayoutElement.measure is not available here");
    }
    protected void measureChildren(PointF2 p0) {
        throw new UnsupportedOperationException("LayoutElement.measureChildren is not available here");
    }
    protected void onArrange(PointF2 p0) {
        throw new UnsupportedOperationException("LayoutElement.onArrange is not available here");
    }
    protected void onLayout(PointF2 p0) {
        throw new UnsupportedOperationException("LayoutElement.onLayout is not available here");
    }
    protected void onMeasure(PointF2 p0) {
        throw new UnsupportedOperationException("LayoutElement.onMeasure is not available here");
    }
    protected void onUpdate() {
        throw new UnsupportedOperationException("LayoutElement.onUpdate is not available here");
    }
    public void performLayout() {
        throw new UnsupportedOperationException("LayoutElement.performLayout is not available here");
    }
    /**
     * Here setLeft, setTop and getTop throw, while setX and setY store the position and getX, getY
     * and getBounds read it back, so a stub element can only be placed through setX and setY.
     */
    public void setLeft(float p0) {
        throw new UnsupportedOperationException("LayoutElement.setLeft is not available here");
    }
    public void setTop(float p0) {
        throw new UnsupportedOperationException("LayoutElement.setTop is not available here");
    }
    public void setX(float p0) {
        x = p0;
    }
    public void setY(float p0) {
        y = p0;
    }
    public void updatePosition() {
        throw new UnsupportedOperationException("LayoutElement.updatePosition is not available here");
    }
    protected void updateShape() {
        throw new UnsupportedOperationException("LayoutElement.updateShape is not available here");
    }
    public void measure() {
        throw new UnsupportedOperationException("LayoutElement.measure is not available here");
    }
    public void refresh() {
        throw new UnsupportedOperationException("LayoutElement.refresh is not available here");
    }
    protected void commitLayout() {
        throw new UnsupportedOperationException("LayoutElement.commitLayout is not available here");
    }
}
