/*
 * Turns a parsed HTML document into laid-out pages. export first registers the document's
 * @font-face TrueType and WOFF fonts in the shared FontCache (writeFonts with resolveFont), then
 * moves certain nodes within the BODY subtree (processBodyContent). It then renders the document
 * as XML into the stream field and has PageRenderer lay that stream out into Page objects, which
 * go into a NodeRegistry wrapped by the returned PageResult. fontMapper and resourceLoader are
 * fixed at construction and shared by every call, and the FontCache instance and the static
 * ConstantPool index are reset when each export ends.
 */
package com.aspose.slides.internal.pagesetup;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.core.EnumConverter;
import com.aspose.slides.internal.dom.IDocument;
import com.aspose.slides.internal.dom.INode;
import com.aspose.slides.internal.dom.INodeSource;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.PathHelper;
import com.aspose.slides.internal.counterstyles.ConstantPool;
import com.aspose.slides.internal.fonts.FontFace;
import com.aspose.slides.internal.counterstyles.StyleSpec;
import com.aspose.slides.internal.geometry4.Page;
import com.aspose.slides.internal.htmlelements.HtmlDocument;
import com.aspose.slides.internal.html2.HtmlElementRenderer;
import com.aspose.slides.internal.html2.SafeXmlWriter;
import com.aspose.slides.internal.imaging_text.FontCache;
import com.aspose.slides.internal.imaging_text.PageRenderer;
import com.aspose.slides.internal.imaging_text.RenderOptions;
import com.aspose.slides.internal.layout.StyledNode;
import com.aspose.slides.internal.model.CssRule;
import com.aspose.slides.internal.geometry4.Element2;
import com.aspose.slides.internal.model.FontFaceRule;
import com.aspose.slides.internal.model.ShapePath;
import com.aspose.slides.internal.model.StyleSheet;
import com.aspose.slides.internal.naming2.UniqueNameGenerator;
import com.aspose.slides.internal.lookup.NodeRegistry;
import com.aspose.slides.internal.resources.LoadRequest;
import com.aspose.slides.internal.resources.LoadResponse;
import com.aspose.slides.internal.resources.RenderContext;
import com.aspose.slides.internal.resources.ResourceLoader;
import com.aspose.slides.internal.styles.FontStyle;
import com.aspose.slides.internal.svgstyle.TextStyleApplier;
import com.aspose.slides.internal.textlayout.TextLayoutFactory;
import com.aspose.slides.internal.typography.FontWeight;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.woff.WoffConverter;
import com.aspose.slides.internal.dom.XhtmlExporter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Uri;

public class PageExporter
{
    private static int toIntValue(FontWeight value)
    {
        return value.getValue();
    }

    /**
     * Both preparation steps finish before the renderer is created, so rendering works on the
     * rearranged tree with the document's fonts already in FontCache.
     */
    public final PageResult export(IDocument document, PageSetup pageSettings)
    {
        writeFonts(TypeUtil.safeCast(document, Element2.class));
        processBodyContent(document);

        try {
            // The field is replaced on every call: the writer fills this buffer and PageRenderer
            // later reads it back.
            stream = new ByteBufferStream();
            SafeXmlWriter xmlWriter = new SafeXmlWriter(stream);

            try
            {
                NodeRegistry registry = new NodeRegistry(document, new UniqueNameGenerator());
                TextStyleApplier.applyStyleDiffs((HtmlDocument)document, pageSettings);
                HtmlElementRenderer renderer = new HtmlElementRenderer(fontMapper, xmlWriter, pageSettings, resourceLoader, registry);
                renderer.render(TypeUtil.safeCast(document, HtmlDocument.class));

                // Flushing pushes buffered XML into the stream, and rewinding to 0 lets
                // PageRenderer read from the start; without either it would see partial or no
                // output.
                xmlWriter.flush();

                stream.seek(0, 0);

                RenderOptions options = new RenderOptions();
                options.setLocale("Times New Roman");

                // The same dictionary object goes into the render options and, after rendering,
                // into the registry as its name index, so whatever rendering stores in it is what
                // the result exposes.
                Dictionary<String, RectangleF> dictionary = new Dictionary<String, RectangleF>();
                options.setFontsByName(dictionary);

                options.setResourceSource(new TextLayoutFactory(resourceLoader));
                options.setEmbedFonts(pageSettings.isVisible());
                options.setSubsetFonts(true);

                Page[] pages = PageRenderer.renderPages(stream, options).toArray(new Page[0]);
                // With the any-page flag on, each page's content is wrapped in a margin-bounded
                // element; otherwise pages are stored unchanged. Building the scaler throws
                // InvalidOperationException if odd/even layouts replaced the any-page layout.
                registry.setRules(pageSettings.hasAnyPage() ? new PageLayoutScaler(pageSettings).adjustRuns(pages) : pages);
                registry.setNameIndex(dictionary);

                return new PageResult(registry);
            }
            finally
            {
                xmlWriter.dispose();
            }
        }
        finally
        {
            // Runs after every export, successful or not: disposes the FontCache instance that
            // writeFonts filled and sets the static ConstantPool index back to 0 for the next
            // export.
            FontCache.getInstance().dispose();
            ConstantPool.setCurrentIndex(0);
        }
    }

    @Deprecated
    public final PageResult exportNamed(String fileName, PageSetup pageSetup)
    {
        // Name and layout settings are written into the shared fontMapper before parsing, so the
        // parser and the export both see them, and they stay set for later calls.
        fontMapper.setName(pageSetup.getName());
        fontMapper.setLayoutSettings(pageSetup.getFontSettings());
        XhtmlExporter exporter = new XhtmlExporter(resourceLoader, fontMapper, pageSetup);
        return export(exporter.parse(fileName), pageSetup);
    }

    /**
     * Absolute URLs are loaded once as given. A relative name is first combined with the directory
     * of the owning stylesheet's href, or left as is when there is none; if that load reports an
     * error, one retry combines fontMapper's base directory with the already-combined path, and
     * that second response is returned even if it also fails. Example: href css/site.css and
     * fonts/a.woff give a first request for css combined with fonts/a.woff.
     */
    private LoadResponse resolveFont(String fontName, CssRule element)
    {
        LoadRequest request;

        if (new Uri(fontName, 0).isAbsoluteUri())
        {
            return resourceLoader.load(this, new LoadRequest(fontName));
        }
        else
        {
            if (element.getParentStyleSheet() != null)
            {
                fontName = PathHelper.combine(PathHelper.getDirectoryName(element.getParentStyleSheet()
                                                                     .getHref()), fontName);
            }

            ResourceLoader loader = resourceLoader;

            Object requestSource = this;

            request = new LoadRequest(fontName);

            LoadResponse response = loader.load(requestSource, request);

            if (response.getError() == null)
            {
                return response;
            }

            // retry relative to the document's base directory
            request = new LoadRequest(PathHelper.combine(fontMapper.getBaseDirectory(), fontName));
            return resourceLoader.load(this, request);
        }
    }

    /**
     * For each font-face rule in each stylesheet of the root element, takes the first usable
     * source, loads it via resolveFont, turns WOFF data into TrueType and stores the bytes in
     * FontCache under the face's family, style and integer weight. A rule whose load fails or
     * returns no data is skipped without error, and each enumerator is disposed in its own finally
     * when it is IDisposable.
     */
    private void writeFonts(Element2 rootElement)
    {
        IGenericEnumerator<StyleSheet> sheets = rootElement.getStyleSheets().iterator();
        try
        {
            while (sheets.hasNext())
            {
                IGenericEnumerator<CssRule> rules = ((ShapePath)sheets.next()).getCssRules().iterator();
                try
                {
                    while (rules.hasNext())
                    {
                        CssRule child = rules.next();

                        // only font-face rules carry embeddable fonts
                        if (child.getType() == 5)
                        {
                            FontFace fontFace = FontFace.fromRule((FontFaceRule)child);
                            String fontFile = null;

                            IGenericEnumerator<StyleSpec> e2 = fontFace.getSources().iterator();
                            try
                            {
                                while (e2.hasNext())
                                {
                                    StyleSpec styleSpec = e2.next();

                                    // A source qualifies when its file name or its URL ends in
                                    // .ttf or .woff; only the first qualifying source is used.
                                    if ((styleSpec.getFileName() != null && (StringHelper.endsWith(styleSpec.getFileName(), ".ttf", (short) 5)
                                            || StringHelper.endsWith(styleSpec.getFileName(), ".woff", (short) 5)))
                                            || (styleSpec.getUrl() != null && (StringHelper.endsWith(styleSpec.getUrl(), ".ttf", (short) 5)
                                            || StringHelper.endsWith(styleSpec.getUrl(), ".woff", (short) 5))))
                                    {
                                        // The URL is taken even when only the file name matched,
                                        // so such a source with no URL leaves fontFile null and
                                        // the rule registers nothing.
                                        fontFile = styleSpec.getUrl();
                                        break;
                                    }
                                }
                            }
                            finally
                            {
                                if (TypeUtil.isInstance(e2, IDisposable.class))
                                {
                                    e2.dispose();
                                }
                            }

                            if (fontFile != null)
                            {
                                LoadResponse response = resolveFont(fontFile, child);

                                if (response.getError() != null)
                                {
                                    continue;
                                }

                                if (response.getData() != null)
                                {
                                    byte[] fontData = response.getData();
                                    // The check is on the requested name, not the response's
                                    // content type; converted bytes replace fontData, and both
                                    // streams are disposed even if conversion throws.
                                    if (StringHelper.endsWith(fontFile, ".woff", (short) 5))
                                    {
                                        ByteBufferStream woffStream = new ByteBufferStream(fontData);

                                        try
                                        {
                                            ByteBufferStream ttfStream = new ByteBufferStream();
                                            try
                                            {
                                                WoffConverter converter = new WoffConverter();
                                                converter.convert(woffStream, ttfStream);
                                                fontData = ttfStream.toArray();
                                            }
                                            finally
                                            {
                                                ttfStream.dispose();
                                            }
                                        }
                                        finally
                                        {
                                            woffStream.dispose();
                                        }
                                    }

                                    FontCache.getInstance().put(fontFace.getFamily(), EnumConverter.convert(TypeUtil.typeOf(FontStyle.class), fontFace.getStyle()), toIntValue(fontFace.getWeight()), fontData);
                                }
                                else
                                {
                                    continue;
                                }
                            }
                        }
                    }
                }
                finally
                {
                    if (TypeUtil.isInstance(rules, IDisposable.class))
                    {
                        rules.dispose();
                    }
                }
            }
        }
        finally
        {
            if (TypeUtil.isInstance(sheets, IDisposable.class))
            {
                sheets.dispose();
            }
        }
    }

    /**
     * Only the first BODY element is processed, and a document without one is left untouched. The
     * body is both the subtree walked and the node that receives moved children.
     */
    private void processBodyContent(IDocument document)
    {
        INodeSource tagElements = document.getElementsByTagName("BODY");

        if (tagElements.getLength() == 0)
        {
            return;
        }

        INode node = tagElements.item(0);
        processNodes(node, node);
    }

    /**
     * Depth-first walk below tagBody. An element child with computed position code 2 whose parent
     * tagBody is a StyledNode with display code 14 is moved into placeholder, just before its last
     * child, and is not descended into. Every other child is walked with the same placeholder, so
     * matching elements at any depth end up directly under the body.
     */
    private void processNodes(INode tagBody, INode placeholder)
    {
        INode child = tagBody.getFirstChild();
        if (child == null)
        {
            return;
        }

        StyledNode textElemement = TypeUtil.safeCast(tagBody, StyledNode.class);

        while (child != null)
        {
            // matching element children are moved up into the placeholder node
            if (child.getNodeType() == 1 && ((StyledNode)child).getComputedStyle().getPosition() == 2 && textElemement != null &&
                    textElemement.getComputedStyle().getDisplay().getValue() == 14)
            {
                // The sibling is read before insertBefore moves the child; after the move,
                // getNextSibling would return placeholder's last child instead.
                INode nextChild = child.getNextSibling();
                placeholder.insertBefore(child, placeholder.getLastChild());
                child = nextChild;
                continue;
            }

            processNodes(child, placeholder);
            child = child.getNextSibling();
        }
    }

    private ByteBufferStream stream;
    /**
     * Supplies font mapping to the renderer and the base directory for font retries, and
     * exportNamed sets its name and layout settings.
     */
    private RenderContext fontMapper;
    private ResourceLoader resourceLoader;

    public PageExporter(RenderContext mapper, ResourceLoader loader)
    {
        this.fontMapper = mapper;
        this.resourceLoader = loader;
    }
}
