/*
 * Turns a chart's color style into per-series colors and keeps one format holder per chart
 * element, each owned by this instance. readChartXml parses style 0 of a new ColorStyleTable into
 * the render context. refreshChart builds render options from the chart type and a series count,
 * then hands this object to StylePartWriter. buildColorFormat reads the color mode from the render
 * context. It then either cycles through the context's named colors and modifiers or shades its
 * first named color by series position. isReady is true only once both the context and the options
 * are set.
 */
package com.aspose.slides;

import java.io.StringReader;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

class ChartColorizer {
    /**
     * Holds the render context that getRenderContext returns and every color lookup reads. It
     * stays null until readChartXml or setRenderContext runs; the floor element's formats are kept
     * in floorFormatHolder.
     */
    private com.aspose.slides.internal.odf.RenderContext floorFormat;
    /**
     * Set by refreshChart or setRenderOptions; isReady stays false while this or the render
     * context is null.
     */
    private com.aspose.slides.internal.odf.RenderOptions renderOptions;
    private final Chart chart;
    private final ChartElementFormats areaFormat;
    private final ChartElementFormats borderFormat;
    private final ChartElementFormats markerFormat;
    private final ChartElementFormats shadowFormat;
    private final ChartElementFormats glowFormat;
    private final PictureFormatHolder pictureFormat;
    private final ChartElementFormats softEdgeFormat;
    private final ChartElementFormats reflectionFormat;
    private final ChartElementFormats textFormat;
    private final ChartElementFormats labelFormat;
    private final ChartElementFormats outlineFormat;
    private final ChartElementFormats dropShadowFormat;
    private final ChartElementFormats titleFormat;
    private final ChartElementFormats legendFormat;
    private final ChartElementFormats axisFormat;
    private final ChartElementFormats gridlineFormat;
    private final ChartElementFormats errorBarFormat;
    private final ChartElementFormats trendlineFormat;
    private final ChartElementFormats seriesFormat;
    private final ChartElementFormats pointFormat;
    private final ChartElementFormats hatchFormat;
    private final ChartElementFormats patternFormat;
    private final ChartElementFormats textureFormat;
    private final ChartElementFormats blipFormat;
    private final ChartElementFormats tickFormat;
    private final ChartElementFormats scaleFormat;
    private final ChartElementFormats dataTableFormat;
    private final ChartElementFormats wallFormat;
    private final ChartElementFormats floorFormatHolder;
    private final ChartElementFormats backWallFormat;

    /**
     * Builds a fresh ColorFormat for one series. Mode 0 cycles names and modifiers; modes 1 and 2
     * shade the first name with isDark false, and modes 3 and 4 with isDark true. Any other mode
     * returns the format with no color applied. The render context must already be set, or reading
     * the mode fails on null.
     */
    public final ColorFormat buildColorFormat(ParentObject parent, int seriesIndex, int totalSeries) {
        ColorFormat result = new ColorFormat(parent);
        int colorMode = this.getRenderContext().getColorMode();
        switch(colorMode) {
        case 0:
            this.applyMultiSeriesColor(result, seriesIndex, totalSeries);
            break;
        case 1:
        case 2:
            this.applySingleSeriesColor(result, seriesIndex, totalSeries, false);
            break;
        case 3:
        case 4:
            this.applySingleSeriesColor(result, seriesIndex, totalSeries, true);
        }
        return result;
    }

	public final com.aspose.slides.internal.odf.RenderContext getRenderContext() {
		return floorFormat;
	}
	public final com.aspose.slides.internal.odf.RenderOptions getRenderOptions() {
		return renderOptions;
	}

    /**
     * The reader is advanced once so that the RenderContext constructor starts on the first node.
     * It is disposed even when parsing throws.
     */
    final void readChartXml(int plotAreaIndex) {
        ColorStyleTable blocks = new ColorStyleTable();
        XmlReader reader = null;
        reader = XmlReader.create(new StringReader(blocks.getStyle(0)));
        try {
            reader.read();
            setRenderContext(new com.aspose.slides.internal.odf.RenderContext(reader));
        } finally {
            if (reader != null) {
                reader.dispose();
            }
        }

    }

    /**
     * Replaces the render options with ones built for the chart's current type and the given
     * series count. It then writes the style part through a resource registry over the chart's
     * presentation, with no interruption token.
     */
    final void refreshChart(int seriesCount) {
        RenderOptionsBuilder builder = new RenderOptionsBuilder(this.chart.getType());
        setRenderOptions(builder.build(seriesCount));
        StylePartWriter.write(this, new ResourceRegistry(this.chart.getPresentation(), InterruptionToken.getNone()));
    }

    /**
     * Rounds the percentage up and stores it as a fraction, so 65.2 becomes 66 and is added as
     * 0.66. A rounded value of exactly 100 adds no transform at all.
     */
    private static void addColorTransform(ColorFormat colorFormat, int transformType, double value) {
        int roundedValue = TypeUtil.toInt(MathHelper.ceiling(value), 14);
        if (roundedValue != 100) {
            colorFormat.getColorTransform().add(transformType, (float)roundedValue / 100.0F);
        }
    }

    /**
     * Takes the name index from the low part of seriesIndex and the modifier index from the high
     * part. With 6 names and 3 modifiers, series 8 gets modifier 8 / 6 % 3 = 1 and name (8 - 6) %
     * 6 = 2. Series 20 gets modifier 3 % 3 = 0 and name 20 % 6 = 2. An empty names array makes the
     * modulo throw; with no modifiers, only the name is applied.
     */
    private void applyMultiSeriesColor(ColorFormat colorFormat, int seriesIndex, int totalSeries) {
        com.aspose.slides.internal.odf.NamedValue[] colorNames = this.floorFormat.getNamedValues();
        com.aspose.slides.internal.odf.ColorModifier[] colorModifiers = this.floorFormat.getModifiers();
        int colorNameIndex = colorModifiers.length > 0 ? seriesIndex / colorNames.length % colorModifiers.length : 0;
        int colorModifierIndex = (seriesIndex - colorNameIndex * colorNames.length) % colorNames.length;
        ColorConverter.applyNamedValue(colorFormat, colorNames[colorModifierIndex]);
        if (colorModifiers.length > 0) {
            ColorConverter.applyColorIndex(colorFormat, colorModifiers[colorNameIndex].getValue());
        }

    }

    /**
     * Shades the first named color by where the series sits relative to the midpoint total / 2 +
     * 0.5, and leaves the format uncolored when there are no names. With 13 series the midpoint is
     * 7 and the step is 70 / 7 = 10. Series 2 (position 3) gets type 0 if isDark, else 1, at 30 +
     * 10 * 3 = 60. Series 9 (position 10) gets the other type at 100 - 10 * 3 = 70. Series 6
     * (position 7) reaches exactly 100, so no transform is added.
     */
    private void applySingleSeriesColor(ColorFormat colorFormat, int seriesIndex, int totalSeries, boolean isDark) {
        com.aspose.slides.internal.odf.NamedValue[] colorNames = this.floorFormat.getNamedValues();
        if (colorNames.length > 0) {
            ColorConverter.applyNamedValue(colorFormat, colorNames[0]);
            double adjustedTotalSeries = (double)totalSeries / 2.0 + 0.5;
            int divisor = TypeUtil.toInt(70.0 / adjustedTotalSeries, 14);
            double normalizedIndex = (double)(seriesIndex + 1);
            if (normalizedIndex <= adjustedTotalSeries) {
                addColorTransform(colorFormat, isDark ? 0 : 1, 30.0 + (double)divisor * normalizedIndex);
            } else {
                addColorTransform(colorFormat, isDark ? 1 : 0, 100.0 - (double)divisor * (normalizedIndex - adjustedTotalSeries));
            }
        }

    }

	public final void setRenderOptions(com.aspose.slides.internal.odf.RenderOptions value) {
		this.renderOptions = value;
	}
	public final void setRenderContext(com.aspose.slides.internal.odf.RenderContext value) {
		this.floorFormat = value;
	}
	/**
	 * Creates each element holder with this instance as its owner; the render context and options
	 * stay null until they are set separately.
	 */
	public ChartColorizer(Chart chart) {
        this.chart = chart;
        this.areaFormat = new ChartElementFormats(this);
        this.borderFormat = new ChartElementFormats(this);
        this.markerFormat = new ChartElementFormats(this);
        this.shadowFormat = new ChartElementFormats(this);
        this.glowFormat = new ChartElementFormats(this);
        this.pictureFormat = new PictureFormatHolder(this);
        this.softEdgeFormat = new ChartElementFormats(this);
        this.reflectionFormat = new ChartElementFormats(this);
        this.textFormat = new ChartElementFormats(this);
        this.labelFormat = new ChartElementFormats(this);
        this.outlineFormat = new ChartElementFormats(this);
        this.dropShadowFormat = new ChartElementFormats(this);
        this.titleFormat = new ChartElementFormats(this);
        this.legendFormat = new ChartElementFormats(this);
        this.axisFormat = new ChartElementFormats(this);
        this.gridlineFormat = new ChartElementFormats(this);
        this.errorBarFormat = new ChartElementFormats(this);
        this.trendlineFormat = new ChartElementFormats(this);
        this.seriesFormat = new ChartElementFormats(this);
        this.pointFormat = new ChartElementFormats(this);
        this.hatchFormat = new ChartElementFormats(this);
        this.patternFormat = new ChartElementFormats(this);
        this.textureFormat = new ChartElementFormats(this);
        this.blipFormat = new ChartElementFormats(this);
        this.tickFormat = new ChartElementFormats(this);
        this.scaleFormat = new ChartElementFormats(this);
        this.dataTableFormat = new ChartElementFormats(this);
        this.wallFormat = new ChartElementFormats(this);
        this.floorFormatHolder = new ChartElementFormats(this);
        this.backWallFormat = new ChartElementFormats(this);
    }
	public final ChartElementFormats getFloorFormat() {
		return floorFormatHolder;
	}
	public final ChartElementFormats getOutlineFormat() {
		return outlineFormat;
	}
	public final ChartElementFormats getBorderFormat() {
		return borderFormat;
	}
	public final ChartElementFormats getMarkerFormat() {
		return markerFormat;
	}
	public final ChartElementFormats getDropShadowFormat() {
		return dropShadowFormat;
	}
	public final ChartElementFormats getShadowFormat() {
		return shadowFormat;
	}
	public final ChartElementFormats getTitleFormat() {
		return titleFormat;
	}
	public final ChartElementFormats getLegendFormat() {
		return legendFormat;
	}
	public final ChartElementFormats getBackWallFormat() {
		return backWallFormat;
	}
	public final ChartElementFormats getHatchFormat() {
		return hatchFormat;
	}
	public final ChartElementFormats getGlowFormat() {
		return glowFormat;
	}
	public final ChartElementFormats getAxisFormat() {
		return axisFormat;
	}
	public final ChartElementFormats getGridlineFormat() {
		return gridlineFormat;
	}


    public final boolean isReady() {
        return this.renderOptions != null && this.floorFormat != null;
    }

	public final ChartElementFormats getSoftEdgeFormat() {
		return softEdgeFormat;
	}

	public final ChartElementFormats getPatternFormat() {
		return patternFormat;
	}

	public final Chart getChart() {
		return chart;
	}

	public final ChartElementFormats getReflectionFormat() {
		return reflectionFormat;
	}

	public final ChartElementFormats getTextureFormat() {
		return textureFormat;
	}

	public final ChartElementFormats getAreaFormat() {
		return areaFormat;
	}

	public final ChartElementFormats getBlipFormat() {
		return blipFormat;
	}

	public final ChartElementFormats getTickFormat() {
		return tickFormat;
	}

	public final ChartElementFormats getErrorBarFormat() {
		return errorBarFormat;
	}

	public final ChartElementFormats getScaleFormat() {
		return scaleFormat;
	}

	public final ChartElementFormats getTrendlineFormat() {
		return trendlineFormat;
	}

	public final ChartElementFormats getDataTableFormat() {
		return dataTableFormat;
	}

	public final ChartElementFormats getTextFormat() {
		return textFormat;
	}

	public final ChartElementFormats getSeriesFormat() {
		return seriesFormat;
	}

	public final ChartElementFormats getWallFormat() {
		return wallFormat;
	}

	public final PictureFormatHolder getPictureFormat() {
		return pictureFormat;
	}

	public final ChartElementFormats getLabelFormat() {
		return labelFormat;
	}


	public final ChartElementFormats getPointFormat() {
		return pointFormat;
	}
}
