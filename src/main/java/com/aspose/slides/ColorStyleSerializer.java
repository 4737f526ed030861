package com.aspose.slides;

import com.aspose.slides.internal.chartxml.ColorStyleElement;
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
        while (this.reader().read())
        {
            if (this.reader().getNodeType() == 1 && "colorStyle".equals(this.reader().getLocalName()))
            {
                interactor.setRenderContext(new ColorStyleElement(this.reader()));
            }
        }
        this.endRead();
    }

    final void writeColorStyle(final ChartColorizer presenter)
    {
        this.beginWrite();
        final ColorStyleElement style = presenter.getRenderContext();
        if (style != null)
        {
            style.writeTo(null, this.getWriter(), "colorStyle");
        }
        this.endWrite();
    }
}
