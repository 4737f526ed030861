/*
 * Imitates a chart element base made from a chart context and an HTML element, and the constructor
 * keeps neither argument. Every other member throws UnsupportedOperationException, so no axis,
 * tick, gridline, unit, title, format or position accessor gives a value, and applyTo changes
 * nothing.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.html4.HtmlElement;

/** Stand-in for the library's ChartElementBase class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ChartElementBase {
    public ChartElementBase(ChartContext p0, HtmlElement p1) {
    }
    public Object anchorElement() {
        throw new UnsupportedOperationException("ChartElementBase.anchorElement is not available here");
    }
    public void applyTo(PointF2 p0) {
        throw new UnsupportedOperationException("ChartElementBase.applyTo is not available here");
    }
    public Object axId() {
        throw new UnsupportedOperationException("ChartElementBase.axId is not available here");
    }
    public Object axPos() {
        throw new UnsupportedOperationException("ChartElementBase.axPos is not available here");
    }
    public Object axisIndex() {
        throw new UnsupportedOperationException("ChartElementBase.axisIndex is not available here");
    }
    public Object baseTimeUnit() {
        throw new UnsupportedOperationException("ChartElementBase.baseTimeUnit is not available here");
    }
    public Object crossAx() {
        throw new UnsupportedOperationException("ChartElementBase.crossAx is not available here");
    }
    public Object crossing() {
        throw new UnsupportedOperationException("ChartElementBase.crossing is not available here");
    }
    public Object delete() {
        throw new UnsupportedOperationException("ChartElementBase.delete is not available here");
    }
    public Object deleteAdder() {
        throw new UnsupportedOperationException("ChartElementBase.deleteAdder is not available here");
    }
    public Object dispUnits() {
        throw new UnsupportedOperationException("ChartElementBase.dispUnits is not available here");
    }
    public Object enabledAdder() {
        throw new UnsupportedOperationException("ChartElementBase.enabledAdder is not available here");
    }
    public Object flagElement() {
        throw new UnsupportedOperationException("ChartElementBase.flagElement is not available here");
    }
    public Object format() {
        throw new UnsupportedOperationException("ChartElementBase.format is not available here");
    }
    public Object formatAdder() {
        throw new UnsupportedOperationException("ChartElementBase.formatAdder is not available here");
    }
    public float getShapeHeight() {
        throw new UnsupportedOperationException("ChartElementBase.getShapeHeight is not available here");
    }
    public Object lblOffset() {
        throw new UnsupportedOperationException("ChartElementBase.lblOffset is not available here");
    }
    public Object majorGridlines() {
        throw new UnsupportedOperationException("ChartElementBase.majorGridlines is not available here");
    }
    public Object majorGridlinesAdder() {
        throw new UnsupportedOperationException("ChartElementBase.majorGridlinesAdder is not available here");
    }
    public Object majorTickMark() {
        throw new UnsupportedOperationException("ChartElementBase.majorTickMark is not available here");
    }
    public Object majorTickMarkAdder() {
        throw new UnsupportedOperationException("ChartElementBase.majorTickMarkAdder is not available here");
    }
    public Object majorTimeUnit() {
        throw new UnsupportedOperationException("ChartElementBase.majorTimeUnit is not available here");
    }
    public Object majorUnit() {
        throw new UnsupportedOperationException("ChartElementBase.majorUnit is not available here");
    }
    public Object minorGridlines() {
        throw new UnsupportedOperationException("ChartElementBase.minorGridlines is not available here");
    }
    public Object minorGridlinesAdder() {
        throw new UnsupportedOperationException("ChartElementBase.minorGridlinesAdder is not available here");
    }
    public Object minorTickMark() {
        throw new UnsupportedOperationException("ChartElementBase.minorTickMark is not available here");
    }
    public Object minorTickMarkAdder() {
        throw new UnsupportedOperationException("ChartElementBase.minorTickMarkAdder is not available here");
    }
    public Object minorTimeUnit() {
        throw new UnsupportedOperationException("ChartElementBase.minorTimeUnit is not available here");
    }
    public Object minorUnit() {
        throw new UnsupportedOperationException("ChartElementBase.minorUnit is not available here");
    }
    public Object numFmt() {
        throw new UnsupportedOperationException("ChartElementBase.numFmt is not available here");
    }
    public Object numFmtAdder() {
        throw new UnsupportedOperationException("ChartElementBase.numFmtAdder is not available here");
    }
    public Object scaling() {
        throw new UnsupportedOperationException("ChartElementBase.scaling is not available here");
    }
    public Object startPoint() {
        throw new UnsupportedOperationException("ChartElementBase.startPoint is not available here");
    }
    public Object startPointAdder() {
        throw new UnsupportedOperationException("ChartElementBase.startPointAdder is not available here");
    }
    public Object textFormat() {
        throw new UnsupportedOperationException("ChartElementBase.textFormat is not available here");
    }
    public Object textFormatAdder() {
        throw new UnsupportedOperationException("ChartElementBase.textFormatAdder is not available here");
    }
    public Object tickLblPos() {
        throw new UnsupportedOperationException("ChartElementBase.tickLblPos is not available here");
    }
    public Object tickLblPosAdder() {
        throw new UnsupportedOperationException("ChartElementBase.tickLblPosAdder is not available here");
    }
    public Object tickLblSkip() {
        throw new UnsupportedOperationException("ChartElementBase.tickLblSkip is not available here");
    }
    public Object tickLblSkipAdder() {
        throw new UnsupportedOperationException("ChartElementBase.tickLblSkipAdder is not available here");
    }
    public Object tickMarkSkip() {
        throw new UnsupportedOperationException("ChartElementBase.tickMarkSkip is not available here");
    }
    public Object tickMarkSkipAdder() {
        throw new UnsupportedOperationException("ChartElementBase.tickMarkSkipAdder is not available here");
    }
    public Object title() {
        throw new UnsupportedOperationException("ChartElementBase.title is not available here");
    }
    public Object titleAdder() {
        throw new UnsupportedOperationException("ChartElementBase.titleAdder is not available here");
    }
    public Object visibleFlag() {
        throw new UnsupportedOperationException("ChartElementBase.visibleFlag is not available here");
    }
}
