/*
 * Computes a trendline label's display state once, in the constructor, from the owning series'
 * chart, the trendline's text format and its overriding text frame. The result is a text color,
 * font, rotation and plain text. The getters then return these cached values, and the color is
 * handed out as a copy. getLabel builds a default caption from the trendline type and series name
 * when no name is set. setVisible passes visibility changes on to the series.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.ms.System.ByteFormatter2;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.SpecialFolder;
import com.aspose.slides.ms.System.StringHelper;

class TrendlineLabel
{
    private Trendline trendline;
    private String seriesName;
    private float rotation;
    private String labelText;
    private Font textStyle;
    /**
     * The color is copied both when it is set and when it is read, so callers cannot change the
     * stored value through a shared reference.
     */
    private Color2 fontSettings = new Color2();
    PointF2 position = PointF2.EMPTY.copy();
    private SeriesAdapter series;

    final SeriesAdapter getSeries()
    {
        return series;
    }

    public final void setFontSettings(Color2 value)
    {
        fontSettings = value.copy();
    }

    /**
     * Starts true, so the first setVisible(true) call does nothing, and neither does any later
     * call that leaves the value unchanged.
     */
    private boolean visible = true;

    final void setVisible(boolean value)
    {
        if (visible != value)
        {
            visible = value;
            // The series is updated only when it exists and its visibility differs, so a null
            // series is skipped.
            if (getSeries() != null && getSeries().isVisible() != value)
            {
                getSeries().setVisible(value);
            }
        }
    }

    public TrendlineLabel(Trendline trendline, SeriesAdapter series)
    {
        this.trendline = trendline;
        // series must be non-null, because it is dereferenced here before anything else.
        ChartRenderContext renderingContext = series.getChartWrapper();
        Chart chart = renderingContext.getChart();

        this.series = series;

        TextFrame textFrameForOverriding = (TextFrame)trendline.getTextFrameForOverriding();
        // The default text color is chosen by the chart style range
        setFontSettings(chart.getDefaultTextColor(renderingContext.getChart().getStyle() + 1 <= 40 ? (byte) 0 : (byte) 1).copy());
        // The color derived from the trendline's text format is computed from the style default
        // set just above, and it replaces that default.
        setFontSettings(chart.getTextColor(trendline.getTextFormat(), getFontSettings().copy()).copy());
        this.seriesName = series.getSeriesName();
        textStyle = chart.getTextFont(trendline.getTextFormat());
        // rotation is still its default zero at this point, so the frame's angle is taken whenever
        // an overriding text frame exists.
        if(FloatHelper.isZero(rotation) && textFrameForOverriding != null)
            rotation = ((TextFrameFormat)textFrameForOverriding.getTextFrameFormat()).getRotationAngle();
        // The angle is negated, so 30 becomes -30; a zero angle stays exactly 0.
        rotation = FloatHelper.isZero(rotation) ? 0 : rotation * -1;
        // A missing frame or empty text gives ""; otherwise carriage returns in the plain text are
        // replaced with SpecialFolder's separator.
        labelText = textFrameForOverriding == null || "".equals(textFrameForOverriding.getText()) ? "" : StringHelper.replace(textFrameForOverriding.getPlainText(), "\r", SpecialFolder.getSeparator());
    }

    public final Trendline getTrendline()
    {
        return trendline;
    }

    public final Color2 getFontSettings()
    {
        return fontSettings.copy();
    }

    public final String getLabel()
    {
        String result;
        // An explicit name wins; otherwise the type picks a caption, e.g. type 1 with series
        // "Sales" gives "Linear(Sales)", and an unknown type gives "".
        if (StringHelper.isNullOrEmpty(trendline.getTrendlineName()))
        {
            switch (trendline.getTrendlineType())
            {
                case 0:
                    result = StringHelper.concat("Expon.(", seriesName, ")");
                    break;

                case 1:
                    result = StringHelper.concat("Linear(", seriesName, ")");
                    break;

                case 2:
                    result = StringHelper.concat("Log.(", seriesName, ")");
                    break;

                case 3:
                    result = StringHelper.concat(ByteFormatter2.format(trendline.getPeriod()), " per. Mov. Avg.(", seriesName, ")");
                    break;

                case 4:
                    result = StringHelper.concat("Poly.(", seriesName, ")");
                    break;

                case 5:
                    result = StringHelper.concat("Power(", seriesName, ")");
                    break;

                default:
                    result = "";
                    break;
            }
        }
        else
            result = trendline.getTrendlineName();

        return result;
    }

    public final Font getTextStyle()
    {
        return textStyle;
    }

    public final float getRotation()
    {
        return rotation;
    }
}
