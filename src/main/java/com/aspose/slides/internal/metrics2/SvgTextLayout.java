/*
 * Lays out SVG text glyph by glyph and emits rectangles for underline, overline and line-through.
 * processTextSpan runs on a text element first: it resets the pen and splits the text into anchor
 * chunks through collectText. renderTextDecorations then handles each raw text node. It applies
 * the cascaded style of its ancestors, picks a font in resolveFontFamily, and advances the pen
 * through layoutCharacters. The pen position and rotation live in fields, so each call continues
 * from where the previous one stopped. Subclasses supply the font measurers and receive the
 * decoration rectangles.
 */
package com.aspose.slides.internal.metrics2;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.SortedDictionary;
import com.aspose.slides.internal.color.FontFamily;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.diagnostics.ErrorPolicy;
import com.aspose.slides.internal.dom.AnyElement;
import com.aspose.slides.internal.dom.AttributeMap;
import com.aspose.slides.internal.dom.ElementFactory;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.font7.FontFactory;
import com.aspose.slides.internal.font7.FontInfo;
import com.aspose.slides.internal.font7.FontLocator;
import com.aspose.slides.internal.font7.PathCoordinate;
import com.aspose.slides.internal.fontrender.SizedFont;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.svgshape.RectElement;
import com.aspose.slides.internal.svgelement.GroupElement;
import com.aspose.slides.internal.svgelement.SvgElement;
import com.aspose.slides.internal.svg.FontMeasurer;
import com.aspose.slides.internal.svg.GlyphMetrics;
import com.aspose.slides.internal.svg.LengthConverter;
import com.aspose.slides.internal.svg.StyleSheetCache;
import com.aspose.slides.internal.svgtext.RawText;
import com.aspose.slides.internal.svgtext.SvgTextStyle;
import com.aspose.slides.internal.svgtext.TextElement;
import com.aspose.slides.internal.svgtext.TextSpan;
import com.aspose.slides.internal.svgtypes.FloatList;
import com.aspose.slides.internal.svgtypes.LengthList;
import com.aspose.slides.internal.svgtypes.NumberFormat;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;

public abstract class SvgTextLayout {

    /**
     * Indices 0, 1 and 2 of this table select the serif, sans-serif and monospace cases of the
     * switch in resolveFontFamily.
     */
    private static final NameTable genericFontFamilies = new NameTable("serif", "sans-serif", "monospace");
    /**
     * Pen position shared by every layout call; it is reset only when processTextSpan sees a text
     * element.
     */
    protected float currentX = 0;
    protected float currentY = 0;
    /**
     * Rotation applied to the next glyph; it keeps its last value when the rotate list runs out.
     */
    protected float rotation = 0;
    /**
     * Pen x after the anchor shift and first dx of the current run; it is the left edge of a
     * decoration rectangle.
     */
    private float decorationStartX = 0;
    /**
     * Text of each anchor chunk, in document order, rebuilt for every text element.
     */
    protected List<String> textSegments = new List<String>();
    protected final LengthConverter lengthConverter;
    protected final StyleSheetCache styleSheet;
    protected final FontMeasurer fontMeasurer;
    protected final GlyphMetrics glyphMetrics;

    /**
     * Tries each listed family in order and returns at the first that resolves. Embedded font
     * resources win over installed fonts, and installed fonts win over stylesheet rules. If
     * nothing matches, it falls back to Times-Roman at the requested size and weight.
     */
    private TextMeasurer resolveFontFamily(SvgTextStyle styleInfo, MetricsOptions options) {
        String fontFamilies = options.fontFamily;
        if (fontFamilies == null) {
            fontFamilies = "";
        }
        // Commas and line breaks both separate entries, so a value such as "Arial,\n'My Font'"
        // yields two names.
        List<String> families = new List<String>(SystemArray.asGenericList(
                StringHelper.split(fontFamilies, new String[]{",", "\r", "\n", "\t"}, 1)));
        int fontWeight = options.getFontWeight();
        float fontSize = options.fontSize;
        List.Enumerator<String> familiesEnum = families.iterator();
        try {
            while (familiesEnum.hasNext()) {
                String family = StringHelper.trim(familiesEnum.next());
                // Surrounding quotes are stripped so that a quoted name matches its resource or
                // stylesheet key.
                family = StringHelper.trim(family, '"', '\'');
                if (options.getFontResources().containsKey(family)) {
                    byte[] resourceData = options.getFontResources().get_Item(family);
                    PathCoordinate binaryFont = new PathCoordinate(resourceData);
                    FontFactory fontFactory = new FontFactory();
                    SizedFont font = new SizedFont(fontSize, fontWeight, fontFactory.createFont(binaryFont, family));
                    return createTextElement(options, font);
                }
                // A generic name is replaced by the platform's concrete family before the
                // installed-font lookup; any other name passes through unchanged.
                int genericFamilyIndex = genericFontFamilies.indexOf(family);
                switch (genericFamilyIndex) {
                    case 0: {
                        family = FontFamily.getGenericSerif().getName();
                        break;
                    }
                    case 1: {
                        family = FontFamily.getGenericSansSerif().getName();
                        break;
                    }
                    case 2: {
                        family = FontFamily.getGenericMonospace().getName();
                        break;
                    }
                }
                FontInfo fontInfo = FontLocator.getInstance().lookupFont(family, fontWeight);
                if (fontInfo != null) {
                    // The resolved concrete name is written back to options, so later readers see
                    // the family actually used.
                    options.fontFamily = family;
                    return createTextElement(options, new SizedFont(fontSize, fontWeight, fontInfo));
                }

                if (!styleSheet.getRulesBySelector().containsKey(family)) {
                    continue;
                }

                // Stylesheet candidates are narrowed in turn by italic flag, bold flag and nearest
                // weight, and the first survivor is used.
                List<TextSegment> segments = styleSheet.getRulesBySelector().get_Item(family);
                segments = TextSegment.filterFlagged(segments, options.italic);
                segments = TextSegment.filterBold(segments, options.bold);
                segments = TextSegment.selectClosest(segments, options.targetWeight);
                if (segments.size() > 0)
                    return createTextRun(options, segments.get_Item(0));
            }
        } finally {
            if (TypeUtil.isInstance(familiesEnum, IDisposable.class)) {
                familiesEnum.dispose();
            }
        }
        // The fallback is reached only when no entry produced a font, including when the family
        // list is empty.
        String family = "Times-Roman";
        SizedFont fontInfo = FontLocator.getInstance().instance(family, fontSize, fontWeight);
        return createTextElement(options, fontInfo);
    }

    /**
     * Applies SVG xml:space handling to a raw text node. With preserve, each tab, CRLF, CR or LF
     * becomes exactly one space and nothing is trimmed. Otherwise, for a first child, "  a \n  b"
     * becomes "  a    b", then "a    b", and is finally collapsed to "a b".
     */
    protected final String normalizeWhitespace(RawText rawText) {
        boolean xmlPreserve = false;

        String text = rawText.text;
        if ("preserve".equals(rawText.getParent().attributes.get("xml:space"))) {
            xmlPreserve = true;
        }

        if (xmlPreserve) {
            text = StringHelper.replace(text, '\t', ' ');
            text = StringHelper.replace(text, "\r\n", " ");
            text = StringHelper.replace(text, '\r', ' ');
            text = StringHelper.replace(text, '\n', ' ');
            return text;
        }

        // Children are looked up by the keys 0 and size-1, so this assumes the owner's keys run
        // contiguously from zero.
        SortedDictionary<Integer, AnyElement> children = rawText.owner.children;
        boolean isFirst = children.get_Item(Integer.valueOf(0)) == rawText;
        boolean isLast = children.get_Item(Integer.valueOf(children.size() - 1)) == rawText;

        CharBuilder result = new CharBuilder();

        // Trailing line breaks are dropped before conversion so they do not become spaces.
        text = StringHelper.trimEnd(text, '\r', '\n');
        text = StringHelper.replace(text, '\t', ' ');
        text = StringHelper.replace(text, "\r", " ");
        text = StringHelper.replace(text, "\n", " ");

        // Leading spaces are trimmed only at the start of the owner's content, and trailing spaces
        // only at its end. Spaces between sibling nodes therefore survive.
        if (isFirst)
            text = StringHelper.trimStart(text, ' ');
        if (isLast)
            text = StringHelper.trimEnd(text, ' ');

        // Collapse runs of spaces into a single space
        char whitespace = '\0';
        // whitespace holds the previous character, so a space is skipped only when the character
        // before it was also a space.
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (!(whitespace == ' ' && ch == ' ')) {
                result.append(ch);
            }
            whitespace = ch;
        }
        return result.toString();
    }

    /**
     * Adds the i-th dx and dy values, resolved against the viewport, to the pen. Indices past the
     * end of either list add nothing.
     */
    protected final void accumulatePosition(int i, AnyElement textNode, LengthList dx, LengthList dy, SizeF vSize) {
        if (i < dx.size())
            currentX += lengthConverter.resolveLengthCached(dx.get_Item(i).toString(), "dx", textNode, vSize.copy());

        if (i < dy.size())
            currentY += lengthConverter.resolveLengthCached(dy.get_Item(i).toString(), "dy", textNode, vSize.copy());
    }

    // Shifts the start position by the nearest ancestor's pending text chunk according to its text-anchor
    protected final void applyTextAnchor(AnyElement node, TextMeasurer measurer) {
        // Searches upward for the nearest text style that still holds pending chunk text, which
        // processTextSpan or collectText stored earlier. With no such ancestor the pen is left
        // unshifted.
        SvgTextStyle spanInfo;
        do {
            node = node.getParent();
            if (node == null)
                return;
            spanInfo = TypeUtil.tryCast(node, SvgTextStyle.class);
        }
        while (spanInfo == null || spanInfo.getFontFamilyName() == null);

        float width = measurer.measure(spanInfo.getFontFamilyName());
        int offset = spanInfo.getOffset();
        // Offset 1 centres the chunk and offset 2 ends it at the pen. For example, a 60-wide chunk
        // moves the pen left by 30 or by 60; any other offset leaves it in place.
        switch (offset) {
            case 1: {
                currentX -= (width / 2);
                break;
            }
            case 2: {
                currentX -= width;
                break;
            }
            default:
                break;
        }
        // Clearing the pending text makes only the first run of a chunk take the shift; later runs
        // in the same chunk start from the already-shifted pen.
        spanInfo.setFontFamilyName(null);
    }

    /**
     * Positions each character using the per-character x, y, dx, dy and rotate lists of the node's
     * parent. A missing list acts as empty.
     */
    protected void layoutCharacters(AnyElement textNode, String text,
                                    SizeF vSize, MetricsOptions options, TextMeasurer measurer) {
        SvgTextStyle parent = (SvgTextStyle) textNode.getParent();

        LengthList xLength = parent.getX();
        xLength = xLength == null ? new LengthList() : xLength;

        LengthList dxLength = parent.getDx();
        dxLength = dxLength == null ? new LengthList() : dxLength;

        LengthList yLength = parent.getY();
        yLength = yLength == null ? new LengthList() : yLength;

        LengthList dyLength = parent.getDy();
        dyLength = dyLength == null ? new LengthList() : dyLength;

        FloatList rotate = parent.getRotation();
        rotate = rotate == null ? new FloatList() : rotate;

        // Adjustment per glyph to fit textLength. For example, measured 100, target 80 and 5
        // characters gives (100-80)/4 = 5, which is subtracted after every glyph. The adjustment
        // is zero when textLength is zero or there is at most one character.
        float textLength = FloatHelper.isEqual(options.textLength, 0) || text.length() <= 1
                ? 0 : (measurer.measure(text) - options.textLength) / (text.length() - 1);
        float spacing = FloatHelper.isEqual(options.spacing, 0) || text.length() <= 1
                ? 0 : options.spacing;

        // The anchor shift and the first dx/dy are applied before decorationStartX is recorded, so
        // the decoration starts where the first glyph does.
        applyTextAnchor(textNode, measurer);
        accumulatePosition(0, textNode, dxLength, dyLength, vSize.copy());
        decorationStartX = currentX;

        float translateAndMeasure = 0;
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);

            if (i > 0) {
                // An absolute x[i] replaces the pen x. Otherwise the pen moves back by the kerning
                // between the previous character and this one, and dx[i] is then added on top.
                currentX = i < xLength.size()
                        ? lengthConverter.resolveLengthCached(xLength.get_Item(i).toString(), "x", textNode, vSize.copy())
                        : currentX - measurer.kerning(text.charAt(i - 1), ch);
                if (i < yLength.size()) {
                    currentY = lengthConverter.resolveLengthCached(yLength.get_Item(i).toString(), "y", textNode, vSize.copy());
                }
                accumulatePosition(i, textNode, dxLength, dyLength, vSize.copy());
            }

            // measureGlyph draws or measures the glyph at the current pen and returns its advance.
            translateAndMeasure = measurer.measureGlyph(textNode, ch, currentX, currentY, rotation, vSize.copy());

            // rotate[i+1] is read ahead because index 0 was applied by processTextSpan, so each
            // value is set just before its own glyph.
            if (i + 1 < rotate.size()) {
                rotation = rotate.get_Item(i + 1);
            }

            currentX += translateAndMeasure - textLength + spacing;
        }
    }

    /**
     * Lays out one raw text node and, if any decoration flag is set, emits a single rectangle
     * spanning it. Layout always advances the shared pen, even without decorations. Text that is
     * empty after whitespace handling is skipped entirely.
     */
    public void renderTextDecorations(RawText rawText, SizeF viewport) {
        try {
            String text = normalizeWhitespace(rawText);
            if (StringHelper.isEmpty(text)) {
                return;
            }

            List<AnyElement> nodes = new List<AnyElement>();

            // The immediate parent is always kept. Further ancestors are kept only if they are
            // groups, text elements or svg elements, and each is inserted at the front, so the
            // list runs from the root down.
            AnyElement node = rawText.getParent();
            nodes.insertItem(0, node);

            while (node.getParent() != null) {
                node = node.getParent();
                if (!(TypeUtil.isOfType(node, GroupElement.class)) && !(TypeUtil.isOfType(node, TextElement.class)) && !(TypeUtil.isOfType(node, SvgElement.class)))
                    continue;
                nodes.insertItem(0, node);
            }

            MetricsOptions opts = new MetricsOptions(this.lengthConverter, this.glyphMetrics, this.fontMeasurer, this.styleSheet);
            List.Enumerator<AnyElement> nodesEnum = nodes.iterator();
            try {
                while (nodesEnum.hasNext()) {
                    node = nodesEnum.next();
                    // Processing root first lets each nearer element's settings follow those of
                    // its ancestors.
                    opts.processNode(node, viewport.copy());
                }
            } finally {
                if (TypeUtil.isInstance(nodesEnum, IDisposable.class)) {
                    nodesEnum.dispose();
                }
            }
            opts.text = text;

            // The pen position after the anchor shift and first dx marks the left edge of the
            // decoration; its width is the distance the pen advanced.
            float xMin = this.currentX;
            this.decorationStartX = xMin;

            SvgTextStyle styleInfo = (SvgTextStyle) rawText.owner;

            TextMeasurer textElt = resolveFontFamily(styleInfo, opts);
            layoutCharacters(rawText, opts.text, viewport.copy(), opts, textElt);
            // The earlier reading is replaced by the edge that layoutCharacters recorded after the
            // anchor and dx shifts.
            xMin = this.decorationStartX;

            // Decorations are drawn as a rectangle spanning the laid out text
            if (opts.underline || opts.overline || opts.lineThrough) {
                // Coordinates are in points and are scaled to pixels by this factor when written.
                float info = LengthConverter.getPointToPixel();
                RectElement rect = (RectElement) ElementFactory.create("rect");
                // Line thickness scales with the font, for example 1 for a size-14 font.
                float lw = opts.fontSize / 14;

                if (opts.element.attributes.containsKey("stroke")) {
                    rect.attributes.put("stroke", opts.element.attributes.get("stroke"));
                }

                if (opts.element.attributes.containsKey("stroke-width")) {
                    rect.attributes.put("stroke-width", opts.element.attributes.get("stroke-width"));
                }

                if (opts.element.attributes.containsKey("fill")) {
                    rect.attributes.put("fill", opts.element.attributes.get("fill"));
                }

                rect.attributes.put("x", NumberFormat.format(xMin * info));
                // Width is the total pen advance since decorationStartX, kerning and spacing
                // included.
                rect.attributes.put("width", NumberFormat.format((currentX - xMin) * info));
                rect.attributes.put("height", NumberFormat.format(lw * info));

                // Only one rectangle is made. When several flags are set, underline wins over
                // overline, and overline over line-through. Underline sits 1.2 line widths below
                // the baseline and is 1.2 line widths tall; overline is raised 0.8 of the font
                // size.
                if (opts.underline) {
                    rect.attributes.put("y", NumberFormat.format((currentY + (lw * 1.2f)) * info));
                    rect.attributes.set("height", NumberFormat.format(lw * 1.2f * info));
                } else if (opts.overline) {
                    rect.attributes.put("y", NumberFormat.format((currentY - (opts.fontSize * 0.8f)) * info));
                } else if (opts.lineThrough) {
                    rect.attributes.put("y", NumberFormat.format((currentY - opts.fontSize / 3 + lw) * info));
                }

                if (rawText.attributes.containsKey("transform")) {
                    rect.attributes.put("transform", rawText.attributes.get("transform").toString());
                }

                appendElement(rect, viewport.copy());
            }
        } catch (RuntimeException ex) {
            // Any runtime failure is swallowed when the global error policy says to ignore errors,
            // leaving the pen wherever it stopped.
            if (!ErrorPolicy.ignoreErrors)
                throw ex;
        }
    }

    /**
     * Sets the pen from the first x, y and rotate values. A text element also resets the pen and
     * rotation to zero first, takes its text-anchor, and has its chunks collected. This must run
     * before its raw text nodes are rendered, or applyTextAnchor finds no pending chunk.
     */
    public final void processTextSpan(SvgTextStyle text, SizeF vSize) {
        AttributeMap attributes = text.attributes;

        if (TypeUtil.isOfType(text, TextElement.class)) {
            this.rotation = 0;
            this.currentX = this.currentY = 0f;
        }

        if (attributes.containsKey("x")) {
            this.currentX = lengthConverter.resolveLengthCached(text.getX().get_Item(0).toString(), "x", text, vSize.copy());
        }

        if (attributes.containsKey("y")) {
            this.currentY = lengthConverter.resolveLengthCached(text.getY().get_Item(0).toString(), "y", text, vSize.copy());
        }

        if (attributes.containsKey("rotate")) {
            rotation = text.getRotation().get_Item(0);
        }

        if (TypeUtil.isOfType(text, TextElement.class)) {
            if (text.attributes.containsKey("text-anchor")) {
                text.setOffset(TextAlignment.parse(text.attributes.get("text-anchor")));
            }

            // One-element arrays let collectText update the running chunk text and the span that
            // owns it.
            String[] amount = {StringHelper.EMPTY};
            textSegments.clear();
            SvgTextStyle[] span = {text};

            collectText(text, amount, span);

            String totalText = amount[0];
            // The final chunk is stored on the span that opened it, or on the text element when no
            // tspan set x.
            SvgTextStyle lastSpan = span[0];
            textSegments.addItem(totalText);
            lastSpan.setFontFamilyName(totalText);
        }

    }

    /**
     * Walks children in index order, appending normalized raw text to the running chunk and
     * recursing into tspans. A tspan with its own x closes the running chunk onto its opening span
     * and starts a new chunk owned by that tspan.
     */
    protected final void collectText(SvgTextStyle text, String[] amount, SvgTextStyle[] span) {
        int i = 0;
        while (i < text.children.size()) {
            AnyElement node = text.children.get_Item(i);
            if (TypeUtil.isOfType(node, RawText.class)) {
                amount[0] = StringHelper.concat(amount[0], normalizeWhitespace((RawText) node));
            } else if (TypeUtil.isOfType(node, TextSpan.class)) {
                SvgTextStyle child = TypeUtil.tryCast(node, TextSpan.class);
                if (node.attributes.containsKey("x")) {
                    textSegments.addItem(amount[0]);
                    span[0].setFontFamilyName(amount[0]);
                    amount[0] = StringHelper.EMPTY;
                    span[0] = TypeUtil.tryCast(node, SvgTextStyle.class);
                }

                // The text-anchor is inherited from the nearest ancestor that sets it
                do {
                    if (!(node.attributes.containsKey("text-anchor"))) {
                        node = node.getParent();
                    } else {
                        child.setOffset(TextAlignment.parse(node.attributes.get("text-anchor")));
                        break;
                    }
                }
                while (node != null);

                // The child is fetched again because the anchor walk reassigned node to an
                // ancestor.
                collectText((SvgTextStyle) text.children.get_Item(i), amount, span);
            }
            ++i;
        }
    }

    /**
     * Stores the shared converter, stylesheet, measurer and glyph metrics that layout and option
     * processing use.
     */
    protected SvgTextLayout(
            StyleSheetCache styleSheet,
            LengthConverter lengthConverter,
            GlyphMetrics path,
            FontMeasurer fontMeasurer) {
        this.lengthConverter = lengthConverter;
        this.styleSheet = styleSheet;
        this.fontMeasurer = fontMeasurer;
        this.glyphMetrics = path;
    }

    /**
     * Builds the measurer used for layout from a concrete sized font.
     */
    protected abstract CharMetrics createTextElement(MetricsOptions options, SizedFont fontInfo);

    /**
     * Builds the measurer for a font defined by a stylesheet rule.
     */
    protected abstract KerningMetrics createTextRun(MetricsOptions options, TextSegment segment);

    /**
     * Receives each finished decoration rectangle, with its coordinates already in pixels.
     */
    protected abstract void appendElement(RectElement elt, SizeF vSize);
}
