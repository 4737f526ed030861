/*
 * Lays out the gridline nodes of one axis element as RadarAxisPoint children, one per minor tick
 * and one per major tick when those gridlines are shown. layoutContent then handles radar and
 * other chart types differently. For radar charts it centres every child in the group; otherwise
 * it offsets each child along the axis by its tick value. In that second case it also hides a
 * child lying exactly at the label extent while the parent axis line is visible and filled. The
 * layout type of the axis element decides whether that offset goes to Y or X.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

class RadarAxisGroup extends LayoutNode2 {
    /**
     * Supplies the ticks, the owner chart and the series list that drive the layout.
     */
    private AxisElementBase axisElement;
    /**
     * Holds the points made from minor ticks; outerSeries holds those made from major ticks.
     */
    private List<RadarAxisPoint> innerSeries;
    private List<RadarAxisPoint> outerSeries;

    private void updateSeriesVisibility(RadarAxisPoint point) {
        boolean hasParent;

        // A point can be hidden only when the parent element is visible and its axis line has a
        // nonzero fill type.
        hasParent = (axisElement.getParentElement().isVisible2()
                && (axisElement.getParentElement().getOwner().getAxis().getFormat().getLine().getFillFormat().getFillType() != 0));

        if (hasParent) {
            // The match on the label extent is an exact float comparison on the axis that
            // collectSorted offsets.
            if (isCategoryLayout() && (point.getOffsetY() == axisElement.getLabelExtent())) {
                point.setVisible(false);
            }

            if (!isCategoryLayout() && (point.getOffsetX() == axisElement.getLabelExtent())) {
                point.setVisible(false);
            }

            
        }
    }

    @Override
    protected void onLayoutTarget(com.aspose.slides.internal.color.PointF2 value) {
        {
            // The group takes the full given size, and each new child is laid out with the same
            // value. Children are appended on every call, and neither list is cleared.
            setWidth(value.getWidth());
            setHeight(value.getHeight());
        }

        RadarAxisPoint point;
        // Minor children are created before major ones, so they come first in the child order.
        if (axisElement.getOwner().getAxis().getShowMinorGridLines()) {
            float minorTicks[] = ExceptionHandler.getTickValues(axisElement.getMinorTicks());
            for (int i = 0; i < minorTicks.length; i++) {
                point = new RadarAxisPoint(axisElement, false, minorTicks[i]);
                innerSeries.addItem(point);
                addChild(point);
                point.layout(value);
            }
        }
        if (axisElement.getOwner().getAxis().getShowMajorGridLines()) {
            float majorTicks[] = ExceptionHandler.getTickValues(axisElement.getMajorTicks());
            for (int i = 0; i < majorTicks.length; i++) {
                point = new RadarAxisPoint(axisElement, true, majorTicks[i]);
                outerSeries.addItem(point);
                addChild(point);
                point.layout(value);
            }
        }
    }

    RadarAxisGroup(AxisElementBase owner) {
        axisElement = owner;
        innerSeries = new List<RadarAxisPoint>();
        outerSeries = new List<RadarAxisPoint>();
    }

    /**
     * For the layouts listed in isCategoryLayout, the tick value returned by resetFlags becomes
     * the Y offset and X is zero; for other layouts it becomes the X offset. Each point is
     * invalidated and then checked for visibility.
     */
    private void collectSorted() {
        List.Enumerator<RadarAxisPoint> innerIterator;
        List.Enumerator<RadarAxisPoint> outerIterator;
        float offsetX;
        float offsetY;

        innerIterator = innerSeries.iterator();
        try {
            while (innerIterator.hasNext()) {
                RadarAxisPoint point = innerIterator.next();
                offsetX = (isCategoryLayout() ? 0 : point.resetFlags());
                point.setOffsetX(offsetX);

                offsetY = (isCategoryLayout() ? point.resetFlags() : 0);
                point.setOffsetY(offsetY);

                point.invalidate();
                updateSeriesVisibility(point);
            }
        } finally {
            // The enumerator is disposed in finally, when it is IDisposable, even if the loop
            // throws.
            if (TypeUtil.implementsInterface(innerIterator, IDisposable.class)) {
                innerIterator.dispose();
            }
        }

        outerIterator = outerSeries.iterator();
        try {
            while (outerIterator.hasNext()) {
                RadarAxisPoint point = outerIterator.next();
                offsetX = (isCategoryLayout() ? 0 : point.resetFlags());
                point.setOffsetX(offsetX);

                offsetY = (isCategoryLayout() ? point.resetFlags() : 0);
                point.setOffsetY(offsetY);

                point.invalidate();
                updateSeriesVisibility(point);
            }
        } finally {
            if (TypeUtil.implementsInterface(outerIterator, IDisposable.class)) {
                outerIterator.dispose();
            }
        }

    }

    /**
     * True only for the four layout classes named here.
     */
    private boolean isCategoryLayout() {
        return TypeUtil.isInstance(axisElement, CategoryAxisLayout.class)
                || TypeUtil.isInstance(axisElement, AxisTickLayout.class)
                || TypeUtil.isInstance(axisElement, DateAxisLayout.class)
                || TypeUtil.isInstance(axisElement, ValueAxisLayout.class)
                ;
    }

    /**
     * Each child is centred on both axes: offset = half the group size minus half the child size.
     * A group 200 wide with a child 80 wide gives an X offset of 60.
     */
    private void centerSeries() {
        {
            List.Enumerator<RadarAxisPoint> iterator = innerSeries.iterator();
            try {
                while (iterator.hasNext()) {
                    RadarAxisPoint point = iterator.next();
                    point.setOffsetX((float) ((float) ((float) (getWidth2() / 2.0f) - (float) (point.getWidth2() / 2.0f))));
                    point.setOffsetY((float) ((float) ((float) (getHeight2() / 2.0f) - (float) (point.getHeight2() / 2.0f))));
                    point.invalidate();
                }
            } finally {
                if (TypeUtil.implementsInterface(iterator, IDisposable.class)) {
                    iterator.dispose();
                }
            }

        }

        {
            List.Enumerator<RadarAxisPoint> iterator = outerSeries.iterator();
            try {
                while (iterator.hasNext()) {
                    RadarAxisPoint point = iterator.next();
                    point.setOffsetX((float) ((float) ((float) (getWidth2() / 2.0f) - (float) (point.getWidth2() / 2.0f))));
                    point.setOffsetY((float) ((float) ((float) (getHeight2() / 2.0f) - (float) (point.getHeight2() / 2.0f))));
                    point.invalidate();
                }
            } finally {
                if (TypeUtil.implementsInterface(iterator, IDisposable.class)) {
                    iterator.dispose();
                }
            }

        }

    }

    @Override
    public int getPriority() {
        return 2;
    }

    @Override
    void onUpdate() {
        LayoutNode2 children[] = getChildrenArray();
        for (LayoutNode2 child : children) {
            child.onUpdate();
        }
    }


    @Override
    protected void layoutContent(com.aspose.slides.internal.color.PointF2 value) {
        // The chart type is taken from the first series of the axis element.
        if (ChartTypeCharacterizer.isChartTypeRadar(axisElement.seriesList.get_Item(0).getSeries().getType())) {
            centerSeries();
        } else {
            collectSorted();
        }
    }
}
