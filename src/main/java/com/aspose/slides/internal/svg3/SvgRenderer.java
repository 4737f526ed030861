/*
 * Turns SVG markup into an SvgCanvas whose root StyledElement holds the rendered shapes, images
 * and text. parse parses the markup, runs the SvgProcessor passes over the element tree, then
 * hands it to processRoot. processRoot walks the children recursively, applies viewBox matrices,
 * expands use elements, wraps clipped groups and calls renderElement for each renderable node.
 * renderElement dispatches on the tag's index in knownElements to the element converter, the glyph
 * builder or the local image, reference and filter handlers. The helpers share one
 * LengthConverter, StyleSheetCache and StyleRegistry. The methods with try blocks rethrow
 * RuntimeExceptions unless ErrorPolicy.ignoreErrors is set.
 */
package com.aspose.slides.internal.svg3;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericDictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.SortedDictionary;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.compression.MatrixConverter;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.geometry4.FillShape;
import com.aspose.slides.internal.geometry4.StyledElement;
import com.aspose.slides.internal.geometry4.SvgCanvas;
import com.aspose.slides.internal.geometry4.TransformStackVisitor;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.svgdom.AnyElement;
import com.aspose.slides.internal.svg.LengthConverter;
import com.aspose.slides.internal.svg.ResourceLoader;
import com.aspose.slides.internal.svg.ResourceProvider;
import com.aspose.slides.internal.svg.StyleRegistry;
import com.aspose.slides.internal.svg.StyleSheetCache;
import com.aspose.slides.internal.svg.SvgProcessor;
import com.aspose.slides.internal.svg.ViewBoxMapper;
import com.aspose.slides.internal.svg2.ErrorPolicy;
import com.aspose.slides.internal.svg2.ResourceUri;
import com.aspose.slides.internal.svg2.SvgParser;
import com.aspose.slides.internal.svgelement.SvgElement;
import com.aspose.slides.internal.svgelement.UseElement;
import com.aspose.slides.internal.svgtext.RawText;
import com.aspose.slides.internal.svgtext.SvgTextStyle;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

public class SvgRenderer {
    public static float defaultFontSize = 10.0F;
    // Tag and attribute names; the index of each name is what the switches below dispatch on.
    private static final NameTable knownElements = new NameTable("a", "circle", "ellipse", "image", "line", "foreignObject", "path", "polygon", "polyline", "rect", "rawText", "text", "tspan", "use", "symbol", "feBlend", "x", "y", "width", "height", "xlink:href");
    /**
     * Maps a filter primitive's result name to that primitive. registerFilterResults fills it,
     * resolveFilterInputs reads it, and its entries stay across calls on the same renderer.
     */
    private Dictionary<String, AnyElement> elementsById = new Dictionary();
    // Order given to filter inputs as they are rendered.
    private int counter = 0;
    /**
     * The same CSS rule dictionary is passed to every SvgProcessor.resolveAttributes call, both in
     * parse and for clones made by expandUse.
     */
    private Dictionary<String, IGenericDictionary<String, String>> cssRules = new Dictionary();
    private ResourceProvider resourceProvider;
    private StyleSheetCache styleSheetCache;
    private StyleRegistry styleRegistry;
    private LengthConverter lengthConverter;
    private ViewBoxMapper viewBoxMapper;
    private GlyphTransformer glyphTransformer;
    private SvgElementConverter elementConverter;
    private GlyphBuilder glyphBuilder;

    public SvgRenderer() {
        this((ResourceProvider)(new ResourceLoader()));
    }

    /**
     * Builds the helpers in dependency order. The view box mapper needs the length converter, the
     * glyph transformer needs the mapper, the element converter needs this renderer plus both, and
     * the glyph builder needs the element converter. Reordering these lines would pass null fields
     * to the later constructors.
     */
    public SvgRenderer(ResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
        this.styleSheetCache = new StyleSheetCache();
        this.styleRegistry = new StyleRegistry();
        this.lengthConverter = new LengthConverter();
        this.viewBoxMapper = new ViewBoxMapper(this.lengthConverter);
        this.glyphTransformer = new GlyphTransformer(this.viewBoxMapper);
        this.elementConverter = new SvgElementConverter(this, this.styleSheetCache, this.lengthConverter, this.glyphTransformer);
        this.glyphBuilder = new GlyphBuilder(this.elementConverter, this.glyphTransformer, this.styleSheetCache, this.lengthConverter, this.styleRegistry, this.resourceProvider);
    }

    /**
     * Each call parses new markup but reuses this renderer's caches, elementsById and counter,
     * none of which are cleared here.
     */
    public final SvgCanvas parse(String svgContent) {
        AnyElement rootElement = SvgParser.parse(svgContent).root;
        // The passes run in a fixed order before any drawing: style sheets are applied, fonts are
        // collected into the style sheet cache, attributes are resolved against cssRules, and
        // styles are registered. processRoot therefore sees resolved attributes.
        SvgProcessor.applyStyleSheets(rootElement, false);
        SvgProcessor.collectFonts(rootElement, this.styleSheetCache, this.resourceProvider);
        SvgProcessor.resolveAttributes(rootElement, false, this.cssRules);
        SvgProcessor.collectStyles(rootElement, this.resourceProvider, this.styleRegistry);
        SizeF dimensions = new SizeF(0.0F, 0.0F);
        StyledElement root = new StyledElement();
        // processRoot takes a one-slot holder so that it and its recursive calls can write the
        // resolved size. Slot 0 is copied back into dimensions afterwards.
        SizeF[] dimensionsHolder = new SizeF[]{dimensions};
        this.processRoot(rootElement, root, dimensionsHolder);
        dimensionsHolder[0].copyTo(dimensions);
        // Missing width or height is taken from the bounds of the rendered content.
        if ((double)dimensions.getWidth() == 0.0D || (double)dimensions.getHeight() == 0.0D) {
            TransformStackVisitor visitor = new TransformStackVisitor();
            // The right and bottom edges are used rather than width and height, so content offset
            // from the origin still fits. For example, bounds at x 20 with width 100 give a canvas
            // width of 120.
            RectangleF bounds = visitor.collectPoints(root).cloneRect();
            if ((double)dimensions.getWidth() == 0.0D) {
                dimensions.setWidth(bounds.getRight());
            }

            if ((double)dimensions.getHeight() == 0.0D) {
                dimensions.setHeight(bounds.getBottom());
            }
        }

        SvgCanvas canvas = new SvgCanvas(dimensions.getWidth(), dimensions.getHeight());
        // A root that received no viewBox matrix has no item group yet. It gets a fresh
        // PdfByteString style here, the same step processRoot takes before applying a matrix.
        if (root.getItemGroup() == null) {
            root.setStyle(new PdfByteString());
        }

        canvas.setRootElement(root);
        return canvas;
    }

    /**
     * Handles foreignObject, which is case 5 of renderElement. The requiredExtensions value, or an
     * empty string when the attribute is absent, is only looked up in knownElements, so no output
     * is added. A RuntimeException from the lookup is rethrown unless errors are ignored.
     */
    public final void checkRequiredExtensions(AnyElement element) {
        try {
            String extensions = StringHelper.Empty;
            if (element.attributes.hasAttribute("requiredExtensions")) {
                extensions = element.attributes.getAttribute("requiredExtensions").toString();
            }

            this.knownElements.getId(extensions);
        } catch (RuntimeException e) {
            if (!ErrorPolicy.ignoreErrors) {
                throw e;
            }
        }
    }

    /**
     * Expands a use element by cloning the cached element its href names and appending the clone
     * as the use element's last child. It returns the clone, or null when styleCache has no entry
     * for the href. The use element itself is changed: it gains bounding-box size attributes, a
     * translate and the child. Expanding the same element twice therefore adds a second clone and
     * a second translate.
     */
    public static AnyElement expandUse(AnyElement svg, AnyElement useElement, SizeF sizeView, StyleSheetCache styleCache, LengthConverter lengthConverter, Dictionary<String, IGenericDictionary<String, String>> cssCache, boolean useNested) {
        AnyElement symbol = styleCache.get(((UseElement)useElement).getHref());
        if (symbol != null) {
            AnyElement clone = symbol.copy();
            // A rect reached through use gets x and y of 0 when it sets neither, so both are
            // present for later position handling.
            if ("rect".equals(clone.tagName) && !clone.attributes.hasAttribute("x")) {
                clone.attributes.addAttribute("x", "0");
            }

            if ("rect".equals(clone.tagName) && !clone.attributes.hasAttribute("y")) {
                clone.attributes.addAttribute("y", "0");
            }

            // Children are keyed by position, so using the current count as the key places the
            // clone after any existing children.
            SortedDictionary<Integer, AnyElement> children = useElement.children;
            children.addItem(children.size(), clone);
            float x;
            // The use element's width and height are kept as bounding-box-width and
            // bounding-box-height unless those are already set. The merge loop below can then pass
            // them to the clone.
            if (useElement.attributes.hasAttribute("width") && !useElement.attributes.hasAttribute("bounding-box-width")) {
                useElement.attributes.addAttribute("bounding-box-width", useElement.attributes.getAttribute("width"));
            }

            if (useElement.attributes.hasAttribute("height") && !useElement.attributes.hasAttribute("bounding-box-height")) {
                useElement.attributes.addAttribute("bounding-box-height", useElement.attributes.getAttribute("height"));
            }

            float y;
            // x and y resolve against the enclosing svg element and default to 0 when absent. When
            // both are 0, no translate is added.
            if (useElement.attributes.hasAttribute("x")) {
                x = lengthConverter.resolveLength(useElement.attributes.getAttribute("x"), StringHelper.Empty, svg);
            } else {
                x = 0.0F;
            }

            if (useElement.attributes.hasAttribute("y")) {
                y = lengthConverter.resolveLength(useElement.attributes.getAttribute("y"), StringHelper.Empty, svg);
            } else {
                y = 0.0F;
            }

            // The use element's x and y become an extra translation.
            if ((double)x != 0.0D || (double)y != 0.0D) {
                // The translate goes after any existing transform. For example, transform
                // "scale(2)" with x 10 and y 5 becomes "scale(2) translate(10 5)".
                String translate = StringHelper.concat(" translate(", FloatHelper.toString(x, CultureInfo.getInvariantCulture()), " ", FloatHelper.toString(y, CultureInfo.getInvariantCulture()), ")");
                if (useElement.attributes.hasAttribute("transform")) {
                    useElement.attributes.setAttribute("transform", useElement.attributes.getAttribute("transform") + translate);
                } else {
                    useElement.attributes.addAttribute("transform", translate);
                }
            }

            IGenericEnumerator attrEnum = useElement.attributes.iterator();

            try {
                while(attrEnum.hasNext()) {
                    KeyValuePair entry = (KeyValuePair)attrEnum.next();
                    // Every use attribute except x and y is merged into the clone; x and y were
                    // already turned into the translate above. fill and stroke from the use
                    // element replace the clone's own values. Any other attribute is added only
                    // when the clone lacks it, so the clone's own value wins there.
                    if (!"x".equals(entry.getKey()) && !"y".equals(entry.getKey())) {
                        if ("fill".equals(entry.getKey()) && clone.attributes.hasAttribute((String)entry.getKey())) {
                            clone.attributes.removeAttribute((String)entry.getKey());
                        }

                        if ("stroke".equals(entry.getKey()) && clone.attributes.hasAttribute((String)entry.getKey())) {
                            clone.attributes.removeAttribute((String)entry.getKey());
                        }

                        if (!clone.attributes.hasAttribute((String)entry.getKey())) {
                            clone.attributes.addAttribute((String)entry.getKey(), (String)entry.getValue());
                        }
                    }
                }
            } finally {
                if (TypeUtil.implementsInterface(attrEnum, IDisposable.class)) {
                    ((IDisposable)attrEnum).dispose();
                }

            }

            // The merged clone has its attributes resolved again with the shared CSS cache, this
            // time with the flag set to true, unlike the call in parse.
            SvgProcessor.resolveAttributes(clone, true, cssCache);
            return clone;
        } else {
            return null;
        }
    }

    /**
     * Handles a filter element in two passes. First it registers every child that has a result
     * attribute in elementsById, then it resolves the inputs of each feBlend child. Because all
     * results are registered before any blend is handled, a blend can name a result defined after
     * it among the siblings.
     */
    private void registerFilterResults(AnyElement parentElement, StyledElement parentSvgElem, SizeF sizeView) {
        int i;
        AnyElement child;
        for(i = 0; i < parentElement.children.size(); ++i) {
            child = (AnyElement)parentElement.children.get_Item(i);
            if (child.attributes.hasAttribute("result")) {
                // feImage children take x, y, width and height from the enclosing filter when they
                // don't set their own. renderImage later positions them by these attributes.
                if ("feImage".equals(child.tagName)) {
                    this.copyAttributes(parentElement, child, new String[]{"x", "y", "width", "height"});
                }

                // A result name seen again replaces the earlier entry, so blends use the most
                // recently registered primitive with that name.
                if (this.elementsById.containsKey(child.attributes.getAttribute("result"))) {
                    this.elementsById.removeItemByKey(child.attributes.getAttribute("result"));
                }

                this.elementsById.addItem(child.attributes.getAttribute("result"), child);
            }
        }

        for(i = 0; i < parentElement.children.size(); ++i) {
            child = (AnyElement)parentElement.children.get_Item(i);
            switch (knownElements.getId(child.tagName)) {
                case 15:
                    this.resolveFilterInputs(child, parentSvgElem, sizeView.copy());
                default:
            }
        }

    }

    /**
     * Used for a elements, case 0. Nothing is drawn for the link itself, while processRoot still
     * visits its children.
     */
    public final void ignoreElement(AnyElement element) {
    }

    /**
     * Renders a use element's target. The id after # in xlink:href, for example "star" from
     * "#star", is looked up in the style sheet cache and, when present, rendered into outerSvgElem
     * with renderDefs true. A filter attribute on the use element registers the named filter's
     * results, which renders its feBlend inputs into the same parent.
     */
    public final void renderReference(AnyElement element, StyledElement outerSvgElem, SizeF sizeView, boolean fonts) {
        try {
            String symbolId = StringHelper.Empty;
            if (element.attributes.hasAttribute("xlink:href")) {
                symbolId = StringHelper.substringAfter(element.attributes.getAttribute("xlink:href").toString(), "#", StringHelper.Empty);
            }

            if (this.styleSheetCache.getCachedFonts().containsKey(symbolId)) {
                this.renderElement((AnyElement)this.styleSheetCache.getCachedFonts().get_Item(symbolId), outerSvgElem, sizeView.copy(), true);
            }

            if (element.attributes.hasAttribute("filter")) {
                String filterId = SvgProcessor.extractUrlId(element.attributes.getAttribute("filter").toString());
                this.registerFilterResults((AnyElement)this.styleSheetCache.getCachedFonts().get_Item(filterId), outerSvgElem, sizeView.copy());
            }
        } catch (RuntimeException e) {
            if (!ErrorPolicy.ignoreErrors) {
                throw e;
            }
        }

    }

    /**
     * Draws an image element. x, y, width, height and the href bytes are read from the attributes,
     * and the bitmap's pixel size becomes the view box. A matrix built from preserveAspectRatio,
     * defaulting to xMidYMid, maps that box into width by height. The mapped rectangle, shifted by
     * x and y, is added as a FillShape inside a new StyledElement, and nothing is drawn when the
     * href yields no bytes.
     */
    public final void renderImage(AnyElement element, StyledElement outerSvgElem, SizeF sizeView) {
        try {
            float width = 0.0F;
            float height = 0.0F;
            float x = 0.0F;
            float y = 0.0F;
            byte[] imageBytes = new byte[0];
            IGenericEnumerator attrEnum = element.attributes.iterator();

            try {
                while(attrEnum.hasNext()) {
                    KeyValuePair entry = (KeyValuePair)attrEnum.next();
                    // Attribute names are dispatched by their knownElements index; names outside
                    // indexes 16 to 20 change nothing.
                    switch (knownElements.getId((String)entry.getKey())) {
                        case 16:
                            x = this.lengthConverter.resolveLength(element.attributes.getAttribute("x").toString(), "x", element);
                            break;
                        case 17:
                            y = this.lengthConverter.resolveLength(element.attributes.getAttribute("y").toString(), "y", element);
                            break;
                        case 18:
                            width = this.lengthConverter.resolveLength(element.attributes.getAttribute("width").toString(), "width", element);
                            break;
                        case 19:
                            height = this.lengthConverter.resolveLength(element.attributes.getAttribute("height").toString(), "height", element);
                            break;
                        case 20:
                            ResourceUri href = new ResourceUri(element.attributes.getAttribute("xlink:href").toString());
                            imageBytes = this.resourceProvider.fetch(this, href).getBytes();
                    }
                }
            } finally {
                if (TypeUtil.implementsInterface(attrEnum, IDisposable.class)) {
                    ((IDisposable)attrEnum).dispose();
                }

            }

            if (imageBytes.length > 0) {
                StyledElement svgImage = new StyledElement();
                svgImage.setStyle(new PdfByteString());
                float[] imageWidth = new float[]{0.0F};
                float[] imageHeight = new float[]{0.0F};
                // readImageSize fills two values, so width and height come back through one-slot
                // arrays.
                readImageSize(imageBytes, imageWidth, imageHeight);
                float imageLocalWidth = imageWidth[0];
                float imageLocalHeight = imageHeight[0];
                SizeF imageSize = new SizeF(imageLocalWidth, imageLocalHeight);
                float[] view = new float[]{0.0F, 0.0F, imageLocalWidth, imageLocalHeight};
                // The requested size is capped by the viewport, so width 300 in a viewport 200
                // wide becomes 200. A missing width or height stays 0.
                width = MathHelper.min(width, sizeView.getWidth());
                height = MathHelper.min(height, sizeView.getHeight());
                String aspectRatio = "xMidYMid";
                if (element.attributes.hasAttribute("preserveAspectRatio")) {
                    aspectRatio = element.attributes.getAttribute("preserveAspectRatio");
                }

                PdfByteString imageMatrix = this.viewBoxMapper.computeViewBox(view, width, height, aspectRatio);
                RectangleF outerSVGBounds = new RectangleF(0.0F, 0.0F, imageSize.getWidth(), imageSize.getHeight());
                // Transforming the image's own pixel rectangle by the matrix gives the placed
                // offset and size, which are copied back into outerSVGBounds.
                imageMatrix.transformRect(outerSVGBounds.cloneRect()).copyTo(outerSVGBounds);
                svgImage.addItem(new FillShape(new PointF2(x + outerSVGBounds.getX(), y + outerSVGBounds.getY()), outerSVGBounds.getSize().copy(), imageBytes));
                outerSvgElem.addItem(svgImage);
            }
        } catch (RuntimeException e) {
            if (!ErrorPolicy.ignoreErrors) {
                throw e;
            }
        }

    }

    /**
     * Renders one element into rootElem. processRoot recurses separately, so a hidden or display
     * none element stops only its own drawing, while its children are still checked on their own
     * attributes. The glyph builder's font is set from rootElem before every dispatch.
     */
    public final void renderElement(AnyElement element, StyledElement rootElem, SizeF sizeRoot, boolean renderDefs) {
        String visibility = element.attributes.getAttribute("visibility");
        if (!StringHelper.equalsIgnoreCase("hidden", visibility, (short)3) && !StringHelper.equalsIgnoreCase("collapse", visibility, (short)3)) {
            if (StringHelper.equalsIgnoreCase("none", element.attributes.getAttribute("display"), (short)3)) {
                return;
            }

            if (!SvgProcessor.isMediaAllowed(element)) {
                return;
            }

            this.glyphBuilder.setFont(rootElem);

            try {
                switch (knownElements.getId(element.tagName)) {
                    case 0:
                        this.ignoreElement(element);
                        break;
                    // Index 1 is circle, 2 ellipse, 6 path, 7 polygon and 8 polyline. polygon and
                    // polyline share renderPath, with true and false as the last argument.
                    case 1:
                        this.elementConverter.renderElement(element, rootElem, sizeRoot.copy());
                        break;
                    case 2:
                        this.elementConverter.renderBasicShape(element, rootElem, sizeRoot.copy());
                        break;
                    case 3:
                        this.renderImage(element, rootElem, sizeRoot.copy());
                        break;
                    // line and path call prepareStyles on the element before conversion; the other
                    // shapes do not.
                    case 4:
                        element.prepareStyles();
                        this.elementConverter.renderLine(element, rootElem, sizeRoot.copy());
                        break;
                    case 5:
                        this.checkRequiredExtensions(element);
                        break;
                    case 6:
                        element.prepareStyles();
                        this.elementConverter.renderWithFilter(element, rootElem, sizeRoot.copy());
                        break;
                    case 7:
                        this.elementConverter.renderPath(element, rootElem, sizeRoot.copy(), true);
                        break;
                    case 8:
                        this.elementConverter.renderPath(element, rootElem, sizeRoot.copy(), false);
                        break;
                    case 9:
                        // A stroke width of -1 is treated as 1.
                        IGenericDictionary styles = element.styleAttributes;
                        if (styles.containsKey("stroke-width") && "-1".equals(styles.get_Item("stroke-width"))) {
                            styles.removeItemByKey("stroke-width");
                            styles.addItem("stroke-width", "1");
                        }

                        this.elementConverter.renderShapeOutline(element, rootElem, sizeRoot.copy(), renderDefs);
                        break;
                    case 10:
                        // Raw text is drawn only when its parent is text, altGlyph or tspan;
                        // anywhere else it is skipped.
                        if (!"text".equals(element.parent.tagName) && !"altGlyph".equals(element.parent.tagName) && !"tspan".equals(element.parent.tagName)) {
                            break;
                        }

                        this.glyphBuilder.renderText((RawText)((RawText)element), sizeRoot.copy());
                        break;
                    case 11:
                        // A text element resets letter spacing to 0 before its span is processed.
                        // A tspan, case 12, keeps whatever spacing the glyph builder already
                        // holds.
                        this.glyphBuilder.setLetterSpacing(0.0F);
                        this.glyphBuilder.processTextSpan((SvgTextStyle)((SvgTextStyle)element), sizeRoot.copy());
                        break;
                    case 12:
                        this.glyphBuilder.processTextSpan((SvgTextStyle)((SvgTextStyle)element), sizeRoot.copy());
                        break;
                    case 13:
                        this.renderReference(element, rootElem, sizeRoot.copy(), true);
                        break;
                    case 14:
                        // A symbol renders each child in key order into the same rootElem with the
                        // same renderDefs flag.
                        SortedDictionary.Enumerator childEnum = element.children.iterator();

                        try {
                            while(childEnum.hasNext()) {
                                KeyValuePair<Integer, AnyElement> child = (KeyValuePair)childEnum.next();
                                this.renderElement(child.getValue(), rootElem, sizeRoot.copy(), renderDefs);
                            }
                        } finally {
                            if (TypeUtil.implementsInterface(childEnum, IDisposable.class)) {
                                ((IDisposable)childEnum).dispose();
                            }

                        }
                }
            } catch (RuntimeException e) {
                if (!ErrorPolicy.ignoreErrors) {
                    throw e;
                }
            }

        }
    }

    /**
     * Walks the children of el, drawing each renderable one into parentSvgElem or into a clip
     * container, then recursing into it. sizeView is a one-slot holder shared by every level of
     * the walk, and parse reads it afterwards.
     */
    private void processRoot(AnyElement el, StyledElement parentSvgElem, SizeF[] sizeView) {
        StyledElement childSVGElem = parentSvgElem;

        try {
            String qualifier;
            int i;
            AnyElement child;
            // For an svg element the size is resolved first. A viewBox with exactly four parts,
            // for example "0 0 100 50", then becomes a matrix that maps the view rectangle into
            // that size and is applied to parentSvgElem's item group. A viewBox with any other
            // part count applies no matrix.
            if ("svg".equals(el.tagName)) {
                String[] viewBox = null;
                if (el.attributes.hasAttribute("viewBox")) {
                    qualifier = el.attributes.getAttribute("viewBox");
                    viewBox = StringHelper.split(qualifier, new String[]{" ", ","}, 1);
                }

                SvgProcessor.resolveDimensions(el, this.lengthConverter, sizeView, ((SvgElement)el).getViewBox());
                if (el.attributes.hasAttribute("viewBox")) {
                    String aspectRatio = "xMidYMid";
                    if (el.attributes.hasAttribute("preserveAspectRatio")) {
                        aspectRatio = el.attributes.getAttribute("preserveAspectRatio");
                    }

                    if (viewBox.length == 4) {
                        // The viewBox origin goes through TypeUtil.toPrecision with 13. Its width
                        // and height are stored on the shared length converter, where later
                        // lengths see them until another viewBox replaces them.
                        float x = TypeUtil.toPrecision(this.lengthConverter.resolveLength(viewBox[0], StringHelper.Empty, el), 13);
                        float y = TypeUtil.toPrecision(this.lengthConverter.resolveLength(viewBox[1], StringHelper.Empty, el), 13);
                        this.lengthConverter.setViewWidth(this.lengthConverter.resolveLength(viewBox[2], "viewBox", el));
                        this.lengthConverter.setViewHeight(this.lengthConverter.resolveLength(viewBox[3], "viewBox", el));
                        float[] view = new float[]{x, y, this.lengthConverter.getViewWidth(), this.lengthConverter.getViewHeight()};
                        PdfByteString matrix = this.viewBoxMapper.computeViewBox(view, sizeView[0].getWidth(), sizeView[0].getHeight(), aspectRatio);
                        // The item group is created on demand so applyMatrix has a target.
                        if (parentSvgElem.getItemGroup() == null) {
                            parentSvgElem.setStyle(new PdfByteString());
                        }

                        parentSvgElem.getItemGroup().applyMatrix(matrix, 1);
                    }
                }
            }

            for(i = 0; i < el.children.size(); ++i) {
                child = (AnyElement)el.children.get_Item(i);
                if (SvgProcessor.isRenderable(child)) {
                    // A use child is replaced by its expanded clone, and the walk continues with
                    // the clone and its children. A use whose target is missing is skipped.
                    if (TypeUtil.isOfType(child, UseElement.class)) {
                        child = expandUse(el, child, sizeView[0].copy(), this.styleSheetCache, this.lengthConverter, this.cssRules, true);
                        if (child == null) {
                            continue;
                        }
                    }

                    // Groups with a clip path get their own element holding the clip.
                    StyledElement svgElem;
                    if (child.attributes.hasAttribute("clip-path") && "g".equals(child.tagName)) {
                        svgElem = new StyledElement();
                        svgElem.setLayout(this.elementConverter.applyClipPath(sizeView[0].copy(), child));
                        parentSvgElem.addItem(svgElem);
                        // When applyClipPath yields a clip path and the group has a transform, the
                        // parsed matrix is also set on the clip path.
                        if (svgElem.getClipPath() != null && child.attributes.hasAttribute("transform")) {
                            qualifier = child.attributes.getAttribute("transform").toString();
                            PdfByteString matrix = this.viewBoxMapper.parseTransform(qualifier, sizeView[0].copy());
                            svgElem.getClipPath().setName(MatrixConverter.toMatrix(matrix));
                        }
                    } else {
                        svgElem = childSVGElem;
                    }

                    // Drawing comes before recursion, so a child's own output precedes its
                    // descendants' output in the container. Descendants of a clipped group land in
                    // that group's container.
                    this.renderElement(child, svgElem, sizeView[0].copy(), true);
                    this.processRoot(child, svgElem, sizeView);
                }
            }
        } catch (RuntimeException e) {
            if (!ErrorPolicy.ignoreErrors) {
                throw e;
            }
        }

    }

    /**
     * Copies each listed attribute from srcElement to dstElement only when the source has it and
     * the destination doesn't, so values already on the destination win.
     */
    private void copyAttributes(AnyElement srcElement, AnyElement dstElement, String[] attributes) {
        for (String attribute : attributes) {
            if (srcElement.attributes.hasAttribute(attribute) && !dstElement.attributes.hasAttribute(attribute)) {
                dstElement.attributes.addAttribute(attribute, srcElement.attributes.getAttribute(attribute));
            }
        }

    }

    /**
     * Decodes the bytes with Bitmap2 only to read the pixel width and height into slot 0 of each
     * array. The bitmap is disposed even if reading fails.
     */
    private static void readImageSize(byte[] imgData, float[] imageWidth, float[] imageHeight) {
        Bitmap2 bitmap = new Bitmap2(new ByteBufferStream(imgData));

        try {
            imageWidth[0] = (float)bitmap.getWidth();
            imageHeight[0] = (float)bitmap.getHeight();
        } finally {
            bitmap.dispose();
        }

    }

    /**
     * Renders the inputs named by a blend's in and in2 through renderImage into imageRoot, first
     * copying the blend's mode onto each input. Names not registered in elementsById are skipped.
     */
    private void resolveFilterInputs(AnyElement filters, StyledElement imageRoot, SizeF sizeRoot) {
        AnyElement in1;
        if (filters.attributes.hasAttribute("in") && this.elementsById.containsKey(filters.attributes.getAttribute("in"))) {
            in1 = (AnyElement)this.elementsById.get_Item(filters.attributes.getAttribute("in").toString());
            if (filters.attributes.hasAttribute("mode")) {
                in1.attributes.addAttribute("mode", filters.attributes.getAttribute("mode").toString());
            }

            // The first input only advances counter, while the second also records it as its
            // order. Starting from 0, in leaves counter at 1, then in2 gets order 1 and leaves
            // counter at 2.
            this.counter++;
            this.renderImage(in1, imageRoot, sizeRoot.copy());
        }

        if (filters.attributes.hasAttribute("in2") && this.elementsById.containsKey(filters.attributes.getAttribute("in2"))) {
            in1 = (AnyElement)this.elementsById.get_Item(filters.attributes.getAttribute("in2").toString());
            if (filters.attributes.hasAttribute("mode")) {
                in1.attributes.addAttribute("mode", filters.attributes.getAttribute("mode").toString());
            }

            in1.order = this.counter++;
            this.renderImage(in1, imageRoot, sizeRoot.copy());
        }

    }
}
