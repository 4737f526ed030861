/*
 * Wraps a required OdpSlideContext and exposes its name-keyed paragraph and shape dictionaries.
 */
package com.aspose.slides;

class StylesContextAccessor
{
    private final OdpSlideContext stylesContext;
    
    public StylesContextAccessor(final OdpSlideContext stylesContext) {
        if (stylesContext == null) {
            throw new com.aspose.slides.exceptions.ArgumentNullException("stylesContext");
        }
        this.stylesContext = stylesContext;
    }
    
    public final OdpSlideContext getStylesContext() {
        return stylesContext;
    }
    
    /**
     * Each call delegates to the context, so the result reflects the context's state at call time,
     * not at construction.
     */
    public final com.aspose.slides.Collections.Generic.Dictionary<String, Paragraph> getParagraphs() {
        return stylesContext.getParagraphsByName();
    }
    
    public final com.aspose.slides.Collections.Generic.Dictionary<String, Shape> getShapes() {
        return stylesContext.getShapesByName();
    }
}
