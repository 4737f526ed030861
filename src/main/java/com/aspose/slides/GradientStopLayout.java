/*
 * Holds a fixed number of PositionState children, fixed when the node is built. Each child is laid
 * out with the same size options. onLayout draws a dashed polyline through the children's absolute
 * positions, in the owner's color lightened by 0.25 and made fully opaque.
 */
package com.aspose.slides;

import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.PointF2;

class GradientStopLayout extends LayoutNode2
{
    @Override
    protected void onLayout()
    {
        // The color is lightened and then its alpha is forced to 255, so the line is drawn opaque
        // whatever the series color's alpha.
        Color2 backgroundColor = ChartColorPalette.lighten(owner.getColor().copy(), 0.25).copy();
        Color2.withAlpha(255, backgroundColor.copy()).copyTo(backgroundColor);
        LineFormatSettings lineFormat = new LineFormatSettings(backgroundColor.copy(), 0.1f);
        lineFormat.setDashStyle((byte)2);
        GraphicsPath path = new GraphicsPath();

        try
        {
            // Starting at 1 joins each point to the one before it; with fewer than two segments
            // the path stays empty but is still drawn.
            for (int i = 1; i < segments.length; i++)
            {
                path.addLine(new PointF2(segments[i - 1].getAbsoluteX(), segments[i - 1].getAbsoluteY()),
                        new PointF2(segments[i].getAbsoluteX(), segments[i].getAbsoluteY()));
            }

            // A clone is handed to the drawing call so the original path can be disposed in the
            // finally block.
            GraphicsPath clonedPath = (GraphicsPath)path.deepClone();
            owner.getChartWrapper().getParent().drawPath(clonedPath, lineFormat, new ShapeFillState(Color2.Empty.copy()));
        }
        finally
       {
            path.dispose();
        }
    }

    @Override
    protected void layoutContent(PointF2 layoutOptions)
    {
        for (LayoutNode2 segment : getChildrenArray())
            segment.invalidate();
    }

    GradientStopLayout(int segmentCount, SeriesAdapter owner)
    {
        this.owner = owner;
        // Each child is registered with addChild as well as stored in the array, so invalidation
        // through getChildrenArray reaches the same objects.
        segments = new PositionState[segmentCount];

        for (int i = 0; i < segments.length; i++)
        {
            segments[i] = new PositionState();
            addChild(segments[i]);
        }
    }

    @Override
    protected void onLayoutTarget(PointF2 layoutOptions)
    {
        // The node takes the full size it is given and passes the same options on to each segment.
        setWidth(layoutOptions.getWidth());
        setHeight(layoutOptions.getHeight());

        for (PositionState segment : resetFlags())
            segment.layout(layoutOptions);
    }
    private SeriesAdapter owner;

    /**
     * Returns the internal array itself, so changes made through it affect this node.
     */
    final PositionState[] resetFlags()
    {
        return segments;
    }

    private PositionState[] segments;
}
