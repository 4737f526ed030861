/*
 * Draws one gridline for a tick value. For non-radar charts the node is a strip one unit thick
 * spanning the plot and draws a single straight line. For radar charts it is a square whose side
 * is twice the tick value and draws a closed polygon, with one vertex per child of the axis's
 * parent element. The inner flag selects drawMajorGridLines when true and drawMinorGridLines when
 * false.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.ms.System.MathHelper;

class RadarAxisPoint extends LayoutNode2
{
    private AxisElementBase axis;
    private boolean inner;
    /**
     * The tick value, used as the polygon radius in radar layout and returned by resetFlags.
     */
    private float radius;

    /**
     * Returns the stored tick value unchanged; RadarAxisGroup uses it as the point's offset.
     */
    public final float resetFlags()
    {
        return radius;
    }

    @Override
    protected void applyBounds(PointF2 value)
    {
    }

    public RadarAxisPoint(AxisElementBase axis, boolean inner, float radius)
    {
        this.axis = axis;
        this.inner = inner;
        this.radius = radius;
    }

    /**
     * Vertices sit on a circle of radius half the width around the node centre, starting at pi/2
     * and stepping by 2*pi over the vertex count. Screen Y is flipped, so a width of 100 with 4
     * vertices gives (50,0), (100,50), (50,100) and (0,50).
     */
    private void collectSorted()
    {
        double delta = 6.283185307179586 / axis.getParentElement().children2.size();
        double centerX = getWidth2() / 2.0f;
        double centerY = getHeight2() / 2.0f;
        double localRadius = getWidth2() / 2.0f;
        PointF2 buffer = PointF2.EMPTY.copy();
        double alpha = 1.5707963267948966;
        for (int i = 0; i < axis.getParentElement().children2.size(); i++) {
            double x = localRadius * MathHelper.cos(alpha) - (-centerX);
            double y = localRadius * MathHelper.sin(alpha);
            float pointX = (float) x;
            float pointY = (float) (centerY - y);
            PointF2 point = new PointF2(pointX, pointY);
            // On the first pass the buffer is set to the vertex one step back, which is the last
            // one in loop order, so the first segment closes the polygon.
            if (i == 0) {
                x = localRadius * MathHelper.cos(alpha + delta);
                y = localRadius * MathHelper.sin(alpha + delta);
                buffer = new PointF2((float) (centerX + x), (float) (centerY - y));
            }
            // A segment is drawn only when its ends differ by more than 1 in x or y, after which
            // the buffer moves to the current vertex. A skipped vertex keeps the earlier buffer as
            // the start of the next segment.
            if ((MathHelper.abs(point.getX() - buffer.getX()) > 1.0f) || (MathHelper.abs(point.getY() - buffer.getY()) > 1.0f)) {
                if (inner) {
                    // Local vertex coordinates are shifted by the node's absolute position before
                    // drawing.
                    axis.getOwner().drawMajorGridLines(getAbsoluteX() + pointX, getAbsoluteY() + pointY, getAbsoluteX() + buffer.getX(), getAbsoluteY() + buffer.getY());
                } else {
                    axis.getOwner().drawMinorGridLines(getAbsoluteX() + pointX, getAbsoluteY() + pointY, getAbsoluteX() + buffer.getX(), getAbsoluteY() + buffer.getY());
                }

                point.copyTo(buffer);
            }
            alpha -= delta;
        }
    }

    /**
     * A special axis gets a horizontal line along the top edge across the width; any other axis
     * gets a vertical line down the left edge over the height.
     */
    private void layoutLinear()
    {
        if (axis.isSpecialAxis()) {
            if (inner) {
                axis.getOwner().drawMajorGridLines(getAbsoluteX(), getAbsoluteY(), getAbsoluteX() + getWidth2(), getAbsoluteY());
            } else {
                axis.getOwner().drawMinorGridLines(getAbsoluteX(), getAbsoluteY(), getAbsoluteX() + getWidth2(), getAbsoluteY());
            }
        } else {
            if (inner) {
                axis.getOwner().drawMajorGridLines(getAbsoluteX(), getAbsoluteY(), getAbsoluteX(), getAbsoluteY() + getHeight2());
            } else {
                axis.getOwner().drawMinorGridLines(getAbsoluteX(), getAbsoluteY(), getAbsoluteX(), getAbsoluteY() + getHeight2());
            }

        }
    }

    private boolean isRadarChart()
    {
        return ChartTypeCharacterizer.isChartTypeRadar(axis.seriesList.get_Item(0).getSeries().getType());
    }

    @Override
    public int getPriority()
    {
        return 2;
    }

    @Override
    protected void onLayoutTarget(PointF2 value)
    {
        if (!isRadarChart()) {
            if (axis.isSpecialAxis()) {
                setWidth(value.getWidth());
                setHeight(1.0f);
            } else {
                setWidth(1.0f);
                setHeight(value.getHeight());
            }
        } else {
            {
                // The side is twice the tick value, so half the width used in collectSorted equals
                // that value.
                setWidth(resetFlags() * 2.0f);
                setHeight(resetFlags() * 2.0f);
            }
        }
    }

    @Override
    protected void onLayout()
    {
        if (!isRadarChart()) {
            layoutLinear();
        } else {
            collectSorted();
        }
    }
}
