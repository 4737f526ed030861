/*
 * Collects a shape outline's width, compound style, dash, cap, join, arrowhead and fill settings,
 * and turns them into pens for two drawing back ends. Settings come from a color and width, from
 * one effective-data object, or from a sequence of parameter sources merged in order. In that
 * merge, -1 marks a field no source has set, and the getters substitute defaults for it.
 * createLineRenderer and createPathRenderer read those getters, map style codes to compound stops
 * and dash patterns, and build arrowheads through buildArrowPath, which also serves the standalone
 * arrow paths. The scale field converts the stored width into pen units.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.MathUtils;
import com.aspose.slides.internal.color.PointF2;

final class LineFormatSettings implements IGenericCloneable, Cloneable {
    /**
     * Closed triangle with its tip at the origin and its base ten units back along negative y,
     * drawn in the 10x10 unit box that buildArrowPath later rescales.
     */
    private static PointF2[] triangleArrowPoints = new PointF2[] {
        new PointF2(0.0f, 0.0f),
        new PointF2(-5.0f, -10.0f),
        new PointF2(5.0f, -10.0f),
        new PointF2(0.0f, 0.0f)
    };

    /**
     * Arrowhead outline with the tip at the origin, arms out to y -10 and a notch back at y -6,
     * closed by repeating the first point.
     */
    private static PointF2[] openArrowPoints = new PointF2[] {
        new PointF2(0.0f, -6.0f),
        new PointF2(5.0f, -10.0f),
        new PointF2(0.0f, 0.0f),
        new PointF2(-5.0f, -10.0f),
        new PointF2(0.0f, -6.0f)
    };

    /**
     * Diamond centered on the origin with half-diagonals of five units, so unlike the other shapes
     * it extends on both sides of the tip point.
     */
    private static PointF2[] diamondArrowPoints = new PointF2[] {
        new PointF2(-5.0f, 0.0f),
        new PointF2(0.0f, -5.0f),
        new PointF2(5.0f, 0.0f),
        new PointF2(0.0f, 5.0f),
        new PointF2(-5.0f, 0.0f)
    };

    /**
     * Indexed by the variant code in arrow style 5 only, so that code must be 0, 1 or 2 there or
     * the lookup throws.
     */
    private static float[] arrowLengthScales = new float[] {
        1.25f, 1.75f, 2.5f
    };

    /**
     * Indexed by the size code in arrow style 5 only, with the same 0 to 2 range.
     */
    private static float[] arrowWidthScales = new float[] {
        2.0f, 3.0f, 4.5f
    };

    /**
     * Read as start/end pairs, as compound arrays are, these give three bands across the line: 0
     * to 1/6, 2/6 to 4/6 and 5/6 to 1.
     */
    final static float[] compoundLineStops = new float[] {
         0.0f,
        1.0f/6.0f,
        2.0f/6.0f,
        4.0f/6.0f,
        5.0f/6.0f,
         1.0f
    };

    /**
     * Bands 0 to 0.6 and 0.8 to 1; thinThickStops puts the narrow band first, and mirrored swaps
     * the two arrays between styles 2 and 3.
     */
    final static float[] doubleLineStops = new float[] {
        0, 0.6f, 0.8f, 1
    };

    final static float[] thinThickStops = new float[] {
        0, 0.2f, 0.4f, 1
    };

    final static float[] tripleLineStops = new float[] {
        0, 1.0f/3.0f, 2.0f/3.0f, 1
    };

    /**
     * Two-way map from join-style code to the value handed to the pen (0 to 2, 1 to 1, 2 to 0);
     * both renderers look up getJoinStyle(), which turns the -1 sentinel into 0 first.
     */
    final static com.aspose.slides.internal.imageutil.BiMap<Byte, Integer> dashOffsetTable = new com.aspose.slides.internal.imageutil.BiMap<Byte, Integer>();

    static {
        dashOffsetTable.add((byte) 1, 1);
        dashOffsetTable.add((byte) 2, 0);
        dashOffsetTable.add((byte) 0, 2);
    }

    /**
     * Pens get width * scale / 72, so the default 576 kept by the color-and-width constructor
     * turns width 2 into a 16-unit pen, while the other constructors set 72 and leave it at 2.
     */
    float scale = 576;
    /**
     * When true, styles 2 and 3 swap their stop arrays in both renderers.
     */
    boolean mirrored = false;

    /**
     * -1 means unset; the length and width getters report 1 in that case.
     */
    private byte endArrowheadLength = -1;
    private byte beginArrowheadLength = -1;
    private byte endArrowheadWidth = -1;
    private byte beginArrowheadWidth = -1;
    /**
     * Negative means unset and getWidth reports 1; applyParamSources starts it at -1.
     */
    private double width;

    /**
     * copy() deep-copies this, so each copy owns its own fill state.
     */
    ShapeFillState fillContext;
    private byte style;
    private short lineVisible = -1; // -1 unspecified: 0 - false; 1 - true
    private byte dashStyle;
    private byte endArrowheadStyle;
    private byte beginArrowheadStyle;
    private byte capStyle;
    private byte joinStyle;
    /**
     * Read only when the dash style is 11; it is assigned only when a source supplies style 11, so
     * otherwise it keeps its earlier value or null.
     */
    private float[] customDashPattern;

    /**
     * Builds a solid, visible line with cap code 2 and join 0 from a copy() of the color; scale
     * keeps its 576 default here, unlike the other constructors.
     */
    public LineFormatSettings(com.aspose.slides.internal.color.Color2 color, float width) {
        this.width = width;
        this.fillContext = new ShapeFillState(color.copy());
        this.style = 0;
        this.lineVisible = 1;
        this.dashStyle = 0;
        this.endArrowheadStyle = 0;
        this.beginArrowheadStyle = 0;
        this.capStyle = 2;
        this.joinStyle = 0;
    }

    /**
     * Takes every field from one effective-data object as is, -1 values included, so the getters
     * still apply their defaults. The fill is cast to LineFillFormatData, so any other fill type
     * throws ClassCastException.
     */
    public LineFormatSettings(ShapeRenderContext context, ILineFormatEffectiveData lineFormat) {
        scale = 72;
        style = lineFormat.getStyle();
        beginArrowheadStyle = lineFormat.getBeginArrowheadStyle();
        endArrowheadStyle = lineFormat.getEndArrowheadStyle();
        beginArrowheadLength = lineFormat.getBeginArrowheadLength();
        endArrowheadLength = lineFormat.getEndArrowheadLength();
        beginArrowheadWidth = lineFormat.getBeginArrowheadWidth();
        endArrowheadWidth = lineFormat.getEndArrowheadWidth();
        capStyle = lineFormat.getCapStyle();
        joinStyle = lineFormat.getJoinStyle();
        dashStyle = lineFormat.getDashStyle();
        if (lineFormat.getDashStyle() == 11)
            customDashPattern = lineFormat.getCustomDashPattern();
        fillContext = new ShapeFillState(context, (LineFillFormatData) lineFormat.getFillFormat(), 0);
        width = lineFormat.getWidth();
    }

    /**
     * Merges the sources in order through applyParamSources; null entries are skipped.
     */
    public LineFormatSettings(ShapeRenderContext context, ILineParamSource... sources) {
        applyParamSources(context, sources);
    }

    /**
     * Negative widths, including the -1 sentinel, read as 1; zero is returned as 0.
     */
    public final double getWidth() {
        return width < 0 ? 1 : width;
    }

    public final void setWidth(double value) {
        this.width = value;
    }

    public final byte getDashStyle() {
        return dashStyle == -1 ? 0 : dashStyle;
    }

    public final void setDashStyle(byte value) {
        dashStyle = value;
    }

    public final byte getStyle() {
        return style == -1 ? 0 : style;
    }

    public final void setStyle(byte value) {
        style = value;
    }

    public final void setEndArrowheadStyle(byte value) {
        endArrowheadStyle = value;
    }

    public final void setBeginArrowheadStyle(byte value) {
        beginArrowheadStyle = value;
    }

    /**
     * -1 reads as 1, which buildArrowPath turns into a scale of (1 << 1) + 1 = 3.
     */
    public final byte getBeginArrowheadLength() {
        return beginArrowheadLength != -1 ? beginArrowheadLength : 1 ;
    }

    public final byte getEndArrowheadLength() {
        return endArrowheadLength != -1 ? endArrowheadLength :  1 ;
    }

    public final byte getBeginArrowheadWidth() {
        return beginArrowheadWidth != -1 ? beginArrowheadWidth : 1 ;
    }

    public final byte getEndArrowheadWidth() {
        return endArrowheadWidth != -1 ? endArrowheadWidth : 1 ;
    }

    /**
     * Serves as the fallback preset index when neither renderer sets an explicit pattern; for
     * example, dash code 7 reaches the default branch of both renderers and becomes index 1.
     */
    final int getDashPatternIndex() {
        switch (this.getDashStyle()) {
            case 1:
            case 8:
                return 2;
            case 2:
            case 3:
            case 7:
                return 1;
            case 4:
            case 5:
            case 9:
                return 3;
            case 6:
            case 10:
                return 4;
            default:
                return 0;
        }
    }

    /**
     * Uses the instance scale, so the same width gives different pens under the 576 and 72
     * constructors.
     */
    final com.aspose.slides.internal.drawing3.Pen createDefaultRenderer() {
        return createLineRenderer(scale);
    }

    /**
     * Builds a pen for the drawing3 back end, with width getWidth() * scale / 72 (width 1.5 at
     * scale 96 gives 2). Cap, join, compound stops, dash pattern and arrowhead-dependent codes
     * follow.
     */
    final com.aspose.slides.internal.drawing3.Pen createLineRenderer(float scale) {
        com.aspose.slides.internal.drawing3.Paint2 scaledFill = new FillFactory(this.fillContext).createDefaultFill();
        com.aspose.slides.internal.drawing3.Pen pen = new com.aspose.slides.internal.drawing3.Pen(scaledFill, (float)this.getWidth() * scale / 72f);
        // Cap code 0 selects 2, every other cap code selects 0.
        pen.setEndCap(getCapStyle() == 0 ? 2 : 0);
        pen.setAlignment(dashOffsetTable.get(getJoinStyle()));
        // Dash style 5 is set up front so explicit and custom patterns keep it; only the default
        // branch below replaces it with a preset index.
        pen.setDashStyle(5);
        switch (this.getStyle()) {
            case 1:
                pen.setCustomDashPattern(tripleLineStops);
                break;
            case 2:
                pen.setCustomDashPattern(mirrored ? thinThickStops : doubleLineStops);
                break;
            case 3:
                pen.setCustomDashPattern(mirrored ? doubleLineStops : thinThickStops);
                break;
            case 4:
                pen.setCustomDashPattern(compoundLineStops);
                break;
            default:
                break;
        }

        switch (this.getDashStyle()) {
            case 1:
                pen.setDashPattern(new float[] { 1f, 3f });
                break;
            case 2:
                pen.setDashPattern(new float[] { 4f, 3f });
                break;
            case 3:
                pen.setDashPattern(new float[] { 8f, 3f });
                break;
            case 4:
                pen.setDashPattern(new float[] { 4f, 3f, 1f, 3f });
                break;
            case 5:
                pen.setDashPattern(new float[] { 8f, 3f, 1f, 3f });
                break;
            case 6:
                pen.setDashPattern(new float[] { 8f, 3f, 1f, 3f, 1f, 3f });
                break;
            case 11:
                // An empty custom pattern sets no pattern and leaves dash style 5 from above.
                if (customDashPattern.length > 0)
                    pen.setDashPattern(customDashPattern);
                break;
            default:
                pen.setDashStyle(getDashPatternIndex());
                break;
        }

        // Here the arrowheads only decide which codes are set: a non-null result selects 0xff,
        // otherwise the cap style picks 2 or 16.
        com.aspose.slides.internal.brush.PathStyle strokeBeginCap = createBeginArrowhead();
        com.aspose.slides.internal.brush.PathStyle strokeEndCap = createEndArrowhead();

        if (strokeBeginCap != null)
            pen.setCompoundStyle(0xff);
        else
            pen.setCompoundStyle(this.getCapStyle() == 0 ? 2 : 16);
        if (strokeEndCap != null)
            pen.setLineJoin(0xff);
        else
            pen.setLineJoin(this.getCapStyle() != 0 ? 16 : 2);

        return pen;
    }

    /**
     * -1 reads as 0, which dashOffsetTable maps to 2.
     */
    public final byte getJoinStyle() {
        return joinStyle == -1 ? 0 : joinStyle;
    }

    /**
     * -1 reads as 2, the same cap code the color-and-width constructor sets.
     */
    public final byte getCapStyle() {
        return capStyle == -1 ? 2 : capStyle;
    }

    public final void setCapStyle(byte value) {
        capStyle = value;
    }

    /**
     * Returns null when the begin style is 0 or unset, because buildArrowPath draws nothing for
     * style 0.
     */
    final com.aspose.slides.internal.brush.PathStyle createBeginArrowhead() {
        return buildArrowhead(getBeginArrowheadStyle(), getBeginArrowheadLength(), getBeginArrowheadWidth());
    }

    final com.aspose.slides.internal.brush.PathStyle createEndArrowhead() {
        return buildArrowhead(getEndArrowheadStyle(), getEndArrowheadLength(), getEndArrowheadWidth());
    }

    @Override
    public Object cloneT() {
        return this.copy();
    }

    /**
     * Object.clone gives a shallow copy, so arrays such as customDashPattern are shared; only the
     * fill state is deep-copied, letting a copy's fill change without touching this one.
     */
    public final LineFormatSettings copy() {
        LineFormatSettings copy = (LineFormatSettings) cloneInternal();
        copy.fillContext = fillContext.deepCopy();
        return copy;
    }

    /**
     * Wraps clone() so callers need not handle the checked exception; the class implements
     * Cloneable.
     */
    protected Object cloneInternal() {
        try {
            return clone();
        } catch (CloneNotSupportedException e) {
            // Should never happen
            throw new IllegalStateException(e);
        }
    }

    /**
     * Resets width, style, cap, join, visibility, arrowhead and dash fields to -1 and starts an
     * empty fill state, so each source overrides only what it sets and later sources win. The
     * color carried by FillStyleRef sources is threaded through a one-element array, since Java
     * has no out parameters. It persists across sources, so a color set by one source reaches the
     * fills of later ones.
     */
    private void applyParamSources(ShapeRenderContext context, ILineParamSource[] sources) {
        width = -1;
        style = -1;
        capStyle = -1;
        joinStyle = -1;
        lineVisible = -1;
        fillContext = new ShapeFillState(context);

        endArrowheadStyle = -1;
        beginArrowheadStyle = -1;
        endArrowheadLength = -1;
        beginArrowheadLength = -1;
        endArrowheadWidth = -1;
        beginArrowheadWidth = -1;

        dashStyle = -1;
        // Scale 72 makes pen width equal to getWidth().
        scale = 72;

        ColorValue colorValue = null;
        for (ILineParamSource source : sources)
        {
            ColorValue[] colorValue_ref = new ColorValue[] { colorValue };
            applySource(context, colorValue_ref, source);
            colorValue = colorValue_ref[0];
        }
    }

    /**
     * Types are tested in this order, so a source matching more than one takes the first branch; a
     * source matching none is ignored.
     */
    private void applySource(ShapeRenderContext context, ColorValue[] colorValue_ref, ILineParamSource source)
    {
        if (source == null)
            return;

        if (com.aspose.slides.internal.util.TypeUtil.isInstanceOf(source, ILineFormat.class))
        {
            ILineFormat lineFormat = (ILineFormat)source;

            // In this branch -1 means the source leaves the field as earlier sources set it.
            if (lineFormat.getStyle() != -1)
                style = lineFormat.getStyle();
            if (lineFormat.getBeginArrowheadStyle() != -1)
                beginArrowheadStyle = lineFormat.getBeginArrowheadStyle();
            if (lineFormat.getEndArrowheadStyle() != -1)
                endArrowheadStyle = lineFormat.getEndArrowheadStyle();
            if (lineFormat.getBeginArrowheadLength() != -1)
                beginArrowheadLength = lineFormat.getBeginArrowheadLength();
            if (lineFormat.getEndArrowheadLength() != -1)
                endArrowheadLength = lineFormat.getEndArrowheadLength();
            if (lineFormat.getBeginArrowheadWidth() != -1)
                beginArrowheadWidth = lineFormat.getBeginArrowheadWidth();
            if (lineFormat.getEndArrowheadWidth() != -1)
                endArrowheadWidth = lineFormat.getEndArrowheadWidth();
            if (lineFormat.getCapStyle() != -1)
                capStyle = lineFormat.getCapStyle();
            if (lineFormat.getJoinStyle() != -1)
                joinStyle = lineFormat.getJoinStyle();
            if (lineFormat.getDashStyle() != -1)
            {
                dashStyle = lineFormat.getDashStyle();
                if (lineFormat.getDashStyle() == 11)
                    customDashPattern = lineFormat.getCustomDashPattern();
            }

            // The fill is merged into the existing state rather than replaced, using the color
            // carried so far.
            fillContext.applyFillSource(
                context,
                colorValue_ref,
                lineFormat.getFillFormat());

            // Width uses NaN rather than -1 as its unset marker.
            if (!com.aspose.slides.ms.System.DoubleUtils.isNaN(lineFormat.getWidth()))
                width = lineFormat.getWidth();
        }
        else if (com.aspose.slides.internal.util.TypeUtil.isInstanceOf(source, LineFormatEffectiveData.class))
        {
            LineFormatEffectiveData effectiveData = (LineFormatEffectiveData)source;
            // Effective data overwrites every field and replaces the fill state, discarding what
            // earlier sources set.
            width = effectiveData.getWidth();
            style = effectiveData.getStyle();
            beginArrowheadStyle = effectiveData.getBeginArrowheadStyle();
            endArrowheadStyle = effectiveData.getEndArrowheadStyle();
            beginArrowheadLength = effectiveData.getBeginArrowheadLength();
            endArrowheadLength = effectiveData.getEndArrowheadLength();
            beginArrowheadWidth = effectiveData.getBeginArrowheadWidth();
            endArrowheadWidth = effectiveData.getEndArrowheadWidth();
            capStyle = effectiveData.getCapStyle();
            joinStyle = effectiveData.getJoinStyle();
            dashStyle = effectiveData.getDashStyle();
            if (effectiveData.getDashStyle() == 11)
                customDashPattern = effectiveData.getCustomDashPattern();
            fillContext = new ShapeFillState(context, (LineFillFormatData) effectiveData.getFillFormat(), 0);
        }
        else if (com.aspose.slides.internal.util.TypeUtil.isInstanceOf(source, FillStyleRef.class))
        {
            FillStyleRef descriptor = (FillStyleRef)source;
            // Stores the reference's color, if any, for later fills, then applies the wrapped
            // source; nested references recurse.
            if (descriptor.color != null)
                colorValue_ref[0] = descriptor.color;
            applySource(context, colorValue_ref, (ILineParamSource)descriptor.source);
        }
    }

    /**
     * Wraps the arrow path and its inset in a PathStyle, returning null when buildArrowPath gives
     * no path (style 0 or an unknown style). Style 5 is two open lines, so its path goes in the
     * second slot with stroke caps 2; closed shapes go in the first slot with code 3.
     */
    static com.aspose.slides.internal.brush.PathStyle buildArrowhead(byte arrowStyle, byte sizeCode, byte variantCode) {
        float[] inset_ref = new float[] { 0 };
        com.aspose.slides.internal.brush.GraphicsPath path = buildArrowPath(arrowStyle, sizeCode, variantCode, inset_ref);
        float inset = inset_ref[0];
        if (path == null)
            return null;
        com.aspose.slides.internal.brush.PathStyle cap;
        if (arrowStyle == 5) {
            cap = new com.aspose.slides.internal.brush.PathStyle(null, path, 2, inset);
            cap.setStrokeCaps(2, 2);
        } else {
            cap = new com.aspose.slides.internal.brush.PathStyle(path, null, 3, inset);
        }
        return cap;
    }

    /**
     * Sizes the unit arrow path in pixels by scaling it uniformly by widthPx; width 2 at scale 72
     * gives widthPx 2 and doubles every coordinate.
     */
    static com.aspose.slides.internal.brush.GraphicsPath createArrowPath(byte arrowStyle, byte sizeCode, byte variantCode, float widthPx) {
        com.aspose.slides.internal.brush.GraphicsPath path = buildArrowPath(arrowStyle, sizeCode, variantCode, new float[] { 0 });
        if (path == null)
            return null;
        com.aspose.slides.internal.brush.Matrix2 matrix = new com.aspose.slides.internal.brush.Matrix2();
        matrix.scale(widthPx, widthPx);
        path.transform(matrix);
        // Style 5 is only two lines, so they are widened with a pen of the line's width and caps 2
        // to give them area.
        if (arrowStyle == 5) {
            com.aspose.slides.internal.color.Pen pen = new com.aspose.slides.internal.color.Pen(com.aspose.slides.internal.color.Color2.getDefault().copy(), widthPx);
            pen.setStartCap(2);
            pen.setEndCap(2);
            path.widen(pen);
        }
        return path;
    }

    /**
     * Draws the arrowhead in a 10x10 box with the tip at the origin and the body along negative y,
     * then scales x by widthScale / 10 and y by lengthScale / 10, where each scale is (1 << code)
     * + 1, so codes 0, 1 and 2 give 2, 3 and 5. For a triangle with codes 1 and 1, the result is 3
     * wide and 3 long, and inset_ref gets 0.9 * 3 = 2.7.
     */
    static com.aspose.slides.internal.brush.GraphicsPath buildArrowPath(byte arrowStyle, byte sizeCode, byte variantCode, float[] inset_ref) {
        // Set first so the null returns leave an inset of 0.
        inset_ref[0] = 0;
        if (arrowStyle == 0)
            return null;
        com.aspose.slides.internal.brush.GraphicsPath path = new com.aspose.slides.internal.brush.GraphicsPath(1);
        float lengthScale = (1 << sizeCode) + 1.0f;
        float widthScale = (1 << variantCode) + 1.0f;
        float insetFactor;
        switch (arrowStyle) {
            case 1:
                path.addPolygon(triangleArrowPoints);
                path.closeFigure();
                insetFactor = 0.9f;
                break;
            case 2:
                path.addPolygon(openArrowPoints);
                path.closeFigure();
                insetFactor = 0.55f;
                break;
            case 3:
                path.addPolygon(diamondArrowPoints);
                path.closeFigure();
                insetFactor = 0.3f;
                break;
            case 4:
                path.addEllipse(-5.0f, -5.0f, 10.0f, 10.0f);
                path.closeFigure();
                insetFactor = 0.3f;
                break;
            // With codes 1 and 1, depth is 3.0, halfWidth 1.75 and radius sqrt(1.75² + 3²) / 2 /
            // 1.75 ≈ 0.992. The lines run from (-5.83, -13.31) to the tip (0, -3.31) and on to
            // (5.83, -13.31), which the 0.3 by 0.3 scale below turns into (-1.75, -3.99), (0,
            // -0.99) and (1.75, -3.99).
            case 5: {
                // two open strokes meeting at the tip
                float depth = arrowWidthScales[sizeCode];
                float halfWidth = arrowLengthScales[variantCode];
                float radius = (float) (com.aspose.slides.ms.System.MathUtils.sqrt(halfWidth * halfWidth + depth * depth) / 2.0 / halfWidth);
                float tipY = -radius;
                float baseY = (tipY - depth) * 10.0f / lengthScale;
                float scaledTipY = tipY * 10.0f / lengthScale;
                path.addLine(-halfWidth * 10.0f / widthScale, baseY, 0.0f, scaledTipY);
                path.addLine(0.0f, scaledTipY, halfWidth * 10.0f / widthScale, baseY);
                // Dividing by lengthScale here makes the final inset equal to radius, 0.992 in
                // that example.
                insetFactor = radius / lengthScale;
                break;
            }
            default:
                return null;
        }
        // The inset is computed before the transform and is not itself transformed.
        inset_ref[0] = insetFactor * lengthScale;
        com.aspose.slides.internal.brush.Matrix2 matrix = new com.aspose.slides.internal.brush.Matrix2();
        matrix.scale(widthScale / 10.0f, lengthScale / 10.0f);
        path.transform(matrix);
        return path;
    }

    /**
     * Returns the live fill state, the same object as getFillHolder, so changes through it alter
     * this line's fill.
     */
    public final ShapeFillState getFillContext() {
        return fillContext;
    }

    public final com.aspose.slides.internal.color.Color2 getFillSource() {
        return fillContext.getForeColor2();
    }

    /**
     * Replaces the fill state rather than editing it, so a state obtained earlier from
     * getFillContext no longer affects this line.
     */
    public final void setFillSource(com.aspose.slides.internal.color.Color2 value) {
        fillContext = new ShapeFillState(value.copy());
    }

    final com.aspose.slides.internal.color.Pen createDefaultPathRenderer() {
        return createPathRenderer(scale);
    }

    /**
     * Builds the color back-end pen with the same style-to-stops and dash mapping as
     * createLineRenderer. It differs in using the scaled fill, setDashCap and setLineJoin for the
     * cap and join codes, and compound arrays. Dash style 5 is set only with a non-empty custom
     * pattern, and arrowheads are attached as custom caps.
     */
    final com.aspose.slides.internal.color.Pen createPathRenderer(float scale) {
        com.aspose.slides.internal.color.Blend scaledFill = new FillFactory(this.fillContext).createScaledFill();
        com.aspose.slides.internal.color.Pen pen = new com.aspose.slides.internal.color.Pen(scaledFill, (float)this.getWidth() * scale / 72f);
        pen.setDashCap(getCapStyle() == 0 ? 2 : 0);
        pen.setLineJoin(dashOffsetTable.get(getJoinStyle()));

        switch (this.getStyle()) {
            case 1:
                pen.setCompoundArray(tripleLineStops);
                break;
            case 2:
                pen.setCompoundArray(mirrored ? thinThickStops : doubleLineStops);
                break;
            case 3:
                pen.setCompoundArray(mirrored ? doubleLineStops : thinThickStops);
                break;
            case 4:
                pen.setCompoundArray(compoundLineStops);
                break;
            default:
                break;
        }

        switch (this.getDashStyle()) {
            case 1:
                pen.setDashPattern(new float[] { 1f, 3f });
                break;
            case 2:
                pen.setDashPattern(new float[] { 4f, 3f });
                break;
            case 3:
                pen.setDashPattern(new float[] { 8f, 3f });
                break;
            case 4:
                pen.setDashPattern(new float[] { 4f, 3f, 1f, 3f });
                break;
            case 5:
                pen.setDashPattern(new float[] { 8f, 3f, 1f, 3f });
                break;
            case 6:
                pen.setDashPattern(new float[] { 8f, 3f, 1f, 3f, 1f, 3f });
                break;
            case 11:
                if (customDashPattern.length > 0)
                {
                    pen.setDashPattern(customDashPattern);
                    pen.setDashStyle(5);
                }
                break;
            default:
                pen.setDashStyle(getDashPatternIndex());
                break;
        }

        com.aspose.slides.internal.brush.PathStyle customStartCap = createBeginArrowhead();
        com.aspose.slides.internal.brush.PathStyle customEndCap = createEndArrowhead();

        // A non-null arrowhead needs cap code 0xff together with the custom cap; without one, that
        // end uses 16 whatever the cap style.
        if (customStartCap != null)
        {
            pen.setStartCap(0xff);
            pen.setCustomStartCap(customStartCap);
        }
        else pen.setStartCap(16);
        if (customEndCap != null)
        {
            pen.setEndCap(0xff);
            pen.setCustomEndCap(customEndCap);
        }
        else pen.setEndCap(16);

        return pen;
    }

    final ShapeFillState getFillHolder() {
        return fillContext;
    }

    public final byte getEndArrowheadStyle() {
        return endArrowheadStyle != -1 ? endArrowheadStyle : 0;
    }

    public final byte getBeginArrowheadStyle() {
        return beginArrowheadStyle != -1 ? beginArrowheadStyle : 0;
    }

    final com.aspose.slides.internal.brush.GraphicsPath createBeginArrowPath() {
        // Pixel width is getWidth() * scale / 72, as for the pens, so the arrow is sized to the
        // drawn line thickness.
        return createArrowPath(this.getBeginArrowheadStyle(), this.getBeginArrowheadLength(), this.getBeginArrowheadWidth(), (float)this.getWidth() * scale / 72f);
    }

    final com.aspose.slides.internal.brush.GraphicsPath createEndArrowPath() {
        return createArrowPath(this.getEndArrowheadStyle(), this.getEndArrowheadLength(), this.getEndArrowheadWidth(), (float)this.getWidth() * scale / 72f);
    }

    /**
     * Visibility stays -1 after applyParamSources and the effective-data constructor, since no
     * source sets it; it then falls back to whether the fill type is non-zero.
     */
    public final boolean isVisible() {
        if (lineVisible < 0)
            return this.fillContext.getFillType() != 0;

        return lineVisible != 0;
    }

    public final void setVisible(boolean value) {
        lineVisible = (short) (value ? 1 : 0);
    }

    /**
     * Builds a new pen on each call, using the instance scale.
     */
    public final com.aspose.slides.internal.drawing3.Pen getPen() {
        return createDefaultRenderer();
    }
}
