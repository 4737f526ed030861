/*
 * Turns chart line, fill and effect formats into drawing state and draws rectangles, single lines
 * and paths through the parent canvas of a ChartRenderContext. Most drawing entry points wrap
 * their bounds in a GraphicsPath, then build a LineFormatSettings with createLineStyle and a
 * ShapeFillState with createFillBrush or createLineBrush. Before or instead of the final drawPath
 * call, they pass those objects to the glow or outer-shadow renderers. Scheme colors are resolved
 * through resolveColor, which reads either the chart's override theme or the slide theme. The file
 * also holds sRGB/linear conversion helpers used for tinting, a brightness-lowering channel
 * adjustment, and a lazily cached DPI scale, which is the only shared static state.
 */
package com.aspose.slides;
import com.aspose.slides.ms.System.MathUtil;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Pen;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.binary.PlatformInfo;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.ObjectUtils;

/**
 * Has no instance fields; the work is done by static methods. The instance members at the end only
 * provide the copy, clone and equality hooks of the runtime ValueType base.
 */
class ShapeFormatHelper extends com.aspose.slides.internal.runtime.ValueType {
    /**
     * Cached ratio of the platform's horizontal resolution to 96. A value of 0 means it has not
     * been computed yet.
     */
    private static float dpiScale;

    // Converts an 8-bit sRGB channel to a linear value in [0, 1].
    private static double toLinearChannel(int channel8bit) {
        // Maps the 0–255 byte range to 0.0–1.0. For example, 128 becomes about 0.502, which the
        // power branch below turns into roughly 0.216 linear.
        double srgbValue = channel8bit / 255.0;

        // Only reachable for a negative int argument, which is clamped to black.
        if (srgbValue < 0.0)
            return 0.0;

        // Near-black values use the linear segment of the standard sRGB curve instead of the power
        // curve.
        if (srgbValue <= 0.04045)
            return srgbValue / 12.92;

        if (srgbValue <= 1.0)
            return MathHelper.pow((srgbValue + 0.055) / 1.055, 2.4);

        // Only inputs above 255 reach here, and they clamp to full intensity.
        return 1.0;
    }

    public ShapeFormatHelper copy() {
        ShapeFormatHelper shapeFormatHelper = new ShapeFormatHelper();
        copyFrom(shapeFormatHelper);
        return shapeFormatHelper;
    }

    /**
     * The scale is computed lazily on the first call from a 1x1 bitmap's horizontal resolution. At
     * 96 DPI it is 1.0 and at 144 DPI it is 1.5. If the platform reports 0, the value stays 0 and
     * is recomputed on every call.
     */
    static float getDpiScale() {
        if (dpiScale == 0f) {
            Bitmap2 bitmap2 = new Bitmap2(1, 1);
            dpiScale = PlatformInfo.getHorizontalResolution(bitmap2) / 96.0f;
        }
        return dpiScale;
    }

    /**
     * Builds the line settings used for drawPath. The width starts from lineWidth and the color
     * from fillColor. When lineFormat is non-null, its width replaces lineWidth unless it is NaN.
     * A null lineFormat keeps both defaults and only gets the cap/dash step, which then returns
     * early.
     */
    static LineFormatSettings createLineStyle(Color2 fillColor, LineFormat lineFormat, ChartRenderContext context,
                                              float lineWidth) {
        Color2 lineColor = fillColor.copy();

        if (lineFormat != null) {
            if (!DoubleUtils.isNaN(lineFormat.getWidth()))
                lineWidth = (float) lineFormat.getWidth();

            // Fill type 0 blanks the color, and type 1 resolves the solid fill color against the
            // chart. Any other type keeps the incoming fillColor.
            byte fillType = lineFormat.getFillFormat().getFillType();
            if (fillType == 0) {
                fillColor = Color2.Empty;
            } else if (fillType == 1) {
                IColorFormat colorFormat = lineFormat.getFillFormat().getSolidFillColor();
                fillColor = resolveColor((ColorFormat) colorFormat, context.getChart());
            }

            // Writes the chosen color into lineColor, which was copied from the caller's color so
            // the caller's Color2 is not modified.
            fillColor.copyTo(lineColor);
        }

        LineFormatSettings lineFormatSettings = new LineFormatSettings(lineColor.copy(), lineWidth);
        // The scale is fixed at 72 for every style built here.
        lineFormatSettings.scale = 72.0f;
        // Runs after the color and width are set; it only touches cap and dash settings.
        applyLineCap(lineFormatSettings, lineFormat);
        return lineFormatSettings;
    }

    /**
     * Derives the default chart line width from the first line style of the slide's effective
     * theme format scheme. The base width is multiplied by a factor chosen from the chart style:
     * up to 7 gives ×3, 8–23 gives ×5, 24–31 gives ×7, and above 31 gives ×5. For example, a base
     * width of 1.0 with style 26 yields 7.0.
     */
    static float getChartLineWidth(IChart chart) {
        double value1 = chart.getSlide().createThemeEffective().getFormatScheme()
                .getLineStyles((Integer) Color2.Empty.copy().toArgb())
                .get_Item(0)
                .getWidth();
        double value;
        if (chart.getStyle() <= 31)
            if (chart.getStyle() > 23)
                value = value1 * 7;
            else if (chart.getStyle() > 7)
                value = value1 * 5;
            else
                value = value1 * 3;
        else
            value = value1 * 5;
        return (float) value;
    }

    static void applyGlowEffect(ChartRenderContext context, GraphicsPath path, ShapeFillState fillState,
                                LineFormatSettings lineStyle,
                                IEffectFormat effectFormat) {
        // The glow is drawn only when the context is enabled and a glow effect exists. Either the
        // fill state or the line style may be null, depending on the caller.
        if (context.isEnabled() && effectFormat != null && effectFormat.getGlowEffect() != null) {
            GlowPathRenderer glowPathRenderer = new GlowPathRenderer(effectFormat.getGlowEffect());
            glowPathRenderer.drawGlow(context.getParent(), path, fillState, lineStyle, null);
        }
    }

    // Converts a linear value back to an 8-bit sRGB channel.
    private static int toSrgbChannel(double linearValue) {
        double srgbValue;
        if (linearValue < 0.0)
            srgbValue = 0.0;
        else if (linearValue <= 0.0031308)
            srgbValue = 12.92 * linearValue;
        else if (linearValue < 1.0)
            srgbValue = 1.055 * MathHelper.pow(linearValue, 0.4166666666666667) - 0.055;
        else
            srgbValue = 1.0;

        // Scales to the 0–255 range, rounds to zero decimals, and converts to int through
        // TypeUtil.toFixedPoint.
        return (int) com.aspose.slides.internal.util.TypeUtil.toFixedPoint(
                MathHelper.round(srgbValue * 255.0, 0, (short) 1), 14);
    }

    static void applyFillEffects(Color2 color, ChartRenderContext context, RectangleF rectangleF,
                                 FillFormat fillFormat, IEffectFormat effectFormat) {
        // Nothing is drawn when there are no effects, so callers can pass any format without
        // checking it first.
        if (effectFormat == null || effectFormat.isNoEffects())
            return;

        GraphicsPath graphicsPath = new GraphicsPath();
        // The rectangle is copied into the path so the caller's RectangleF is not shared with the
        // path.
        graphicsPath.addRectangle2(rectangleF.cloneRect());

        // Only the outer shadow is drawn; the filled rectangle itself is not painted by this
        // method.
        applyFillShadow(color.copy(), context, graphicsPath, fillFormat, effectFormat);
    }

    /**
     * Scheme colors (type code 3) are looked up in a theme, and all other color types resolve
     * directly through the format.
     */
    static Color2 resolveColor(ColorFormat colorFormat, Chart chart) {
        if (colorFormat.getColorType() == 3) {
            new ColorFormat(chart);
            ColorFormat tempColorFormat;
            // The override theme is used only when the chart has a color mapping and the theme
            // manager enables the override. The mapping converts the scheme color into an index in
            // the override theme's color scheme. Otherwise the slide's own theme color for the
            // scheme color is used.
            if (chart.getColorMapping().hasColorMapping() && chart.getThemeManager().isOverrideThemeEnabled()) {
                byte colorIndex = chart.getColorMapping().mapSchemeColor(colorFormat.getSchemeColor());
                tempColorFormat = new ColorFormat(chart,
                        ((ColorFormat) chart.getThemeManager().getOverrideTheme().getColorScheme()
                                .getByColorSchemeIndex(colorIndex)).resolveColor().copy());
            } else {
                tempColorFormat = new ColorFormat(chart, ((BaseSlide) chart.getSlide()).getThemeColor(colorFormat.getSchemeColor()).resolveColor().copy());
            }

            ((ColorOperationCollection) tempColorFormat.getColorTransform()).order =
                    ((ColorOperationCollection) colorFormat.getColorTransform()).order;
            // Just above, the source's ColorOperationCollection order field is assigned to the
            // temporary format. Whatever that field drives in resolveColor therefore comes from
            // the source and not from the freshly built format.
            return tempColorFormat.resolveColor();
        }

        return colorFormat.resolveColor();
    }

    static void drawFormat(Color2 brushColor, Color2 penColor, ChartRenderContext context, RectangleF bounds,
                           Format format) {
        drawLineFormatEffects(brushColor.copy(), penColor.copy(), context, bounds.cloneRect(),
                (LineFormat) format.getLine(), (FillFormat) format.getFill(), format.getEffect());
    }

    // Lowers the channel values when their combined brightness is above the threshold.
    static Color2 adjustColorChannels(Color2 color) {
        // Each channel is masked with 0xFF so signed bytes read as 0–255.
        ColorChannel colorChannelR = new ColorChannel("r", color.getR() & 0xFF);
        ColorChannel colorChannelG = new ColorChannel("g", color.getG() & 0xFF);
        ColorChannel colorChannelB = new ColorChannel("b", color.getB() & 0xFF);

        // Returns early if any channel is zero, leaving the RGB values unchanged.
        if (colorChannelR.getValue() == 0 || colorChannelG.getValue() == 0 || colorChannelB.getValue() == 0)
            return Color2.fromRgb(colorChannelR.getValue(), colorChannelG.getValue(), colorChannelB.getValue());

        List<ColorChannel> sortedChannels = new List<ColorChannel>();
        sortedChannels.addItem(colorChannelR);
        sortedChannels.addItem(colorChannelG);
        sortedChannels.addItem(colorChannelB);
        // After sorting, index 0, 1 and 2 are named smallest, middle and largest. The rest of the
        // method relies on that ordering.
        sortedChannels.sort();

        ColorChannel smallest = sortedChannels.get_Item(0);
        ColorChannel middle = sortedChannels.get_Item(1);
        ColorChannel largest = sortedChannels.get_Item(2);

        // Records for each channel the offset from the smallest channel's value. The smallest gets
        // 0 and the others get a negative difference.
        int value = smallest.getValue();
        List.Enumerator enumerator = sortedChannels.iterator();
        try {
            while (enumerator.hasNext()) {
                ColorChannel colorChannel = (ColorChannel) enumerator.next();
                colorChannel.setValueOffset(value - colorChannel.getValue());
            }
        } finally {
            if (com.aspose.slides.internal.util.TypeUtil.implementsType(enumerator, IDisposable.class))
                enumerator.dispose();
        }

        // value now holds the sum of the three channels, while sum holds the sum of their weights.
        value = smallest.getValue() + middle.getValue() + largest.getValue();
        int sum = smallest.getWeight() + middle.getWeight() + largest.getWeight();
        // The number of steps to subtract is the channel total divided by 42, rounded up. For
        // example, 100+100+100 = 300 gives ceil(7.14) = 8.
        int num = MathUtil.ceilToInt((float) value / 42);

        // Totals of 30 or less are returned unchanged, for example (10,10,10).
        if (value > 30) {
            // When the largest channel has weight 0, the steps are spread evenly. With num = 8,
            // each channel loses round(8/3) = 3, so (100,100,100) becomes (97,97,97).
            if (largest.getWeight() == 0) {
                int val = MathUtil.roundToInt(num / 3.0);
                smallest.setValue(smallest.getValue() - val);
                middle.setValue(middle.getValue() - val);
                largest.setValue(largest.getValue() - val);
            } else {
                // Otherwise the smallest channel always loses one step.
                smallest.setValue(smallest.getValue() - 1);
                num--;
                int largestValue;
                if (middle.getWeight() == 0) {
                    middle.setValue(middle.getValue() - 1);
                    // If the middle weight is 0, the middle channel also loses one step and num is
                    // decremented again. The largest channel then takes whatever remains, or 1 if
                    // nothing is left.
                    largestValue = (--num > 0) ? (largest.getValue() - num) : (largest.getValue() - 1);
                } else {
                    // The middle channel's share is proportional to its weight within the total
                    // weight. The largest channel absorbs the remainder, or 1 if the share used
                    // all of it.
                    int val = MathUtil.roundToInt((float) middle.getWeight() / (float) sum * num);
                    middle.setValue(middle.getValue() - val);
                    num -= val;
                    largestValue = (num > 0) ? (largest.getValue() - num) : (largest.getValue() - 1);
                }
                largest.setValue(largestValue);
            }
        }

        // The results are read back through the original R, G and B holders, so the sort order
        // does not affect which output slot each channel lands in.
        return Color2.fromRgb(colorChannelR.getValue(), colorChannelG.getValue(), colorChannelB.getValue());
    }

    static void drawLineFormatEffects(Color2 brushColor, Color2 penColor, ChartRenderContext context, RectangleF bounds,
                                      LineFormat lineFormat, FillFormat fillFormat, IEffectFormat effectFormat) {
        // Like applyFillEffects, this returns before allocating anything when there are no
        // effects.
        if (effectFormat == null || effectFormat.isNoEffects())
            return;

        GraphicsPath graphicsPath = new GraphicsPath();
        graphicsPath.addRectangle2(bounds.cloneRect());
        // Path-based variant at a render scale of 1.0.
        drawLineFillEffects(brushColor.copy(), penColor.copy(), context, graphicsPath, lineFormat, fillFormat,
                effectFormat, 1.0f);
    }

    /**
     * Adjusts each channel in linear light rather than on the 0–255 byte values.
     */
    static Color2 applyTint(Color2 color, double tint) {
        int[] rgb = new int[] { color.getR() & 0xFF, color.getG() & 0xFF, color.getB() & 0xFF };

        for (int i = 0; i < 3; i++) {
            double linearChannel = toLinearChannel(rgb[i]);
            // For tint ≤ 0, the linear value is multiplied by (2 − tint). Tint 0 doubles it, and
            // results above 1 clamp to white in toSrgbChannel.
            double adjustedLinearChannel = linearChannel * (1.0 + (1.0 - tint));

            // For tint > 0, the value is blended toward white: linear·tint + (1 − tint). Tint 1
            // leaves the color unchanged. Tint 0.6 on channel 128 gives 0.216·0.6 + 0.4 ≈ 0.53
            // linear, about 192 in sRGB.
            if (tint > 0)
                adjustedLinearChannel = linearChannel * (1.0 - (1.0 - tint)) + (1.0 - tint);
            int srgbChannel = toSrgbChannel(adjustedLinearChannel);
            rgb[i] = srgbChannel;
        }

        return Color2.fromRgb(rgb[0], rgb[1], rgb[2]);
    }

    static void drawLineFillEffects(Color2 brushColor, Color2 fillColor, ChartRenderContext context, GraphicsPath path,
                                    LineFormat lineFormat, FillFormat fillFormat, IEffectFormat effectFormat,
                                    float renderDpi) {
        if (effectFormat == null || effectFormat.isNoEffects())
            return;

        // lineFormat must be non-null here because its effective width and fill format are read
        // directly.
        LineFormatSettings lineStyle = createLineStyle(brushColor.copy(), lineFormat, context,
                (float) lineFormat.getEffective().getWidth());
        lineStyle.fillContext = createLineBrush(brushColor.copy(), (LineFillFormat) lineFormat.getFillFormat(),
                context, renderDpi,
                path);

        // The shape fill is built from the second color argument, while both line values are built
        // from the first.
        ShapeFillState fillState = createFillBrush(fillColor.copy(), fillFormat, context, renderDpi,
                path);

        // Only the outer shadow is drawn from the line and fill state; the shape itself is not
        // painted here.
        applyOuterShadow(context, path, fillState, lineStyle, effectFormat);
    }

    /**
     * Mirrors createLineStyle but produces a Pen, applying dash and join instead of cap and scale.
     */
    static Pen createStrokeStyle(Color2 fillColor, LineFormat lineFormat, ChartRenderContext context,
                                 float lineWidth) {
        Color2 lineColor = fillColor.copy();

        if (lineFormat != null) {
            if (!DoubleUtils.isNaN(lineFormat.getWidth()))
                lineWidth = (float) lineFormat.getWidth();

            byte fillType = lineFormat.getFillFormat().getFillType();
            if (fillType == 0) {
                fillColor = Color2.Empty;
            } else if (fillType == 1) {
                IColorFormat colorFormat = lineFormat.getFillFormat().getSolidFillColor();
                fillColor = resolveColor((ColorFormat) colorFormat, context.getChart());
            }

            fillColor.copyTo(lineColor);
        }

        Pen result = new Pen(lineColor.copy(), lineWidth);
        // Must follow construction, because dash and join are set on the finished Pen.
        applyDashAndJoin(result, lineFormat);

        return result;
    }

    private boolean isSameStyle(ShapeFormatHelper style) {
        return true;
    }

    public static ShapeFillState createFillBrush(Color2 fillColor, FillFormat fillFormat, ChartRenderContext context,
                                                 float renderDpi,
                                                 GraphicsPath path) {
        // Starts from an empty-color state; each branch below sets the type and color.
        ShapeFillState fillState = new ShapeFillState(Color2.Empty.copy());

        // Without a fill format, the fill becomes type 1 using the caller's color. Each RGB
        // channel is multiplied by renderDpi and alpha is kept. With renderDpi 1.0 the channels
        // stay unchanged; with 0.5 an R of 200 becomes 100 before conversion.
        if (fillFormat == null) {
            fillState.setFillType((byte) 1);
            fillState.setFillColor(
                    Color2.fromArgbValues(fillColor.getA() & 0xFF,
                                          (int) com.aspose.slides.internal.util.TypeUtil.toFixedPoint((fillColor.getR() & 0xFF) * renderDpi, 13),
                                          (int) com.aspose.slides.internal.util.TypeUtil.toFixedPoint((fillColor.getG() & 0xFF) * renderDpi, 13),
                                          (int) com.aspose.slides.internal.util.TypeUtil.toFixedPoint((fillColor.getB() & 0xFF) * renderDpi, 13))
                            .copy());
        } else {
            // The type is copied first so the type 0 branch ends as a typed state with an empty
            // color.
            fillState.setFillType(fillFormat.getFillType());

            switch (fillFormat.getFillType()) {
                case 0:
                    break;

                case 1:
                    IColorFormat colorFormat = fillFormat.getSolidFillColor();
                    // Resolves through resolveColor so scheme colors follow the chart's theme
                    // rules.
                    fillColor = resolveColor((ColorFormat) colorFormat, context.getChart()).copy();

                    // Scales the resolved channels by renderDpi and writes them back into
                    // fillColor in place.
                    Color2.fromArgbValues(fillColor.getA() & 0xFF,
                                          (int) com.aspose.slides.internal.util.TypeUtil.toFixedPoint((fillColor.getR() & 0xFF) * renderDpi, 13),
                                          (int) com.aspose.slides.internal.util.TypeUtil.toFixedPoint((fillColor.getG() & 0xFF) * renderDpi, 13),
                                          (int) com.aspose.slides.internal.util.TypeUtil.toFixedPoint((fillColor.getB() & 0xFF) * renderDpi, 13))
                            .copyTo(fillColor);

                    fillState.setFillColor(fillColor.copy());
                    break;

                case 2:
                case 3:
                case 4:
                    // Types 2–4 are built against a frame taken from the path's rectangle. That
                    // frame has zero values in its remaining arguments, inside a fresh
                    // ShapeRenderContext bound to the chart's slide.
                    RectangleF r = path.getPath().cloneRect();

                    ShapeFrame shapeFrame = new ShapeFrame(r.getX(), r.getY(), r.getWidth(), r.getHeight(), (byte) 0,
                            (byte) 0, 0.0f);
                    ShapeRenderContext ctx = new ShapeRenderContext(shapeFrame, new PdfByteString(),
                            null, context.getChart().getSlide(), null);
                    // This replaces the state built above, so the earlier setFillType call has no
                    // effect on these types.
                    fillState = new ShapeFillState(ctx, fillFormat);
                    break;

                // Unlisted fill types fall back to the same scaled solid color as the null case,
                // with the type forced to 1.
                default:
                    fillState.setFillType((byte) 1);
                    fillState.setFillColor(
                            Color2.fromArgbValues(fillColor.getA() & 0xFF,
                                                  (int) com.aspose.slides.internal.util.TypeUtil.toFixedPoint((fillColor.getR() & 0xFF) * renderDpi, 13),
                                                  (int) com.aspose.slides.internal.util.TypeUtil.toFixedPoint((fillColor.getG() & 0xFF) * renderDpi, 13),
                                                  (int) com.aspose.slides.internal.util.TypeUtil.toFixedPoint((fillColor.getB() & 0xFF) * renderDpi, 13))
                                    .copy());
                    break;
            }
        }

        return fillState;
    }

    static ShapeFillState createLineBrush(Color2 fillColor, LineFillFormat lineFillFormat,
                                          ChartRenderContext context, float
                                                  renderDpi, GraphicsPath path) {
        // Line-fill counterpart of createFillBrush, with the same branch logic applied to a
        // LineFillFormat.
        ShapeFillState fillState = new ShapeFillState(Color2.Empty.copy());

        // Same scaled solid fallback as in createFillBrush when no line fill format is given.
        if (lineFillFormat == null) {
            fillState.setFillType((byte) 1);
            fillState.setFillColor(
                    Color2.fromArgbValues(fillColor.getA() & 0xFF,
                                                      (int) com.aspose.slides.internal.util.TypeUtil.toFixedPoint((fillColor.getR() & 0xFF) * renderDpi, 13),
                                                      (int) com.aspose.slides.internal.util.TypeUtil.toFixedPoint((fillColor.getG() & 0xFF) * renderDpi, 13),
                                                      (int) com.aspose.slides.internal.util.TypeUtil.toFixedPoint((fillColor.getB() & 0xFF) * renderDpi, 13))
                            .copy());
        } else {
            fillState.setFillType(lineFillFormat.getFillType());

            // Types 0–4 behave as in createFillBrush; other values fall back to solid type 1.
            switch (lineFillFormat.getFillType()) {
                case 0:
                    break;

                case 1:
                    IColorFormat colorFormat = lineFillFormat.getSolidFillColor();
                    fillColor = resolveColor((ColorFormat) colorFormat, context.getChart()).copy();

                    Color2.fromArgbValues(fillColor.getA() & 0xFF,
                            (int) com.aspose.slides.internal.util.TypeUtil.toFixedPoint((fillColor.getR() & 0xFF) * renderDpi, 13),
                            (int) com.aspose.slides.internal.util.TypeUtil.toFixedPoint((fillColor.getG() & 0xFF) * renderDpi, 13),
                            (int) com.aspose.slides.internal.util.TypeUtil.toFixedPoint((fillColor.getB() & 0xFF) * renderDpi, 13))
                            .copyTo(fillColor);

                    fillState.setFillColor(fillColor.copy());
                    break;

                case 2:
                case 3:
                case 4:
                    // Gradient-like and picture-like line fills are mapped onto the path's
                    // rectangle through a fresh shape frame and render context.
                    RectangleF r = path.getPath().cloneRect();

                    ShapeFrame shapeFrame = new ShapeFrame(r.getX(), r.getY(), r.getWidth(), r.getHeight(), (byte) 0,
                            (byte) 0, 0.0f);
                    ShapeRenderContext ctx = new ShapeRenderContext(shapeFrame, new PdfByteString(),
                            null, context.getChart().getSlide(), null);
                    fillState = new ShapeFillState(ctx, lineFillFormat);
                    break;

                default:
                    fillState.setFillType((byte) 1);
                    fillState.setFillColor(
                            Color2.fromArgbValues(fillColor.getA() & 0xFF,
                                    (int) com.aspose.slides.internal.util.TypeUtil.toFixedPoint((fillColor.getR() & 0xFF) * renderDpi, 13),
                                    (int) com.aspose.slides.internal.util.TypeUtil.toFixedPoint((fillColor.getG() & 0xFF) * renderDpi, 13),
                                    (int) com.aspose.slides.internal.util.TypeUtil.toFixedPoint((fillColor.getB() & 0xFF) * renderDpi, 13))
                                    .copy());
                    break;
            }
        }

        return fillState;
    }

    public void copyFrom(ShapeFormatHelper src) {
    }

    static void applyOuterShadow(ChartRenderContext context, GraphicsPath path, ShapeFillState fillState,
                                 LineFormatSettings lineStyle,
                                 IEffectFormat effectFormat) {
        // Unlike applyGlowEffect, this does not check context.isEnabled(). The renderer is enabled
        // explicitly before use.
        if (effectFormat != null && effectFormat.getOuterShadowEffect() != null) {
            OuterShadowRenderer shadowRenderer = new OuterShadowRenderer(effectFormat.getOuterShadowEffect());
            shadowRenderer.setEnabled(true);
            shadowRenderer.applyShadow(context.getParent(), path, fillState, lineStyle, null);
        }
    }

    static void drawStrokedLine(PointF2 start, PointF2 end, Color2 fillColor, LineFormat lineFormat,
                                ChartRenderContext context) {
        // Fill type 0 on the line's fill draws nothing and allocates no path.
        if (lineFormat.getFillFormat().getFillType() == 0)
            return;

        // Uses a default width of 1.0, which the format's own width replaces when it is not NaN.
        LineFormatSettings lineStyle = createLineStyle(fillColor.copy(), lineFormat, context, 1.0f);
        GraphicsPath path = new GraphicsPath();

        try {
            path.addLine(start.copy(), end.copy());
            lineStyle.fillContext = createLineBrush(fillColor.copy(), (LineFillFormat) lineFormat.getFillFormat(),
                    context, 1.0f, path);

            // A deep clone is drawn because the original path is disposed in the finally block.
            // The clone keeps the drawing independent of that disposal.
            GraphicsPath pathClone = (GraphicsPath) path.deepClone();
            // The empty fill state means the segment is only stroked.
            context.getParent().drawPath(pathClone, lineStyle, new ShapeFillState(Color2.Empty.copy()));
        } finally {
            path.dispose();
        }
    }

    static void drawFillShape(Color2 fillColor, ChartRenderContext context, RectangleF fillRegion,
                              FillFormat fillFormat, IEffectFormat effectFormat) {
        GraphicsPath path = new GraphicsPath();
        path.addRectangle2(fillRegion.cloneRect());

        // Rectangle wrapper over drawFillWithShadow at a render scale of 1.0.
        drawFillWithShadow(fillColor.copy(), context, path, fillFormat, 1.0f, effectFormat);
    }

    static void drawLineShape(Color2 lineColor, ChartRenderContext context, RectangleF outlineRegion,
                              LineFormat lineFormat, IEffectFormat effectFormat) {
        GraphicsPath path = new GraphicsPath();
        path.addRectangle2(outlineRegion.cloneRect());

        // The default stroke width of 0.75 comes from drawLineOnly.
        drawLineOnly(lineColor.copy(), context, path, lineFormat, effectFormat);
    }

    static void drawFillWithShadow(Color2 fillColor, ChartRenderContext context, GraphicsPath path,
                                   FillFormat fillFormat, float renderDpi, IEffectFormat effectFormat) {
        ShapeFillState fillState = createFillBrush(fillColor.copy(), fillFormat, context, renderDpi,
                path);

        // The glow is emitted before the shape, so the fill is painted over it. A null line style
        // limits the glow to the fill.
        applyGlowEffect(context, path, fillState, null, effectFormat);

        // The fill is drawn with no line style, so no outline is stroked.
        context.getParent().drawPath(path, null, fillState);
    }

    static void applyFillShadow(Color2 fillColor, ChartRenderContext context, GraphicsPath path,
                                FillFormat fillFormat, IEffectFormat effectFormat) {
        // Shadow-only path: when effects exist, the shadow is drawn but the fill is not.
        if (effectFormat == null || effectFormat.isNoEffects())
            return;

        ShapeFillState fillState = createFillBrush(fillColor.copy(), fillFormat, context, 1.0f,
                path);

        // A null line style means the shadow is cast by the fill alone.
        applyOuterShadow(context, path, fillState, null, effectFormat);
    }

    static void drawLineOnly(Color2 lineColor, ChartRenderContext context, GraphicsPath path, LineFormat lineFormat,
                             IEffectFormat effectFormat) {
        // A width of 0.75 is the fallback when the format has none or its width is NaN. No line
        // brush is attached, so the stroke relies on the style's color.
        LineFormatSettings lineStyle = createLineStyle(lineColor.copy(), lineFormat, context, 0.75f);
        applyGlowEffect(context, path, null, lineStyle, effectFormat);
        // The fill state is null, so the path is only stroked.
        context.getParent().drawPath(path, lineStyle, null);
    }

    static void drawFillOverlay(Color2 fillColor, ChartRenderContext context, GraphicsPath path,
                                GraphicsPath renderPath, FillFormat fillFormat,
                                float renderDpi) {
        // The brush is laid out against renderPath's rectangle while the shape drawn is path.
        // Gradient and picture fills therefore map to a different area than the one painted.
        ShapeFillState fillState = createFillBrush(fillColor.copy(), fillFormat, context, renderDpi,
                renderPath);
        // A zero-width empty-color line style is passed so only the interior is drawn.
        context.getParent().drawPath(path, new LineFormatSettings(Color2.Empty.copy(), 0.0f), fillState);
        fillState.setDirection(1);
    }

    static void drawFormatStroke(Color2 brushColor, Color2 penColor, ChartRenderContext context, RectangleF bounds,
                                 Format format) {
        // Format-level entry that reads the line, fill and effect from one Format object.
        drawLineFormatStroke(brushColor.copy(), penColor.copy(), context, bounds.cloneRect(),
                (LineFormat) format.getLine(), (FillFormat) format.getFill(), format.getEffect());
    }

    static void drawLineFormatStroke(Color2 brushColor, Color2 penColor, ChartRenderContext context, RectangleF bounds,
                                     LineFormat lineFormat, FillFormat fillFormat, IEffectFormat effectFormat) {
        GraphicsPath graphicsPath = new GraphicsPath();
        // Copies the bounds into a path and draws line and fill at a render scale of 1.0.
        graphicsPath.addRectangle2(bounds.cloneRect());
        drawLineFillFormat(brushColor.copy(), penColor.copy(), context, graphicsPath, lineFormat, fillFormat,
                effectFormat, 1.0f);
    }

    static void drawFormatWithCase(Color2 brushColor, Color2 penColor, ChartRenderContext context, GraphicsPath path,
                                   Format format) {
        // Path-based counterpart of drawFormatStroke.
        drawLineFormatCase(brushColor.copy(), penColor.copy(), context, path, (LineFormat) format.getLine(),
                (FillFormat) format.getFill(), format.getEffect());
    }

    static void drawLineFormatCase(Color2 brushColor, Color2 penColor, ChartRenderContext context,
                                   GraphicsPath path, LineFormat lineFormat, FillFormat fillFormat,
                                   IEffectFormat effectFormat) {
        // Forwards with a render scale of 1.0.
        drawLineFillFormat(brushColor.copy(), penColor.copy(), context, path, lineFormat, fillFormat, effectFormat,
                1.0f);
    }

    static void drawLineFillFormat(Color2 brushColor, Color2 penColor, ChartRenderContext context, GraphicsPath path,
                                   LineFormat lineFormat, FillFormat fillFormat, IEffectFormat effectFormat,
                                   float renderDpi) {
        // The stroke width comes from the line format's effective width, which replaces the
        // default only when getWidth is not NaN.
        LineFormatSettings lineStyle = createLineStyle(brushColor.copy(), lineFormat, context, (float) lineFormat.getEffective().getWidth());
        lineStyle.fillContext = createLineBrush(brushColor.copy(), (LineFillFormat) lineFormat.getFillFormat(),
                context, renderDpi, path);

        // The fill brush uses penColor while the line uses brushColor, so callers must pass them
        // in that order.
        ShapeFillState fillState = createFillBrush(penColor.copy(), fillFormat, context, renderDpi,
                path);

        // The glow is drawn before the shape so the stroke and fill are painted over it.
        applyGlowEffect(context, path, fillState, lineStyle, effectFormat);
        context.getParent().drawPath(path, lineStyle, fillState);
    }

    static void drawLineOnlyEffects(Color2 brushColor, Color2 penColor, ChartRenderContext context, GraphicsPath path,
                                    LineFormat lineFormat, IEffectFormat effectFormat, float lineWidth) {
        // Like drawLineOnly, but the caller supplies the default width and a line brush is
        // attached as fillContext.
        LineFormatSettings lineStyle = createLineStyle(brushColor.copy(), lineFormat, context, lineWidth);
        lineStyle.fillContext = createLineBrush(brushColor.copy(), (LineFillFormat) lineFormat.getFillFormat(), context,
                1.0f, path);

        applyGlowEffect(context, path, null, lineStyle, effectFormat);
        context.getParent().drawPath(path, lineStyle, null);
    }

    private static void applyDashAndJoin(Pen target, ILineFormat lineFormat) {
        // A null format leaves the Pen's existing dash and join untouched.
        if (lineFormat == null)
            return;

        // Maps the format's dash code to a Pen dash style and, for custom style 5, an explicit
        // pattern array.
        switch (lineFormat.getDashStyle()) {
            case 0:
                target.setDashStyle(0);
                break;

            case 2:
                target.setDashStyle(5);
                target.setDashPattern(new float[] { 4, 3 });
                break;

            case 3:
                target.setDashStyle(5);
                target.setDashPattern(new float[] { 8, 3 });
                break;

            case 4:
                target.setDashStyle(5);
                target.setDashPattern(new float[] { 4, 3, 1, 3 });
                break;

            case 5:
                target.setDashStyle(5);
                target.setDashPattern(new float[] { 8, 3, 1, 3 });
                break;

            case 6:
                target.setDashStyle(5);
                target.setDashPattern(new float[] { 8, 3, 1, 3, 1, 3 });
                break;

            case 7:
                target.setDashStyle(5);
                target.setDashPattern(new float[] { 3, 1 });
                break;

            case 8:
                target.setDashStyle(2);
                target.setDashCap(2);
                break;

            // Unlisted dash codes leave the Pen's dash settings as they were.
            default:
                break;
        }

        // Join code 1 maps to 1 and code 2 maps to 0; every other code, including unset ones, maps
        // to 2.
        switch (lineFormat.getJoinStyle()) {
            case 1:
                target.setLineJoin(1);
                break;

            case 2:
                target.setLineJoin(0);
                break;

            default:
                target.setLineJoin(2);
                break;
        }
    }

    private static void applyLineCap(LineFormatSettings lineSettings, ILineFormat lineFormat) {
        // For lines whose parent component is a ChartSeries, the cap is first reset to 0 as a
        // series default.
        if (lineFormat != null
                && com.aspose.slides.internal.util.TypeUtil.isInstanceOf(
                com.aspose.slides.internal.util.TypeUtil.castTo(lineFormat, PVIObject.class).getParent_ISlideComponent(),
                ChartSeries.class)) {
            lineSettings.setCapStyle((byte) 0);
        }

        if (lineFormat == null)
            return;

        // The dash style is copied as-is; values are not translated here, unlike in
        // applyDashAndJoin.
        lineSettings.setDashStyle(lineFormat.getDashStyle());

        // An explicit cap (anything but −1) is applied after the series default so it wins. A
        // series line with cap −1 ends with cap 0.
        if (lineFormat.getCapStyle() != -1)
            lineSettings.setCapStyle(lineFormat.getCapStyle());
    }

    public ShapeFormatHelper() {
    }

    @Override
    public Object Clone() {
        // Both clone hooks return the result of copy().
        return copy();
    }

    @Override
    public void CloneTo(Object o) {
        // Copies into the given object through copyFrom, which must receive a ShapeFormatHelper or
        // the cast fails.
        copyFrom((ShapeFormatHelper) o);
    }

    @Override
    public Object clone() {
        return copy();
    }

    @Override
    public boolean equals(Object o) {
        // Null and foreign types are unequal and the same reference is equal. Any other instance
        // defers to isSameStyle.
        if (ObjectUtils.referenceEquals(null, o))
            return false;

        if (ObjectUtils.referenceEquals(this, o))
            return true;

        if (!(o instanceof ShapeFormatHelper))
            return false;

        return isSameStyle((ShapeFormatHelper) o);
    }
}
