/*
 * Holds one rectangle that applyRenderContext refills from the owning entry's bounds. It takes the
 * primary entry's bounds when that entry exists and otherwise the secondary entry's.
 */
package com.aspose.slides;

class RenderingSerializer extends GlowAttributes
{
    protected com.aspose.slides.internal.color.Rectangle renderContext;

    RenderingSerializer(ImageEntry parentEntry)
    {
        super(parentEntry);
        // The rectangle is created once. Later refreshes copy into this same object, which
        // getRenderContext hands out directly.
        this.renderContext = new com.aspose.slides.internal.color.Rectangle();
    }

    @Override 
    public void applyRenderContext()
    {
        com.aspose.slides.internal.color.Rectangle initialBounds =
            getEntry().getPrimaryEntry() != null
                ? getEntry().getPrimaryEntry().getBounds()
                : getEntry().getSecondaryEntry().getBounds();

        initialBounds.copyTo(renderContext);
    }

    final com.aspose.slides.internal.color.Rectangle getRenderContext()
    {
        return renderContext;
    }
}
