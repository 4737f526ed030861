/*
 * Each of the four constructors ignores the element it is given, and every other method throws, so
 * a MathLayout can be made here but never arranged, measured or drawn.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;

/** Stand-in for the library's MathLayout class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class MathLayout {
    public MathLayout(MathLeftSubSuperscriptElement p0) {
    }
    public MathLayout(MathRightSubSuperscriptElement p0) {
    }
    public MathLayout(MathSubscriptElement p0) {
    }
    public MathLayout(MathSuperscriptElement p0) {
    }
    public void arrange() {
        throw new UnsupportedOperationException("MathLayout.arrange is not available here");
    }
    public void calculateBounds(PointF2 p0) {
        throw new UnsupportedOperationException("MathLayout.calculateBounds is not available here");
    }
    public void draw(PointF2 p0) {
        throw new UnsupportedOperationException("MathLayout.draw is not available here");
    }
    public RectangleF getBounds() {
        throw new UnsupportedOperationException("MathLayout.getBounds is not available here");
    }
    public double getWidth() {
        throw new UnsupportedOperationException("MathLayout.getWidth is not available here");
    }
    public void layoutChildren(PointF2 p0) {
        throw new UnsupportedOperationException("MathLayout.layoutChildren is not available here");
    }
    public void render(PointF2 p0) {
        throw new UnsupportedOperationException("MathLayout.render is not available here");
    }
    public void setX(float p0) {
        throw new UnsupportedOperationException("MathLayout.setX is not available here");
    }
    public TextLineLayout setY(float p0) {
        throw new UnsupportedOperationException("MathLayout.setY is not available here");
    }
}
