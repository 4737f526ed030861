/*
 * Holds the measured box of a chart wall or floor during rendering, and derives bar sizes from it
 * and from the first series group's gap settings. A caller first fills the box through the
 * setters. The compute methods then read the gap width and depth from the chart, and drawFill and
 * drawBorder paint the surface from its format and the chart style.
 */
package com.aspose.slides;

import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.color.Color2;

class SeriesBarLayout {
    private float gap;
    private float width;
    private float depth;
    private float height;
    private float barSize;

    final float getWidth() {
        return width;
    }

    final float getHeight() {
        return height;
    }

    final float getDepth() {
        return depth;
    }

    final float getBarSize() {
        return barSize;
    }

    public SeriesBarLayout(ChartRenderContext owner, IChartWall surface) {
        this.owner = owner;
        this.wall = surface;
    }

    final void setHeight(float value) {
        height = value;
    }

    final void setDepth(float value) {
        depth = value;
    }

    final void setBarSize(float value) {
        barSize = value;
    }

    final void setGap(float value) {
        gap = value;
    }

    final void setWidth(float value) {
        width = value;
    }

    /**
     * Adds half the horizontal size to the left x: a left of 100 and a size of 50 give 125.
     */
    final float getCenter() {
        float centerX = getWidth();
        float centerY = getHeight();

        return centerX + (centerY / 2);
    }

    /**
     * When not clustered, the whole horizontal size is split; when clustered, the stored bar size
     * is. For example, size 300, 3 series, gapW 1 and a gap width of 150 give 300 / 3 / (1 + 1.5)
     * = 40. Only the first series' group is read, so at least one series must exist.
     */
    final float computeBarSize(boolean isClustered, int seriesCount, int gapW) {
        float width = isClustered ? getBarSize() : getHeight();
        // The gap width is taken from its low 16 bits as a percentage and divided by 100.
        float seriesGapWidthRatio = ((float) (owner.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().getGapWidth() & 0xFFFF)) / 100;

        return width / seriesCount / (gapW + seriesGapWidthRatio);
    }

    final float getGap() {
        return gap;
    }


    final void drawBorder(GraphicsPath path) {
        // The floor uses the first scheme color for its outline
        Color2 lineColor = wall == owner.getChart().getFloor() ? owner.getChart().getColorScheme((byte) 0) : Color2.Empty;

        ShapeFormatHelper.drawLineOnly(lineColor.copy().copy(), owner, path,
                (LineFormat) wall.getFormat().getLine(), wall.getFormat().getEffect());
    }

    private ChartRenderContext owner;
    private IChartWall wall;

    final void drawFill(GraphicsPath path, float opacity) {
        // The style number plus one picks the fill. 32 or less gives an empty colour. 33 to 34
        // shade scheme colour 0 by 0.5. 35 to 40 shade scheme colour (template minus 34), that is
        // 1 to 6, by 0.2. Above 40 shades colour 0 by 0.95. For example, style 36 gives template
        // 37, colour 3 and factor 0.2. Shaded colours are then made fully opaque.
        int templateNumber = owner.getChart().getStyle() + 1;
        Color2 color = Color2.Empty.copy();
        Color2 fillColor;
        if (templateNumber <= 32) {
            fillColor = Color2.Empty;
        } else {
            Color2 baseColor;
            double factor;
            if (templateNumber <= 34) {
                owner.getChart().getColorScheme((byte) 0).copyTo(color);
                baseColor = color.copy();
                factor = 0.5;
            } else if (templateNumber <= 40) {
                owner.getChart().getColorScheme((byte) (templateNumber - 34)).copyTo(color);
                baseColor = color.copy();
                factor = 0.2;
            } else {
                owner.getChart().getColorScheme((byte) 0).copyTo(color);
                baseColor = color.copy();
                factor = 0.95;
            }
            ChartColorPalette.shade(baseColor, factor).copyTo(color);
            fillColor = Color2.withAlpha(255, color.copy());
        }

        fillColor.copyTo(color);
        ShapeFormatHelper.drawFillWithShadow(color.copy(), owner, path, (FillFormat) wall.getFormat().getFill(), opacity, wall.getFormat().getEffect());
    }

    /**
     * Divides the category gap by one plus the gap depth percentage: a gap of 90 and a gap depth
     * of 150 give 90 / 2.5 = 36. Like computeBarSize, it reads only the first series' group.
     */
    final float computeBarDepth() {
        float gapDepthRatio = (owner.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().getGapDepth() & 0xffff)
                / 100.0F;
        return getGap() / (gapDepthRatio + 1.0F);
    }
    // The wall's position and sizes under the names the bar and axis drawing use: width holds the left x, depth the
    // bottom y, height the horizontal size, getCenter the centre x, gap the category slot.
    final float getX() {
        return getWidth();
    }

    final float getLeft() {
        return getWidth();
    }

    final float getY() {
        return getDepth();
    }

    final float getBottom() {
        return getDepth();
    }

    final float getCenterX() {
        return getCenter();
    }

    final float getBarWidth() {
        return getHeight();
    }

    final float getGapOffset() {
        return getGap();
    }

    /**
     * computeSeriesDepth and computeOffset just forward to computeBarDepth and computeBarSize with
     * the same arguments.
     */
    final float computeSeriesDepth() {
        return computeBarDepth();
    }

    final float computeOffset(boolean isClustered, int seriesCount, int gapW) {
        return computeBarSize(isClustered, seriesCount, gapW);
    }
}
