package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;

/** Stand-in for the library's AxisLabelNode class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class AxisLabelNode {
    public Object collectSorted() {
        throw new UnsupportedOperationException("AxisLabelNode.collectSorted is not available here");
    }
    public String formatLabel(PointF2 p0) {
        throw new UnsupportedOperationException("AxisLabelNode.formatLabel is not available here");
    }
    public double getHeight2() {
        throw new UnsupportedOperationException("AxisLabelNode.getHeight2 is not available here");
    }
    public int getLabelOffset() {
        throw new UnsupportedOperationException("AxisLabelNode.getLabelOffset is not available here");
    }
    public String getLabelText() {
        throw new UnsupportedOperationException("AxisLabelNode.getLabelText is not available here");
    }
    public int getWidth2() {
        throw new UnsupportedOperationException("AxisLabelNode.getWidth2 is not available here");
    }
    public void layout(PointF2 p0) {
        throw new UnsupportedOperationException("AxisLabelNode.layout is not available here");
    }
    public Object measureCurrent(PointF2 p0) {
        throw new UnsupportedOperationException("AxisLabelNode.measureCurrent is not available here");
    }
    public Object measureMultiline(PointF2 p0) {
        throw new UnsupportedOperationException("AxisLabelNode.measureMultiline is not available here");
    }
    public Object setOffsetX(Object p0) {
        throw new UnsupportedOperationException("AxisLabelNode.setOffsetX is not available here");
    }
    public void setOffsetY(float p0) {
        throw new UnsupportedOperationException("AxisLabelNode.setOffsetY is not available here");
    }
    public void setRotation(float p0) {
        throw new UnsupportedOperationException("AxisLabelNode.setRotation is not available here");
    }
    public void setSourceLinked(boolean p0) {
        throw new UnsupportedOperationException("AxisLabelNode.setSourceLinked is not available here");
    }
    public ChartCategory setValue(String p0) {
        throw new UnsupportedOperationException("AxisLabelNode.setValue is not available here");
    }
}
