/*
 * Renders an input stream into a list of RenderedPage objects. It fills a resource context from
 * RenderOptions, creates a request through a ResourceEnvironment and runs a DocumentRenderer
 * against that request. Pages come back through context.handlers, which is set to an empty list
 * before rendering. The thread's FontCache is created when missing and disposed afterwards only if
 * this call created it, so a cache owned by an outer caller survives.
 */
package com.aspose.slides.internal.imaging_text;

import com.aspose.slides.internal.resources.ResourceContext;
import com.aspose.slides.internal.resources.ResourceEnvironment;
import com.aspose.slides.internal.resources.ResourceRequest;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.xmlwriter2.ExtensionPackageHandler;

public class PageRenderer
{
    public static com.aspose.slides.Collections.Generic.List<com.aspose.slides.internal.geometry4.RenderedPage> renderPages(
            com.aspose.slides.internal.fileio.Stream svgStream, RenderOptions options)
    {
        return renderPagesWithUrl(svgStream, options, null);
    }

    private static com.aspose.slides.Collections.Generic.List<com.aspose.slides.internal.geometry4.RenderedPage> renderPagesWithUrl(
            com.aspose.slides.internal.fileio.Stream svgStream, RenderOptions options, String sourceUrl)
    {
        // getInstanceTracked leaves initialized[0] false only when it had to create the cache,
        // which tells the finally block whether to dispose it.
        boolean[] initialized = { false };
        FontCache.getInstanceTracked(initialized);

        ResourceEnvironment env = null;
        try
        {
            env = ResourceEnvironment.create();
            ResourceContext context = env.newIntRequest();
            context.handlers = new com.aspose.slides.Collections.Generic.List<>();
            context.setValidatedFlag( options.isEmbedFonts());
            context.fontMap = options.getFontsByName();
            context.setOffline(options.isSubsetFonts());
            // The same dpi value feeds both the scale and the dpi setting.
            context.setScale(options.getDpi());
            context.setDpiValue(options.getDpi());
            context.setSourceUri(options.getLocale());
            context.setStreamValue(options.getResourceSink());

            env.setPackageHandler( new com.aspose.slides.internal.xmlwriter2.DefaultPackageHandler());
            env.setPackageHandler(new ExtensionPackageHandler());
            env.setNextHandler( options.getResourceSource());

            // The request writes into a fresh ByteBufferStream and uses the context configured
            // above.
            ResourceRequest request = env.createRequest("application/X-fop-ex-aps", context, new com.aspose.slides.internal.fileio.ByteBufferStream());
            com.aspose.slides.internal.rendering.DocumentRenderer renderer = new com.aspose.slides.internal.rendering.DocumentRenderer();
            renderer.setTarget(request.getRequest());
            renderer.render(svgStream, sourceUrl);

            // Returns the handlers list that the render filled through the shared context.
            return TypeUtil.tryCast(context.handlers, com.aspose.slides.Collections.Generic.List.class);
        }
        finally
        {
            // Both cleanups run even when rendering throws. The font cache is handled first, then
            // the environment.
            if (!initialized[0])
                FontCache.getInstance().dispose();
            if (env != null)
                env.dispose();
        }
    }

}
