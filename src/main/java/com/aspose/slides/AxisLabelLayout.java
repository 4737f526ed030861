/*
 * Lays out chart axis tick labels around the plot area in two passes. layoutAxis gets the
 * plot-area bounds from the layout manager and lays out the top, bottom, left and right label sets
 * with provisional space. It then decides, in the staggered field, between a staggered and an
 * aligned relayout, based on label overflow past the margins and on tick label positions.
 * adjustLayout reads staggered, so it must run after layoutAxis. Only in the staggered case does
 * it shrink and move the plot-area bounds so the labels fit inside the root height. Side indices
 * passed to getAxisGap and sumLabelExtent are used as 3 for top, 0 for bottom, 1 for left and 2
 * for right.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.MathHelper;

class AxisLabelLayout extends ChartLabelLayouter
{
    /**
     * Added only to a positive summed label extent in computeLabelExtent, so labels on a side sit
     * 1.5 further out than their measured size.
     */
    private float labelGap = 1.5f;
    /**
     * Written by layoutAxis and read by adjustLayout; it starts false, so adjustLayout changes
     * nothing until layoutAxis has set it.
     */
    private boolean staggered;

    /**
     * Returns extra room of at most 10 for left labels whose desired height does not fit in avail.
     * The result is 0 when there are no left labels, when the labels fit, or when the tick label
     * state is not 0. Example: avail 20, desired 30, state 0, 'X' height 6 and label offset 4 give
     * required 10; rem is 10, so 10 is returned.
     */
    private float computeLabelShift(float avail)
    {
        // This method computes how much shifting is potentially there for labels.
        if (getLeftLabels() == null)
        {
            return 0;
        }
        float currentHeight = getLeftLabels().measureLabels().getHeight();
        float disiredHeight = currentHeight;
        // Only when the left labels are an AxisLabelLayout3 is their labelOffset taken off the
        // measured height before the fit test.
        AxisLabelLayout3 axisLayout3 = TypeUtil.as(getLeftLabels(), AxisLabelLayout3.class);
        if (axisLayout3 != null)
        {
            disiredHeight -= axisLayout3.labelOffset;
        }
        if (avail >= disiredHeight)
        {
            return 0;
        }

        if (getLeftLabels().getTickLabelState() == 0)
        {
            // Compute whether the available space allows shifting the labels
            float xHeight = getLeftLabels().measureChar('X').getHeight();
            float required = xHeight + getLeftLabels().computeLabelOffset();
            if (required < avail)
            {
                float maxxshift = 10;
                float rem = avail - required;
                // Caps the shift at maxxshift: rem 25 returns 10, while rem 4 returns 4.
                return (rem > maxxshift) ? maxxshift : rem;
            }
        }

        return 0;
    }

    /**
     * The extent a side needs is the larger of two values: the summed label extent plus labelGap,
     * and the axis gap plus the layout margin. Zero or negative inputs get no padding. Example:
     * label sum 12, axis gap 5, margin 4 gives max(13.5, 9) = 13.5.
     */
    private float computeLabelExtent(int position)
    {
        float max1 = getAxisLayout().sumLabelExtent(position);
        max1 = max1 > 0 ? (max1 + labelGap) : max1;
        float max2 = getAxisLayout().getAxisGap(position);
        max2 = max2 > 0 ? (max2 + getLayoutManager().margin) : max2;
        return MathHelper.max(max1, max2);
    }

    private void layoutStaggeredLabels(PointF2 location, SizeF size)
    {
        // Copies keep the bounds passed in, because location and size are overwritten below
        // through copyTo and the later overflow test must compare against the original space.
        PointF2 origLoc = location.copy();
        SizeF origSize = size.copy();

        // -- first compute left/right labels --
        PointF2[] locs = new PointF2[]{location};
        // One-element arrays act as out parameters for computeElementBounds; the results are
        // copied back into the caller's location and size objects.
        SizeF[] sizes = new SizeF[]{size};
        getLayoutManager().computeElementBounds(getRootLayout().getChart().getPlotArea(), locs, sizes);
        locs[0].copyTo(location);
        sizes[0].copyTo(size);

        if (getLeftLabels() != null)
        {
            // Left and right labels get the recomputed plot width and half the root height as
            // their available space.
            getLeftLabels().layout(new PointF2(size.getWidth(), getRootLayout().getHeight() / 2));
        }
        if (getRightLabels() != null)
        {
            getRightLabels().layout(new PointF2(size.getWidth(), getRootLayout().getHeight() / 2));
        }

        // Top and bottom labels are laid out again only if their summed extents exceed the
        // original space above (side 3) or below (side 0) the plot area.
        if (getAxisLayout().sumLabelExtent(3) > origLoc.getY()
                || getAxisLayout().sumLabelExtent(0) > getRootLayout().getHeight() - (origLoc.getY() + origSize.getHeight()))
        {
            // The slots are pointed back at location and size, so the second bounds call starts
            // from the first call's results.
            locs[0] = location;
            sizes[0] = size;
            getLayoutManager().computeElementBounds(getRootLayout().getChart().getPlotArea(), locs, sizes);
            locs[0].copyTo(location);
            sizes[0].copyTo(size);

            if (getTopLabels() != null)
            {
                getTopLabels().layout(new PointF2(getRootLayout().getWidth(), size.getHeight()));
            }
            if (getBottomLabels() != null)
            {
                getBottomLabels().layout(new PointF2(getRootLayout().getWidth(), size.getHeight()));
            }
        }
    }

    /**
     * Relays a side label set only when its measured height overflows the space above the plot
     * area (tick label state 3) or the space below it (state 0). If that gap is smaller than the
     * label's threshold height, the labels get half the window height. Otherwise they get the gap
     * itself. Example: top 15, left labels in state 3 measuring 40 with offset 20; since 15 < 20,
     * they are laid out with wsize.Y / 2.
     */
    private void layoutAlignedLabels(PointF2 location, SizeF size, PointF2 wsize)
    {
        PointF2 origLoc = location.copy();
        SizeF origSize = size.copy();

        float top = origLoc.getY();
        // Space left between the bottom edge of the plot area and the bottom of the root layout.
        float bottom = getRootLayout().getHeight() - (origLoc.getY() + origSize.getHeight());

        if (getLeftLabels() != null)
        {
            float height = getLeftLabels().computeLabelOffset();
            if ((getLeftLabels().getTickLabelState() == 3) && (getLeftLabels().measureLabels().getHeight() > top))
            {
                if (top < height)
                {
                    getLeftLabels().layout(new PointF2(origSize.getWidth(), wsize.getY() / 2));
                }
                else
                {
                    getLeftLabels().layout(new PointF2(origSize.getWidth(), top));
                }
            }
            if ((getLeftLabels().getTickLabelState() == 0) && (getLeftLabels().measureLabels().getHeight() > bottom))
            {
                if (bottom < height)
                {
                    getLeftLabels().layout(new PointF2(origSize.getWidth(), wsize.getY() / 2));
                }
                else
                {
                    getLeftLabels().layout(new PointF2(origSize.getWidth(), bottom));
                }
            }
        }

        if (getRightLabels() != null)
        {
            // Right labels use their owner's text block height as the threshold, whereas left
            // labels use computeLabelOffset.
            float height = getRightLabels().getOwner().getTextBlock().getHeight();
            if ((getRightLabels().getTickLabelState() == 3) && (getRightLabels().measureLabels().getHeight() > top))
            {
                if (top < height)
                {
                    getRightLabels().layout(new PointF2(origSize.getWidth(), wsize.getY() / 2));
                }
                else
                {
                    getRightLabels().layout(new PointF2(origSize.getWidth(), top));
                }
            }
            if ((getRightLabels().getTickLabelState() == 0) && (getRightLabels().measureLabels().getHeight() > bottom))
            {
                if (bottom < height)
                {
                    getRightLabels().layout(new PointF2(origSize.getWidth(), wsize.getY() / 2));
                }
                else
                {
                    getRightLabels().layout(new PointF2(origSize.getWidth(), bottom));
                }
            }
            }
    }

    /**
     * First pass of label layout. Top and bottom labels get half the window width, and left and
     * right labels get half the root height. Then the pass chooses between the staggered and the
     * aligned relayout, each of which works on copies of the plot bounds.
     */
    @Override
    void layoutAxis(PointF2 wsize)
    {
        PointF2 location = new PointF2();
        SizeF size = new SizeF();
        PointF2[] locs = new PointF2[] { location };
        SizeF[] sizes = new SizeF[] { size };

        getLayoutManager().computeElementBounds(getRootLayout().getChart().getPlotArea(), locs, sizes);
        locs[0].copyTo(location);
        sizes[0].copyTo(size);

        if (getTopLabels() != null)
        {
            getTopLabels().layout(new PointF2(wsize.getX() / 2, size.getHeight()));
        }
        if (getBottomLabels() != null)
        {
            getBottomLabels().layout(new PointF2(wsize.getX() / 2, size.getHeight()));
        }

        if (getLeftLabels() != null)
        {
            getLeftLabels().layout(new PointF2(size.getWidth(), getRootLayout().getHeight() / 2));
        }
        if (getRightLabels() != null)
        {
            getRightLabels().layout(new PointF2(size.getWidth(), getRootLayout().getHeight() / 2));
        }

        float topSpacing = getAxisLayout().getAxisGap(3);
        float bottomSpacing = getAxisLayout().getAxisGap(0);
        // Staggered is chosen when any side needs more room than the plot area leaves on that
        // side. Example: plot X at 30 with computeLabelExtent(1) = 40 overflows on the left.
        staggered =
                   computeLabelExtent(1) > location.getX()
                || computeLabelExtent(2) > getRootLayout().getWidth() - (location.getX() + size.getWidth())
                || topSpacing > location.getY()
                || bottomSpacing > getRootLayout().getHeight() - (location.getY() + size.getHeight());

        // Visible left or right labels at tick label position 0 or 1 force the staggered layout no
        // matter how much space is free.
        if (getLeftLabels() != null && (getLeftLabels()).isVisible2() &&
                (getLeftLabels().getOwner().getAxis().getTickLabelPosition() == 1 ||
                        getLeftLabels().getOwner().getAxis().getTickLabelPosition() == 0))
        {
            staggered = true;
        }

        if (getRightLabels() != null && (getRightLabels()).isVisible2() &&
                (getRightLabels().getOwner().getAxis().getTickLabelPosition() == 1 ||
                        getRightLabels().getOwner().getAxis().getTickLabelPosition() == 0))
        {
            staggered = true;
        }

        // Visible left labels at position 2 also force it when the space below the plot area is
        // smaller than the layout margin.
        if (getLeftLabels() != null && getLeftLabels().isVisible2() &&
                getLeftLabels().getOwner().getAxis().getTickLabelPosition() == 2 &&
                (getRootLayout().getHeight() - (location.getY() + size.getHeight()) < getLayoutManager().margin))
        {
            staggered = true;
        }

        if (staggered)
        {
            layoutStaggeredLabels(location.copy(), size.copy());
        }
        else
        {
            layoutAlignedLabels(location.copy(), size.copy(), wsize);
        }
    }

    /**
     * Acts only when staggered. distributeSpace first splits space using the four side extents. If
     * the top labels are taller than the plot's Y offset, the plot is pushed down to that height
     * and shrunk by the same amount. Example: Y 10 and top labels 25 give height minus 15 and Y
     * 25.
     */
    @Override
    void adjustLayout(PointF2[] location, SizeF[] size)
    {
        float topSpacing = getAxisLayout().getAxisGap(3);
        float bottomSpacing = getAxisLayout().getAxisGap(0);

        if (staggered)
        {
            distributeSpace(location, size, computeLabelExtent(1), computeLabelExtent(2), topSpacing, bottomSpacing);
            float topLabelsHeight = getAxisLayout().sumLabelExtent(3);
            if (topLabelsHeight > location[0].getY())
            {
                size[0].setHeight(size[0].getHeight() - (topLabelsHeight - location[0].getY()));
                location[0].setY(topLabelsHeight);
            }

            float bottomLabelsHeight = getAxisLayout().sumLabelExtent(0);
            // For AxisLabelLayout3 left labels with a positive height, the bottom extent is
            // reduced by the smaller of that height and their labelOffset.
            if (getLeftLabels() != null && getLeftLabels().measureLabels().getHeight() > 0 &&
                   TypeUtil.isOfType(getLeftLabels(), AxisLabelLayout3.class))
            {
                bottomLabelsHeight -= MathHelper.min(getLeftLabels().measureLabels().getHeight(),
                        TypeUtil.as(getLeftLabels(), AxisLabelLayout3.class).labelOffset);
            }
            // When the plot bottom plus the bottom labels passes the root height, the height is
            // cut by that overflow plus computeLabelShift of the current bottom gap. Example: root
            // 400, Y plus height 380 and bottom labels 40 leave a gap of 20; a shift s gives
            // wastedSpace 20 + s.
            if (location[0].getY() + size[0].getHeight() + bottomLabelsHeight > getRootLayout().getHeight())
            {
                float currentSpace = getRootLayout().getHeight() - (location[0].getY() + size[0].getHeight());
                float wastedSpace = location[0].getY() + size[0].getHeight() + bottomLabelsHeight
                        + computeLabelShift(currentSpace) - getRootLayout().getHeight();

                size[0].setHeight(size[0].getHeight() - wastedSpace);
            }
        }
    }

    public AxisLabelLayout(AxisLayout2 owner, ChartLayoutManager layoutManager)
    {
        super(owner, layoutManager);
    }
}
