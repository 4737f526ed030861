/*
 * Reads and writes the colorStyle element of a chart part through the reader and writer of
 * ChartPartBase, with each pass wrapped in its begin and end calls. Reading scans every node and
 * hands the colorizer a render context built from the reader.
 */
package com.aspose.slides;

import com.aspose.slides.internal.opc.OpcPart;

class ColorStyleSerializer extends ChartPartBase
{
    public ColorStyleSerializer(final OpcPart part, final ResourceRegistry registry)
    {
        super(part, registry);
    }

    public ColorStyleSerializer(final OpcPart part, final SerializationContext context)
    {
        super(part, context);
    }

    final void readColorStyle(final ChartColorizer interactor)
    {
        this.beginRead();
        while (this.getReader().read())
        {
            // Each matching node replaces the previously set context, so the last colorStyle
            // element read wins.
            if (this.getReader().getNodeType() == 1 && "colorStyle".equals(this.getReader().getLocalName()))
            {
                interactor.setRenderContext(new com.aspose.slides.internal.odf.RenderContext(this.getReader()));
            }
        }
        this.endRead();
    }

    final void writeColorStyle(final ChartColorizer presenter)
    {
        this.beginWrite();
        final com.aspose.slides.internal.odf.RenderContext style = presenter.getRenderContext();
        // When the colorizer has no render context, the part is still begun and ended but holds no
        // colorStyle element.
        if (style != null)
        {
            style.writeTo(null, this.getWriter(), "colorStyle");
        }
        this.endWrite();
    }
}
