/*
 * Draws a line series as connected paths: drawSeries picks smooth or straight drawing for one run
 * of layout items. Each drawing method collects path pieces until the line format changes or the
 * run ends, then strokes the outline and pattern with the last point's format and clears the path.
 * A point with no line format of its own falls back to the series format. collectSorted gives the
 * per-category width that subclasses use for X placement.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Array;
import com.aspose.slides.ms.System.Converter;

class LineSeriesRenderer extends SeriesLayoutBase {
    /**
     * Returns the point's own line format unless it is not defined, in which case the series-level
     * line format is used.
     */
    private LineFormat getPointLineFormat(LayoutItem layoutItem) {
        return (LineFormat) (layoutItem.getPointView().getPoint().getFormat().getLine().isFormatNotDefined()
                ? getSeriesAdapter().getSeries().getFormat()
                : layoutItem.getPointView().getPoint().getFormat()).getLine();
    }

    protected final void drawSeries(List<LayoutItem> layoutItems) {
        // Curves need at least three points, so runs of one or two points are drawn straight.
        if (this.getSeriesAdapter().getSeries().getSmooth() && layoutItems.size() > 2) {
            this.drawSmoothSegments(layoutItems);
        } else {
            this.drawStraightSegments(layoutItems);
        }
    } 

    private boolean isLineFormatDifferent(LayoutItem layoutItem1, LayoutItem layoutItem2) {
        // Compares the effective formats, so a point that inherits the series format matches a
        // neighbour that inherits the same one.
        return !getPointLineFormat(layoutItem1).equals(getPointLineFormat(layoutItem2));
    }

    LineSeriesRenderer(ChartSeriesGrouping owner, SeriesAdapter seriesItem) {
        super(owner, seriesItem);
    } 

    /**
     * A run with fewer than two items adds no lines and draws nothing.
     */
    private void drawStraightSegments(List<LayoutItem> layoutItems) {
        GraphicsPath gpath = new GraphicsPath();
        for (int i = 1; i < layoutItems.size(); i++) {
            PointF2 point1 = layoutItems.get_Item(i - 1).getPreferredSize().copy();
            PointF2 point2 = layoutItems.get_Item(i).getPreferredSize().copy();
            // Y is clamped to the range from minus one million to plus one million, so extreme
            // axis values still give bounded path coordinates.
            if (point1.getY() < -1E6f) {
                point1.setY((float) -1E6f);
            }

            if (point2.getY() < -1E6f) {
                point2.setY((float) -1E6f);
            }

            if (point1.getY() > 1E6f) {
                point1.setY((float) 1E6f);
            }

            if (point2.getY() > 1E6f) {
                point2.setY((float) 1E6f);
            }

            gpath.addLine(point1.copy(), point2.copy());
            if (i == layoutItems.size() - 1 || isLineFormatDifferent(layoutItems.get_Item(i), layoutItems.get_Item(i + 1))) {
                getSeriesAdapter().drawShapeOutline(
                        layoutItems.get_Item(i).getPointView().getPointFillOrDefault().copy(),
                        gpath,
                        getPointLineFormat(layoutItems.get_Item(i)),
                        ShapeFormatHelper.getChartLineWidth(getSeriesAdapter().getSeries().getChart()));
    
                getSeriesAdapter().drawPattern(
                        layoutItems.get_Item(i).getPointView().getPointFillOrDefault().copy(),
                        gpath,
                        getPointLineFormat(layoutItems.get_Item(i)),
                        ShapeFormatHelper.getChartLineWidth(getSeriesAdapter().getSeries().getChart()));
                gpath.reset();
            }
        }
    } 

    private void drawSmoothSegments(List<LayoutItem> layoutItems) {
        // Reference equality tells whether this run starts or ends at the series' own first or
        // last item; only then is that endpoint duplicated, so the curve has a neighbour past the
        // end.
        boolean hasOrig0 = layoutItems.get_Item(0) == items.get_Item(0);
        boolean hasOrigN = layoutItems.get_Item(layoutItems.size() - 1) == items.get_Item(items.size() - 1);
        PointF2 extra0 = new PointF2();
        PointF2 extraN = new PointF2();
        int extra_slots = 0;
        if (hasOrig0) {
            float x0 = items.get_Item(0).getPreferredSize().getX();
            float y0 = items.get_Item(0).getPreferredSize().getY();
            extra0 = new PointF2(x0, y0);
            extra_slots++;
        }

        if (hasOrigN) {
            float xn = items.get_Item(items.size() - 1).getPreferredSize().getX();
            float yn = items.get_Item(items.size() - 1).getPreferredSize().getY();
            extraN = new PointF2(xn, yn);
            extra_slots++;
        }

        GraphicsPath extremsPath = new GraphicsPath();
        GraphicsPath curvePath = new GraphicsPath();
        PointF2[] vertices = layoutItems.convertAll(
                new Converter<LayoutItem, PointF2>() {
                    @Override
                    public PointF2 invoke(LayoutItem p1) {
                        return p1.getPreferredSize();
                    }
                }).toArray(new PointF2[0]);
    
        // expanded holds an optional copy of the first point, the run's points, and an optional
        // copy of the last point; a whole four-point series gives [p0, p0, p1, p2, p3, p3].
        PointF2[] expanded = (PointF2[]) Array.toJavaArray(Array.createInstance(
                TypeUtil.typeOf(PointF2.class), vertices.length + extra_slots));  // buffer for all vertices
        // The endpoint copies are written before the run is copied in, so when no slot was
        // reserved the run's own points overwrite them.
        extra0.copyTo(expanded[0]);
        extraN.copyTo(expanded[expanded.length - 1]);
        // the series points follow the duplicated first point when one was added
        Array.fromJavaArray(vertices).copyTo(Array.fromJavaArray(expanded), hasOrig0 ? 1 : 0);

        for (int i = 1; i < layoutItems.size(); i++) {
            extremsPath.addLine(expanded[i - 1].copy(), expanded[i].copy());
            if (expanded.length > 2) {
                // segmentIndex is the index in expanded of the segment's start point, shifted by
                // one when a leading copy exists.
                int segmentIndex = hasOrig0 ? i : i - 1;
                // The first segment repeats its start point as a control point; with the six-entry
                // array above, i = 1 samples expanded entries 1, 1, 2 and 3.
                if (hasOrig0 && segmentIndex == 1 || segmentIndex == 0) {
                    PointF2 curveStart = expanded[segmentIndex].copy();
                    PointF2 control1 = expanded[segmentIndex].copy();
                    PointF2 control2 = expanded[segmentIndex + 1].copy();
                    curvePath.addCurve(PathGeometry.sampleCurve(curveStart, control1, control2,
                            expanded[segmentIndex + 2].copy()));
                } else if (segmentIndex == expanded.length - 2) {
                    PointF2 curveStart = expanded[segmentIndex - 1].copy();
                    PointF2 control1 = expanded[segmentIndex].copy();
                    curvePath.addCurve(PathGeometry.sampleCurve(curveStart, control1,
                            expanded[segmentIndex + 1].copy(), expanded[segmentIndex + 1].copy()));
                } else {
                    // Inner segments sample four consecutive points around the segment; a runtime
                    // failure here, such as an index past the array, is rethrown as the library's
                    // own exception type.
                    PointF2[] curvePoints;
                    try {
                        PointF2 curveStart = expanded[segmentIndex - 1].copy();
                        PointF2 control1 = expanded[segmentIndex].copy();
                        PointF2 control2 = expanded[segmentIndex + 1].copy();
                        curvePoints = PathGeometry.sampleCurve(curveStart, control1, control2,
                                expanded[segmentIndex + 2].copy());
                    } catch (RuntimeException ex) {
                        throw new com.aspose.slides.exceptions.Exception();
                    }

                    curvePath.addCurve(curvePoints);
                }
            }
    
            if (i == layoutItems.size() - 1 || isLineFormatDifferent(layoutItems.get_Item(i), layoutItems.get_Item(i + 1))) {
                // Same flush rule as the straight case: the curve path is drawn when expanded has
                // more than two entries, otherwise the straight path.
                getSeriesAdapter().drawShapeOutline(
                        layoutItems.get_Item(i).getPointView().getPointFillOrDefault().copy(),
                        expanded.length > 2 ? curvePath : extremsPath,
                        getPointLineFormat(layoutItems.get_Item(i)),
                        ShapeFormatHelper.getChartLineWidth(getSeriesAdapter().getSeries().getChart()));

                getSeriesAdapter().drawPattern(
                        layoutItems.get_Item(i).getPointView().getPointFillOrDefault().copy(),
                        expanded.length > 2 ? curvePath : extremsPath,
                        getPointLineFormat(layoutItems.get_Item(i)),
                        ShapeFormatHelper.getChartLineWidth(getSeriesAdapter().getSeries().getChart()));
                extremsPath.reset();
                curvePath.reset();
            }
        }
    } 

    /**
     * Returns the category width from the primary axis when it is one of the two known axis
     * layouts; otherwise this node's width is divided evenly by the number of points, so 300 over
     * 6 gives 50.
     */
    protected final float collectSorted() {
        if (TypeUtil.isInstance(getGrouping().primaryAxis, ValueAxisLayout2.class)) {
            return TypeUtil.castAs(getGrouping().primaryAxis, ValueAxisLayout2.class).getCategoryWidth();
        }

        if (TypeUtil.isInstance(getGrouping().primaryAxis, AxisLabelLayout3.class)) {
            return TypeUtil.castAs(getGrouping().primaryAxis, AxisLabelLayout3.class).getCategoryWidth();
        }

        return getWidth() / this.items.size();
    } 

}
