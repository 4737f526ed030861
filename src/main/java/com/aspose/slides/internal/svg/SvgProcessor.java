/*
 * Static helpers that prepare a parsed SVG element tree for rendering. Most of them walk the tree
 * depth-first through each element's children enumerator and dispose the enumerator in a finally
 * block. They replace use elements with their resolved content, gather fonts and style sheets into
 * a cache and a list, settle the root container size, and push inheritable attributes and style
 * declarations from each element down to its children. resolveAttributes shares a dictionary keyed
 * by referenced id across its whole recursion. The attributes of a referencing svg, g or use
 * element therefore reach the referenced element only when that element is visited later. Smaller
 * helpers fit a viewBox into a viewport, strip whitespace, test media and renderability, and
 * extract the id from url(#...) references.
 */
package com.aspose.slides.internal.svg;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericDictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.SortedDictionary;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.dom.AnyElement;
import com.aspose.slides.internal.dom.Defaults;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.fonts.FontElement;
import com.aspose.slides.internal.fonts.FontFaceElement;
import com.aspose.slides.internal.layout.PreserveAspectRatio;
import com.aspose.slides.internal.layout.ViewportResolver;
import com.aspose.slides.internal.model.LoadedResource;
import com.aspose.slides.internal.model.ResourceUri;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.svgelement.UseElement;
import com.aspose.slides.internal.style.NamedValue;
import com.aspose.slides.internal.style.StyleSheetParser;
import com.aspose.slides.internal.svg2.SvgParser;
import com.aspose.slides.internal.svgtext.RawText;
import com.aspose.slides.internal.binary.BinaryUtils;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;

public class SvgProcessor {
    /**
     * Maps the viewBox into the viewport. When alignment is 0, the two axes keep separate scales
     * and the offset is the viewport origin. Otherwise one uniform scale is used and the offset
     * follows the alignment. Example: viewport (0,0,200,100), viewBox (0,0,100,100), align 5,
     * meet: scales 2 and 1 give min 1; x = 0 + 100 - 50*1 = 50; y = 0 + 50 - 50*1 = 0; the result
     * is (50,0,100,100).
     */
    public static RectangleF applyPreserveAspectRatio(PreserveAspectRatio preserveAspectRatio, RectangleF viewBox, RectangleF viewport) {
        float x = viewport.getX();
        float y = viewport.getY();
        int align = preserveAspectRatio.getAlignment();
        float scaleX;
        float scaleY;
        // With an empty viewBox nothing is divided by its size: the scale stays 1 and the result
        // is the viewBox shifted by the viewport origin.
        if (viewBox.isEmpty()) {
            scaleX = 1f;
            scaleY = 1f;
        } else {
            scaleX = viewport.getWidth() / viewBox.getWidth();
            scaleY = viewport.getHeight() / viewBox.getHeight();
            if (align != 0) {
                // Meet takes the smaller scale so the whole viewBox fits inside the viewport;
                // slice takes the larger scale so the viewport is fully covered. From here on,
                // scaleX holds the uniform scale.
                scaleX = !preserveAspectRatio.isSlice() ? MathHelper.min(scaleX, scaleY) : MathHelper.max(scaleX, scaleY);
                // 2, 5, 8 centre horizontally; 3, 6, 9 align to the right edge
                if (align == 8 || align == 5 || align == 2) {
                    x = viewport.getX() + viewport.getWidth() / 2.0F - (viewBox.getX() + viewBox.getWidth() / 2.0F) * scaleX;
                } else if (align == 9 || align == 6 || align == 3) {
                    // Offsets by the horizontal space left over, e.g. viewport width 200, viewBox
                    // width 100, scale 1 gives x = 100.
                    x = viewport.getWidth() - viewBox.getWidth() * scaleX;
                }

                // 4, 5, 6 centre vertically; 7, 8, 9 align to the bottom edge
                if (align == 6 || align == 5 || align == 4) {
                    // Uses scaleX because it already holds the uniform scale chosen for both axes.
                    y = viewport.getY() + viewport.getHeight() / 2.0F - (viewBox.getY() + viewBox.getHeight() / 2.0F) * scaleX;
                } else if (align == 9 || align == 8 || align == 7) {
                    y = viewport.getHeight() - viewBox.getHeight() * scaleX;
                }

                // Copies the uniform scale so the returned height is scaled by the same factor as
                // the width.
                scaleY = scaleX;
            }
        }

        // The result origin is the viewBox origin plus the computed offset; its size is the
        // viewBox size times the scales.
        return new RectangleF(
                viewBox.getX() + x, viewBox.getY() + y,
                viewBox.getWidth() * scaleX, viewBox.getHeight() * scaleY);
    }

    /**
     * Removes every space, carriage return, line feed and tab anywhere in the text, not only at
     * the ends, e.g. "1 2\t3" becomes "123".
     */
    public static String stripWhitespace(String text) {
        return StringHelper.replace(
                StringHelper.replace(
                        StringHelper.replace(
                                StringHelper.replace(text, " ", StringHelper.EMPTY), "\r", StringHelper.EMPTY),
                        "\n", StringHelper.EMPTY),
                "\t", StringHelper.EMPTY);
    }

    /**
     * Depth-first search that returns the first element named "font" whose id attribute equals id,
     * visiting children in enumeration order. It returns null when no element matches. The cast
     * relies on elements named "font" being FontElement instances.
     */
    private static FontElement findFont(AnyElement current, String id) {
        if ("font".equals(current.name) && StringHelper.valuesEqual(current.attributes.getAttribute("id"), id)) {
            return (FontElement) current;
        } else {
            if (current.hasChildren()) {
                SortedDictionary.Enumerator iterator = current.children.iterator();
                try {
                    while (iterator.hasNext()) {
                        AnyElement child = (AnyElement) ((KeyValuePair) iterator.next()).getValue();
                        FontElement result = findFont(child, id);
                        if (result != null) {
                            return result;
                        }
                    }
                } finally {
                    // Runs even when the loop returns early with a match, so the enumerator is
                    // disposed on every path.
                    if (TypeUtil.isInstance(iterator, IDisposable.class)) {
                        iterator.dispose();
                    }
                }
            }

            return null;
        }
    }

    /**
     * Reads the inline style attribute as semicolon-separated "key: value" declarations. It
     * returns false only for a "media" declaration whose value contains none of "all", "print" or
     * "screen". A missing style, or a style with no media key, yields true. Example: "media:
     * handheld" gives false, while "media: screen and color" gives true.
     */
    public static boolean isMediaAllowed(AnyElement source) {
        if (!source.attributes.hasAttribute("style")) {
            return true;
        } else {
            String[] styles = StringHelper.split(source.attributes.getAttribute("style").toString(), new String[]{";"}, 1);
            String[] entries = styles;
            int count = styles.length;

            for (int i = 0; i < count; ++i) {
                String style = entries[i];
                String[] keyValuePair = StringHelper.split(style, new String[]{":"}, 1);
                String key = StringHelper.trim(keyValuePair[0]);
                String value = StringHelper.EMPTY;
                if (keyValuePair.length > 1) {
                    value = StringHelper.trim(keyValuePair[1]);
                }

                // Uses substring containment, so any value that includes one of the three words
                // anywhere is accepted.
                if ("media".equals(key) && (!StringHelper.contains(value, "all") && !StringHelper.contains(value, "print") && !StringHelper.contains(value, "screen"))) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Walks the children by index and recurses into each child before replacing it, so the
     * children of a use element are mapped first. The element returned by resolveUse takes the
     * child's slot and is not walked again in this pass.
     */
    public static void applyElementMapping(AnyElement parent, StyleSheetCache cache) {
        for (int i = 0; i < parent.children.size(); ++i) {
            AnyElement current = parent.children.get_Item(i);
            applyElementMapping(current, cache);
            UseElement useElement = TypeUtil.cast(current, UseElement.class);
            if (useElement != null) {
                parent.children.set_Item(i, useElement.resolveUse(cache));
            }
        }

    }

    /**
     * Registers font elements as rules in the cache and loads the referenced fonts of font-face
     * elements. It does not descend into either kind. For any other element it recurses into each
     * child and then caches that child under its non-empty id, whatever its type.
     */
    public static void collectFonts(AnyElement parent, StyleSheetCache cache, ResourceResolver resolver) {
        if (TypeUtil.isOfType(parent, FontFaceElement.class)) {
            loadFontFaceUris((FontFaceElement) parent, cache, resolver);
        } else if (TypeUtil.isOfType(parent, FontElement.class)) {
            cache.addRule((FontElement) parent);
        } else {
            SortedDictionary.Enumerator iterator = parent.children.iterator();

            try {
                while (iterator.hasNext()) {
                    AnyElement child = (AnyElement) ((KeyValuePair) iterator.next()).getValue();
                    collectFonts(child, cache, resolver);
                    // The id check runs after the recursion, so descendants are registered before
                    // their ancestors. For a duplicate id, the first element registered stays in
                    // the cache.
                    if (!StringHelper.isNullOrEmpty(child.getId()) && !cache.getCachedFonts().containsKey(child.getId())) {
                        cache.getCachedFonts().addItem(child.getId(), child);
                    }
                }
            } finally {
                if (TypeUtil.isInstance(iterator, IDisposable.class)) {
                    iterator.dispose();
                }
            }
        }

    }

    /**
     * A style element contributes the joined text of its children, which are all cast to RawText,
     * parsed as one style sheet. A link element contributes only when it has type "text/css", rel
     * "stylesheet" and an href. Neither kind is searched further; every other element is searched
     * recursively, skipping null children.
     */
    public static void collectStyles(AnyElement current, ResourceResolver resolver, StyleSheetList styleSheets) {
        if ("style".equals(current.name)) {
            CharBuilder text = new CharBuilder();
            SortedDictionary.Enumerator rawText = current.children.iterator();

            try {
                while (rawText.hasNext()) {
                    text.appendString(((RawText) ((KeyValuePair) rawText.next()).getValue()).text);
                }
            } finally {
                if (TypeUtil.isInstance(rawText, IDisposable.class)) {
                    rawText.dispose();
                }
            }

            // Each parser is given a context built around the resolver before parsing; every style
            // element adds its own sheet to the list in document order.
            styleSheets.add((new StyleSheetParser()).withContext(null, new NamedValue(resolver)).parse(text.toString()));
        } else if ("link".equals(current.name)) {
            if (current.attributes.hasAttribute("type") && "text/css".equals(current.attributes.getAttribute("type")) && current.attributes.hasAttribute("rel") && "stylesheet".equals(current.attributes.getAttribute("rel")) && current.attributes.hasAttribute("href")) {
                LoadedResource resource = resolver.resolve(current, new ResourceUri(current.attributes.getAttribute("href")));
                // The resolved bytes are decoded with the ASCII encoding before being parsed as
                // style sheet text.
                String content = Encoding.getAscii().decode(resource.getContent());
                styleSheets.add((new StyleSheetParser()).withContext(null, new NamedValue(resolver)).parse(content));
            }
        } else {
            SortedDictionary.Enumerator children = current.children.iterator();

            try {
                while (children.hasNext()) {
                    AnyElement child = (AnyElement) ((KeyValuePair) children.next()).getValue();
                    if (child != null) {
                        collectStyles(child, resolver, styleSheets);
                    }
                }
            } finally {
                if (TypeUtil.isInstance(children, IDisposable.class)) {
                    children.dispose();
                }
            }
        }

    }

    /**
     * containerSize is a one-element array whose SizeF is changed in place. A width attribute is
     * used only when its resolved length exceeds the current width, so the container never
     * shrinks: with a current width of 0, width="300" gives 300, while a current width of 400
     * keeps 400. A width that is still at or below 0 falls back to the default. Height follows the
     * same rule.
     */
    public static void resolveDimensions(AnyElement root, LengthConverter converter, SizeF[] containerSize, ViewportResolver viewportResolver) {
        boolean has = root.attributes.hasAttribute("width");
        float containerWidth = -1.0F;
        // The length is resolved twice, once for the comparison and again for the assignment.
        if (has && converter.resolveLength(root.attributes.getAttribute("width"), "width", root) > containerSize[0].getWidth()) {
            containerSize[0].setWidth(converter.resolveLength(root.attributes.getAttribute("width"), "width", root));
        } else if (containerSize[0].getWidth() <= 0.0F) {
            containerWidth = Defaults.DEFAULT_WIDTH;
            // -1 is the value compared against here; only when the default equals -1 is the width
            // taken from the viewport resolver, or 500 when there is none.
            if (containerWidth != -1.0F) {
                containerSize[0].setWidth(containerWidth);
            } else {
                containerSize[0].setWidth(viewportResolver != null ? viewportResolver.getViewport(converter).getWidth() : 500.0F);
            }
        }

        if (root.attributes.hasAttribute("height") && converter.resolveLength(root.attributes.getAttribute("height"), "height", root) > containerSize[0].getHeight()) {
            containerSize[0].setHeight(converter.resolveLength(root.attributes.getAttribute("height"), "height", root));
        } else if (containerSize[0].getHeight() <= 0.0F) {
            // The containerWidth variable is reused here to hold the default height.
            containerWidth = Defaults.DEFAULT_HEIGHT;
            if (containerWidth == -1.0F) {
                containerSize[0].setHeight(viewportResolver != null ? viewportResolver.getViewport(converter).getHeight() : 500.0F);
            } else {
                containerSize[0].setHeight(containerWidth);
            }
        }

    }

    /**
     * Copies one attribute value onto each direct child of current only; deeper descendants
     * receive it when resolveAttributes later visits each child. Whatever the branch taken,
     * bounding-box-width and bounding-box-height are always set on every child, replacing the
     * child's own value.
     */
    public static void propagateAttribute(AnyElement current, String attribute, String inheritedValue, boolean overwrite) {
        SortedDictionary.Enumerator children = current.children.iterator();

        try {
            while (children.hasNext()) {
                KeyValuePair child = (KeyValuePair) children.next();
                String old;
                // A transform is prepended to the child's own transform, so the parent's
                // operations come first: "translate(5,0)" and a child's "scale(2)" become
                // "translate(5,0) scale(2)".
                if ("transform".equals(attribute)) {
                    if (((AnyElement) child.getValue()).attributes.hasAttribute("transform")) {
                        old = ((AnyElement) child.getValue()).attributes.getAttribute("transform").toString();
                        ((AnyElement) child.getValue()).attributes.setAttribute(attribute, StringHelper.concat(inheritedValue, " ", old));
                    } else {
                        ((AnyElement) child.getValue()).attributes.setAttribute(attribute, inheritedValue);
                    }
                } else if ("x".equals(attribute) || "y".equals(attribute)) {
                    // x and y are copied only from g, svg, symbol or image parents, and only to
                    // children that lack them; a child's own x or y is never overwritten.
                    if (("g".equals(current.name) || "svg".equals(current.name) || "symbol".equals(current.name) || "image".equals(current.name)) && !((AnyElement) child.getValue()).attributes.hasAttribute(attribute)) {
                        ((AnyElement) child.getValue()).attributes.addAttribute(attribute, inheritedValue);
                    }
                } else if (!"clip-path".equals(attribute) && (!((AnyElement) child.getValue()).attributes.hasAttribute(attribute) || overwrite)) {
                    // With overwrite set, the child's existing value is removed before the add, so
                    // the child ends up with only the inherited value. clip-path never goes
                    // through this branch.
                    if (overwrite && ((AnyElement) child.getValue()).attributes.hasAttribute(attribute)) {
                        ((AnyElement) child.getValue()).attributes.removeAttribute(attribute);
                    }

                    ((AnyElement) child.getValue()).attributes.addAttribute(attribute, inheritedValue);
                }

                if ("bounding-box-width".equals(attribute)) {
                    ((AnyElement) child.getValue()).attributes.setAttribute("bounding-box-width", inheritedValue);
                }

                if ("bounding-box-height".equals(attribute)) {
                    ((AnyElement) child.getValue()).attributes.setAttribute("bounding-box-height", inheritedValue);
                }
            }
        } finally {
            if (TypeUtil.isInstance(children, IDisposable.class)) {
                children.dispose();
            }
        }

    }

    /**
     * For each style element it joins the raw text of its children and hands it to a new
     * StyleRegistry. It then recurses into every child, including those of style elements. The
     * styleSheets flag is only passed along to the recursive calls.
     */
    public static void applyStyleSheets(AnyElement current, boolean styleSheets) {
        if ("style".equals(current.name)) {
            String text = StringHelper.EMPTY;
            SortedDictionary.Enumerator rawText = current.children.iterator();

            try {
                while (rawText.hasNext()) {
                    text = StringHelper.concat(text, ((RawText) ((KeyValuePair) rawText.next()).getValue()).text);
                }
            } finally {
                if (TypeUtil.isInstance(rawText, IDisposable.class)) {
                    rawText.dispose();
                }
            }

            (new StyleRegistry()).applyStyleText(text);
        }

        SortedDictionary.Enumerator children = current.children.iterator();

        try {
            while (children.hasNext()) {
                applyStyleSheets((AnyElement) ((KeyValuePair) children.next()).getValue(), styleSheets);
            }
        } finally {
            if (TypeUtil.isInstance(children, IDisposable.class)) {
                children.dispose();
            }
        }

    }

    /**
     * Skips defs subtrees entirely. For any other element it first normalizes the element's own
     * attributes, then pushes the inheritable ones to its children, then recurses. Because
     * propagation runs before recursion, each child already holds its inherited values when it is
     * visited, which carries them down the whole subtree.
     */
    public static void resolveAttributes(AnyElement root, boolean overwrite, Dictionary<String, IGenericDictionary<String, String>> linkedAttributes) {
        if (!"defs".equals(root.name)) {
            String style = StringHelper.EMPTY;
            List refs = new List(SystemArray.asGenericList(new String[]{"svg", "g", "use"}));
            String value;
            if (root.attributes.hasAttribute("xlink:href")) {
                value = root.attributes.getAttribute("xlink:href").toString();
                // Only svg, g and use elements with a local "#id" reference are recorded. A later
                // reference to the same id replaces an earlier one. Example: with use
                // xlink:href="#a" fill="red" visited first, an element with id "a" visited later
                // gains fill red if it has no fill.
                if (refs.containsItem(root.name) && StringHelper.startsWith(value, "#")) {
                    // remember the referencing element's attributes under the referenced id
                    linkedAttributes.set_Item(value.substring(1), root.attributes);
                }
            }

            if (root.attributes.hasAttribute("id")) {
                value = root.attributes.getAttribute("id").toString();
                // Linked attributes only fill gaps; any attribute the element already has is kept.
                if (linkedAttributes.containsKey(value)) {
                    IGenericEnumerator<KeyValuePair<String, String>> linked = linkedAttributes.get_Item(value).iterator();
                    try {
                        while (linked.hasNext()) {
                            KeyValuePair<String, String> entry = linked.next();
                            if (!root.attributes.hasAttribute(entry.getKey())) {
                                root.attributes.setAttribute(entry.getKey(), entry.getValue());
                            }
                        }
                    } finally {
                        if (TypeUtil.isInstance(linked, IDisposable.class)) {
                            linked.dispose();
                        }
                    }
                }
            }

            // svg, g and use elements copy their width and height into the bounding-box
            // attributes, which are in the propagated list and so reach their descendants.
            if (root.attributes.hasAttribute("width") && refs.containsItem(root.name)) {
                root.attributes.setAttribute("bounding-box-width", root.attributes.getAttribute("width").toString());
            }

            if (root.attributes.hasAttribute("height") && refs.containsItem(root.name)) {
                root.attributes.setAttribute("bounding-box-height", root.attributes.getAttribute("height").toString());
            }

            // An inherited color is looked up only on the direct parent, defaulting to "black".
            if (root.attributes.hasAttribute("color") && StringHelper.valuesEqual("inherit", root.attributes.getAttribute("color"))) {
                root.attributes.setAttribute("color", root.getParent().attributes.hasAttribute("color") ? root.getParent().attributes.getAttribute("color") : "black");
            }

            // Text with neither fill nor stroke gets an explicit black fill.
            if ("text".equals(root.name) && (!root.attributes.hasAttribute("fill") && !root.attributes.hasAttribute("stroke"))) {
                root.attributes.addAttribute("fill", "#000000");
            }

            // Runs after the color step, so currentColor picks up a color that was resolved from
            // "inherit" just above; without a color it becomes "black".
            String[] targets = new String[]{"fill", "stroke", "stop-color", "flood-color", "lighting-color"};

            for (int i = 0; i < targets.length; ++i) {
                String target = targets[i];
                if (root.attributes.hasAttribute(target) && "currentColor".equals(root.attributes.getAttribute(target))) {
                    root.attributes.setAttribute(target, root.attributes.hasAttribute("color") ? root.attributes.getAttribute("color") : "black");
                }
            }

            IGenericEnumerator<KeyValuePair<String, String>> attributes = root.attributes.iterator();

            try {
                while (attributes.hasNext()) {
                    KeyValuePair<String, String> attribute = attributes.next();
                    String name = attribute.getKey().toString();
                    String attributeValue = attribute.getValue().toString();
                    if (!"style".equals(attribute.getKey().toString()) && !"class".equals(attribute.getKey().toString())) {
                        // only the listed properties are passed down to the children
                        if (BinaryUtils.compareStrings(",x,y,width,height,fill,fill-rule,fill-opacity,stroke,stroke-width,stroke-opacity,font-size,font-family,font-weight,font-variant,opacity,cap-height,rotate,text-anchor,x,y,glyph-orientation-horizontal,glyph-orientation-vertical,bounding-box-width,bounding-box-height,view-clip-id,clip-path,color,visibility,display,transform,", StringHelper.concat(",", attribute.getKey().toString(), ","), true)) {
                            propagateAttribute(root, name, attributeValue, overwrite);
                        }
                    } else {
                        // Style and class declarations are pushed to the children only; they are
                        // not written onto this element here. A class is first turned into style
                        // text by StyleRegistry.classToStyle.
                        value = StringHelper.EMPTY;
                        if ("style".equals(attribute.getKey().toString())) {
                            value = attribute.getValue().toString();
                        } else if ("class".equals(attribute.getKey().toString())) {
                            value = (new StyleRegistry()).classToStyle(attribute.getValue().toString());
                        }

                        String[] declarations = StringHelper.split(value, new String[]{";"}, 1);

                        for (String declaration : declarations) {
                            String[] parts = StringHelper.split(declaration, new String[]{":"}, 1);
                            // Declarations without a colon are skipped, e.g. "fill: red; stroke"
                            // propagates only fill.
                            if (parts.length >= 2) {
                                String key = StringHelper.trim(parts[0]);
                                String keyValue = StringHelper.trim(parts[1]);
                                if (BinaryUtils.compareStrings(",x,y,width,height,fill,fill-rule,fill-opacity,stroke,stroke-width,stroke-opacity,font-size,font-family,font-weight,font-variant,opacity,cap-height,rotate,text-anchor,x,y,glyph-orientation-horizontal,glyph-orientation-vertical,bounding-box-width,bounding-box-height,view-clip-id,clip-path,color,visibility,display,transform,", StringHelper.concat(",", key, ","), true)) {
                                    propagateAttribute(root, key, keyValue, overwrite);
                                }
                            }
                        }
                    }
                }
            } finally {
                if (TypeUtil.isInstance(attributes, IDisposable.class)) {
                    attributes.dispose();
                }
            }

            // Recursion comes after propagation so each child is visited with its inherited
            // attributes already in place.
            SortedDictionary.Enumerator children = root.children.iterator();

            try {
                while (children.hasNext()) {
                    AnyElement child = (AnyElement) ((KeyValuePair) children.next()).getValue();
                    resolveAttributes(child, overwrite, linkedAttributes);
                }
            } finally {
                if (TypeUtil.isInstance(children, IDisposable.class)) {
                    children.dispose();
                }
            }

        }
    }

    /**
     * For each font-face-uri with an xlink:href inside a font-face-src child, the part before '#'
     * is resolved and loaded as an SVG document. The part after '#' is the id of the font searched
     * for in it. A found font is added to the cache as a rule. Example: "fonts.svg#Sans" loads
     * fonts.svg and looks for the font with id "Sans". The nested loops exit only through the
     * return once all children are exhausted.
     */
    private static void loadFontFaceUris(FontFaceElement fontFace, StyleSheetCache cache, ResourceResolver resolver) {
        SortedDictionary.Enumerator children = fontFace.children.iterator();

        try {
            while (true) {
                while (true) {
                    if (!children.hasNext()) {
                        return;
                    }

                    AnyElement child = (AnyElement) ((KeyValuePair) children.next()).getValue();
                    if ("font-face-src".equals(child.name)) {
                        SortedDictionary.Enumerator sources = child.children.iterator();

                        try {
                            while (sources.hasNext()) {
                                AnyElement source = (AnyElement) ((KeyValuePair) sources.next()).getValue();
                                if ("font-face-uri".equals(source.name) && source.attributes.hasAttribute("xlink:href")) {
                                    // the part before '#' locates the document, the part after it is the font id
                                    String[] parts = StringHelper.splitChar(source.attributes.getAttribute("xlink:href"), '#');
                                    // Hrefs without a '#', and calls without a resolver, are
                                    // skipped.
                                    if (resolver != null && parts.length > 1) {
                                        LoadedResource content = resolver.resolve(source, new ResourceUri(parts[0]));
                                        // The loaded bytes pass through the resource's own
                                        // processor before they are parsed; a missing font leaves
                                        // the cache unchanged.
                                        FontElement font = findFont(SvgParser.parse(content.getProcessor().processContent(content.getContent())).root, parts[1]);
                                        if (font != null) {
                                            cache.addRule(font);
                                        }
                                    }
                                }
                            }
                        } finally {
                            if (TypeUtil.isInstance(sources, IDisposable.class)) {
                                sources.dispose();
                            }
                        }
                    }
                }
            }
        } finally {
            if (TypeUtil.isInstance(children, IDisposable.class)) {
                children.dispose();
            }
        }
    }

    /**
     * Returns false for nine element names (style, defs, tref, altGlyph, pattern, symbol, marker,
     * clipPath and mask) and true for everything else. The comparison is case-sensitive.
     */
    public static boolean isRenderable(AnyElement current) {
        return !"style".equals(current.name) && !"defs".equals(current.name) && !"tref".equals(current.name) && !"altGlyph".equals(current.name) && !"pattern".equals(current.name) && !"symbol".equals(current.name) && !"marker".equals(current.name) && !"clipPath".equals(current.name) && !"mask".equals(current.name);
    }

    /**
     * Returns false for null, empty or whitespace-only text and for a trimmed value equal to
     * "none" under comparison mode 3.
     */
    public static boolean hasNonNoneValue(String value) {
        return value != null && !StringHelper.isNullOrEmpty(StringHelper.trim(value)) && !StringHelper.equalsWithMode("none", StringHelper.trim(value), (short) 3);
    }

    /**
     * Removes every "url(", drops one leading '#' and cuts at the first ')', e.g. "url(#grad1)"
     * becomes "grad1". The value must still be non-empty after "url(" is removed, because its
     * first character is read.
     */
    public static String extractUrlId(String value) {
        value = StringHelper.replace(value, "url(", StringHelper.EMPTY);
        if (value.charAt(0) == '#') {
            value = value.substring(1);
        }

        // A ')' at index 0 leaves the value uncut; when there is no ')', the whole remaining value
        // is returned.
        int parenIndex = StringHelper.indexOf(value, ')');
        if (parenIndex > 0) {
            value = StringHelper.substringTo(value, 0, parenIndex);
        }

        return value;
    }
}
