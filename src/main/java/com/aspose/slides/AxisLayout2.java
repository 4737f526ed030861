/*
 * Builds the axis part of a chart layout. From the chart's series it creates axis elements, a tick
 * connector for each axis, axis titles, display-unit labels, radial axis groups and an optional
 * data table, and adds them all as child layout nodes. The constructor decides which of these
 * exist. onLayoutTarget then measures and lays them out and sets this node's own width and height,
 * and layoutContent places every child by offset and invalidates it. Space on each of four sides,
 * numbered 0 to 3, is the larger of an axis gap and the summed titles, tick labels and unit labels
 * on that side. Sides 1 and 2 take away width, sides 0 and 3 take away height, and x and y offsets
 * are measured from sides 1 and 3, so placement relies on sizes the measuring pass has already
 * set.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.internal.color.PointF2;

class AxisLayout2 extends LayoutNode2
{
    /**
     * Gives access to the chart layout, its series, the plot area settings and stored element
     * bounds; every decision below reads the chart through this object.
     */
    private ChartLayoutManager chartModel;
    /**
     * Axis elements filled by groupSeries, each left null until some series needs it.
     * primaryCategoryAxis and secondaryAxis stand beside side 1 or 2 and are laid out with
     * placeAxisLeft, while primaryValueAxis and secondaryValueAxis lie along side 0 or 3 and use
     * placeAxis. Names can mislead: groupSeries also stores category-style layouts in the value
     * fields for some axis groups.
     */
    private AxisElementBase primaryCategoryAxis;
    private AxisElementBase primaryValueAxis;
    private AxisElementBase secondaryValueAxis;
    private AxisElementBase secondaryAxis;
    /**
     * seriesAxis, tertiaryAxis and secondaryCategoryAxis exist only for axis group 3. The last two
     * are centred on seriesAxis rather than placed on a side.
     */
    private AxisElementBase seriesAxis;
    private AxisElementBase tertiaryAxis;
    private AxisElementBase secondaryCategoryAxis;
    /**
     * Display-unit label layouts, one per axis: primaryLabelsB belongs to primaryCategoryAxis,
     * primaryValueLabels to secondaryAxis, primaryCategoryLabels to primaryValueAxis and
     * secondaryValueLabels to secondaryValueAxis. layoutValueLabels creates each one only when its
     * axis is visible and shows a unit label.
     */
    private DisplayUnitLabelLayout primaryLabelsB;
    private DisplayUnitLabelLayout primaryValueLabels;
    private DisplayUnitLabelLayout primaryCategoryLabels;
    private DisplayUnitLabelLayout secondaryValueLabels;
    /**
     * Group nodes made in layoutLabelsLeft, one per existing axis: primaryCategoryGroup for
     * primaryCategoryAxis, leftTickLabels for secondaryAxis, rightTickLabels for primaryValueAxis,
     * bottomTickLabels for secondaryValueAxis, topTickLabels for tertiaryAxis and leftAxisTitle
     * for secondaryCategoryAxis.
     */
    private RadarAxisGroup primaryCategoryGroup;
    private RadarAxisGroup rightTickLabels;
    private RadarAxisGroup leftTickLabels;
    private RadarAxisGroup bottomTickLabels;
    private RadarAxisGroup topTickLabels;
    private RadarAxisGroup leftAxisTitle;
    /**
     * Tick connectors, each created in the same step as its axis, so a connector is non-null
     * exactly when its axis is. The tertiary and secondary-category connectors hold
     * RadialPointLayout instances.
     */
    private AxisTickRenderer primaryValueConnector;
    private AxisTickRenderer primaryAxisConnector;
    private AxisTickRenderer secondaryValueConnector;
    private AxisTickRenderer secondaryAxisConnector;
    private AxisTickRenderer tertiaryAxisConnector;
    private AxisTickRenderer secondaryCategoryConnector;
    /**
     * Titles: primaryTitleA for primaryValueAxis, primaryTitleB for primaryCategoryAxis,
     * secondaryTitleA for secondaryValueAxis and secondaryTitleB for secondaryAxis. In
     * sumTitleExtent the A titles add their height to a side and the B titles their width.
     */
    private ChartTitleFormatter primaryTitleA;
    private ChartTitleFormatter primaryTitleB;
    private ChartTitleFormatter secondaryTitleA;
    private ChartTitleFormatter secondaryTitleB;
    /**
     * Created in the constructor only when the plot area location is not autocalculated and its
     * layout target type is 0; otherwise it stays null.
     */
    private ChartRendererSelector dataTableLayout;
    /**
     * Present only when the chart has a data table; it widens side 1, shrinks the plot height and
     * is placed under primaryCategoryAxis.
     */
    private AxisLabelLayout2 dataTable;
    /**
     * Space added after each title counted by sumTitleExtent.
     */
    private float gapSize = 2.0f;
    /**
     * When two titles share a side, the second gap becomes gapOffset instead of gapSize: two
     * titles of width 30 give 30 + 2 + 30 + 2 + (8 - 2) = 70.
     */
    private float gapOffset = 8.0f;

    /**
     * Builds a title for every existing axis whose axis has a title. All four checks run before
     * any child is added, so the children are added in the order primary A, primary B, secondary
     * A, secondary B.
     */
    private void layoutTitles()
    {
        if (this.primaryValueAxis != null && this.primaryValueAxis.getOwner().getAxis().hasTitle())
        {
            this.primaryTitleA = new ChartTitleFormatter(this.primaryValueAxis.getOwner());
        }

        if (this.primaryCategoryAxis != null && this.primaryCategoryAxis.getOwner().getAxis().hasTitle())
        {
            this.primaryTitleB = new ChartTitleFormatter(this.primaryCategoryAxis.getOwner());
        }

        if (this.secondaryValueAxis != null && this.secondaryValueAxis.getOwner().getAxis().hasTitle())
        {
            this.secondaryTitleA = new ChartTitleFormatter(this.secondaryValueAxis.getOwner());
        }

        if (this.secondaryAxis != null && this.secondaryAxis.getOwner().getAxis().hasTitle())
        {
            this.secondaryTitleB = new ChartTitleFormatter(this.secondaryAxis.getOwner());
        }

        if (this.primaryTitleA != null)
        {
            this.addChild(this.primaryTitleA);
        }

        if (this.primaryTitleB != null)
        {
            this.addChild(this.primaryTitleB);
        }

        if (this.secondaryTitleA != null)
        {
            this.addChild(this.secondaryTitleA);
        }

        if (this.secondaryTitleB != null)
        {
            this.addChild(this.secondaryTitleB);
        }
    }

    /**
     * Adds one group node per existing axis. It reads item 0 of the series list, so it assumes the
     * chart has at least one series; when that first series has type 80, no groups are made and
     * the group fields stay null, which the later null checks allow.
     */
    private void layoutLabelsLeft()
    {
        if (this.chartModel.getChartLayout().getAllSeries().get_Item(0).getSeries().getType() == 80)
        {
            return;
        }

        if (this.primaryCategoryAxis != null)
        {
            this.addChild(this.primaryCategoryGroup = new RadarAxisGroup(this.primaryCategoryAxis));
        }

        if (this.secondaryAxis != null)
        {
            this.addChild(this.leftTickLabels = new RadarAxisGroup(this.secondaryAxis));
        }

        if (this.primaryValueAxis != null)
        {
            this.addChild(this.rightTickLabels = new RadarAxisGroup(this.primaryValueAxis));
        }

        if (this.secondaryValueAxis != null)
        {
            this.addChild(this.bottomTickLabels = new RadarAxisGroup(this.secondaryValueAxis));
        }

        if (this.tertiaryAxis != null)
        {
            this.addChild(this.topTickLabels = new RadarAxisGroup(this.tertiaryAxis));
        }

        if (this.secondaryCategoryAxis != null)
        {
            this.addChild(this.leftAxisTitle = new RadarAxisGroup(this.secondaryCategoryAxis));
        }
    }

    /**
     * Sums the unit-label space on one side. A label counts when its collectSorted() result equals
     * the side; the labels of the upright axes add width and those of the lying axes add height.
     * Example: primaryLabelsB 20 wide and primaryValueLabels 15 wide, both reporting side 1, give
     * 35.
     */
    private float sumLabelGap(int alignment)
    {
        float f = 0;
        if (this.primaryLabelsB != null && this.primaryLabelsB.collectSorted() == alignment)
        {
            f += this.primaryLabelsB.getWidth2();
        }

        if (this.primaryValueLabels != null && this.primaryValueLabels.collectSorted() == alignment)
        {
            f += this.primaryValueLabels.getWidth2();
        }

        if (this.primaryCategoryLabels != null && this.primaryCategoryLabels.collectSorted() == alignment)
        {
            f += this.primaryCategoryLabels.getHeight2();
        }

        if (this.secondaryValueLabels != null && this.secondaryValueLabels.collectSorted() == alignment)
        {
            f += this.secondaryValueLabels.getHeight2();
        }

        return f;
    }

    /**
     * Unit labels need both an axis that is visible and a visible unit label on the underlying
     * axis. All are created before any is added as a child.
     */
    private void layoutValueLabels()
    {
        if (this.primaryValueAxis != null && this.primaryValueAxis.isVisible2()
            && this.primaryValueAxis.getOwner().getAxis().getUnitLabel().isVisible())
        {
            this.primaryCategoryLabels = new DisplayUnitLabelLayout(this.primaryValueAxis.getOwner());
        }

        if (this.primaryCategoryAxis != null && this.primaryCategoryAxis.isVisible2()
            && this.primaryCategoryAxis.getOwner().getAxis().getUnitLabel().isVisible())
        {
            this.primaryLabelsB = new DisplayUnitLabelLayout(this.primaryCategoryAxis.getOwner());
        }

        if (this.secondaryValueAxis != null && this.secondaryValueAxis.isVisible2()
            && this.secondaryValueAxis.getOwner().getAxis().getUnitLabel().isVisible())
        {
            this.secondaryValueLabels = new DisplayUnitLabelLayout(this.secondaryValueAxis.getOwner());
        }

        if (this.secondaryAxis != null && this.secondaryAxis.isVisible2()
            && this.secondaryAxis.getOwner().getAxis().getUnitLabel().isVisible())
        {
            this.primaryValueLabels = new DisplayUnitLabelLayout(this.secondaryAxis.getOwner());
        }

        if (this.primaryCategoryLabels != null)
        {
            this.addChild(this.primaryCategoryLabels);
        }

        if (this.primaryLabelsB != null)
        {
            this.addChild(this.primaryLabelsB);
        }

        if (this.secondaryValueLabels != null)
        {
            this.addChild(this.secondaryValueLabels);
        }

        if (this.primaryValueLabels != null)
        {
            this.addChild(this.primaryValueLabels);
        }
    }

    /**
     * Returns secondaryAxis, which is null when no series needs it.
     */
    final AxisElementBase collectSorted()
    {
        return this.secondaryAxis;
    }

    /**
     * The shared radial axis, created only for axis group 3.
     */
    final AxisElementBase getRadarCategoryAxis()
    {
        return this.seriesAxis;
    }

    /**
     * Returns tertiaryAxis, the radar value axis of primary series, which may be null.
     */
    final AxisElementBase getRadarValueAxis()
    {
        return this.tertiaryAxis;
    }

    /**
     * Gives the minimum space one side needs for its axes, the larger of the primary and secondary
     * axis values; an absent axis contributes 0. Sides 0 and 1 read minSpan and sides 2 and 3 read
     * extent. Example for side 2: primaryValueAxis.extent 12 and no secondaryValueAxis give
     * max(12, 0) = 12.
     */
    final float getAxisGap(int alignment)
    {
        float primaryGap = 0.0f;
        float secondaryGap = 0.0f;
        switch (alignment)
        {
            case 0:
                // With a data table present the upright axes add nothing to side 0.
                primaryGap = this.primaryCategoryAxis == null || this.dataTable != null ? 0.0f : this.primaryCategoryAxis.minSpan;
                secondaryGap = this.secondaryAxis == null || this.dataTable != null ? 0.0f : this.secondaryAxis.minSpan;
                break;
            case 1:
                primaryGap = this.primaryValueAxis == null ? 0.0f : this.primaryValueAxis.minSpan;
                secondaryGap = this.secondaryValueAxis == null ? 0.0f : this.secondaryValueAxis.minSpan;
                break;
            case 2:
                primaryGap = this.primaryValueAxis == null ? 0.0f : this.primaryValueAxis.extent;
                secondaryGap = this.secondaryValueAxis == null ? 0.0f : this.secondaryValueAxis.extent;
                break;
            case 3:
                primaryGap = this.primaryCategoryAxis == null ? 0.0f : this.primaryCategoryAxis.extent;
                secondaryGap = this.secondaryAxis == null ? 0.0f : this.secondaryAxis.extent;
                break;

        }

        // An alignment outside 0 to 3 matches no case and yields 0.
        return MathHelper.max(primaryGap, secondaryGap);
    }

    final AxisElementBase getPrimaryValueAxis()
    {
        return this.primaryValueAxis;
    }

    final AxisElementBase getSecondaryCategoryAxis()
    {
        return this.secondaryCategoryAxis;
    }

    final AxisElementBase getPrimaryCategoryAxis()
    {
        return this.primaryCategoryAxis;
    }

    final AxisElementBase getSecondaryValueAxis()
    {
        return this.secondaryValueAxis;
    }

    /**
     * Sums tick-label space on a side from each axis whose tick label state equals it: label
     * widths for primaryCategoryAxis and secondaryAxis, label heights for primaryValueAxis and
     * secondaryValueAxis. Example: primaryCategoryAxis labels 40 wide and secondaryAxis labels 25
     * wide, both in state 1, give 65 for side 1.
     */
    final float sumLabelExtent(int alignment)
    {
        float f = 0;
        if (this.primaryCategoryAxis != null && this.primaryCategoryAxis.getTickLabelState() == alignment)
        {
            f += this.primaryCategoryAxis.measureLabels().getWidth();
        }

        if (this.secondaryAxis != null && this.secondaryAxis.getTickLabelState() == alignment)
        {
            f += this.secondaryAxis.measureLabels().getWidth();
        }

        if (this.primaryValueAxis != null && this.primaryValueAxis.getTickLabelState() == alignment)
        {
            f += this.primaryValueAxis.measureLabels().getHeight();
        }

        if (this.secondaryValueAxis != null && this.secondaryValueAxis.getTickLabelState() == alignment)
        {
            f += this.secondaryValueAxis.measureLabels().getHeight();
        }

        return f;
    }

    /**
     * Sums title space on a side: each matching B title adds its width plus gapSize and each
     * matching A title its height plus gapSize. When both titles of a pair sit on this side, the
     * pair gets gapOffset - gapSize more. Example: A titles of height 14 and 16 on side 0 give 14
     * + 2 + 16 + 2 + 6 = 40.
     */
    final float sumTitleExtent(int alignment)
    {
        float f = 0;

        if (this.primaryTitleB != null && this.primaryTitleB.getTitlePosition() == alignment)
        {
            f += this.primaryTitleB.getWidth2() + this.gapSize;
        }

        if (this.secondaryTitleB != null && this.secondaryTitleB.getTitlePosition() == alignment)
        {
            f += this.secondaryTitleB.getWidth2() + this.gapSize;
        }

        // This pair correction needs both B titles on the requested side; it adds gapOffset -
        // gapSize once.
        if (this.secondaryTitleB != null)
        {
            if (this.primaryTitleB != null && this.primaryTitleB.getTitlePosition() == alignment)
            {
                if (this.secondaryTitleB.getTitlePosition() == this.primaryTitleB.getTitlePosition())
                {
                    f += this.gapOffset - this.gapSize;
                }
            }
        }

        if (this.primaryTitleA != null && this.primaryTitleA.getTitlePosition() == alignment)
        {
            f += this.primaryTitleA.getHeight2() + this.gapSize;
        }

        if (this.secondaryTitleA != null && this.secondaryTitleA.getTitlePosition() == alignment)
        {
            f += this.secondaryTitleA.getHeight2() + this.gapSize;
        }

        // Same correction for the A titles, applied only when primaryTitleA is on the requested
        // side and secondaryTitleA shares its position.
        if (this.primaryTitleA != null && this.secondaryTitleA != null)
        {
            if (this.primaryTitleA.getTitlePosition() == alignment)
            {
                if (this.primaryTitleA.getTitlePosition() == this.secondaryTitleA.getTitlePosition())
                {
                    f += this.gapOffset - this.gapSize;
                }
            }
        }

        return f;
    }

    /**
     * Gives the full margin of a side as the larger of the axis gap and titles + tick labels +
     * unit labels. Because of the max it is never below getAxisGap for the same side. Example: gap
     * 10, titles 22, labels 30, unit labels 0 give max(10, 52) = 52.
     */
    final float getTotalExtent(int alignment)
    {
        float f = MathHelper.max(this.getAxisGap(alignment), this.sumTitleExtent(alignment) + this.sumLabelExtent(alignment) + this.sumLabelGap(alignment));
        // Side 1 also grows to the value returned by dataTable.isEffectivelyVisible(), a float
        // used here as a width.
        if (alignment == 1)
        {
            if (this.dataTable != null)
            {
                f = MathHelper.max(f, this.dataTable.isEffectivelyVisible());
            }
        }

        return f;
    }

    /**
     * Returns the plot size left after all four margins, as width in X and height in Y. Example:
     * width 400 with sides 1 and 2 at 50 and 30 leaves 320.
     */
    final PointF2 computeLayoutSize()
    {
        float num1 = this.getWidth2() - this.getTotalExtent(1) - this.getTotalExtent(2);
        float num2 = this.getHeight2() - this.getTotalExtent(3) - this.getTotalExtent(0);
        // The data table sits inside the remaining height, so its height is taken off too.
        if (this.dataTable != null)
        {
            num2 -= this.dataTable.getHeight2();
        }

        // A radial chart uses the series axis size as is, ignoring the margins computed above.
        if (this.seriesAxis != null)
        {
            return new PointF2(this.seriesAxis.getWidth2(), this.seriesAxis.getHeight2());
        }

        return new PointF2(num1, num2);
    }

    /**
     * Like getTotalExtent, but without titles and unit labels: only the axis gap against the tick
     * labels, plus the data table on side 1. layoutPrimaryAxes uses it when the plot area location
     * is fixed rather than autocalculated.
     */
    final float sumSeriesExtent(int side)
    {
        float f = MathHelper.max(this.getAxisGap(side), this.sumLabelExtent(side));
        if (side == 1 && this.dataTable != null)
        {
            f = MathHelper.max(f, this.dataTable.isEffectivelyVisible());
        }

        return f;
    }

    /**
     * Lays out each title with the whole available size; they are positioned later in
     * layoutTitlesPass.
     */
    private void applyTitleBounds(PointF2 point)
    {
        float x = point.getX();
        float y = point.getY();
        if (this.primaryTitleA != null)
        {
            this.primaryTitleA.layout(new PointF2(x, y));
        }

        if (this.primaryTitleB != null)
        {
            this.primaryTitleB.layout(new PointF2(x, y));
        }

        if (this.secondaryTitleB != null)
        {
            this.secondaryTitleB.layout(new PointF2(x, y));
        }

        if (this.secondaryTitleA != null)
        {
            this.secondaryTitleA.layout(new PointF2(x, y));
        }
    }

    /**
     * Lays out the four side axes and the data table for a given total size. x is the width and y
     * the height left for the plot once the side margins are removed; with an autocalculated
     * location the full margins are taken, otherwise only axis and tick-label space. Margins are
     * read before the axes are laid out, so a repeated call sees any measurements the first one
     * changed.
     */
    private void layoutPrimaryAxes(PointF2 size)
    {
        float x;
        float y;
        float h;
        if (TypeUtil.safeCast(this.chartModel.getChartLayout().getChart().getPlotArea(), ChartPlotArea.class).isLocationAutocalculated())
        {
            x = size.getX() - this.getTotalExtent(1) - this.getTotalExtent(2);
            y = size.getY() - this.getTotalExtent(0);
            h = this.getTotalExtent(3);
        }
        else
        {
            x = size.getX() - this.sumSeriesExtent(1) - this.sumSeriesExtent(2);
            y = size.getY() - this.sumSeriesExtent(0);
            h = this.sumSeriesExtent(3);
        }

        // Side 3 comes off the height as well, then the data table height, so y is the vertical
        // room the upright axes get.
        y -= h;
        if (this.dataTable != null)
        {
            y -= this.dataTable.getHeight2();
        }

        // Axes that are not AutoValueAxisScale are laid out first. Lying axes get half the height
        // here and upright axes the full width, not x.
        if (this.primaryCategoryAxis != null)
        {
            if (!TypeUtil.isInstanceOf(this.primaryCategoryAxis, AutoValueAxisScale.class))
            {
                this.placeAxisLeft(this.primaryCategoryAxis, this.primaryAxisConnector, size.getX(), y);
            }
        }

        if (this.secondaryAxis != null)
        {
            if (!TypeUtil.isInstanceOf(this.secondaryAxis, AutoValueAxisScale.class))
            {
                this.placeAxisLeft(this.secondaryAxis, this.secondaryAxisConnector, size.getX(), y);
            }
        }

        if (this.primaryValueAxis != null)
        {
            if (!TypeUtil.isInstanceOf(this.primaryValueAxis, AutoValueAxisScale.class))
            {
                this.placeAxis(this.primaryValueAxis, this.primaryValueConnector, x, size.getY() / 2.0f);
            }
        }

        if (this.secondaryValueAxis != null)
        {
            if (!TypeUtil.isInstanceOf(this.secondaryValueAxis, AutoValueAxisScale.class))
            {
                this.placeAxis(this.secondaryValueAxis, this.secondaryValueConnector, x, size.getY() / 2.0f);
            }
        }

        // AutoValueAxisScale axes come second, so they run after the others in this pass, and
        // lying ones get the full height instead of half.
        if (TypeUtil.isInstanceOf(this.primaryCategoryAxis, AutoValueAxisScale.class))
        {
            this.placeAxisLeft(this.primaryCategoryAxis, this.primaryAxisConnector, size.getX(), y);
        }

        if (TypeUtil.isInstanceOf(this.secondaryAxis, AutoValueAxisScale.class))
        {
            this.placeAxisLeft(this.secondaryAxis, this.secondaryAxisConnector, size.getX(), y);
        }

        if (TypeUtil.isInstanceOf(this.primaryValueAxis, AutoValueAxisScale.class))
        {
            this.placeAxis(this.primaryValueAxis, this.primaryValueConnector, x, size.getY());
        }

        if (TypeUtil.isInstanceOf(this.secondaryValueAxis, AutoValueAxisScale.class))
        {
            this.placeAxis(this.secondaryValueAxis, this.secondaryValueConnector, x, size.getY());
        }

        // The data table gets the whole size, and only when it has an axis element.
        if (this.dataTable != null && this.dataTable.hasAxisElement())
        {
            this.dataTable.layout(size);
        }
    }

    /**
     * Positions the axes by offset. The radial axis is centred in the given size when the location
     * is autocalculated, otherwise put at the origin. Its two value axes and their connectors hang
     * off its centre, and then the per-axis methods place the side axes.
     */
    private void layoutSeriesAxes(PointF2 size)
    {
        if (this.seriesAxis != null)
        {
            if (TypeUtil.safeCast(this.chartModel.getChartLayout().getChart().getPlotArea(), ChartPlotArea.class).isLocationAutocalculated())
            {
                this.seriesAxis.setOffsetX(size.getX() / 2.0f - this.seriesAxis.getWidth2() / 2.0f);
                this.seriesAxis.setOffsetY(size.getY() / 2.0f - this.seriesAxis.getHeight2() / 2.0f);
            }
            else
            {
                this.seriesAxis.setOffsetX(0.0f);
                this.seriesAxis.setOffsetY(0.0f);
            }
        }

        // The value axis ends at the centre of the radial axis: seriesAxis at 10 with width 200
        // and a tertiary axis 60 wide give 10 + 100 - 60 = 50, so its right edge lies at 110. The
        // connector is centred on the same point.
        if (this.tertiaryAxis != null && this.seriesAxis != null)
        {
            this.tertiaryAxis.setOffsetX(this.seriesAxis.getOffsetX() + this.seriesAxis.getWidth2() / 2.0f - this.tertiaryAxis.getWidth2());
            this.tertiaryAxis.setOffsetY(this.seriesAxis.getOffsetY() + this.seriesAxis.getHeight2() / 2.0f - this.tertiaryAxis.getHeight2());
            this.tertiaryAxisConnector.setOffsetX(this.seriesAxis.getOffsetX() + this.seriesAxis.getWidth2() / 2.0f - this.tertiaryAxisConnector.getWidth2() / 2.0f);
            this.tertiaryAxisConnector.setOffsetY(this.seriesAxis.getOffsetY() + this.seriesAxis.getHeight2() / 2.0f - this.tertiaryAxisConnector.getHeight2() / 2.0f);
        }

        // Same placement for the secondary radial value axis and its connector.
        if (this.secondaryCategoryAxis != null && this.seriesAxis != null)
        {
            this.secondaryCategoryAxis.setOffsetX(this.seriesAxis.getOffsetX() + this.seriesAxis.getWidth2() / 2.0f - this.secondaryCategoryAxis.getWidth2());
            this.secondaryCategoryAxis.setOffsetY(this.seriesAxis.getOffsetY() + this.seriesAxis.getHeight2() / 2.0f - this.secondaryCategoryAxis.getHeight2());
            this.secondaryCategoryConnector.setOffsetX(this.seriesAxis.getOffsetX() + this.seriesAxis.getWidth2() / 2.0f - this.secondaryCategoryConnector.getWidth2() / 2.0f);
            this.secondaryCategoryConnector.setOffsetY(this.seriesAxis.getOffsetY() + this.seriesAxis.getHeight2() / 2.0f - this.secondaryCategoryConnector.getHeight2() / 2.0f);
        }

        if (this.primaryCategoryAxis != null)
        {
            this.layoutPrimaryCategory(size);
        }

        if (this.primaryValueAxis != null)
        {
            this.layoutPrimaryValue(size);
        }

        if (this.secondaryValueAxis != null)
        {
            this.layoutSecondaryValue(size);
        }

        if (this.secondaryAxis != null)
        {
            this.layoutSecondaryAxis(size);
        }
    }

    /**
     * Places secondaryValueAxis along side 0 or 3 according to its tick label state; other states
     * leave its y offset as it was. The parent's label extent marks where this axis crosses its
     * parent, and tick label position 2 makes the axis follow that crossing line instead of the
     * side.
     */
    private void layoutSecondaryValue(PointF2 size)
    {
        switch (this.secondaryValueAxis.getTickLabelState())
        {
            case 0:
                // When the crossing line lies at the parent's far end, the axis sits at the bottom
                // above the side-0 titles: height 300, titles 20 and axis 25 give 255, and the
                // connector takes the same y.
                if (this.secondaryValueAxis.getParentElement().getLabelExtent() == this.secondaryValueAxis.getParentElement().getHeight2())
                {
                    this.secondaryValueAxis.setOffsetY(this.getHeight2() - this.sumTitleExtent(0) - this.secondaryValueAxis.getHeight2());
                    this.secondaryValueConnector.setOffsetY(this.secondaryValueAxis.getOffsetY());
                }
                else
                {
                    // Position 2 puts the axis on the crossing line. Otherwise it sits at the
                    // bottom, raised by the data table height when the table has no axis element.
                    // The connector always follows the crossing line.
                    if (this.secondaryValueAxis.getOwner().getAxis().getTickLabelPosition() == 2)
                    {
                        this.secondaryValueAxis.setOffsetY(this.getTotalExtent(3) + this.secondaryValueAxis.getParentElement().getLabelExtent());
                    }
                    else
                    {
                        this.secondaryValueAxis.setOffsetY(this.getHeight2() - this.sumTitleExtent(0) - this.secondaryValueAxis.getHeight2());
                        if (this.dataTable != null && !this.dataTable.hasAxisElement())
                        {
                            this.secondaryValueAxis.setOffsetY(this.secondaryValueAxis.getOffsetY() - this.dataTable.getHeight2());
                        }
                    }

                    this.secondaryValueConnector.setOffsetY(this.getTotalExtent(3) + this.secondaryValueAxis.getParentElement().getLabelExtent());
                }

                break;
            case 3:
                // A label extent of 0 means the crossing is at the top: the axis sits below the
                // side-3 titles and its connector at the axis's lower edge.
                if (this.secondaryValueAxis.getParentElement().getLabelExtent() == 0.0f)
                {
                    this.secondaryValueAxis.setOffsetY(this.sumTitleExtent(3));
                    this.secondaryValueConnector.setOffsetY(this.secondaryValueAxis.getOffsetY() + this.secondaryValueAxis.getHeight2());
                }
                else
                {
                    if (this.secondaryValueAxis.getOwner().getAxis().getTickLabelPosition() == 2)
                    {
                        this.secondaryValueAxis.setOffsetY(this.getTotalExtent(3) + this.secondaryValueAxis.getParentElement().getLabelExtent() - this.secondaryValueAxis.getHeight2());
                    }
                    else
                    {
                        this.secondaryValueAxis.setOffsetY(this.sumTitleExtent(3));
                    }

                    this.secondaryValueConnector.setOffsetY(this.getTotalExtent(3) + this.secondaryValueAxis.getParentElement().getLabelExtent());
                }

                break;

        }

        // x is the side-1 margin; as getTotalExtent is never below getAxisGap on one side, both
        // branches land at the plot's left edge.
        if (this.getTotalExtent(1) > this.getAxisGap(1))
        {
            this.secondaryValueAxis.setOffsetX(this.getTotalExtent(1));
            this.secondaryValueConnector.setOffsetX(this.getTotalExtent(1));
            return;
        }

        this.secondaryValueAxis.setOffsetX(this.getAxisGap(1));
        this.secondaryValueConnector.setOffsetX(this.getAxisGap(1));
    }

    /**
     * Item 0 of seriesList is read only when the list is not empty. For type 77 the axis is
     * pinned to the right edge inside the right titles and unit labels. That branch returns before
     * the vertical offset is set.
     */
    private void layoutSecondaryAxis(PointF2 size)
    {
        // Type 77 is read from the first registered series, so only that series decides the
        // branch.
        if (this.secondaryAxis.seriesList.size() > 0 && this.secondaryAxis.seriesList.get_Item(0).getSeries().getType() == 77)
        {
            this.secondaryAxis.setOffsetX(this.getWidth2() - this.sumTitleExtent(2) - this.sumLabelGap(2) - this.secondaryAxis.getWidth2());
            this.secondaryAxisConnector.setOffsetX(this.secondaryAxis.getOffsetX());
            return;
        }

        // State 1 puts the axis on side 1: with a label extent of 0 it sits right after the side-1
        // titles and unit labels, with its connector at its right edge. Otherwise position 2 puts
        // its right edge on the crossing line and any other position puts it just after the side-1
        // titles.
        switch (this.secondaryAxis.getTickLabelState())
        {
            case 1:
                if (this.secondaryAxis.getParentElement().getLabelExtent() == 0.0f)
                {
                    this.secondaryAxis.setOffsetX(this.sumTitleExtent(1) + this.sumLabelGap(1));
                    this.secondaryAxisConnector.setOffsetX(this.secondaryAxis.getOffsetX() + this.secondaryAxis.getWidth2());
                }
                else
                {
                    if (this.secondaryAxis.getOwner().getAxis().getTickLabelPosition() == 2)
                    {
                        this.secondaryAxis.setOffsetX(this.getTotalExtent(1) + this.secondaryAxis.getParentElement().getLabelExtent() - this.secondaryAxis.getWidth2());
                    }
                    else
                    {
                        this.secondaryAxis.setOffsetX(this.sumTitleExtent(1));
                    }

                    this.secondaryAxisConnector.setOffsetX(this.getTotalExtent(1) + this.secondaryAxis.getParentElement().getLabelExtent());
                }

                break;
            case 2:
                // State 2 puts the axis on side 2; when the crossing lies at the parent's far end,
                // its right edge sits before the side-2 titles and unit labels and the connector
                // shares its x.
                if (this.secondaryAxis.getParentElement().getLabelExtent() == this.secondaryAxis.getParentElement().getWidth2())
                {
                    this.secondaryAxis.setOffsetX(this.getWidth2() - this.sumTitleExtent(2) - this.sumLabelGap(2) - this.secondaryAxis.getWidth2());
                    this.secondaryAxisConnector.setOffsetX(this.secondaryAxis.getOffsetX());
                }
                else
                {
                    // Here position 2 starts the axis at the crossing line; any other position
                    // puts it against the side-2 titles without unit labels. The connector always
                    // follows the crossing line.
                    if (this.secondaryAxis.getOwner().getAxis().getTickLabelPosition() != 2)
                    {
                        this.secondaryAxis.setOffsetX(this.getWidth2() - this.sumTitleExtent(2) - this.secondaryAxis.getWidth2());
                    }
                    else
                    {
                        this.secondaryAxis.setOffsetX(this.getTotalExtent(1) + this.secondaryAxis.getParentElement().getLabelExtent());
                    }

                    this.secondaryAxisConnector.setOffsetX(this.getTotalExtent(1) + this.secondaryAxis.getParentElement().getLabelExtent());
                }

                break;

        }

        // The vertical start of the axis is the side-3 margin, the plot's top edge.
        if (this.getTotalExtent(3) > this.getAxisGap(3))
        {
            this.secondaryAxis.setOffsetY(this.getTotalExtent(3));
            this.secondaryAxisConnector.setOffsetY(this.getTotalExtent(3));
            return;
        }

        this.secondaryAxis.setOffsetY(this.getAxisGap(3));
        this.secondaryAxisConnector.setOffsetY(this.getAxisGap(3));
    }

    /**
     * Places primaryCategoryAxis beside side 1 or 2 according to its tick label state. Its parent,
     * the cross axis, may be null, in which case both the label extent (where the axes cross) and
     * the parent width are taken as 0.
     */
    private void layoutPrimaryCategory(PointF2 size)
    {
        AxisElementBase parent = this.primaryCategoryAxis.getParentElement();
        float parentWidth = 0.0f;
        float labelExtent;
        if (parent == null)
        {
            labelExtent = 0.0f;
        }
        else
        {
            labelExtent = this.primaryCategoryAxis.getParentElement().getLabelExtent();
        }

        if (this.primaryCategoryAxis.getParentElement() != null)
        {
            parentWidth = this.primaryCategoryAxis.getParentElement().getWidth2();
        }

        // State 1 puts the axis's right edge at the plot's left edge, moved to the crossing for
        // position 2: margin 60 and axis width 40 give 20. State 2 starts the axis after the
        // parent width, or at the crossing for position 2. The connector always sits on the
        // crossing line.
        switch (this.primaryCategoryAxis.getTickLabelState())
        {
            case 1:
                if (this.primaryCategoryAxis.getOwner().getAxis().getTickLabelPosition() == 2)
                {
                    this.primaryCategoryAxis.setOffsetX(this.getTotalExtent(1) + labelExtent - this.primaryCategoryAxis.getWidth2());
                }
                else
                {
                    this.primaryCategoryAxis.setOffsetX(this.getTotalExtent(1) - this.primaryCategoryAxis.getWidth2());
                }

                this.primaryAxisConnector.setOffsetX(this.getTotalExtent(1) + labelExtent);
                break;
            case 2:
                if (this.primaryCategoryAxis.getOwner().getAxis().getTickLabelPosition() != 2)
                {
                    this.primaryCategoryAxis.setOffsetX(this.getTotalExtent(1) + parentWidth);
                }
                else
                {
                    this.primaryCategoryAxis.setOffsetX(this.getTotalExtent(1) + labelExtent);
                }

                this.primaryAxisConnector.setOffsetX(this.getTotalExtent(1) + labelExtent);
                break;

        }

        // y is the side-3 margin, the top of the plot.
        if (this.getTotalExtent(3) > this.getAxisGap(3))
        {
            this.primaryCategoryAxis.setOffsetY(this.getTotalExtent(3));
            this.primaryAxisConnector.setOffsetY(this.getTotalExtent(3));
            return;
        }

        this.primaryCategoryAxis.setOffsetY(this.getAxisGap(3));
        this.primaryAxisConnector.setOffsetY(this.getAxisGap(3));
    }

    /**
     * Places primaryValueAxis along side 0 or 3 according to its tick label state; other states
     * leave its y offset unchanged. Unlike layoutPrimaryCategory it reads the parent's label
     * extent directly.
     */
    private void layoutPrimaryValue(PointF2 size)
    {
        switch (this.primaryValueAxis.getTickLabelState())
        {
            case 0:
                // Position 2 puts the axis on the crossing line, otherwise at the bottom edge of
                // the plot, height minus the side-0 margin.
                if (this.primaryValueAxis.getOwner().getAxis().getTickLabelPosition() == 2)
                {
                    this.primaryValueAxis.setOffsetY(this.getTotalExtent(3) + this.primaryValueAxis.getParentElement().getLabelExtent());
                }
                else
                {
                    this.primaryValueAxis.setOffsetY(this.getHeight2() - this.getTotalExtent(0));
                }

                this.primaryValueConnector.setOffsetY(this.getTotalExtent(3) + this.primaryValueAxis.getParentElement().getLabelExtent());
                break;
            case 3:
                // State 3 ends the axis at top, so it sits above that line: top 30 and axis height
                // 20 give an offset of 10.
                float top;
                if (this.primaryValueAxis.getOwner().getAxis().getTickLabelPosition() == 2)
                {
                    top = this.getTotalExtent(3) + this.primaryValueAxis.getParentElement().getLabelExtent();
                }
                else
                {
                    top = this.getTotalExtent(3);
                }

                this.primaryValueAxis.setOffsetY(top - this.primaryValueAxis.getHeight2());
                this.primaryValueConnector.setOffsetY(this.getTotalExtent(3) + this.primaryValueAxis.getParentElement().getLabelExtent());
                break;

        }

        // x is the side-1 margin, the plot's left edge.
        if (this.getTotalExtent(1) > this.getAxisGap(1))
        {
            this.primaryValueAxis.setOffsetX(this.getTotalExtent(1));
            this.primaryValueConnector.setOffsetX(this.getTotalExtent(1));
            return;
        }

        this.primaryValueAxis.setOffsetX(this.getAxisGap(1));
        this.primaryValueConnector.setOffsetX(this.getAxisGap(1));
    }

    /**
     * Lays out an upright axis and its connector at the same size and returns the width left after
     * the axis: 400 wide and an axis of 45 leave 355.
     */
    private float placeAxisLeft(AxisElementBase axis, AxisTickRenderer connector, float x, float availableLength)
    {
        axis.layout(new PointF2(x, availableLength));
        connector.layout(new PointF2(x, availableLength));
        return x - axis.getWidth2();
    }

    /**
     * Places the data table right under primaryCategoryAxis, so it relies on that axis existing
     * whenever a table does.
     */
    private void adjustDataTable(CenteredPoint bounds)
    {
        if (this.dataTable != null)
        {
            this.dataTable.setOffsetY(this.primaryCategoryAxis.getOffsetY() + this.primaryCategoryAxis.getHeight2());
            // When side 1 is wider than the table's left part, the table moves right so both line
            // up: margin 70 and table part 50 give x = 20.
            if (this.getTotalExtent(1) > this.dataTable.isEffectivelyVisible() && this.dataTable.hasAxisElement())
            {
                this.dataTable.setOffsetX(this.getTotalExtent(1) - this.dataTable.isEffectivelyVisible());
            }

            // A secondary value axis showing labels on side 0 pushes the table up by its label
            // height.
            if (this.dataTable.hasAxisElement() && this.secondaryValueAxis != null && this.secondaryValueAxis.getTickLabelState() == 0)
            {
                this.dataTable.setOffsetY(this.dataTable.getOffsetY() - this.secondaryValueAxis.measureLabels().getHeight());
            }
        }
    }

    /**
     * Lays out a lying axis and its connector at the same size and returns the height left: 300
     * less an axis of 28 leaves 272.
     */
    private float placeAxis(AxisElementBase axis, AxisTickRenderer connector, float x, float availableLength)
    {
        axis.layout(new PointF2(x, availableLength));
        connector.layout(new PointF2(x, availableLength));
        return availableLength - axis.getHeight2();
    }

    /**
     * Puts the groups of the side axes at the plot's top-left corner and centres the radial groups
     * on the series axis.
     */
    private void positionAxisGroups(PointF2 size)
    {
        float x = MathHelper.max(this.getAxisGap(1), this.getTotalExtent(1));
        float y = MathHelper.max(this.getAxisGap(3), this.getTotalExtent(3));
        if (this.primaryCategoryGroup != null)
        {
            this.primaryCategoryGroup.setOffsetX(x);
            this.primaryCategoryGroup.setOffsetY(y);
        }

        if (this.rightTickLabels != null)
        {
            this.rightTickLabels.setOffsetX(x);
            this.rightTickLabels.setOffsetY(y);
        }

        if (this.bottomTickLabels != null)
        {
            this.bottomTickLabels.setOffsetX(x);
            this.bottomTickLabels.setOffsetY(y);
        }

        if (this.leftTickLabels != null)
        {
            this.leftTickLabels.setOffsetX(x);
            this.leftTickLabels.setOffsetY(y);
        }

        // topTickLabels exists only with tertiaryAxis, which groupSeries creates only together
        // with seriesAxis, so seriesAxis is set here.
        if (this.topTickLabels != null)
        {
            this.topTickLabels.setOffsetX(this.seriesAxis.getOffsetX() + this.seriesAxis.getWidth2() / 2.0f - this.topTickLabels.getWidth2() / 2.0f);
            this.topTickLabels.setOffsetY(this.seriesAxis.getOffsetY() + this.seriesAxis.getHeight2() / 2.0f - this.topTickLabels.getHeight2() / 2.0f);
        }

        if (this.leftAxisTitle != null)
        {
            this.leftAxisTitle.setOffsetX(this.seriesAxis.getOffsetX() + this.seriesAxis.getWidth2() / 2.0f - this.leftAxisTitle.getWidth2() / 2.0f);
            this.leftAxisTitle.setOffsetY(this.seriesAxis.getOffsetY() + this.seriesAxis.getHeight2() / 2.0f - this.leftAxisTitle.getHeight2() / 2.0f);
        }
    }

    /**
     * Puts each unit label next to its axis, then lets layoutElement replace that spot with a
     * stored position if the chart has one.
     */
    private void layoutLabelsPass(CenteredPoint bounds)
    {
        if (this.primaryLabelsB != null)
        {
            this.primaryLabelsB.setOffsetY(this.primaryCategoryAxis.getOffsetY());
            // An upright axis in state 1 gets its label on the left, flush with the axis; any
            // other state puts it on the right.
            if (this.primaryCategoryAxis.getTickLabelState() == 1)
            {
                this.primaryLabelsB.setOffsetX(this.primaryCategoryAxis.getOffsetX() - this.primaryLabelsB.getWidth2());
            }
            else
            {
                this.primaryLabelsB.setOffsetX(this.primaryCategoryAxis.getOffsetX() + this.primaryCategoryAxis.getWidth2());
            }

            this.layoutElement(this.primaryCategoryAxis.getOwner().getAxis().getUnitLabel(), this.primaryLabelsB, bounds);
        }

        if (this.primaryValueLabels != null)
        {
            this.primaryValueLabels.setOffsetY(this.secondaryAxis.getOffsetY());
            if (this.secondaryAxis.getTickLabelState() == 1)
            {
                this.primaryValueLabels.setOffsetX(this.secondaryAxis.getOffsetX() - this.primaryValueLabels.getWidth2());
            }
            else
            {
                this.primaryValueLabels.setOffsetX(this.secondaryAxis.getOffsetX() + this.secondaryAxis.getWidth2());
            }

            this.layoutElement(this.secondaryAxis.getOwner().getAxis().getUnitLabel(), this.primaryValueLabels, bounds);
        }

        if (this.primaryCategoryLabels != null)
        {
            // Labels of lying axes are right-aligned with their axis, above it in state 3 and
            // below otherwise.
            this.primaryCategoryLabels.setOffsetX(this.primaryValueAxis.getOffsetX() + this.primaryValueAxis.getWidth2() - this.primaryCategoryLabels.getWidth2());
            if (this.primaryValueAxis.getTickLabelState() == 3)
            {
                this.primaryCategoryLabels.setOffsetY(this.primaryValueAxis.getOffsetY() - this.primaryCategoryLabels.getHeight2());
            }
            else
            {
                this.primaryCategoryLabels.setOffsetY(this.primaryValueAxis.getOffsetY() + this.primaryValueAxis.getHeight2());
            }

            this.layoutElement(this.primaryValueAxis.getOwner().getAxis().getUnitLabel(), this.primaryCategoryLabels, bounds);
        }

        if (this.secondaryValueLabels != null && this.secondaryValueAxis != null)
        {
            this.secondaryValueLabels.setOffsetX(this.secondaryValueAxis.getOffsetX() + this.secondaryValueAxis.getWidth2() - this.secondaryValueLabels.getWidth2());
            if (this.secondaryValueAxis.getTickLabelState() == 3)
            {
                this.secondaryValueLabels.setOffsetY(this.secondaryValueAxis.getOffsetY() - this.secondaryValueLabels.getHeight2());
            }
            else
            {
                this.secondaryValueLabels.setOffsetY(this.secondaryValueAxis.getOffsetY() + this.secondaryValueAxis.getHeight2());
            }

            this.layoutElement(this.secondaryValueAxis.getOwner().getAxis().getUnitLabel(), this.secondaryValueLabels, bounds);
        }
    }

    /**
     * Positions the titles: value-axis titles are centred across their axis and category titles
     * down theirs. The axis position picks the edge, and layoutElement then applies any stored
     * position.
     */
    private void layoutTitlesPass(CenteredPoint bounds)
    {
        if (this.primaryTitleA != null)
        {
            // Position 3 moves the title up by the axis height from the end of the side-3 titles;
            // otherwise it starts after the plot, at height minus the side-0 titles.
            if (this.primaryValueAxis.getAxisPosition() == 3)
            {
                this.primaryTitleA.setOffsetY(this.sumTitleExtent(3) - this.primaryValueAxis.getHeight2());
            }
            else
            {
                this.primaryTitleA.setOffsetY(this.getHeight2() - this.sumTitleExtent(0));
            }

            this.primaryTitleA.setOffsetX(this.primaryValueAxis.getOffsetX() + this.primaryValueAxis.getWidth2() / 2.0f - this.primaryTitleA.getWidth2() / 2.0f);
            this.layoutElement(this.primaryValueAxis.getOwner().getAxis().getTitle(), this.primaryTitleA, bounds);
        }

        if (this.secondaryTitleA != null)
        {
            if (this.secondaryValueAxis.getAxisPosition() == 3)
            {
                this.secondaryTitleA.setOffsetY(0.0f);
            }
            else
            {
                this.secondaryTitleA.setOffsetY(this.getHeight2() - this.secondaryTitleA.getHeight2());
            }

            this.secondaryTitleA.setOffsetX(this.secondaryValueAxis.getOffsetX() + this.secondaryValueAxis.getWidth2() / 2.0f - this.secondaryTitleA.getWidth2() / 2.0f);
            this.layoutElement(this.secondaryValueAxis.getOwner().getAxis().getTitle(), this.secondaryTitleA, bounds);
        }

        if (this.primaryTitleB != null)
        {
            // Position 1 puts the title just inside the side-1 titles; otherwise it starts at the
            // plot's right edge.
            if (this.primaryCategoryAxis.getAxisPosition() == 1)
            {
                this.primaryTitleB.setOffsetX(this.sumTitleExtent(1) - this.primaryTitleB.getWidth2());
            }
            else
            {
                this.primaryTitleB.setOffsetX(this.getWidth2() - this.getTotalExtent(2));
            }

            this.primaryTitleB.setOffsetY(this.primaryCategoryAxis.getOffsetY() + this.primaryCategoryAxis.getHeight2() / 2.0f - this.primaryTitleB.getHeight2() / 2.0f);
            this.layoutElement(this.primaryCategoryAxis.getOwner().getAxis().getTitle(), this.primaryTitleB, bounds);
        }

        if (this.secondaryTitleB != null)
        {
            // Secondary titles go to the outer edge of this node, 0 or the far side less their own
            // size.
            if (this.secondaryAxis.getAxisPosition() == 1)
            {
                this.secondaryTitleB.setOffsetX(0.0f);
            }
            else
            {
                this.secondaryTitleB.setOffsetX(this.getWidth2() - this.secondaryTitleB.getWidth2());
            }

            this.secondaryTitleB.setOffsetY(this.secondaryAxis.getOffsetY() + this.secondaryAxis.getHeight2() / 2.0f - this.secondaryTitleB.getHeight2() / 2.0f);
            this.layoutElement(this.secondaryAxis.getOwner().getAxis().getTitle(), this.secondaryTitleB, bounds);
        }
    }

    /**
     * Chooses the axis layout type from two flags: priority with a logarithmic axis gives
     * ValueAxisLayout, priority alone AxisTickLayout, logarithmic alone LogAxisLayout, and neither
     * ChartSeriesLayout.
     */
    private AxisElementBase createValueAxis(AxisLayout axisLayout, boolean highPriority)
    {
        if (highPriority)
        {
            if (axisLayout.getAxis().isLogarithmic())
            {
                return new ValueAxisLayout(axisLayout);
            }
            return new AxisTickLayout(axisLayout);
        }
        if (axisLayout.getAxis().isLogarithmic())
        {
            return new LogAxisLayout(axisLayout);
        }
        return new ChartSeriesLayout(axisLayout);
    }

    /**
     * Sizes each group from its axis and the cross axis: an upright axis's group is the cross-axis
     * width by the axis height, a lying axis's group is the axis width by the cross-axis height.
     * Radial groups take the whole radial axis size.
     */
    private void updateLabelBounds(PointF2 bounds)
    {
        if (this.primaryCategoryGroup != null)
        {
            this.primaryCategoryGroup.layout(new PointF2(this.primaryCategoryAxis.getParentElement().getWidth2(), this.primaryCategoryAxis.getHeight2()));
        }

        if (this.rightTickLabels != null)
        {
            this.rightTickLabels.layout(new PointF2(this.primaryValueAxis.getWidth2(), this.primaryValueAxis.getParentElement().getHeight2()));
        }

        if (this.bottomTickLabels != null)
        {
            this.bottomTickLabels.layout(new PointF2(this.secondaryValueAxis.getWidth2(), this.secondaryValueAxis.getParentElement().getHeight2()));
        }

        if (this.leftTickLabels != null)
        {
            this.leftTickLabels.layout(new PointF2(this.secondaryAxis.getParentElement().getWidth2(), this.secondaryAxis.getHeight2()));
        }

        if (this.seriesAxis != null)
        {
            PointF2 pointF = new PointF2(this.seriesAxis.getWidth2(), this.seriesAxis.getHeight2());
            if (this.topTickLabels != null)
            {
                this.topTickLabels.layout(pointF);
            }

            if (this.leftAxisTitle != null)
            {
                this.leftAxisTitle.layout(pointF);
            }
        }
    }

    /**
     * Chooses the layout type from priority and category axis type: with type 1, DateAxisLayout or
     * ValueAxisLayout2; otherwise CategoryAxisLayout or AxisLabelLayout3.
     */
    private AxisElementBase createCategoryAxis(AxisLayout axisLayout, boolean highPriority)
    {
        if (highPriority)
        {
            if (axisLayout.getAxis().getCategoryAxisType() == 1)
            {
                return new DateAxisLayout(axisLayout);
            }
            return new CategoryAxisLayout(axisLayout);
        }
        if (axisLayout.getAxis().getCategoryAxisType() == 1)
        {
            return new ValueAxisLayout2(axisLayout);
        }
        return new AxisLabelLayout3(axisLayout);
    }

    /**
     * Sizes the connectors for a fixed plot area: upright ones span the full width at their axis
     * height, lying ones their axis width by the full height, and radial ones the radial axis
     * size.
     */
    private void applyLabelBounds(PointF2 size)
    {
        if (this.primaryCategoryAxis != null)
        {
            this.primaryAxisConnector.layout(new PointF2(size.getX(), this.primaryCategoryAxis.getHeight2()));
        }

        if (this.primaryValueConnector != null)
        {
            this.primaryValueConnector.layout(new PointF2(this.primaryValueAxis.getWidth2(), size.getY()));
        }

        if (this.secondaryAxis != null)
        {
            this.secondaryAxisConnector.layout(new PointF2(size.getX(), this.secondaryAxis.getHeight2()));
        }

        if (this.secondaryValueConnector != null)
        {
            this.secondaryValueConnector.layout(new PointF2(this.secondaryValueAxis.getWidth2(), size.getY()));
        }

        if (this.tertiaryAxis != null)
        {
            this.tertiaryAxisConnector.layout(new PointF2(this.seriesAxis.getWidth2(), this.seriesAxis.getHeight2()));
        }

        if (this.secondaryCategoryAxis != null)
        {
            this.secondaryCategoryConnector.layout(new PointF2(this.seriesAxis.getWidth2(), this.seriesAxis.getHeight2()));
        }
    }

    /**
     * Lays out the axes inside the given bounds less all title space. Each placed axis shrinks the
     * width or height the next one gets, AutoValueAxisScale axes before the others. Example: width
     * 500 with 40 of titles leaves 460, and a 50-wide primaryCategoryAxis leaves 410 for the rest.
     */
    private void layoutAutoBounds(CenteredPoint bounds)
    {
        float width = bounds.getX() - this.sumTitleExtent(1) - this.sumTitleExtent(2);
        float height = bounds.getY() - this.sumTitleExtent(3) - this.sumTitleExtent(0);
        if (TypeUtil.isInstanceOf(this.primaryCategoryAxis, AutoValueAxisScale.class))
        {
            width = this.placeAxisLeft(this.primaryCategoryAxis, this.primaryAxisConnector, width, height);
        }

        if (TypeUtil.isInstanceOf(this.secondaryAxis, AutoValueAxisScale.class))
        {
            width = this.placeAxisLeft(this.secondaryAxis, this.secondaryAxisConnector, width, height);
        }

        if (TypeUtil.isInstanceOf(this.primaryValueAxis, AutoValueAxisScale.class))
        {
            height = this.placeAxis(this.primaryValueAxis, this.primaryValueConnector, width, height);
        }

        if (TypeUtil.isInstanceOf(this.secondaryValueAxis, AutoValueAxisScale.class))
        {
            height = this.placeAxis(this.secondaryValueAxis, this.secondaryValueConnector, width, height);
        }

        if (this.primaryCategoryAxis != null && !TypeUtil.isInstanceOf(this.primaryCategoryAxis, AutoValueAxisScale.class))
        {
            width = this.placeAxisLeft(this.primaryCategoryAxis, this.primaryAxisConnector, width, height);
        }

        if (this.secondaryAxis != null && !TypeUtil.isInstanceOf(this.secondaryAxis, AutoValueAxisScale.class))
        {
            width = this.placeAxisLeft(this.secondaryAxis, this.secondaryAxisConnector, width, height);
        }

        // Lying axes that are not AutoValueAxisScale get half the remaining height; the secondary
        // one's result is not kept because nothing follows it.
        if (this.primaryValueAxis != null && !TypeUtil.isInstanceOf(this.primaryValueAxis, AutoValueAxisScale.class))
        {
            height = this.placeAxis(this.primaryValueAxis, this.primaryValueConnector, width, height / 2.0f);
        }

        if (this.secondaryValueAxis != null && !TypeUtil.isInstanceOf(this.secondaryValueAxis, AutoValueAxisScale.class))
        {
            this.placeAxis(this.secondaryValueAxis, this.secondaryValueConnector, width, height / 2.0f);
        }

        // The radial axes get the full bounds, not the space left above.
        this.layoutRadarAxes(bounds);
    }

    /**
     * The radial axis takes the given size; its value axes take its width and half its height,
     * while their connectors take its whole size.
     */
    private void layoutRadarAxes(PointF2 size)
    {
        if (this.seriesAxis != null)
        {
            this.seriesAxis.layout(size);
        }

        if (this.tertiaryAxis != null && this.seriesAxis != null)
        {
            this.tertiaryAxis.layout(new PointF2(this.seriesAxis.getWidth2(), this.seriesAxis.getHeight2() / 2.0f));
            this.tertiaryAxisConnector.layout(new PointF2(this.seriesAxis.getWidth2(), this.seriesAxis.getHeight2()));
        }

        if (this.secondaryCategoryAxis != null && this.seriesAxis != null)
        {
            this.secondaryCategoryAxis.layout(new PointF2(this.seriesAxis.getWidth2(), this.seriesAxis.getHeight2() / 2.0f));
            this.secondaryCategoryConnector.layout(new PointF2(this.seriesAxis.getWidth2(), this.seriesAxis.getHeight2()));
        }
    }

    /**
     * Moves dest to the position the chart stores for source, if any. Arrays act as out-parameters
     * for computeElementBounds and their contents are copied back into the locals. A NaN
     * coordinate means no stored position, and dest then keeps the offset already set.
     */
    private void layoutElement(ILayoutable source, LayoutNode2 dest, CenteredPoint bounds)
    {
        PointF2 position = new PointF2(Float.NaN, Float.NaN);
        SizeF size = new SizeF();
        PointF2[] positionResult = new PointF2[] { position };
        SizeF[] sizeResult = new SizeF[] { size };
        this.chartModel.computeElementBounds(source, positionResult, sizeResult);
        positionResult[0].copyTo(position);
        sizeResult[0].copyTo(size);
        if (!FloatHelper.isNaN(position.getX()) && !FloatHelper.isNaN(position.getY()))
        {
            // With an autocalculated location the offset is the stored position minus the bounds
            // centre: 120 and 40 give 80.
            if (TypeUtil.safeCast(this.chartModel.getChartLayout().getChart().getPlotArea(), ChartPlotArea.class).isLocationAutocalculated())
            {
                dest.setOffsetX(position.getX() - bounds.getCenterX());
                dest.setOffsetY(position.getY() - bounds.getCenterY());
            }
            else
            {
                // Otherwise the origin is the reset bounds centre less the side-1 and side-3
                // margins, so the offset is relative to this node's corner rather than to the
                // plot.
                CenteredPoint resetBounds = this.chartModel.resetLayout(bounds);
                float num1 = resetBounds.getCenterX() - this.getTotalExtent(1);
                float num2 = resetBounds.getCenterY() - this.getTotalExtent(3);
                dest.setOffsetX(position.getX() - num1);
                dest.setOffsetY(position.getY() - num2);
            }
        }
    }

    // Reserves a 6pt margin on the sides where untitled axes show tick labels.
    final CenteredPoint expandPlotArea(CenteredPoint bounds)
    {
        float width = bounds.getX();
        float height = bounds.getY();
        float num1 = bounds.getCenterX();
        float num2 = bounds.getCenterY();
        boolean bottomMargin = true;
        boolean expandTop = false;
        boolean expandLeft;
        boolean expandRight;

        // Only an untitled axis with no unit label and labels of non-zero width asks for an
        // upright margin.
        if (this.primaryCategoryAxis != null && !this.primaryCategoryAxis.getOwner().getAxis().hasTitle() && this.primaryLabelsB == null
            && this.primaryCategoryAxis.measureLabels().getWidth() > 0.0f)
        {
            if (this.primaryCategoryAxis.getTickLabelState() == 1)
            {
                // With a data table wider than the axis by more than 6, no left margin is added.
                expandLeft = this.dataTable == null || !(this.dataTable.isEffectivelyVisible() + 6.0f > this.primaryCategoryAxis.getWidth2());
            }
            else
            {
                expandLeft = false;
            }

            expandRight = this.primaryCategoryAxis.getTickLabelState() == 2;
        }
        else
        {
            expandLeft = false;
            expandRight = false;
        }

        if (this.secondaryAxis != null && !this.secondaryAxis.getOwner().getAxis().hasTitle() && this.primaryValueLabels == null
            && this.secondaryAxis.measureLabels().getWidth() > 0.0f)
        {
            if (this.secondaryAxis.getTickLabelState() == 1)
            {
                // The secondary axis in state 1 overwrites the left decision made for the primary
                // one.
                expandLeft = !(this.dataTable != null && this.dataTable.isEffectivelyVisible() + 6.0f > this.secondaryAxis.getWidth2());
            }

            if (this.secondaryAxis.getTickLabelState() == 2)
            {
                expandRight = true;
            }
        }

        boolean expandBottom;
        if (this.primaryValueAxis != null && !this.primaryValueAxis.getOwner().getAxis().hasTitle() && this.primaryCategoryLabels == null
            && this.primaryValueAxis.measureLabels().getHeight() > 0.0f)
        {
            expandTop = this.primaryValueAxis.getTickLabelState() == 3;
            expandBottom = this.primaryValueAxis.getTickLabelState() == 0;
        }
        else
        {
            expandBottom = false;
        }

        if (this.secondaryValueAxis != null && !this.secondaryValueAxis.getOwner().getAxis().hasTitle() && this.secondaryValueLabels == null
            && this.secondaryValueAxis.measureLabels().getHeight() > 0.0f)
        {
            if (this.secondaryValueAxis.getTickLabelState() == 3)
            {
                expandTop = true;
            }

            if (this.secondaryValueAxis.getTickLabelState() == 0)
            {
                expandBottom = true;
            }
        }

        // With a data table the bottom margin is always added; without one it follows the lying
        // axes.
        if (!this.chartModel.getChartLayout().getChart().hasDataTable())
        {
            bottomMargin = expandBottom;
        }

        // Top and left margins also move the centre back by 6, so the area grows toward those
        // sides: width 300 with left and right margins becomes 312 and the centre x drops by 6.
        if (expandTop)
        {
            height += 6.0f;
            num2 -= 6.0f;
        }

        if (bottomMargin)
        {
            height += 6.0f;
        }

        if (expandLeft)
        {
            width += 6.0f;
            num1 -= 6.0f;
        }

        if (expandRight)
        {
            width += 6.0f;
        }

        // A chart with a data table and no left margin narrows by 6 and moves its centre 6 to the
        // right.
        if (!expandLeft && this.chartModel.getChartLayout().getChart().hasDataTable())
        {
            width -= 6.0f;
            num1 += 6.0f;
        }

        return new CenteredPoint(width, height, num1, num2);
    }

    @Override
    protected void applyBounds(PointF2 point)
    {
    }

    /**
     * Positioning pass. The argument must be a CenteredPoint, as it is cast. The plot bounds are
     * widened first when the location is autocalculated or the layout target type is 1, but the
     * series axes and groups still get the unwidened point.
     */
    @Override
    protected void layoutContent(PointF2 point)
    {
        CenteredPoint bounds = (CenteredPoint)point;
        if (TypeUtil.safeCast(this.chartModel.getChartLayout().getChart().getPlotArea(), ChartPlotArea.class).isLocationAutocalculated()
            || this.chartModel.getChartLayout().getChart().getPlotArea().getLayoutTargetType() == 1)
        {
            bounds = this.expandPlotArea(bounds);
        }

        // The series axes are placed first because titles, unit labels, the data table and the
        // radial groups all read their offsets.
        this.layoutSeriesAxes(point);
        this.layoutTitlesPass(bounds);
        this.layoutLabelsPass(bounds);
        this.adjustDataTable(bounds);
        this.positionAxisGroups(point);
        // Each child is invalidated after placement so it redraws at its new offset.
        LayoutNode2[] children = this.getChildrenArray();
        for (LayoutNode2 layoutNode : children)
        {
            layoutNode.invalidate();
        }
    }

    /**
     * Walks every series and creates the axes its axis group needs, only when still null, so the
     * first series of a kind fixes an axis type and later ones reuse it. Series with data are then
     * registered with their axes. Afterwards each axis is added as a child with its connector, and
     * its parent is set to the cross axis.
     */
    private void groupSeries(ChartRenderContext model)
    {
        List.Enumerator<SeriesAdapter> enumerator = model.getAllSeries().iterator();
        try
        {
            while (enumerator.hasNext())
            {
                SeriesAdapter seriesAdapter = enumerator.next();
                switch (ChartTypeCharacterizer.getAxisGroup(seriesAdapter.getSeries().getType()))
                {
                    case 1:
                        if (this.primaryCategoryAxis == null)
                        {
                            this.primaryCategoryAxis = this.createCategoryAxis(model.getPrimaryCategoriesAxis(), true);
                            this.primaryAxisConnector = new AxisTickRenderer(this.primaryCategoryAxis);
                        }
                        break;
                    case 2:
                        // A series on the secondary axis builds the secondary pair and leaves the
                        // primary pair alone.
                        if (seriesAdapter.getSeries().getPlotOnSecondAxis())
                        {
                            if (this.secondaryValueAxis == null)
                            {
                                this.secondaryValueAxis = this.createCategoryAxis(model.getSecondaryAxis(), false);
                                this.secondaryValueConnector = new AxisTickRenderer(this.secondaryValueAxis);
                            }

                            if (this.secondaryAxis == null)
                            {
                                this.secondaryAxis = this.createValueAxis(model.getSecondaryCrossAxis(), true);
                                this.secondaryAxisConnector = new AxisTickRenderer(this.secondaryAxis);
                            }
                            break;
                        }

                        if (this.primaryValueAxis == null)
                        {
                            this.primaryValueAxis = this.createCategoryAxis(model.getPrimaryCategoriesAxis(), false);
                            this.primaryValueConnector = new AxisTickRenderer(this.primaryValueAxis);
                        }

                        if (this.primaryCategoryAxis == null)
                        {
                            this.primaryCategoryAxis = this.createValueAxis(model.getPrimaryCrossAxis(), true);
                            this.primaryAxisConnector = new AxisTickRenderer(this.primaryCategoryAxis);
                        }
                        break;
                    case 3:
                        // All group-3 series share seriesAxis and are listed on it whether or not
                        // they have data; secondary-axis ones also go to secondaryCategoryAxis and
                        // the rest to tertiaryAxis.
                        if (this.seriesAxis == null)
                        {
                            this.seriesAxis = new RadarAxis(model.getPrimaryCategoriesAxis());
                        }

                        if (seriesAdapter.getSeries().getPlotOnSecondAxis())
                        {
                            if (this.secondaryCategoryAxis == null)
                            {
                                this.secondaryCategoryAxis = this.createValueAxis(model.getSecondaryCrossAxis(), true);
                                this.secondaryCategoryConnector = new RadialPointLayout(this.secondaryCategoryAxis);
                            }

                            this.secondaryCategoryAxis.seriesList.addItem(seriesAdapter);
                        }
                        else
                        {
                            if (this.tertiaryAxis == null)
                            {
                                this.tertiaryAxis = this.createValueAxis(model.getPrimaryCrossAxis(), true);
                                this.tertiaryAxisConnector = new RadialPointLayout(this.tertiaryAxis);
                            }

                            this.tertiaryAxis.seriesList.addItem(seriesAdapter);
                        }

                        this.seriesAxis.seriesList.addItem(seriesAdapter);
                        break;
                    case 4:
                        if (seriesAdapter.getSeries().getPlotOnSecondAxis())
                        {
                            if (this.secondaryValueAxis == null)
                            {
                                this.secondaryValueAxis = this.createValueAxis(model.getSecondaryCrossAxis(), false);
                                this.secondaryValueConnector = new AxisTickRenderer(this.secondaryValueAxis);
                            }

                            if (this.secondaryAxis == null)
                            {
                                this.secondaryAxis = this.createCategoryAxis(model.getSecondaryAxis(), true);
                                this.secondaryAxisConnector = new AxisTickRenderer(this.secondaryAxis);
                            }
                            break;
                        }

                        if (this.primaryValueAxis == null)
                        {
                            this.primaryValueAxis = this.createValueAxis(model.getPrimaryCrossAxis(), false);
                            this.primaryValueConnector = new AxisTickRenderer(this.primaryValueAxis);
                        }

                        if (this.primaryCategoryAxis == null)
                        {
                            this.primaryCategoryAxis = this.createCategoryAxis(model.getPrimaryCategoriesAxis(), true);
                            this.primaryAxisConnector = new AxisTickRenderer(this.primaryCategoryAxis);
                        }
                        break;
                    case 5:
                        if (seriesAdapter.getSeries().getPlotOnSecondAxis())
                        {
                            if (this.secondaryValueAxis == null)
                            {
                                this.secondaryValueAxis = this.createValueAxis(model.getSecondaryAxis(), false);
                                this.secondaryValueConnector = new AxisTickRenderer(this.secondaryValueAxis);
                            }

                            if (this.secondaryAxis == null)
                            {
                                this.secondaryAxis = this.createValueAxis(model.getSecondaryCrossAxis(), true);
                                this.secondaryAxisConnector = new AxisTickRenderer(this.secondaryAxis);
                            }
                            break;
                        }

                        if (this.primaryValueAxis == null)
                        {
                            this.primaryValueAxis = this.createValueAxis(model.getPrimaryCategoriesAxis(), false);
                            this.primaryValueConnector = new AxisTickRenderer(this.primaryValueAxis);
                        }

                        if (this.primaryCategoryAxis == null)
                        {
                            this.primaryCategoryAxis = this.createValueAxis(model.getPrimaryCrossAxis(), true);
                            this.primaryAxisConnector = new AxisTickRenderer(this.primaryCategoryAxis);
                        }
                        break;
                    case 7:
                        if (this.primaryValueAxis == null)
                        {
                            // The choice reads the type of the first series in the chart, not of
                            // the current one.
                            this.primaryValueAxis = ChartTypeCharacterizer.isCategoryValueType(model.getAllSeries().get_Item(0).getSeries().getType())
                                ? new CategoryAxisLayout2(model.getPrimaryCategoriesAxis())
                                : this.createCategoryAxis(model.getPrimaryCategoriesAxis(), false);
                            this.primaryValueConnector = new AxisTickRenderer(this.primaryValueAxis);
                        }

                        if (this.primaryCategoryAxis == null)
                        {
                            this.primaryCategoryAxis = this.createValueAxis(model.getPrimaryCrossAxis(), true);
                            this.primaryAxisConnector = new AxisTickRenderer(this.primaryCategoryAxis);
                        }
                        break;
                    case 8:
                        if (this.primaryValueAxis == null)
                        {
                            this.primaryValueAxis = new CategoryAxisLayout2(model.getPrimaryCategoriesAxis());
                            this.primaryValueConnector = new AxisTickRenderer(this.primaryValueAxis);
                        }

                        if (this.secondaryAxis == null)
                        {
                            this.secondaryAxis = this.createValueAxis(model.getSecondaryCrossAxis(), true);
                            this.secondaryAxisConnector = new AxisTickRenderer(this.secondaryAxis);
                        }
                        break;
                    // Any other axis group creates no axes.
                    default:
                        break;
                }

                // Counts as having data when it has data points or a value source with a count
                // above 0; empty series are not listed on the side axes.
                if (seriesAdapter.getDataPoints().size() > 0 || (seriesAdapter.getSeries().getValueSource() != null && seriesAdapter.getSeries().getValueSource().getCount() > 0))
                {
                    // Type 77 series are listed on primaryValueAxis and secondaryAxis, whatever
                    // axis they are plotted on.
                    if (seriesAdapter.getSeries().getType() == 77)
                    {
                        if (this.primaryValueAxis != null)
                        {
                            this.primaryValueAxis.seriesList.addItem(seriesAdapter);
                        }

                        if (this.secondaryAxis != null)
                        {
                            this.secondaryAxis.seriesList.addItem(seriesAdapter);
                        }
                    }
                    else if (seriesAdapter.getSeries().getPlotOnSecondAxis())
                    {
                        if (this.secondaryValueAxis != null)
                        {
                            this.secondaryValueAxis.seriesList.addItem(seriesAdapter);
                        }

                        if (this.secondaryAxis != null)
                        {
                            this.secondaryAxis.seriesList.addItem(seriesAdapter);
                        }
                    }
                    else
                    {
                        if (this.primaryValueAxis != null)
                        {
                            this.primaryValueAxis.seriesList.addItem(seriesAdapter);
                        }

                        if (this.primaryCategoryAxis != null)
                        {
                            this.primaryCategoryAxis.seriesList.addItem(seriesAdapter);
                        }
                    }
                }
            }
        }
        finally
        {
            // The enumerator is disposed whether or not the loop throws.
            if (TypeUtil.isAssignable(enumerator, IDisposable.class))
            {
                enumerator.dispose();
            }
        }

        // Each side axis's parent is its cross axis, possibly null; the positioning methods read
        // the label extent and width of that parent.
        if (this.primaryValueAxis != null)
        {
            this.addChild(this.primaryValueAxis);
            this.addChild(this.primaryValueConnector);
            this.primaryValueAxis.setParentElement(this.primaryCategoryAxis);
        }

        if (this.primaryCategoryAxis != null)
        {
            this.addChild(this.primaryCategoryAxis);
            this.addChild(this.primaryAxisConnector);
            this.primaryCategoryAxis.setParentElement(this.primaryValueAxis);
        }

        if (this.secondaryValueAxis != null)
        {
            this.addChild(this.secondaryValueAxis);
            this.addChild(this.secondaryValueConnector);
            this.secondaryValueAxis.setParentElement(this.secondaryAxis);
        }

        if (this.secondaryAxis != null)
        {
            this.addChild(this.secondaryAxis);
            this.addChild(this.secondaryAxisConnector);
            this.secondaryAxis.setParentElement(this.secondaryValueAxis);
            // When the first series on secondaryAxis has type 77, its parent becomes
            // primaryValueAxis instead.
            if (this.secondaryAxis.seriesList.size() > 0 && this.secondaryAxis.seriesList.get_Item(0).getSeries().getType() == 77)
            {
                this.secondaryAxis.setParentElement(this.primaryValueAxis);
            }
        }

        if (this.seriesAxis != null)
        {
            this.addChild(this.seriesAxis);
        }

        if (this.tertiaryAxis != null)
        {
            this.addChild(this.tertiaryAxis);
            this.addChild(this.tertiaryAxisConnector);
            this.tertiaryAxis.setParentElement(this.seriesAxis);
        }

        if (this.secondaryCategoryAxis != null)
        {
            this.addChild(this.secondaryCategoryAxis);
            this.addChild(this.secondaryCategoryConnector);
            this.secondaryCategoryAxis.setParentElement(this.seriesAxis);
        }
    }

    /**
     * Measuring pass: lays out titles, unit labels and axes, then sets this node's width and
     * height. The argument must be a CenteredPoint.
     */
    @Override
    protected void onLayoutTarget(PointF2 point)
    {
        boolean autoCalculated = TypeUtil.safeCast(this.chartModel.getChartLayout().getChart().getPlotArea(), ChartPlotArea.class).isLocationAutocalculated();
        CenteredPoint bounds = (CenteredPoint)point;
        this.applyTitleBounds(bounds);
        this.propagateLabelBounds(point);
        // A fixed plot area with a target type other than 1 is measured through dataTableLayout;
        // the other cases use layoutAutoBounds.
        if (!autoCalculated && this.chartModel.getChartLayout().getChart().getPlotArea().getLayoutTargetType() != 1)
        {
            this.dataTableLayout.render(point);
            this.applyLabelBounds(point);
        }
        else
        {
            this.layoutAutoBounds(bounds);
        }

        if (this.dataTable != null)
        {
            this.dataTable.layout(point);
        }

        float height;
        // The primary axes are laid out twice at the widened size, and the widened size becomes
        // this node's size.
        if (autoCalculated)
        {
            PointF2 res = this.expandPlotArea(bounds);
            this.layoutPrimaryAxes(res);
            this.layoutPrimaryAxes(res);
            this.setWidth(res.getX());
            height = res.getY();
        }
        else
        {
            float top;
            float bottom;
            // Target type 1 treats the point as the plot size and adds the title space around it:
            // width = point x + titles on sides 1 and 2.
            if (this.chartModel.getChartLayout().getChart().getPlotArea().getLayoutTargetType() == 1)
            {
                this.layoutPrimaryAxes(point);
                this.setWidth(point.getX() + this.sumTitleExtent(1) + this.sumTitleExtent(2));
                top = point.getY() + this.sumTitleExtent(3);
                bottom = this.sumTitleExtent(0);
            }
            else
            {
                // Otherwise the stored plot-area size plus the full margins gives the size: 300 by
                // 200 with margins 50 and 10 across and 20 and 30 down gives 360 by 250.
                PointF2 position = new PointF2();
                SizeF sz = new SizeF();
                PointF2[] result = new PointF2[] { position };
                SizeF[] result1 = new SizeF[] { sz };
                ChartLayoutManager manager = this.chartModel;
                manager.computeElementBounds(manager.getChartLayout().getChart().getPlotArea(), result, result1);
                result[0].copyTo(position);
                result1[0].copyTo(sz);
                this.setWidth(sz.getWidth() + this.getTotalExtent(1) + this.getTotalExtent(2));
                top = sz.getHeight() + this.getTotalExtent(3);
                bottom = this.getTotalExtent(0);
            }

            height = top + bottom;
        }

        this.setHeight(height);
        // Groups are sized last, from the axis sizes set above.
        this.updateLabelBounds(point);
    }

    /**
     * Builds every child node. groupSeries runs first, as the later steps read the axis fields it
     * fills.
     */
    public AxisLayout2(ChartLayoutManager model)
    {
        this.chartModel = model;
        this.groupSeries(model.getChartLayout());
        this.layoutLabelsLeft();
        this.layoutTitles();
        this.layoutValueLabels();
        if (!TypeUtil.safeCast(this.chartModel.getChartLayout().getChart().getPlotArea(), ChartPlotArea.class).isLocationAutocalculated()
            && this.chartModel.getChartLayout().getChart().getPlotArea().getLayoutTargetType() == 0)
        {
            this.dataTableLayout = new ChartRendererSelector(this, model);
        }

        // The data table is tied to primaryCategoryAxis when the first series is in axis group 4,
        // otherwise to primaryValueAxis, and is added after every other child.
        if (this.chartModel.getChartLayout().getChart().hasDataTable())
        {
            this.dataTable = ChartTypeCharacterizer.getAxisGroup(this.chartModel.getChartLayout().getAllSeries().get_Item(0).getSeries().getType()) == 4
                ? new AxisLabelLayout2(this.chartModel.getChartLayout().getDataTable(), this.primaryCategoryAxis)
                : new AxisLabelLayout2(this.chartModel.getChartLayout().getDataTable(), this.primaryValueAxis);
            this.addChild(this.dataTable);
        }
    }

    /**
     * Lays out each unit label with the full available size before the axes are measured.
     */
    private void propagateLabelBounds(PointF2 point)
    {
        if (this.primaryCategoryLabels != null)
        {
            this.primaryCategoryLabels.layout(point);
        }

        if (this.primaryLabelsB != null)
        {
            this.primaryLabelsB.layout(point);
        }

        if (this.primaryValueLabels != null)
        {
            this.primaryValueLabels.layout(point);
        }

        if (this.secondaryValueLabels != null)
        {
            this.secondaryValueLabels.layout(point);
        }
    }

    /**
     * Null unless the constructor created it for a fixed plot area with layout target type 0.
     */
    final ChartRendererSelector getDataTableLayout()
    {
        return this.dataTableLayout;
    }
}
