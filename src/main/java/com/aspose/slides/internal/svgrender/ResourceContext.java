/*
 * Loads an SVG resource by url and renders it into an ImageSource in mode 1, the metafile mode,
 * returning the saved bytes as a stream. load and loadRange first run parseSvg, which parses the
 * document and applies style sheets, fonts, element mapping and styles. loadResource then sizes
 * the viewport from the root element, draws the tree with an ElementRenderer and saves the image.
 * Contexts chain through parent, so a nested load can detect that it would reload a url an
 * ancestor is already loading.
 */
package com.aspose.slides.internal.svgrender;

import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.svg.LengthConverter;
import com.aspose.slides.internal.svg.ResourceLoader;
import com.aspose.slides.internal.svg.ResourceSource;
import com.aspose.slides.internal.svg.StyleSet;
import com.aspose.slides.internal.svg.StyleSheetCache;
import com.aspose.slides.internal.svg.SvgProcessor;
import com.aspose.slides.internal.svg.LengthWrapper;
import com.aspose.slides.internal.svgdom.AnyElement;
import com.aspose.slides.internal.svgdom.ResourceLoadingException;
import com.aspose.slides.internal.svgdom.SvgDocument;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.svg2.SvgParser;
import com.aspose.slides.internal.svgpostprocess.ElementFinalizer;
import com.aspose.slides.internal.drawing2.Renderer;
import com.aspose.slides.internal.svgelement.SvgElement;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

public class ResourceContext {

    /**
     * Set at the start of each loadResource; contexts that have this one as an ancestor compare
     * against it in checkCycle.
     */
    public String url;

    private final int loadDepth = 1;
    private final ResourceSource loader;
    private StyleSheetCache styleSheetCache;
    private final StyleSet styleSet;
    private final LengthConverter lengthConverter;
    private final LengthWrapper lengthWrapper;
    /**
     * The context that started this load, or null at the top; checkCycle walks this chain.
     */
    private ResourceContext parent;

    public ResourceContext() {
        this(new ResourceLoader());
    }

    public final ByteBufferStream load(String url) {
        // Passes zero as the external width and height handed to the root element's bounds.
        return loadRange(url, 0, 0);
    }


    public ResourceContext(ResourceSource loader) {
        this.loader = loader;
        this.styleSheetCache = new StyleSheetCache();
        this.styleSet = new StyleSet();
        this.lengthConverter = new LengthConverter();
        this.lengthWrapper = new LengthWrapper(this.lengthConverter);
    }

    public final ByteBufferStream loadRange(String url, int extWidth, int extHeight) {
        SvgDocument svg = parseSvg(url);
        return loadResource(url, svg, extWidth, extHeight);
    }

    public ResourceContext(ResourceSource loader, ResourceContext parent) {
        this(loader);
        this.parent = parent;
    }

    public final ByteBufferStream loadResource(String url, SvgDocument svg, int extWidth, int extHeight) {
        // The url is recorded before the cycle check, so contexts created during this render can
        // see it.
        this.url = url;

        checkCycle(url);

        SvgElement svgElement = svg.getRootElement();

        SizeF viewportSize = new SizeF();
        if (svgElement != null) {
            svgElement.getBounds(this.lengthConverter, new SizeF(this.lengthConverter.toPixels(extWidth), this.lengthConverter.toPixels(extHeight))).toSize().copyTo(viewportSize);
        }

        // Without a root element no image is made and null is returned.
        if (svgElement == null)
            return null;

        // The image size is the viewport size, rounded up to whole units.
        ImageSource imageSource = new ImageSource(1, TypeUtil.toIntClamped(MathHelper.ceiling(viewportSize.getWidth()), 14), TypeUtil.toIntClamped(MathHelper.ceiling(viewportSize.getHeight()), 14));
        try {
            Renderer renderer = Renderer.createRendererFor(imageSource);
            try {
                renderer.setQuality(2);
                renderer.setCompositeMode(2);

                ElementRenderer elementRenderer = new ElementRenderer(renderer, this, this.styleSheetCache, this.lengthConverter, this.styleSet, this.lengthWrapper, this.loader);
                elementRenderer.render(svg.root, viewportSize.copy(), null);
            } finally {
                if (renderer != null) {
                    renderer.dispose();
                }
            }
            ByteBufferStream memoryStream = new ByteBufferStream();
            imageSource.save(memoryStream);

            // Rewinds the stream so the caller reads the saved image from its first byte.
            memoryStream.seek(0, 0);
            return memoryStream;
        } finally {
            imageSource.dispose();
        }
    }


    private void checkCycle(String url) {
        ResourceContext ctx;
        // Starts at the parent, so only ancestors are compared; a match anywhere up the chain
        // aborts with ResourceLoadingException.
        for (ctx = this.parent; ctx != null; ctx = ctx.parent) {
            if (StringHelper.compare(ctx.url, url, (short) 5)) {
                throw new ResourceLoadingException("External resources loading cycle detected.");
            }
        }
    }

    public final SvgDocument parseSvg(String url) {
        // A fresh cache for each parse keeps fonts and mappings collected from an earlier document
        // out of this one.
        this.styleSheetCache = new StyleSheetCache();

        SvgDocument svg = SvgParser.parse(url);
        AnyElement anyElement = svg.root;

        SvgProcessor.applyStyleSheets(anyElement, false);
        SvgProcessor.collectFonts(anyElement, this.styleSheetCache, this.loader);
        SvgProcessor.applyElementMapping(anyElement, this.styleSheetCache);
        ElementFinalizer.finish(anyElement);
        SvgProcessor.collectStyles(anyElement, this.loader, this.styleSet);
        return svg;
    }
}
