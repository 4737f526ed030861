/*
 * Turns an SVG element's presentation styles, taken from its "style" declarations and its
 * attributes, into a fill brush and a stroke pen on a TextLine. applyStyle resets the fill rule
 * and then sends every property through applyStyleProperty. Those calls share one StyleState,
 * which collects opacities, stroke settings and the transform scale; applyStyle turns that state
 * into the final brush alpha and Pen only after all properties are seen. Fill values go to
 * resolveUrlPaint, which reads url(#id) references from the shared resource cache. Linear
 * gradients become texture brushes, radial gradients are rasterized into an image through
 * createRadialBrush and rasterizeShape, and patterns render their children into the container.
 */
package com.aspose.slides.internal.svg3;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.SortedDictionary;
import com.aspose.slides.internal.drawing3.GradientStop;
import com.aspose.slides.internal.drawing3.ImageSource;
import com.aspose.slides.internal.drawing3.Paint2;
import com.aspose.slides.internal.drawing3.Pen;
import com.aspose.slides.internal.brushes.SolidBrush;
import com.aspose.slides.internal.drawing3.TextureBrush;
import com.aspose.slides.internal.compression.MatrixConverter;
import com.aspose.slides.internal.compression.RasterImage;
import com.aspose.slides.internal.compression.StreamHandle;
import com.aspose.slides.internal.geometry4.StyledElement;
import com.aspose.slides.internal.geometry4.TextLine;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.brush.BufferHolder;
import com.aspose.slides.internal.brush.GradientBrush;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.svg.LengthConverter;
import com.aspose.slides.internal.svg.NamedFloats;
import com.aspose.slides.internal.svg.StyleSheetCache;
import com.aspose.slides.internal.svg.StyleState;
import com.aspose.slides.internal.svg.SvgProcessor;
import com.aspose.slides.internal.svg.TransformParser;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.svgdom.SvgElement;
import com.aspose.slides.internal.colorparsing.ColorParser;
import com.aspose.slides.internal.svgpaint.PaintStop;
import com.aspose.slides.internal.conversion.TypeConverter;
import com.aspose.slides.internal.settings.ErrorSettings;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.ValueConverter;

public class SvgStyleParser {
    private final GlyphTransformer drawingContext;
    private final TransformParser transformParser;
    private final LengthConverter lengthConverter;
    /**
     * Maps element ids to cached SvgElements for url(#id) lookups; resolveUrlPaint may add
     * children to the elements held here when following xlink:href.
     */
    private final StyleSheetCache resources;
    /**
     * Tag names whose elements are checked for a missing fill attribute at the end of applyStyle.
     */
    private List<String> shapeElements;
    /**
     * Supplies the bounds of the shape being styled for gradient geometry, and the renderer that
     * draws pattern children.
     */
    private SvgElementConverter boundsCalculator;

    /**
     * The switch cases in applyStyleProperty, parseLineCap and parseLineJoin rely on this order:
     * fill is 0, stroke is 4, stroke-width is 10, scale is 11, square is 13, round is 14 and bevel
     * is 16.
     */
    private static final NameTable styleNames = new NameTable(new String[] {"fill", "fill-opacity", "fill-rule",
            "opacity", "stroke", "stroke-dasharray", "stroke-dashoffset", "stroke-linecap", "stroke-linejoin",
            "stroke-opacity", "stroke-width", "scale", "butt", "square", "round", "miter", "bevel"});

    public SvgStyleParser(SvgElementConverter boundsCalculator, StyleSheetCache resources,
                          LengthConverter lengthConverter, TransformParser transformParser,
                          GlyphTransformer drawingContext) {
        shapeElements = new List<String>(SystemArray.asEnumerable(new String[] {"path", "circle", "rect", "ellipse", "polygon"}));
        this.lengthConverter = lengthConverter;
        this.resources = resources;
        this.transformParser = transformParser;
        this.drawingContext = drawingContext;
        this.boundsCalculator = boundsCalculator;
    }

    public final void applyStyle(TextLine line, SvgElement element, SizeF size, StyledElement container) {
        try {
            StyleState st = new StyleState();
            // Offset 1 is the nonzero ("winding") fill rule, as applyStyleProperty sets it, so the
            // rule starts at 1 unless a fill-rule of "evenodd" changes it.
            line.setOffset(1);
            if (element.attributes.containsKey("style")) {
                // Declarations are separated by semicolons or line and tab characters, so
                // "fill:red;stroke:blue" gives two tokens.
                for (String token : StringHelper.split(element.attributes.get("style"), new String[]{";", "\r", "\n", "\t"},
                        1)) {
                    // Each token is split at ':' into name and value; a token with no ':' has no
                    // second part, and the exception that follows goes to the handler at the end
                    // of the method.
                    applyStyleProperty(StringHelper.trim(StringHelper.splitChar(token, ':')[0]),
                            StringHelper.trim(StringHelper.splitChar(token, ':')[1]), line, element, size.copy(), st, container);
                }
            }
            // Attributes are applied after the style declarations, so an attribute that sets the
            // same property overwrites the declared value. Non-style attributes also pass through
            // but match no case.
            IGenericEnumerator<KeyValuePair<String, String>> enumerator = element.attributes.iterator();
            try {
                while (enumerator.hasNext()) {
                    KeyValuePair<String, String> attr = enumerator.next();
                    applyStyleProperty(StringHelper.trim(attr.getKey()), StringHelper.trim(attr.getValue() != null ? attr.getValue() : StringHelper.EMPTY), line, element, size.copy(), st, container);
                }
            } finally {
                if (TypeUtil.implementsType(enumerator, IDisposable.class)) {
                    enumerator.dispose();
                }
            }
            // A nonzero fill opacity scales only a solid brush's alpha; for example, alpha 200
            // with fill-opacity 0.5 gives 100. Gradient and image fills keep their alpha, and an
            // opacity of 0 removes the fill.
            if (st.fillOpacity != 0) {
                if (line.getFormat() != null && TypeUtil.isInstance(line.getFormat(), SolidBrush.class)) {
                    ((SolidBrush) line.getFormat()).setBrush(new com.aspose.slides.internal.color.Color2(TypeUtil.convert(
                            Float.valueOf(((SolidBrush) line.getFormat()).getBrush().getAlpha() * st.fillOpacity), 13),
                            ((SolidBrush) line.getFormat()).getBrush().getRed(),
                            ((SolidBrush) line.getFormat()).getBrush().getGreen(),
                            ((SolidBrush) line.getFormat()).getBrush().getBlue()));
                }
            } else {
                line.setFormat(null);
            }
            if (st.strokeEnabled) {
                com.aspose.slides.internal.color.Color2 c = st.strokeColor;
                // A stroke opacity of 0 is treated as unset, so the stroke color keeps its own
                // alpha instead of becoming transparent.
                if (st.strokeOpacity != 0) {
                    c = new com.aspose.slides.internal.color.Color2(TypeUtil.convert(Float.valueOf(st.strokeColor.getAlpha() * st.strokeOpacity), 13),
                            st.strokeColor.getRed(), st.strokeColor.getGreen(), st.strokeColor.getBlue());
                }
                // The width follows the magnitude of the transform scale; for example, width 2
                // under scale -3 gives a pen width of 6.
                Pen pen = new Pen(c, st.strokeWidth * MathHelper.abs(st.scale));
                float[] dashArray = st.dashArray;
                // A single dash value is not applied, so only lists with two or more entries
                // change the pen's dash pattern.
                if (dashArray.length > 1) {
                    pen.setDashPattern(dashArray);
                }
                float dashOffset = st.dashOffset;
                // -1 means no dash offset was given.
                if (dashOffset != -1) {
                    pen.setDashOffset(dashOffset);
                }
                // A cap style of 2 (round) sets end cap 2, and 3 sets end cap 3. Any other value
                // from parseLineCap, including square's 1, sets end cap 0, and -1 leaves the pen
                // unchanged.
                switch (st.capStyle) {
                    case -1:
                        break;
                    case 2:
                        pen.setEndCap(2);
                        break;
                    default:
                        if (st.capStyle == 3) {
                            pen.setEndCap(3);
                        } else {
                            pen.setEndCap(0);
                        }
                        break;
                }
                // The same cap value is also passed to the pen's compound style and line join.
                if (st.capStyle != -1) {
                    pen.setCompoundStyle(st.capStyle);
                    pen.setLineJoin(st.capStyle);
                }
                // Join values from parseLineJoin map to pen alignment: 0 gives 0, round's 1 gives
                // 2 and bevel's 2 gives 1. -1 leaves the pen unchanged.
                switch (st.joinStyle) {
                    case -1:
                        break;
                    case 0:
                        pen.setAlignment(0);
                        break;
                    case 1:
                        pen.setAlignment(2);
                        break;
                    case 2:
                        pen.setAlignment(1);
                        break;
                }
                line.setStyle(pen);
            }
            if (!element.attributes.containsKey("fill") && shapeElements.containsItem(element.tagName)) {
                // the default fill is looked up but not applied
                com.aspose.slides.internal.color.Color2 defaultFill = com.aspose.slides.internal.color.Color2.DEFAULT;
            }
        } catch (RuntimeException exn) {
            // With ignoreErrors set, the exception is dropped and the line keeps whatever fill and
            // stroke were set before the failure; the later steps are skipped.
            if (!ErrorSettings.ignoreErrors) {
                throw exn;
            }
        }
    }

    /**
     * Sets the line's fill from a paint value. A url(#id) that is not in the cache returns without
     * touching the current format. Linear gradients and patterns also return early, and only plain
     * colors and radial gradients reach the final setFormat call.
     */
    public final void resolveUrlPaint(TextLine line, SvgElement element, String value, SizeF size, StyledElement container) {
        Paint2 paint = null;
        if (StringHelper.startsWith(value, "url(#")) {
            String id = SvgProcessor.extractUrlId(value);
            if (!resources.getCachedFonts().containsKey(id)) {
                return;
            }
            SvgElement ext = (SvgElement) resources.getCachedFonts().get_Item(id);
            if ("linearGradient".equals(ext.tagName)) {
                // Copies the referenced gradient's children into the cached element itself under
                // keys 0..n-1 when it has none of its own. Later lookups of this id see the copied
                // children.
                if (ext.attributes.containsKey("xlink:href")) {
                    String string = SvgProcessor.extractUrlId(ext.attributes.get("xlink:href").toString());
                    if (resources.getCachedFonts().containsKey(string) && ext.children.size() == 0) {
                        SvgElement svgElement = (SvgElement) resources.getCachedFonts().get_Item(string);
                        for (int i = 0; i < svgElement.children.size(); i++) {
                            ext.children.addItem(Integer.valueOf(i), svgElement.children.get_Item(Integer.valueOf(i)));
                        }
                    }
                }
                // Stop alpha is the stop opacity times 255; for example, opacity 0.4 gives 102.
                List<GradientStop> stops = new List<GradientStop>();
                for (int i = 0; i < ext.children.size(); i++) {
                    PaintStop paintStop = TypeUtil.cast(ext.children.get_Item(i), PaintStop.class);
                    if (paintStop != null) {
                        stops.addItem(new GradientStop(com.aspose.slides.internal.color.Color2.fromNative(Color2.withAlpha(
                                TypeUtil.convert(paintStop.getOpacity() * 255.0f, 13),
                                paintStop.getPaint().getColor().copy()).copy()), paintStop.getOffset()));
                    }
                }
                // Without any PaintStop children nothing is set, and the method then returns at
                // the pattern check below.
                if (stops.size() > 0) {
                    PointF2 a = new PointF2();
                    PointF2 b = new PointF2();
                    RectangleF bounds = boundsCalculator.convertToShape(line).cloneRect();
                    // All four coordinates must be present. Otherwise the gradient runs
                    // horizontally from the left to the right edge of the bounds at y 0.
                    if (ext.attributes.containsKey("x1") && ext.attributes.containsKey("x2") && ext.attributes.containsKey("y1")
                            && ext.attributes.containsKey("y2")) {
                        float x1 = parseGradientCoordinate(ext.attributes.get("x1"), bounds.getX(), bounds.getWidth());
                        float y1 = parseGradientCoordinate(ext.attributes.get("y1"), bounds.getY(), bounds.getHeight());
                        float x2 = parseGradientCoordinate(ext.attributes.get("x2"), bounds.getX(), bounds.getWidth());
                        float y2 = parseGradientCoordinate(ext.attributes.get("y2"), bounds.getY(), bounds.getHeight());
                        a = new PointF2(x1, y1);
                        b = new PointF2(x2, y2);
                    } else {
                        a = new PointF2(bounds.getLeft(), 0);
                        b = new PointF2(bounds.getRight(), 0);
                    }
                    // A zero height or width is widened by 0.01, so a flat shape such as a
                    // horizontal line still gives applyTransformTo a rectangle with area.
                    RectangleF rectangleF2 = bounds.cloneRect();
                    if (FloatHelper.isEqual(rectangleF2.getHeight(), 0)) {
                        rectangleF2.setHeight(rectangleF2.getHeight() + 0.01f);
                    }
                    if (FloatHelper.isEqual(rectangleF2.getWidth(), 0)) {
                        rectangleF2.setWidth(rectangleF2.getWidth() + 0.01f);
                    }
                    // The brush's two end colors are the first and last stops; the full stop list
                    // is set just after.
                    TextureBrush brush = new TextureBrush(a.copy(), b.copy(), stops.get_Item(0).getColor(),
                            stops.get_Item(stops.size() - 1).getColor());
                    brush.applyTransformTo(rectangleF2.cloneRect());
                    brush.setStops(stops.toArray(new GradientStop[0]));
                    brush.setState(1);
                    // gradientTransform replaces the brush transform and is parsed against the
                    // element size, not against the bounds.
                    if (ext.attributes.containsKey("gradientTransform")) {
                        brush.setTransform(MatrixConverter.toMatrix(transformParser.parseTransform(
                                ext.attributes.get("gradientTransform"), size.copy())));
                    }
                    line.setFormat(brush);
                }
            }
            // Every reference other than radialGradient ends here. A pattern renders each child
            // into a new group that is added to the container, and it leaves the line's format
            // unchanged.
            if (!"radialGradient".equals(ext.tagName)) {
                if ("pattern".equals(ext.tagName) && resources.getCachedFonts().containsKey(id)) {
                    StyledElement g = new StyledElement();
                    SortedDictionary.Enumerator enumerator = ext.children.iterator();
                    try {
                        while (enumerator.hasNext()) {
                            KeyValuePair child = (KeyValuePair) enumerator.next();
                            boundsCalculator.getSource().renderShapeOutline((SvgElement) child.getValue(), g, size.copy(), true);
                        }
                    } finally {
                        if (TypeUtil.implementsType(enumerator, IDisposable.class)) {
                            enumerator.dispose();
                        }
                    }
                    container.addChild(g);
                }
                return;
            }
            // Same copying of children from the referenced element as for linear gradients, done
            // before the stops are read.
            if (ext.attributes.containsKey("xlink:href")) {
                String string2 = SvgProcessor.extractUrlId(ext.attributes.get("xlink:href").toString());
                if (resources.getCachedFonts().containsKey(string2) && ext.children.size() == 0) {
                    SvgElement svgElement2 = (SvgElement) resources.getCachedFonts().get_Item(string2);
                    for (int j = 0; j < svgElement2.children.size(); j++) {
                        ext.children.addItem(Integer.valueOf(j), svgElement2.children.get_Item(Integer.valueOf(j)));
                    }
                }
            }
            // Center and radius default to 50% of the bounds, the radius along the horizontal
            // axis. The focus fx and fy default to 0, not to the center.
            RectangleF bound = boundsCalculator.convertToShape(line).cloneRect();
            float cx = lengthConverter.resolvePercent(bound.cloneRect(), 50, false);
            float cy = lengthConverter.resolvePercent(bound.cloneRect(), 50, true);
            float r = lengthConverter.resolvePercent(bound.cloneRect(), 50, false);
            if (ext.attributes.containsKey("cx")) {
                cx = lengthConverter.resolveLengthCached(ext.attributes.get("cx").toString(), "x", element, bound.getSize().copy());
            }
            if (ext.attributes.containsKey("cy")) {
                cy = lengthConverter.resolveLengthCached(ext.attributes.get("cy").toString(), "y", element, bound.getSize().copy());
            }
            float fx = ext.attributes.containsKey("fx") ? lengthConverter.resolveLengthCached(ext.attributes.get("fx").toString(), "x", element, bound.getSize().copy()) : 0;
            float fy = ext.attributes.containsKey("fy") ? lengthConverter.resolveLengthCached(ext.attributes.get("fy").toString(), "y", element, bound.getSize().copy()) : 0;
            if (ext.attributes.containsKey("r")) {
                r = lengthConverter.resolveLengthCached(ext.attributes.get("r").toString(), "xy", element, bound.getSize().copy());
            }
            List<PaintStop> collection = new List<PaintStop>();
            List<Float> list = new List<Float>();
            for (int k = 0; k < ext.children.size(); k++) {
                PaintStop paintStop2 = TypeUtil.cast(ext.children.get_Item(k), PaintStop.class);
                if (paintStop2 != null) {
                    // Each stop offset, a fraction, becomes a percentage length along the width,
                    // for example 0.5 becomes 50%. createGradientStops divides by the bound width
                    // again to return to a fraction.
                    list.addItem(lengthConverter.resolvePercent(bound.cloneRect(), paintStop2.getOffset() * 100.0f, false));
                    collection.addItem(paintStop2);
                }
            }
            collection.reverse();
            float[] xxx = new float[list.size()];
            list.copyTo(SystemArray.wrapVector(xxx), 0);
            GradientBrush brush2 = createRadialBrush(cx, cy, r, fx, fy, 1.0f,
                    collection.toArray(new PaintStop[0]), xxx, bound.getWidth());
            // A radius of 0 or less makes createRadialBrush return null, so the line's format is
            // then cleared.
            paint = brush2 != null ? rasterizeShape(brush2, bound.cloneRect(), 1.0f) : null;
        } else {
            // Any value not starting with "url(#" is parsed as a color and becomes a solid brush.
            paint = new SolidBrush(
                    TypeConverter.toWrapper(ColorParser.parse(value).getColor().copy()));
        }
        line.setFormat(paint);
    }

    /**
     * A percentage is taken along the shape bounds, as the brush points are absolute. For example,
     * "10%" with origin 100 and extent 200 gives 120.
     */
    private static float parseGradientCoordinate(String value, float origin, float extent) {
        String v = value.trim();
        if (v.endsWith("%")) {
            return origin + TypeUtil.toFloat(ValueConverter.parseDouble(v.substring(0, v.length() - 1), CultureInfo.getInvariant()), 15) / 100.0f * extent;
        }
        // A plain number is an absolute coordinate and does not use the origin; for example, "30"
        // gives 30. Parsing uses the invariant culture, so '.' is always the decimal separator.
        return TypeUtil.toFloat(ValueConverter.parseDouble(value, CultureInfo.getInvariant()), 15);
    }

    /**
     * Paints the gradient onto an image the size of the bounds, rounded up; for example, 10.2 by 5
     * gives 11 by 5 pixels. The encoded bytes are returned as an ImageSource that carries c as its
     * minimum value.
     */
    public static ImageSource rasterizeShape(GradientBrush brush, RectangleF bound, float c) {
        ImageSource image = null;
        RasterImage ras = new RasterImage(
                TypeUtil.convert(MathHelper.ceiling((double) bound.getWidth()), 14),
                TypeUtil.convert(MathHelper.ceiling((double) bound.getHeight()), 14));
        try {
            StreamHandle stream = new StreamHandle(ras);
            try {
                ByteBufferStream ms = new ByteBufferStream();
                try {
                    MatrixConverter.toMatrix(brush.getTransform());
                    // The brush matrix is replaced before filling, so the gradient is drawn in the
                    // raster's own pixel space.
                    brush.setMatrix(new Matrix2());
                    // background in the first blend color, then the gradient on top
                    stream.getStream().fillBuffer(
                            new com.aspose.slides.internal.graphics.SolidBrush(brush.getInterpolationColors().getItems()[0].copy()), 0, 0,
                            ras.getWidth(), ras.getHeight());
                    stream.getStream().fillBuffer(brush, 0, 0, ras.getWidth(), ras.getHeight());
                    // The raster is encoded into the memory stream, and its bytes are copied out
                    // before the stream, the handle and the raster are disposed, in reverse order
                    // of creation.
                    ras.saveAs(ms, 5);
                    image = new ImageSource(ms.toArray());
                    image.setColorSpace(4);
                    image.setMinValue(c);
                } finally {
                    ms.dispose();
                }
            } finally {
                stream.dispose();
            }
        } finally {
            ras.dispose();
        }
        return image;
    }

    /**
     * Builds a square path of side 2r centered on (cX, cY), places the gradient center at the
     * focus (fX, fY) and sets the blend from the stops. For example, r 10 and cX 50 give x from 40
     * to 60. A radius of 0 or less returns null.
     */
    public final GradientBrush createRadialBrush(float cX, float cY, float r, float fX, float fY, float o,
                                                 PaintStop[] stops, float[] offsetArray, float boundWidth) {
        GraphicsPath path = new GraphicsPath();
        if (r > 0) {
            RectangleF rect = new RectangleF(0, 0, r * 2, r * 2);
            path.addRectangleSegment(rect.getX() - (rect.getWidth() * 0.5f - cX),
                rect.getY() - (rect.getHeight() * 0.5f - cY), rect.getWidth(), rect.getHeight());
            GradientBrush brush = new GradientBrush(path);
            brush.applyCenter(new PointF2(fX, fY));
            brush.setInterpolationColors(createGradientStops(o, stops, offsetArray, boundWidth));
            return brush;
        }
        return null;
    }

    /**
     * Builds the blend positions and colors, adding a copy of the first stop at position 0 when
     * the first offset is above 0, and a copy of the last stop at position 1 when the last offset
     * is below 100. For example, offsets 20 and 80 with width 100 give four entries at 0, 0.2, 0.8
     * and 1, colored c0, c0, c1 and c1. An empty stop array fails on the first index.
     */
    private BufferHolder createGradientStops(float opacity, PaintStop[] stops, float[] offsetArray, float boundWidth) {
        boolean startStop = false;
        boolean endStop = false;
        BufferHolder colorBlend = new BufferHolder();
        int numStops = stops.length;
        if (offsetArray[0] > 0) {
            numStops += 1;
            startStop = true;
        }
        float max = offsetArray[stops.length - 1];
        if (max < 100 || max < 1) {
            numStops += 1;
            endStop = true;
        }
        colorBlend.setValues(new float[numStops]);
        colorBlend.setItems((Color2[]) SystemArray.getStorage(
                SystemArray.newArray(TypeUtil.getTypeInfo(Color2.class), numStops)));
        Color2 temp = Color2.knownColor35().copy();
        int baseStop = 0;
        for (int i = 0; i < numStops; i++) {
            // Each stop's alpha is its opacity times the overall opacity times 255, and its
            // position is the offset divided by the bound width.
            float baseOpacity = stops[baseStop].getOpacity() * opacity;
            baseOpacity *= 255;
            float offset = offsetArray[baseStop] / boundWidth;
            Color2.withAlpha(TypeUtil.convert(baseOpacity, 13), stops[baseStop].getPaint().getColor().copy())
                    .copyTo(temp);
            baseStop += 1;
            // The extra start entry takes the first stop's color, and i moves past it so the real
            // first stop lands at index 1.
            if (startStop && i == 0) {
                colorBlend.getValues()[i] = 0;
                temp.copyTo(colorBlend.getItems()[i]);
                i += 1;
            }
            colorBlend.getValues()[i] = offset;
            temp.copyTo(colorBlend.getItems()[i]);
            // When the last real stop has just been written at numStops - 2, i moves on so that
            // the extra end entry takes index numStops - 1 with the same color.
            if (endStop && i == numStops - 2) {
                i += 1;
                colorBlend.getValues()[i] = 1;
                temp.copyTo(colorBlend.getItems()[i]);
            }
        }
        // The last position is forced to 1. For example, offsets 0 and 150 with width 200 get no
        // extra entries and give 0 and 0.75, and 0.75 then becomes 1.
        if (colorBlend.getValues()[colorBlend.getValues().length - 1] != 1.0f) {
            colorBlend.getValues()[colorBlend.getValues().length - 1] = 1;
        }
        return colorBlend;
    }

    /**
     * Handles one property by writing to the line or to the shared StyleState; applyStyle reads
     * the state once every property has been applied. Names outside the table change nothing, but
     * the transform scale below is computed again on every call.
     */
    public final void applyStyleProperty(String name, String value, TextLine line, SvgElement element, SizeF size, StyleState st, StyledElement container) {
        try {
            // A fill-rule property first resets the rule to winding, so a value other than
            // "winding" or "evenodd" leaves winding in place.
            if (styleNames.indexOf(name) == 2) {
                line.setOffset(1);
            }
            switch (styleNames.indexOf(name)) {
                case 0:
                    // "none" does nothing here, so a fill set earlier from the style or another
                    // attribute stays on the line.
                    if (!"none".equals(value)) {
                        resolveUrlPaint(line, element, value, size.copy(), container);
                        break;
                    }
                    break;
                case 1:
                    // Parsed as a plain number with the invariant culture, with no length units.
                    st.fillOpacity = TypeUtil.toFloat(ValueConverter.parseDouble(value, CultureInfo.getInvariant()), 15);
                    break;
                case 2:
                    if (!"winding".equals(value)) {
                        if ("evenodd".equals(value)) {
                            line.setOffset(0);
                            break;
                        }
                    } else {
                        line.setOffset(1);
                        break;
                    }
                    break;
                case 4:
                    if (!"none".equals(value)) {
                        st.strokeEnabled = true;
                        st.strokeColor = TypeConverter.toWrapper(ColorParser.parse(value).getColor().copy());
                        break;
                    } else {
                        st.strokeEnabled = false;
                        break;
                    }
                case 5:
                    st.dashArray = parseFloatList(value, line, size.copy());
                    break;
                case 6:
                    // Truncated toward zero; for example, 2.7 gives 2 and -2.7 gives -2.
                    st.dashOffset =
                            (float) MathHelper
                                    .truncate(lengthConverter.resolveLength(value, StringHelper.EMPTY, element));
                    break;
                case 7:
                    st.capStyle = parseLineCap(value);
                    break;
                case 8:
                    st.joinStyle = parseLineJoin(value);
                    break;
                case 9:
                    st.strokeOpacity = lengthConverter.resolveLength(value, StringHelper.EMPTY, element);
                    break;
                case 10:
                    st.strokeWidth = lengthConverter.resolveLength(value, "xy", element);
                    break;
            }
            // Only a transform that contains "scale" changes st.scale. Each scale() adds its
            // smaller factor to a product; for example, "scale(2,3) translate(5,5) scale(4,0.5)"
            // gives 0.5 times 2, which is 1, and other transform kinds are skipped.
            if (element.attributes.containsKey("transform") && StringHelper.contains(element.attributes.get("transform"), "scale")) {
                Dictionary<Integer, NamedFloats> transforms = transformParser
                        .parseTransformList(element.attributes.get("transform"), size.copy());
                float m = 1;
                for (int i = transforms.size() - 1; i >= 0; i--) {
                    NamedFloats transform = transforms.get_Item(i);
                    String t = transform.text;
                    float[] f = transform.values;
                    switch (styleNames.indexOf(t)) {
                        // "scale": the smaller factor of each scale() multiplies in
                        case 11:
                            float r = f[0];
                            if (f[1] < r) {
                                r = f[1];
                            }
                            if (m == 1) {
                                m = r;
                            } else {
                                m *= r;
                            }
                            break;
                    }
                }
                st.scale = m;
            }
        } catch (RuntimeException exn) {
            if (!ErrorSettings.ignoreErrors) {
                throw exn;
            }
        }
    }

    /**
     * Splits on spaces and commas, and resolves each part as a length with no axis and no element.
     */
    public final float[] parseFloatList(String value, TextLine line, SizeF size) {
        String[] arr = StringHelper.split(value, new String[] {" ", ","}, 1);
        // The literal "null" gives an empty array, which applyStyle ignores because it needs more
        // than one dash.
        if (arr.length == 1 && "null".equals(arr[0])) {
            return new float[] {};
        }
        float[] res = new float[arr.length];
        for (int i = 0; i < arr.length; i++) {
            res[i] = TypeUtil.toFloat(
                    ValueConverter.toFloatValue(lengthConverter.resolveLength(arr[i], StringHelper.EMPTY, null)), 15);
        }
        return res;
    }

    /**
     * round gives 1, bevel gives 2, and miter or any other value gives 0.
     */
    public final int parseLineJoin(String value) {
        switch (styleNames.indexOf(value)) {
            // "round"
            case 14:
                return 1;
            // "bevel"
            case 16:
                return 2;
            default:
                return 0;
        }
    }

    /**
     * square gives 1, round gives 2, and butt or any other value gives 0.
     */
    public final int parseLineCap(String value) {
        switch (styleNames.indexOf(value)) {
            // "square"
            case 13:
                return 1;
            // "round"
            case 14:
                return 2;
            default:
                return 0;
        }
    }
}
