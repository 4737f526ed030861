/*
 * Lays out a set of data points as stacked segments, one SeriesLayoutItem per point sized by its
 * absolute value's share of the total, plus a label (PieDataLabelLeader) and a leader line
 * (ElbowConnectorRouter) for each point whose data label is visible and whose segment has a
 * positive max priority. The constructor builds these arrays and registers them as children.
 * onLayoutTarget stacks segment contexts down from the centre y and lays out labels and
 * connectors; layoutContent restacks offsets from 0, places each label beside its segment and
 * routes the leader lines. pointLayouts and labelLayouts are filled together, so entry i of one
 * belongs with entry i of the other.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.SystemArray;

class ClusterLayout extends AngleDistributor
{
    /**
     * One entry per input point when the sum is positive, otherwise empty.
     */
    private SeriesLayoutItem[] seriesLayouts;

    /**
     * Parallel to labelLayouts; holds only points that pass the label filter in the constructor.
     */
    private final PieDataLabelLeader[] pointLayouts;

    private final ElbowConnectorRouter[] labelLayouts;

    private void layoutPoints(CenteredPoint context)
    {
        // Rectangle of the enclosing element's size whose origin is shifted by the negated centre,
        // handed to transformCenter when each label position is converted.
        RectangleF bounds2 = new RectangleF(-context.getCenterX(), -context.getCenterY(), findEnclosing().getWidth2(), findEnclosing().getHeight2());

        for (int i = 0; i < this.pointLayouts.length; i++)
        {
            PieDataLabelLeader item = this.pointLayouts[i];

            LayoutNode2 point = item.getPoint();

            PointF2 pointLabelPosition = new PointF2();
            // The label centre is placed on the segment centre for 2, 3 units below the segment's
            // top edge plus half the label height for 4, and otherwise 3 units right of the
            // segment's right edge at the segment's centre y.
            switch (item.isEffectivelyVisible())
            {
                case 2:
                    point.getCenter().copyTo(pointLabelPosition);
                    break;
                case 4:
                    pointLabelPosition = new PointF2(point.getCenter().getX(), point.getAbsoluteY() + 3 + item.getHeight2() / 2f);
                    break;
                default:
                    pointLabelPosition = new PointF2(point.getAbsoluteX() + point.getWidth2() + 3 + (item.getWidth2() / 2f), point.getCenter().getY());
                    break;
            }

            PointF2 leaderPos = item.transformCenter(pointLabelPosition.copy(), bounds2.cloneRect()).copy();

            item.setOffsetX(leaderPos.getX());
            item.setOffsetY(leaderPos.getY());
            item.invalidate();

            // A label with zero width and height gets no leader line; adjustLabels may still reset
            // the flag when it reroutes.
            labelLayouts[i].setRouted(!(item.getWidth() == 0 && item.getHeight() == 0));
        }
    }

    @Override
    protected void onLayout()
    {
        for (LayoutNode2 item : getChildrenArray())
        {
            item.onUpdate();
        }
    }

    @Override
    protected void onLayoutTarget(PointF2 context)
    {
        // Offsets start at the context's centre y and grow by each segment's height; with centre
        // 10 and heights 5 and 7, the segments start at 10 and 15.
        float offset = ((CenteredPoint)context).getCenterY();
        for (SeriesLayoutItem item : this.seriesLayouts)
        {
            // Each segment's context y is scaled by its absolute y value divided by
            // collectSorted().
            item.layout(new CenteredPoint(((CenteredPoint)context).getX(), ((CenteredPoint)context).getY() * (float)(MathHelper.abs(item.getY()) / collectSorted()), ((CenteredPoint)context).getCenterX(), offset));
            offset += item.getHeight2();
        }

        for (PieDataLabelLeader item : pointLayouts)
        {
            item.layout(item.getScaledSize());
        }

        for(ElbowConnectorRouter item : this.labelLayouts)
        {
            item.layout(context);
        }

    }

    @Override
    protected void layoutContent(PointF2 context)
    {
        // Here offsets start at 0, unlike onLayoutTarget, which starts at the centre y.
        float currOffset = 0;

        for (SeriesLayoutItem item : this.seriesLayouts)
        {
            item.setOffsetY(currOffset);
            currOffset += item.getHeight2();
            item.invalidate();
        }

        layoutPoints((CenteredPoint)context);
        adjustLabels();
    }

    /**
     * Percentages are abs(y) divided by sumResults; with a sum of 10, a point of -3 gets 0.3. A
     * sum of 0 or less leaves every array empty, so nothing is laid out.
     */
    public ClusterLayout(DataPoint[] items)
    {
        this.seriesLayouts = new SeriesLayoutItem[items.length];

        double sumInfo = sumResults(SystemArray.asGenericList(items));

        if (sumInfo > 0)
        {
            for (int i = 0; i < this.seriesLayouts.length; i++)
            {
                DataPoint info = items[i];
                this.seriesLayouts[i] = new SeriesLayoutItem(info, MathHelper.abs(info.getYValueDouble()) / sumInfo);
            }

            // distribute runs after every segment exists and before the label filter below reads
            // getMaxPriority.
            distribute(sumInfo);

            List<PieDataLabelLeader> list1 = new List<>();
            List<ElbowConnectorRouter> list2 = new List<>();

            for (int i = 0; i < items.length; i++)
            {
                DataPoint pt = items[i];
                AbstractPoint layout = this.seriesLayouts[i];
                if (pt.getDataLabelObject() != null && pt.getDataLabelObject().isVisible() && layout.getMaxPriority() > 0)
                {
                    list1.addItem(new PieDataLabelLeader(layout, pt));
                    list2.addItem(new ElbowConnectorRouter(pt));
                }
            }

            this.pointLayouts = list1.toArray(new PieDataLabelLeader[0]);
            this.labelLayouts = list2.toArray(new ElbowConnectorRouter[0]);
        }
        else
        {
            this.pointLayouts = new PieDataLabelLeader[0];
            this.seriesLayouts = new SeriesLayoutItem[0];
            this.labelLayouts = new ElbowConnectorRouter[0];
        }

        // Children are added in this order: segments, then connectors, then labels.
        for (LayoutNode2 item : this.seriesLayouts)
        {
            addChild(item);
        }

        for(ElbowConnectorRouter item : this.labelLayouts)
        {
            addChild(item);
        }

        for (PieDataLabelLeader item : this.pointLayouts)
        {
            addChild(item);
        }
    }
    
    /**
     * Reroutes only connectors whose resetFlags returns true, but invalidates every connector.
     */
    private void adjustLabels()
    {
        for (int i = 0; i < labelLayouts.length; i++)
        {
            ElbowConnectorRouter line = labelLayouts[i];
            if (line.resetFlags())
            {
                PieDataLabelLeader item = this.pointLayouts[i];
                LayoutNode2 point = item.getPoint();

                // Targets are the left and right edges of the label's segment at its centre y;
                // routeBetween's result decides whether the line counts as routed.
                PointF2[] to = {
                    new PointF2(point.getAbsoluteX(), point.getCenter().getY()),
                    new PointF2(point.getAbsoluteX() + point.getWidth2(), point.getCenter().getY())
                };

                line.setRouted(line.routeBetween(item.getBounds().cloneRect(), to, item.getLeaderLinePoints()));
            }

            line.invalidate();
        }
    }

    @Override
    protected AbstractPoint[] getElements()
    {
        // Gives the base class the segments; labels and connectors are not included.
        return seriesLayouts;
    }

}
