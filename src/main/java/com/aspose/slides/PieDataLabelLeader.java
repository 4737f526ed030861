/*
 * Lays out a pie or doughnut data label around one chart point, given to it as the owner. It
 * measures where the label sits relative to the point: an angle in degrees, a distance, and a left
 * or right side. It also works out the end points of the short line drawn along the label. Typed
 * getters cast the owner to ArcShape, DoughnutSlice or SeriesLayoutItem. Text comes from a
 * DataLabelText built on the same data point.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.MathHelper;

class PieDataLabelLeader extends LabelLayout {
    /**
     * Flag only set and read through setSelected and isSelected; no other code in this class reads
     * it.
     */
    private boolean selected;
    /**
     * The point the label belongs to; it is fixed at construction and cast by the typed getters
     * below.
     */
    private final AbstractPoint tangible_abstractPoint;

    public PieDataLabelLeader(AbstractPoint abstractPoint, DataPoint dataPoint) {
        super(dataPoint, new DataLabelText(dataPoint));
        this.tangible_abstractPoint = abstractPoint;
    }

    @Override
    public int isEffectivelyVisible() {
        int visible = super.isEffectivelyVisible();
        if (getContext().getPointView().isLabelVisible())
            return visible;

        // with the label hidden, states -1 and 1 are reported as 6
        if (visible == -1 || visible == 1)
            return 6;

        return visible;
    }

    public final double getAngle() {
        PointF2 labelCenter = getLabel().getCenter().deepClone();
        PointF2 center = getCenter().deepClone();
        // radians to degrees
        double angle = MathHelper.atan2(center.getY() - labelCenter.getY(), center.getX() - labelCenter.getX()) * 57.29577951308232;
        // atan2 returns values in (-180, 180] degrees, so this shift maps the result into [0,
        // 360).
        if (angle < 0)
            angle += 360.0;
        return angle < 0 ? angle + 360.0 : angle;
    }

    public final SeriesLayoutItem getPoint() {
        return TypeUtil.tryCast(tangible_abstractPoint, SeriesLayoutItem.class);
    }

    public final void setSelected(boolean value) {
        selected = value;
    }

    public final boolean isSelected() {
        return selected;
    }

    public final ArcShape getLabel() {
        return TypeUtil.tryCast(tangible_abstractPoint, ArcShape.class);
    }

    public final DoughnutSlice getChartGroup() {
        return TypeUtil.tryCast(tangible_abstractPoint, DoughnutSlice.class);
    }

    public final AbstractPoint getOwner() {
        return tangible_abstractPoint;
    }

    /** The data point whose label this is (the label layout's context). */
    final DataPoint getDataPoint() {
        return getContext();
    }

    public final PointF2[] getLeaderLinePoints() {
        PointF2 center = getCenter().deepClone();
        // Sorted series rectangles give one segment near the top, plus a second near the bottom
        // when there is more than one rectangle.
        if (collectSorted()) {
            RectangleF[] scaledSizes = getSeriesPoints();
            if (scaledSizes.length > 0) {
                PointF2[] lineEnds = new PointF2[scaledSizes.length > 1 ? 4 : 2];
                final float gap = 4;
                final float linePriority = getSeriesContext().getOffsetY();
                final float lineHeight = scaledSizes[0].getHeight();
                // The top line sits at the layout's Y plus the series offset plus the first
                // rectangle's height, less a 4-unit gap.
                final float v_top = getAbsoluteY() + linePriority + lineHeight - gap;
                // Half the first rectangle's width plus the gap; for example, a width of 20 gives
                // 12, so the ends fall at the centre X minus and plus 12.
                final float h_top = (scaledSizes[0].getWidth() + gap) / 2;
                lineEnds[0] = new PointF2(center.getX() - h_top, v_top);
                lineEnds[1] = new PointF2(center.getX() + h_top, v_top);
                if (scaledSizes.length > 1) {
                    final float v_bottom = getAbsoluteY() + getHeight2() - linePriority - gap;
                    // The bottom segment adds only half the gap; for example, a last width of 20
                    // gives (20 + 2) / 2 = 11.
                    final float h_bottom = (scaledSizes[scaledSizes.length - 1].getWidth() + gap / 2) / 2;
                    lineEnds[2] = new PointF2(center.getX() - h_bottom, v_bottom);
                    lineEnds[3] = new PointF2(center.getX() + h_bottom, v_bottom);
                }
                return lineEnds;
            }
        }
        // Without sorted rectangles, one segment spans the label's width just above its centre,
        // raised by at most 4; for example, a height of 6 raises it by 3.
        float h_offset = MathHelper.min(4.0F, getHeight2() / 2.0F);
        return new PointF2[]
                {
                        new PointF2(center.getX() - getWidth2() / 2, center.getY() - h_offset),
                        new PointF2(center.getX() + getWidth2() / 2, center.getY() - h_offset)
                };
    }

    /** True when the label's centre lies left of its slice's centre (getAngle between 90 and 270 degrees). */
    final boolean isLeftSide() {
        double angle = getAngle();
        return angle > 90.0 && angle < 270.0;
    }

    public final double getDistance() {
        PointF2 labelCenter = getLabel().getCenter().deepClone();
        PointF2 center = getCenter().deepClone();
        // Straight-line distance between the same two centres that getAngle uses.
        return MathHelper.sqrt(MathHelper.pow(labelCenter.getX() - center.getX(), 2.0)
                + MathHelper.pow(labelCenter.getY() - center.getY(), 2.0));
    }
}
