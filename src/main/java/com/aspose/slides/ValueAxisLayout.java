package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.color.PointF2;

class ValueAxisLayout extends LogScaleAxisTicks {
    @Override
    protected void updateAxisSpecific() {
        updateTickLabelState();
    }

    @Override
    float toScreenCoordinate(double labelPos) {
        // Positions are linear in the toLogScale values. In normal order the minimum maps to the
        // plot length and the maximum to 0: min 0, max 100, length 200 and position 25 give 150.
        // Equal min and max make the divisor zero.
        double v = getOwner().toLogScale(maxScale);
        double v2 = getOwner().toLogScale(minScale);

        return getOwner().getAxis().isPlotOrderReversed()
                ? (float) ((labelPos - v2) / (v - v2) * getHeight2())
                : (getHeight2() - (float) ((labelPos - v2) / (v - v2) * getHeight2()));
    }

    /**
     * Layout tick marks and labels and align them on the Value axis.
     *
     * @param avail Size of the available text box
     */
    @Override
    protected void layoutScale(PointF2 avail) {
        float mBound = avail.getY();
        // Estimates the total height as one label's bounds height times the gaps between labels.
        float totalSb = updateBounds(avail).getHeight() *
                (this.children2.size() - 1);

        //If the total bound of the labels exceeds the chart box, then continue adjusting
        if (getOwner().isTickLabelsEnabled() && this.children2.size() > 2 && totalSb >
                mBound) {
            //Use a larger label unit in the next pass
            step += 1.0;
            // Each pass raises labelUnit by one and regenerates labels until they fit or two or
            // fewer remain; after the recursive call returns, this call still recomputes the scale
            // range.
            initializeScale();
            layoutScale(avail);
        }

        //Calculate the min value and the max value of tick labels on the Value axis
        if (this.children2.size() >= 2) {
            // The first and last labels define minScale and maxScale, used by toScreenCoordinate
            // and layoutAt.
            minScale =
                    TypeUtil.convert(this.children2.get_Item(0).collectSorted(), double.class).doubleValue();
            List labels = this.children2;
            maxScale =
                    TypeUtil.convert(((AxisLabelFormatter) labels
                                    .get_Item(labels.size() - 1)).collectSorted(),
                            double.class).doubleValue();

            //Supply the value of "minorStep" automatically if its origin value is auto-calculated
            if (getOwner().isAutoMinorUnit()) {
                // A tenth of the label unit, or of the raw major unit when tick labels are
                // disabled.
                getOwner().setMinorUnit((getOwner().isTickLabelsEnabled()
                        ? step : getOwner().getMajorUnitRaw()) / 10.0);
            }
        }
    }

    @Override
    protected void onLayoutTarget(PointF2 availSz) {
        clearChildren();
        calculate(availSz);
        if (getOwner().getAxis().isPlotOrderReversed()) {
            children2.reverse();
        }

        SizeF sb = updateBounds(availSz).copy();
        setWidth(sb.getWidth() + computeLabelOffset());
        setHeight(availSz.getY());
        adjustElements(sb.copy());
        layoutAt(availSz);
    }

    ValueAxisLayout(AxisLayout axisLine) {
        super(axisLine);
    }

    @Override
    protected void layoutContent(PointF2 availSz) {
        //Scale positions of the largest and the smallest label values
        double minAxisScale = getOwner().toLogScale(getMaxScale());
        // minAxisScale holds the scaled maximum and maxAxisScale the scaled minimum, so the
        // fraction below is 0 at the maximum and 1 at the minimum.
        double maxAxisScale = getOwner().toLogScale(getMinScale());

        for (int i = 0; i < children2.size(); i++) {
            AxisLabelFormatter label = children2.get_Item(i);

            //Get the label position on the plot
            double labelPos = getOwner().toLogScale(
                    TypeUtil.convert(label.collectSorted(), double.class).doubleValue());

            //Convert the coordinate of the newly generated position to the corresponding one in the labeled box
            float offsetY = !getOwner().getAxis().isPlotOrderReversed()
                    ? (float) ((minAxisScale - labelPos) /
                    (minAxisScale - maxAxisScale) * getHeight2())
                    : (getHeight2() - (float) ((minAxisScale - labelPos) /
                    (minAxisScale - maxAxisScale) * getHeight2()));

            //Adjust the aligning position
            offsetY = offsetY - label.getHeight2() / 2.0F;

            label.setOffsetX((getTickLabelState() == 1) ? (getWidth2() -
                    computeLabelOffset() - label.getWidth2())
                    : computeLabelOffset());
            label.setOffsetY(offsetY);
        }

        for (LayoutNode2 child : getChildrenArray()) {
            child.invalidate();
        }
    }

    @Override
    protected void layoutAt(PointF2 availSz) {
        //Scale positions of the largest and the smallest label values
        double minAxisScale = getOwner().toLogScale(maxScale);
        double maxAxisScale = getOwner().toLogScale(minScale);

        for (int i = 0; i < children2.size(); i++) {
            if (!children2.get_Item(i).isVisible2()) {
                continue;
            }

            //Get the label position on the plot
            double labelPos = getOwner().toLogScale(
                    TypeUtil.convert(children2.get_Item(i).collectSorted(), double.class).doubleValue());

            // Same mapping as layoutContent, but without subtracting half the height, so offsetY
            // is the label center.
            double labelHeight = children2.get_Item(i).getHeight2();

            //Convert the label position back into the coordinate in the actual size of the labeled box
            double offsetY = getOwner().getAxis().isPlotOrderReversed()
                    ? (getHeight2() -
                    (float) ((minAxisScale - labelPos) /
                            (minAxisScale - maxAxisScale) * getHeight2()))
                    : (float) ((minAxisScale - labelPos) /
                    (minAxisScale - maxAxisScale) * getHeight2());
            double halfHeight = labelHeight / 2.0;

            // Any part of a label above 0 raises minSpan and any part past the plot length raises
            // extent; both keep the largest overflow seen.
            double beyondTop = offsetY - halfHeight;
            if (beyondTop < 0.0 && -1.0 * beyondTop > minSpan) {
                minSpan = (float) beyondTop * -1.0F;
            }

            double beyondBottom = offsetY + halfHeight;
            if (beyondBottom > getHeight2() && beyondBottom - getHeight2() > extent) {
                extent = (float) (beyondBottom - getHeight2());
            }
        }
    }

    @Override
    public SizeF measureLabels() {
        return computeLabelPosition();
    }
}
