/*
 * Turns the SVG content of an image into presentation shapes inside a group shape. renderSvg
 * parses and styles the document, finds the first svg element, and builds a base transform and
 * unit scale from the target rectangle and the viewBox or size. It then walks the tree
 * depth-first, so renderSvg must set targetGroup, origin, unitScale and transform before any
 * drawing method runs. Images become picture frames and path elements become auto shapes with
 * custom geometry painted from SVG stroke and fill. Text goes to a LineBreakLayout built with this
 * object, which shares currentContext across a text element and its tspan and raw-text
 * descendants.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericDictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.svg2.SvgParser;
import com.aspose.slides.internal.rendering.PathConverter;
import com.aspose.slides.internal.svg.SvgProcessor;
import com.aspose.slides.internal.textmeasure.MeasurerAdapter;
import com.aspose.slides.internal.metrics2.MetricsOptions;
import com.aspose.slides.internal.metrics2.TextMeasurer;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

class TextLayoutOptions {
    /**
     * Per-instance style map handed to SvgProcessor.resolveAttributes on every parse, so it stays
     * alive across calls to renderSvg on the same object.
     */
    private Dictionary<String, IGenericDictionary<String, String>> styles;

    public final com.aspose.slides.internal.svg.StyleApplier getStyleApplier() {
        return styleApplier;
    }

    private com.aspose.slides.internal.svg.StyleApplier styleApplier;

    public final com.aspose.slides.internal.svg.LengthConverter getLengthResolver() {
        return lengthResolver;
    }

    private com.aspose.slides.internal.svg.LengthConverter lengthResolver;

    public final com.aspose.slides.internal.svg.ResourceLoaderBase getResourceLoader() {
        return resourceLoader;
    }

    private com.aspose.slides.internal.svg.ResourceLoaderBase resourceLoader;

    /**
     * Uses a freshly created ResourceLoader for loading external image data and fonts.
     */
    public TextLayoutOptions() {
        this(new com.aspose.slides.internal.svg.ResourceLoader());
    }

    /**
     * The base transform and unit scale set here are only placeholders; applyViewBox replaces
     * transform and fills unitScale before any element is rendered.
     */
    public TextLayoutOptions(com.aspose.slides.internal.svg.ResourceLoaderBase resourceLoader) {
        this.styles = new Dictionary<String, IGenericDictionary<String, String>>();
        this.resourceLoader = resourceLoader;
        this.referenceResolver = new com.aspose.slides.internal.svg.StyleSheetCache();
        this.styleApplier = new com.aspose.slides.internal.svg.StyleApplier();
        this.lengthResolver = new com.aspose.slides.internal.svg.LengthConverter();
        // The StyleComputer gets the same LengthConverter instance that applyViewBox later gives
        // view width and height and that renderPattern switches between percent modes.
        this.styleComputer = new com.aspose.slides.internal.svg.StyleComputer(this.lengthResolver);
        this.transform = new com.aspose.slides.internal.brush.Matrix2();
    }

    /**
     * Maps path points into the shape's own frame in EMU, returning x and y interleaved, so n
     * points give 2n entries. The points array is transformed in place by matrix1_2d, then shifted
     * so the bounds' top-left becomes the origin. For example a transformed point (10, 5) with
     * bounds at (2, 1) becomes (8, 4) and yields 101600 and 50800.
     */
    private List<Long> convertPoints(com.aspose.slides.internal.color.PointF2[] points,
            final com.aspose.slides.internal.color.RectangleF bounds, final com.aspose.slides.internal.brush.Matrix2 matrix1_2d) {
        List<Long> results = new List<Long>();
        // bounds is expected to come from the same path under the same matrix, so every shifted
        // point falls inside the bounds rectangle.
        matrix1_2d.transformPointsInPlace(points);

        for (int i = 0; i < points.length; i++) {
            points[i].setX(points[i].getX() - bounds.getX());
            points[i].setY(points[i].getY() - bounds.getY());
            // points to EMU
            results.addItem(TypeUtil.convertNumber(points[i].getX() * 12700.0F, 13));
            results.addItem(TypeUtil.convertNumber(points[i].getY() * 12700.0F, 13));
        }

        return results;
    }

    /**
     * Adds a picture frame for a raster image element; any other node type, or an image that
     * reports itself as SVG, is skipped.
     */
    private void drawImage(final com.aspose.slides.internal.dom.SvgNode element) {
        com.aspose.slides.internal.svgelement.ImageElement imageElement = TypeUtil.castTo(element,
                com.aspose.slides.internal.svgelement.ImageElement.class);

        if (imageElement == null || imageElement.isSvg()) {
            return;
        }

        // Composes the renderer's base transform with the element's own transform attribute,
        // resolved against the current unit scale.
        com.aspose.slides.internal.brush.Matrix2 matrix = transform.copy();
        matrix.multiply(styleComputer.parseTransform(element.getTransformString(), unitScale.copy()));

        try {
            byte[] imageData = imageElement.loadData(resourceLoader);

            // No data means nothing is added; the caller gets no signal either way.
            if (imageData == null) {
                return;
            }

            PPImage image = new PPImage(imageData);
            com.aspose.slides.internal.color.RectangleF bounds = imageElement.getBounds(lengthResolver, unitScale.copy())
                    .cloneRect();
            IShapeCollection shapes = targetGroup.getShapes();
            // Position is the matrix offset plus origin plus the image x or y scaled by the
            // matrix's diagonal element, and size is scaled by the same elements. For example
            // offset 0, origin x 100, bounds x 20 and element 0 equal to 2 give left 140, and a
            // width of 50 becomes 100. Off-diagonal elements are not used, so a rotation in the
            // matrix does not rotate the frame.
            shapes.addPictureFrame(5,
                    matrix.getOffsetX() + (origin.getX() + (bounds.getX() * matrix.getElements()[0])),
                    matrix.getOffsetY() + (origin.getY() + (bounds.getY() * matrix.getElements()[3])),
                    bounds.getWidth() * matrix.getElements()[0], bounds.getHeight() * matrix.getElements()[3], image);
        } catch (RuntimeException exception) {
            // A runtime failure while loading or decoding the image drops only this image;
            // rendering of the remaining elements continues.
            return;
        }
    }

    /**
     * Draws one node and, for text, feeds the current LineBreakLayout; renderChildren visits the
     * node's children afterwards, so a text node's context exists before its tspan and raw-text
     * children arrive.
     */
    private void renderElement(final com.aspose.slides.internal.dom.SvgNode element) {
        String visibility = element.attributes.getAttribute("visibility");
        // Hidden, collapsed or display-none nodes are skipped here, but renderChildren still
        // descends into their children.
        if (StringHelper.equalsWithMode("hidden", visibility, (short) 3)
                || StringHelper.equalsWithMode("collapse", visibility, (short) 3))
            return;

        String display = element.attributes.getAttribute("display");
        if (StringHelper.equalsWithMode("none", display, (short) 3))
            return;

        // Case numbers are positions in supportedElements, so reordering that name table changes
        // which branch each element takes.
        switch (supportedElements.indexOf(element.name)) {
            case 0:
                // A text element starts a fresh layout that replaces the previous one, then falls
                // through to appendElement below.
                currentContext = new LineBreakLayout(this);
                break;
            // tspan relies on currentContext from the nearest preceding text element and only
            // falls through to appendElement.
            case 1:
                // tspan continues the current text
                break;
            case 2:
                // Raw text is measured into the layout only when it sits directly under text or
                // tspan; raw text elsewhere is ignored.
                if ("text".equals(element.parent.name) || "tspan".equals(element.parent.name)) {
                    currentContext.parseDocument((com.aspose.slides.internal.svgtext.RawText) element,
                            unitScale.copy());
                    return;
                }
                return;
            case 3: {

                drawImage(element);
                return;
            }
            // Basic shapes and paths all go through renderPath; only nodes that are PathElement
            // instances yield geometry there, others end up drawing nothing.
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10: {

                renderPath(element);
                return;
            }
            default:
                return;
        }

        // Reached only for text and tspan; the node must be an SvgTextStyle for this cast to
        // succeed.
        currentContext.appendElement((com.aspose.slides.internal.svgtext.SvgTextStyle) element, unitScale.copy());
    }

    /**
     * Builds one auto shape whose custom geometry reproduces the element's path, placed at the
     * path's transformed bounds relative to origin.
     */
    private void renderPath(final com.aspose.slides.internal.dom.SvgNode element) {
        if (element == null) {
            return;
        }

        // One-element array acting as an out parameter so computeTransform can return both the
        // path and its composed matrix.
        com.aspose.slides.internal.brush.Matrix2[] matrixRef = new com.aspose.slides.internal.brush.Matrix2[] { null };
        com.aspose.slides.internal.brush.GraphicsPath graphicsPath = computeTransform(element, matrixRef);
        com.aspose.slides.internal.brush.Matrix2 matrix2 = matrixRef[0];

        // Non-path elements and empty paths produce no shape at all.
        if (graphicsPath == null || graphicsPath.getPointCount() == 0) {
            return;
        }

        // Bounds are taken under the composed matrix so they match the coordinates that
        // convertPoints produces.
        com.aspose.slides.internal.color.RectangleF bounds = graphicsPath.getBounds(matrix2).cloneRect();
        List<Byte> types = new List<Byte>();
        List<Long> points1 = convertPoints(graphicsPath.getPoints(), bounds.cloneRect(), matrix2);

        // map path point types to geometry path commands
        for (int i = 0; i < graphicsPath.getPathTypes().length; i++) {
            // Only the low three bits pick the point kind. Value 0 adds command 1, value 1 adds
            // command 2 and value 3 adds command 5 for a whole curve segment.
            int type = graphicsPath.getPathTypes()[i] & ((byte) 0xFF) & 7;

            if (type == (byte) 0) {
                types.addItem((byte) 1);
            }

            if (type == (byte) 1) {
                types.addItem((byte) 2);
            }

            // A curve segment spans three points, so the index skips the two that follow; the flag
            // check below then reads the last point of that segment.
            if (type == (byte) 3) {
                types.addItem((byte) 5);
                i += 2;
            }

            // A set 0x80 flag appends command 0 after the point's own command. Example: types [0,
            // 1, 3, 3, 0x83] give commands [1, 2, 5, 0].
            if ((graphicsPath.getPathTypes()[i] & ((byte) 0xFF) & (byte) 0x80) != 0) {
                types.addItem((byte) 0);
            }
        }

        // The horizontal scale of the composed matrix is passed so stroke width scales with the
        // drawing.
        IShape shape = createShapeForElement(bounds.cloneRect(), element, matrix2.getElements()[0]);
        PathGeometry pathGeometry = ((GeometryShape) shape).getGeometryPaths();
        // Geometry is replaced outright with a single path built from the commands and EMU points
        // above.
        pathGeometry.setFillMode(0);
        GeometryPath geometryPath = new GeometryPath(types, points1);
        // Path frame width and height are set in EMU from the shape's size in points, matching the
        // units of the point list.
        geometryPath.setHeight(TypeUtil.convertNumber(shape.getHeight() * 12700.0F, 13));
        geometryPath.setWidth(TypeUtil.convertNumber(shape.getWidth() * 12700.0F, 13));
        pathGeometry.setPaths(new GeometryPath[] { geometryPath });
    }

    /**
     * Adds an auto shape covering bounds offset by origin and sets its line and fill from the
     * element's SVG paint attributes.
     */
    private IAutoShape createShapeForElement(final com.aspose.slides.internal.color.RectangleF bounds,
            final com.aspose.slides.internal.dom.SvgNode element, final float scale) {
        IShapeCollection shapes = targetGroup.getShapes();
        IAutoShape autoShape = shapes.addAutoShape(5,
                origin.getX() + bounds.getX(), origin.getY() + bounds.getY(),
                bounds.getWidth(), bounds.getHeight());
        ((AutoShape) autoShape).breakTextFrame();

        // stroke-width is parsed with the invariant culture and multiplied by 0.75 and by scale,
        // for example 4 with scale 2 gives 6.
        if (element.attributes.hasAttribute("stroke-width")) {
            autoShape.getLineFormat().setWidth(
                    DoubleUtils.parseDoubleWithCulture(element.attributes.getAttribute("stroke-width"),
                            CultureInfo.getInvariant()) * 0.75 * scale);
        }

        // line format

        if (element.attributes.hasAttribute("stroke")
                && !"none".equals(element.attributes.getAttribute("stroke"))) {
            // A url paint is resolved through resolvePaintServer; only a PaintServer result sets a
            // colour, and it reads stop 0, so it needs at least one stop. Other results leave the
            // line as created.
            if (StringHelper.startsWith(element.attributes.getAttribute("stroke"), "url")) {
                com.aspose.slides.internal.dom.SvgNode paintServer = resolvePaintServer(element.attributes.getAttribute("stroke"));

                if (TypeUtil.isInstance(paintServer,
                        com.aspose.slides.internal.mk.paint.PaintServer.class)) {
                    // use the color of the first stop
                    autoShape.getLineFormat().getFillFormat().setFillType((byte) 1);
                    ((ColorFormat) autoShape.getLineFormat().getFillFormat().getSolidFillColor()).setColorValue(
                            ((com.aspose.slides.internal.paint.ColorStop) ((com.aspose.slides.internal.mk.paint.PaintServer) paintServer)
                                    .getStops().get_Item(0)).getColorPaint().getColor().copy());
                }
            } else {
                autoShape.getLineFormat().getFillFormat().setFillType((byte) 1);
                ((ColorFormat) autoShape.getLineFormat().getFillFormat().getSolidFillColor()).setColorValue(
                        (com.aspose.slides.internal.svgtypes.PaintParser
                                .parse(element.attributes.getAttribute("stroke"))).getColor().copy());
            }
        }

        // fill format

        if (element.attributes.hasAttribute("fill")) {
            // A fill of none sets nothing, so the shape keeps the fill it was created with.
            if (!"none".equals(element.attributes.getAttribute("fill"))) {
                if (StringHelper.startsWith(element.attributes.getAttribute("fill"), "url")) {
                    com.aspose.slides.internal.dom.SvgNode paintServer = resolvePaintServer(element.attributes.getAttribute("fill"));

                    if (TypeUtil.isInstance(paintServer,
                            com.aspose.slides.internal.mk.paint.PaintServer.class)) {
                        // use the color of the first stop
                        autoShape.getFillFormat().setFillType((byte) 1);
                        ((ColorFormat) autoShape.getFillFormat().getSolidFillColor()).setColorValue(
                                ((com.aspose.slides.internal.paint.ColorStop) ((com.aspose.slides.internal.mk.paint.PaintServer) paintServer)
                                        .getStops().get_Item(0)).getColorPaint().getColor().copy());

                    } else if (TypeUtil.isInstance(paintServer,
                            com.aspose.slides.internal.mk.paint.Pattern2.class)) {
                        // The pattern is rasterised at the size of the shape's frame; a null
                        // result leaves the fill unchanged.
                        com.aspose.slides.internal.color.PixelFormats pixels = renderPattern(
                                (com.aspose.slides.internal.mk.paint.Pattern2) paintServer,
                                ((ShapeFrame) (autoShape.getFrame())).getState()
                                        .cloneRect());
                        // The bitmap is added to the presentation's image collection and used as a
                        // picture fill on this shape.
                        if (pixels != null) {
                            IPPImage ppImage = ((ImageCollection) autoShape.getPresentation().getImages())
                                    .addImageFromSource(pixels);
                            autoShape.getFillFormat().setFillType((byte) 4);
                            autoShape.getFillFormat().getPictureFillFormat().getPicture().setImage(ppImage);
                            autoShape.getFillFormat().getPictureFillFormat().setPictureFillMode(1);
                        }
                    }
                } else {
                    autoShape.getFillFormat().setFillType((byte) 1);
                    ((ColorFormat) autoShape.getFillFormat().getSolidFillColor()).setColorValue(
                            (com.aspose.slides.internal.svgtypes.PaintParser
                                    .parse(element.attributes.getAttribute("fill"))).getColor().copy());
                }
            }
        } else {
            // With no fill attribute at all, the shape gets a solid fill of a fixed known colour.
            autoShape.getFillFormat().setFillType((byte) 1);
            ((ColorFormat) autoShape.getFillFormat().getSolidFillColor())
                    .setColorValue(com.aspose.slides.internal.color.Color2.knownColor35().copy());
        }

        // When fill-opacity is present, its parsed value is added as a colour transform of kind 5,
        // in addition to the node's computed fill opacity added below.
        if (element.attributes.hasAttribute("fill-opacity")) {
            autoShape.getFillFormat().getSolidFillColor().getColorTransform().add(5,
                    (float) DoubleUtils.parseDoubleWithCulture(element.attributes.getAttribute("fill-opacity"),
                            CultureInfo.getInvariant()));
        }

        // These transforms are added on every call, whatever fill or line type was chosen above.
        autoShape.getFillFormat().getSolidFillColor().getColorTransform()
                .add(5, ((com.aspose.slides.internal.dom.SvgStyledNode) element).getFillOpacity());
        autoShape.getLineFormat().getFillFormat().getSolidFillColor().getColorTransform().add(5,
                ((com.aspose.slides.internal.dom.SvgStyledNode) element).getStrokeOpacity());

        return autoShape;
    }

    /**
     * Rasterises a pattern paint server into a bitmap the size of bounds, or returns null when
     * both pattern dimensions are near zero.
     */
    private com.aspose.slides.internal.color.PixelFormats renderPattern(
            final com.aspose.slides.internal.mk.paint.Pattern2 pattern,
            final com.aspose.slides.internal.color.RectangleF bounds) {
        // Resolves the pattern's href before its units, size and view box are read below.
        pattern.resolveHref(referenceResolver);

        float width = 0;
        int oldMode = lengthResolver.percentMode;
        // percentMode is switched for the two length conversions based on patternUnits and
        // restored right after, so later conversions use the caller's mode.
        lengthResolver.percentMode = ((pattern.getPatternUnits() == 1) ? 1 : 0);
        width = (lengthResolver.convertLength(pattern.getWidth(), "width", pattern, bounds.getSize().copy()));
        float height = 0;

        height = (lengthResolver.convertLength(pattern.getHeight(), "height", pattern, bounds.getSize().copy()));
        lengthResolver.percentMode = oldMode;
        // Both dimensions must be under 0.001 to bail out; a zero width with a non-zero height
        // continues.
        if (MathHelper.abs(width) < 0.001 && MathHelper.abs(height) < 0.001) {
            return null;
        }

        // With a view box, its bounds define the source area; otherwise the target bounds do.
        com.aspose.slides.internal.svgtypes.ViewBox viewBox = pattern.getViewBox();
        boolean isUseViewBox = (viewBox != null);
        com.aspose.slides.internal.color.RectangleF patternBounds = (isUseViewBox ? viewBox.getBounds(lengthResolver) : bounds)
                .cloneRect();

        com.aspose.slides.internal.brush.Matrix2 matrix1_2d = new com.aspose.slides.internal.brush.Matrix2();

        try {
            boolean isGeometryPattern = (pattern.getPatternContentUnits() == 1);
            // The view-box branch calls shear with the tile-size to view-box ratios and then
            // translates by the negated view-box origin.
            if (isUseViewBox) {
                matrix1_2d.shear(width / patternBounds.getWidth(), height / patternBounds.getHeight());
                matrix1_2d.translate(-patternBounds.getX(), -patternBounds.getY());
            } else {
                // With patternContentUnits equal to 1, shear takes the raw bounds width and
                // height.
                if (isGeometryPattern) {
                    matrix1_2d.shear(bounds.getWidth(), bounds.getHeight());
                } else {
                    matrix1_2d.shear(patternBounds.getWidth() / width, patternBounds.getHeight() / height);
                    // Only in this branch is the bitmap enlarged by 4/3, for example a width of 30
                    // becomes 40.
                    width *= (4f / 3f);
                    height *= (4f / 3f);
                }
            }

            // The tile bitmap uses the rounded width and height after any enlargement.
            com.aspose.slides.internal.drawing2.BitmapImage bitmapImage = new com.aspose.slides.internal.drawing2.BitmapImage(new com.aspose.slides.internal.color.Bitmap2(TypeUtil.convertToInt(Double.valueOf(MathHelper.round(width)), 14), TypeUtil.convertToInt(Double.valueOf(MathHelper.round(height)), 14)));
            com.aspose.slides.internal.drawing2.Renderer renderer = com.aspose.slides.internal.drawing2.Renderer.createRendererFor(bitmapImage);

            try {
                renderer.setTransform(matrix1_2d);
                renderer.setQuality(2);
                renderer.setCompositeMode(2);

                // With a view box, rotate is called with a region built from the view-box bounds.
                if (isUseViewBox) {
                    renderer.rotate(new com.aspose.slides.internal.color.Region(patternBounds.cloneRect()));
                }

                com.aspose.slides.internal.renderers.ElementRenderer.render(new com.aspose.slides.internal.rendering.RenderContext(renderer, null, referenceResolver, lengthResolver, styleApplier, styleComputer, resourceLoader), pattern, bounds.getSize().copy());
            } finally {
                if (renderer != null) {
                    renderer.dispose();
                }
            }

            // A render state built from the tile bitmap is used to paint a rectangle covering the
            // full bounds size into a second bitmap of that size.
            com.aspose.slides.internal.drawing2.RenderState state = new com.aspose.slides.internal.drawing2.RenderState(bitmapImage);
            com.aspose.slides.internal.drawing2.BitmapImage scaledBitmap = new com.aspose.slides.internal.drawing2.BitmapImage(new com.aspose.slides.internal.color.Bitmap2(TypeUtil.convertToInt(Double.valueOf(MathHelper.round(bounds.getWidth())), 14), TypeUtil.convertToInt(Double.valueOf(MathHelper.round(bounds.getHeight())), 14)));
            com.aspose.slides.internal.drawing2.Renderer scaleRenderer = com.aspose.slides.internal.drawing2.Renderer.createRendererFor(scaledBitmap);

            try {
                scaleRenderer.drawRectangle(state, new com.aspose.slides.internal.color.RectangleF(new com.aspose.slides.internal.color.PointF2(), bounds.getSize().copy()));
            } finally {
                if (scaleRenderer != null) {
                    scaleRenderer.dispose();
                }
            }

            // The outer finally disposes the matrix whether this returns a bitmap or throws.
            return scaledBitmap.getNativeImage();
        } finally {
            matrix1_2d.dispose();
        }
    }

    /**
     * Stores the base transform composed with the element's own transform in matrix1_2d[0] for
     * every element, and returns a converted graphics path only for PathElement nodes, otherwise
     * null.
     */
    private com.aspose.slides.internal.brush.GraphicsPath computeTransform(final com.aspose.slides.internal.dom.SvgNode element,
            final com.aspose.slides.internal.brush.Matrix2[] matrix1_2d) {
        com.aspose.slides.internal.brush.Matrix2 matrix = transform.copy();
        matrix.multiply(styleComputer.parseTransform(element.getTransformString(), unitScale.copy()));
        // A copy is stored so callers may change the matrix without touching this local one.
        matrix1_2d[0] = matrix.copy();
        if (TypeUtil.isInstance(element, com.aspose.slides.internal.svgshapes.PathElement.class)) {
            return PathConverter.convertPath(((com.aspose.slides.internal.svgshapes.PathElement) element)
                    .getPathData(lengthResolver, unitScale.copy()));
        }
        return null;
    }

    /**
     * Follows xlink:href links from the referenced node and returns the last node reached, or null
     * when the reference does not resolve.
     */
    private com.aspose.slides.internal.dom.SvgNode resolvePaintServer(final String reference) {
        com.aspose.slides.internal.dom.SvgNode paintServer = referenceResolver.get(reference);
        java.util.Set<com.aspose.slides.internal.dom.SvgNode> visited = java.util.Collections.newSetFromMap(
                new java.util.IdentityHashMap<com.aspose.slides.internal.dom.SvgNode, Boolean>());
        // The identity set stops cycles. For A linking to B and B back to A, the loop moves to B,
        // sees A already visited and returns B.
        while (paintServer != null && visited.add(paintServer)
                && paintServer.attributes.hasAttribute("xlink:href")) {
            com.aspose.slides.internal.dom.SvgNode next = referenceResolver.get(paintServer.attributes.getAttribute("xlink:href"));
            // A link that does not resolve ends the walk at the current node rather than returning
            // null.
            if (next == null || visited.contains(next)) {
                break;
            }
            paintServer = next;
        }
        return paintServer;
    }

    public final com.aspose.slides.internal.svg.StyleSheetCache getReferenceResolver() {
        return referenceResolver;
    }

    /**
     * Parses the SVG text and runs the processing steps in a fixed order on the same root, so each
     * step sees the changes made by the previous ones.
     */
    private com.aspose.slides.internal.dom.SvgDocumentHolder parseDocument(final String svgContent) {
        com.aspose.slides.internal.dom.SvgDocumentHolder documentHolder = SvgParser.parse(svgContent);

        // Parse styles

        SvgProcessor.applyStyleSheets(documentHolder.root, false);
        // Fonts and later the style collection are loaded through the same resource loader used
        // for images.
        SvgProcessor.collectFonts(documentHolder.root, referenceResolver, resourceLoader);
        SvgProcessor.applyElementMapping(documentHolder.root, referenceResolver);
        SvgProcessor.resolveAttributes(documentHolder.root, false, styles);
        SvgProcessor.collectStyles(documentHolder.root, resourceLoader, styleApplier);

        return documentHolder;
    }

    /**
     * Set by each text element and shared by its descendants; it is replaced, not cleared, when
     * the next text element starts.
     */
    private LineBreakLayout currentContext;
    /**
     * Group that receives every created shape; set by renderSvg.
     */
    private IGroupShape targetGroup;
    /**
     * Target rectangle copied in renderSvg; its position offsets every shape and its size drives
     * the base scale.
     */
    private com.aspose.slides.internal.color.RectangleF origin = new com.aspose.slides.internal.color.RectangleF();
    /**
     * SVG user-space size taken from the viewBox or the svg element's bounds; used as the
     * reference size for lengths and transforms.
     */
    private com.aspose.slides.internal.color.SizeF unitScale = new com.aspose.slides.internal.color.SizeF();
    private com.aspose.slides.internal.svg.StyleSheetCache referenceResolver;
    private com.aspose.slides.internal.svg.StyleComputer styleComputer;
    /**
     * Base transform from SVG units to the target rectangle; every element transform is composed
     * onto a copy of it.
     */
    private com.aspose.slides.internal.brush.Matrix2 transform;

    /**
     * Name order here is the case order in renderElement's switch.
     */
    private static final com.aspose.slides.internal.util.NameTable supportedElements = new com.aspose.slides.internal.util.NameTable("text", "tspan",
            "rawText", "image", "rect", "circle", "ellipse", "line", "polyline", "polygon", "path");

    /**
     * Creates a text auto shape anchored at the layout's current position under the element's
     * transform and adds the first portion; mr must be a MeasurerAdapter.
     */
    final AutoShape createTextShape(final LineBreakLayout layout, final com.aspose.slides.internal.dom.SvgNode element,
            final String text, final MetricsOptions options, final TextMeasurer mr) {
        com.aspose.slides.internal.brush.Matrix2[] matrixRef = new com.aspose.slides.internal.brush.Matrix2[] { null };
        computeTransform(element, matrixRef);
        com.aspose.slides.internal.brush.Matrix2 matrix1_2d = matrixRef[0];
        // Rotation is the negated angle of the first column, in degrees. For example elements 0
        // and 2 equal to 0 and 1 give atan2 of 90 degrees and a rotation of -90.
        float rotation = (-(float) ((180.0 * MathHelper.atan2(matrix1_2d.getElements()[2], matrix1_2d.getElements()[0]))
                / Math.PI));
        // The anchor is the layout's width and its height less the font ascent, moved from
        // baseline to the top of the line.
        com.aspose.slides.internal.color.PointF2[] TransformedPoints = new com.aspose.slides.internal.color.PointF2[] {
                new com.aspose.slides.internal.color.PointF2(
                        layout.getWidth(), layout.getHeight() - ((MeasurerAdapter) mr).getFont().getAscent()) };
        matrix1_2d.transformPointsInPlace(TransformedPoints);

        // The shape starts at 1 by 1 at origin plus the transformed anchor.
        IAutoShape autoShape = targetGroup.getShapes().addAutoShape(5,
                origin.getX() + TransformedPoints[0].getX(), origin.getY() + TransformedPoints[0].getY(),
                1, 1);
        // Shifting left and up by the effective text margins puts the text itself, not the frame
        // edge, at the anchor.
        autoShape.setX(autoShape.getX() -
                (float) autoShape.getTextFrame().getTextFrameFormat().getEffective().getMarginLeft());
        autoShape.setY(autoShape.getY() -
                (float) autoShape.getTextFrame().getTextFrameFormat().getEffective().getMarginTop());

        ((AutoShape) autoShape).breakTextFrame();
        autoShape.setRotation(rotation);


        // Paragraph 0 is cleared of portions before appendTextPortion adds the first one, so only
        // the measured text remains.
        autoShape.getTextFrame().getTextFrameFormat().setAnchoringType((byte) 0);
        autoShape.getTextFrame().getTextFrameFormat().setAutofitType((byte) 2);
        autoShape.getTextFrame().getTextFrameFormat().setWrapText((byte) 0);
        autoShape.getTextFrame().getParagraphs().get_Item(0).getParagraphFormat().setAlignment(0);
        autoShape.getTextFrame().getParagraphs().get_Item(0).getPortions().clear();
        appendTextPortion(autoShape, layout, element, text, options, mr);

        return (AutoShape) autoShape;
    }

    /**
     * Adds one formatted text run to paragraph 0 of shape, sized by the element's transform, and
     * shifts a rotated shape to make up for the size change.
     */
    final void appendTextPortion(final IAutoShape shape, final LineBreakLayout layout,
            final com.aspose.slides.internal.dom.SvgNode element, final String text,
            final MetricsOptions options, final TextMeasurer multilineMeasurer) {

        com.aspose.slides.internal.brush.Matrix2[] matrixRef = new com.aspose.slides.internal.brush.Matrix2[] { null };
        computeTransform(element, matrixRef);
        com.aspose.slides.internal.brush.Matrix2 matrix = matrixRef[0];

        Portion part = new Portion();
        IBasePortionFormat baseFormat = part.getPortionFormat();
        // Font name comes from the measuring options, not from the element's attributes.
        baseFormat.setLatinFont(new FontData(options.fontName));

        // Rotation uses the same atan2 formula as createTextShape, so both agree on the angle.
        double radian = MathHelper.atan2(matrix.getElements()[2], matrix.getElements()[0]);
        float rotation = -((float) ((180.0 * radian) / Math.PI));
        float scale = options.fontSize;
        float fontScale = matrix.getElements()[0];
        // fontScale defaults to the matrix's first element. With a transform, it becomes element 1
        // of the matrix divided by element 1 of a pure rotation by the same angle, rounded to two
        // digits. For example 1.0 over 0.5 gives 2.0.
        if (element.getTransformString() != null) {
            com.aspose.slides.internal.brush.Matrix2 rotationMatrix = new com.aspose.slides.internal.brush.Matrix2();
            rotationMatrix.rotate(rotation);
            {
                // The rounded zero check avoids dividing by a near-zero rotation element when
                // there is no rotation.
                if (MathHelper.roundToDigits(rotationMatrix.getElements()[1], 2) != 0) {
                    fontScale = (float) MathHelper.roundToDigits(matrix.getElements()[1] / rotationMatrix.getElements()[1], 2);
                }
            }
        }
        // Final font height is the option size times fontScale, for example 12 times 2 gives 24.
        scale *= fontScale;

        baseFormat.setFontHeight(scale);

        applyFontStyle((PortionFormat) baseFormat, element, options, matrix.getElements()[0]);

        part.setText(text);

        // Size is read before the portion is added so the growth caused by the new text can be
        // measured.
        float initialWidth = shape.getWidth();
        float initialHeight = shape.getHeight();

        shape.getTextFrame().getParagraphs().get_Item(0).getPortions().add(part);

        // For a rotated shape, x moves by half the width growth times cos and y by half the height
        // growth times sin. For example a width growth of 100 at 60 degrees moves x by 25.
        if (rotation != 0f) {
            float afterWidth = shape.getWidth();
            float afterHeight = shape.getHeight();
            shape.setX(shape.getX() + ((afterWidth - initialWidth) / 2f) * ((float) MathHelper.cos(radian)));
            shape.setY(
                    shape.getY() - ((afterHeight - initialHeight) / 2f) * ((float) MathHelper.sin(radian)));
        }
    }

    /**
     * Entry point: renders the SVG image into shape with rect as the target area. A null shape or
     * image does nothing; image must be an SvgImage.
     */
    public final void renderSvg(final IGroupShape shape, final ISvgImage image,
            final com.aspose.slides.internal.color.RectangleF rect) {

        if (shape == null) {
            return;
        }

        if (image == null) {
            return;
        }

        // The target group and origin are set before parsing because every later drawing step
        // reads them.
        targetGroup = shape;
        com.aspose.slides.internal.dom.SvgNode renderNode = null;
        rect.copyTo(origin);

        com.aspose.slides.internal.dom.SvgDocumentHolder document = parseDocument(((SvgImage) image).getSvgContent());
        renderNode = document.root;

        // An empty document returns without drawing anything.
        if (renderNode == null) {
            return;
        }

        // descend to the first svg element
        while (!"svg".equals(renderNode.name) && renderNode.children.size() > 0) {
            renderNode = renderNode.children.get_Item(0);
        }
        // When no svg element lies on the first-child chain, rendering starts from the deepest
        // node reached and the base transform and unit scale keep their earlier values.
        if ("svg".equals(renderNode.name)) {
            applyViewBox(renderNode);
        }

        // begin render
        renderChildren(renderNode);
    }

    /**
     * Applies the element's stroke and fill paint and the options' font style flags and spacing to
     * a text portion, using the same paint rules as createShapeForElement.
     */
    private void applyFontStyle(final PortionFormat svgBasePortionFormat,
            final com.aspose.slides.internal.dom.SvgNode element, final MetricsOptions options,
            final float scale) {

        // Stroke width gets the same 0.75 times scale factor as for shapes.
        if (element.attributes.hasAttribute("stroke-width")) {
            svgBasePortionFormat.getLineFormat().setWidth(
                    DoubleUtils.parseDoubleWithCulture(element.attributes.getAttribute("stroke-width"),
                            CultureInfo.getInvariant()) * 0.75 * scale);
        }

        // line format
        if (element.attributes.hasAttribute("stroke")
                && !"none".equals(element.attributes.getAttribute("stroke"))) {
            if (StringHelper.startsWith(element.attributes.getAttribute("stroke"), "url")) {
                com.aspose.slides.internal.dom.SvgNode paintServer = resolvePaintServer(element.attributes.getAttribute("stroke"));

                if (TypeUtil.isInstance(paintServer,
                        com.aspose.slides.internal.mk.paint.PaintServer.class)) {
                    // use the color of the first stop
                    svgBasePortionFormat.getLineFormat().getFillFormat().setFillType((byte) 1);
                    ((ColorFormat) svgBasePortionFormat.getLineFormat().getFillFormat().getSolidFillColor()).setColorValue(
                            ((com.aspose.slides.internal.paint.ColorStop) ((com.aspose.slides.internal.mk.paint.PaintServer) paintServer)
                                    .getStops().get_Item(0)).getColorPaint().getColor().copy());
                }
            } else {
                svgBasePortionFormat.getLineFormat().getFillFormat().setFillType((byte) 1);
                ((ColorFormat) svgBasePortionFormat.getLineFormat().getFillFormat().getSolidFillColor()).setColorValue(
                        (com.aspose.slides.internal.svgtypes.PaintParser
                                .parse(element.attributes.getAttribute("stroke"))).getColor().copy());
            }
        }

        if (element.attributes.hasAttribute("fill")) {
            if (!"none".equals(element.attributes.getAttribute("fill"))) {
                // For url fills only a PaintServer result sets a colour from its first stop;
                // pattern and other results leave the portion fill unchanged.
                if (StringHelper.startsWith(element.attributes.getAttribute("fill"), "url")) {
                    com.aspose.slides.internal.dom.SvgNode paintServer = resolvePaintServer(element.attributes.getAttribute("fill"));

                    if (TypeUtil.isInstance(paintServer,
                            com.aspose.slides.internal.mk.paint.PaintServer.class)) {
                        // use the color of the first stop
                        svgBasePortionFormat.getFillFormat().setFillType((byte) 1);
                        ((ColorFormat) svgBasePortionFormat.getFillFormat().getSolidFillColor()).setColorValue(
                                ((com.aspose.slides.internal.paint.ColorStop) ((com.aspose.slides.internal.mk.paint.PaintServer) paintServer)
                                        .getStops().get_Item(0)).getColorPaint().getColor().copy());

                    }
                } else {
                    svgBasePortionFormat.getFillFormat().setFillType((byte) 1);
                    ((ColorFormat) svgBasePortionFormat.getFillFormat().getSolidFillColor()).setColorValue(
                            (com.aspose.slides.internal.svgtypes.PaintParser
                                    .parse(element.attributes.getAttribute("fill"))).getColor().copy());
                }
            }
        } else {
            // No fill attribute gives the same fixed default colour as for shapes.
            svgBasePortionFormat.getFillFormat().setFillType((byte) 1);
            ((ColorFormat) svgBasePortionFormat.getFillFormat().getSolidFillColor())
                    .setColorValue(com.aspose.slides.internal.color.Color2.knownColor35().copy());
        }

        // 1 bold, 2 italic, 4 underline, 8 strikeout
        if ((options.getFontStyle() & 1) != 0) {
            svgBasePortionFormat.setFontBold((byte) 1);
        }

        if ((options.getFontStyle() & 2) != 0) {
            svgBasePortionFormat.setFontItalic((byte) 1);
        }

        if ((options.getFontStyle() & 4) != 0) {
            svgBasePortionFormat.setFontUnderline((byte) 2);
        }

        if ((options.getFontStyle() & 8) != 0) {
            svgBasePortionFormat.setStrikethroughType((byte) 1);
        }

        // These flags apply the same underline and strikethrough values as the style bits, so
        // either source enables them.
        if (options.underline) {
            svgBasePortionFormat.setFontUnderline((byte) 2);
        }
        if (options.strikeout) {
            svgBasePortionFormat.setStrikethroughType((byte) 1);
        }

        svgBasePortionFormat.setSpacing(options.spacing);
    }

    /**
     * Pre-order depth-first walk in document order; a child that is not renderable is skipped
     * together with its whole subtree.
     */
    private void renderChildren(final com.aspose.slides.internal.dom.SvgNode parent) {

        for (int i = 0; i < parent.children.size(); i++) {
            com.aspose.slides.internal.dom.SvgNode node = parent.children.get_Item(i);

            if (SvgProcessor.isRenderable(node)) {
                renderElement(node);
                renderChildren(node);
            }
        }
    }

    /**
     * Sets unitScale and the base transform from the svg element, then, for a four-part viewBox
     * attribute, adds the view-box mapping onto that transform.
     */
    private void applyViewBox(final com.aspose.slides.internal.dom.SvgNode svgElement) {
        com.aspose.slides.internal.color.SizeF viewSize = new com.aspose.slides.internal.color.SizeF(0, 0);
        String[] viewBox = null;

        // The viewBox attribute is split on spaces or commas; the array stays null when the
        // attribute is absent, and the check below tests the attribute first.
        if (svgElement.attributes.hasAttribute("viewBox")) {
            viewBox = StringHelper.split(svgElement.attributes.getAttribute("viewBox"), new String[] { " ", "," },
                    1);
        }

        com.aspose.slides.internal.svgelement.SvgElement element = (com.aspose.slides.internal.svgelement.SvgElement) svgElement;
        // With a parsed view box, the size from resolveDimensions becomes the unit scale;
        // otherwise the element's own bounds size is used.
        if (element.getViewBox() != null) {
            com.aspose.slides.internal.color.SizeF[] viewSizeRef = new com.aspose.slides.internal.color.SizeF[] { viewSize };
            SvgProcessor.resolveDimensions(svgElement, lengthResolver, viewSizeRef, element.getViewBox());
            viewSizeRef[0].copyTo(viewSize);
            viewSize.copyTo(unitScale);
        } else {
            element.getBounds(lengthResolver, new com.aspose.slides.internal.color.SizeF()).getSize().copyTo(unitScale);
        }

        // Base transform is a pure scale from SVG units to the target rectangle. For example a 200
        // by 100 target over 400 by 200 units gives 0.5 on both axes.
        transform = new com.aspose.slides.internal.brush.Matrix2(
                origin.getWidth() / unitScale.getWidth(), 0, 0, origin.getHeight()
                        / unitScale.getHeight(), 0, 0);

        // Only an attribute with exactly four parts updates the length resolver's view size and
        // composes a view matrix.
        if (svgElement.attributes.hasAttribute("viewBox") && viewBox.length == 4) {
            lengthResolver.setViewWidth(lengthResolver.resolveLength(viewBox[2], "viewBox", svgElement));
            lengthResolver.setViewHeight(lengthResolver.resolveLength(viewBox[3], "viewBox", svgElement));

            com.aspose.slides.internal.brush.Matrix2 viewMatrix = new com.aspose.slides.internal.brush.Matrix2();
            com.aspose.slides.internal.svgtypes.ViewBox viewBox1 = element.getViewBox();
            // Truncated view size is used as the source size only when the element has no parsed
            // view box.
            com.aspose.slides.internal.color.SizeF roundedViewSize = new com.aspose.slides.internal.color.SizeF((float) (MathHelper.truncate(viewSize.getWidth())),
                    (float) (MathHelper.truncate(viewSize.getHeight())));
            com.aspose.slides.internal.color.RectangleF bounds = element.getBounds(lengthResolver, viewSize.copy()).cloneRect();
            com.aspose.slides.internal.color.SizeF srcSize = (viewBox1 != null ? viewBox1.getBounds(lengthResolver).getSize()
                    : roundedViewSize).copy();

            // preserveAspectRatio decides where the source rectangle lands inside the element
            // bounds.
            com.aspose.slides.internal.color.RectangleF destRegion = SvgProcessor.applyPreserveAspectRatio(element.getPreserveAspectRatio(), new com.aspose.slides.internal.color.RectangleF(com.aspose.slides.internal.color.PointF2.empty.copy(), srcSize.copy()),
                    bounds.cloneRect()).cloneRect();

            // The view-box origin is translated away first, so view-box coordinates start at zero.
            if (viewBox1 != null) {
                viewMatrix.translateWithOrder(-viewBox1.getBounds(lengthResolver).getX(),
                        -viewBox1.getBounds(lengthResolver).getY(),
                        1);

            }

            // Scales source to destination, for example a 400 wide source into a 200 wide region
            // gives 0.5, then moves to the region's position.
            viewMatrix.scaleWithOrder(destRegion.getWidth() / srcSize.getWidth(), destRegion.getHeight()
                    / srcSize.getHeight(), 1);

            viewMatrix.translateWithOrder(destRegion.getX(), destRegion.getY(), 1);

            // The view matrix is composed onto the base scale with order flag 1, the same flag
            // used for each step above.
            transform.multiplyWithOrder(viewMatrix, 1);
        }
    }
}
