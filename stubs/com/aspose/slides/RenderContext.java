package com.aspose.slides;

import com.aspose.slides.internal.odf.RelationTable;

/** Stand-in for the library's RenderContext class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class RenderContext {
    public static final RenderContext DEFAULT = new RenderContext((Object) null);
    public static final RenderContext THEME_OVERRIDE = new RenderContext((Object) null);
    public RenderContext(Object p0) {
    }
    public RenderContext(ColorValue p0, ColorFormat p1) {
    }
    public RenderContext(ColorValue p0, Object p1) {
    }
    public ColorFormat getColorFormat() {
        throw new UnsupportedOperationException("RenderContext.getColorFormat is not available here");
    }
    public ColorValue getColorValue() {
        throw new UnsupportedOperationException("RenderContext.getColorValue is not available here");
    }
    public void setStyleSheet(RelationTable p0) {
        throw new UnsupportedOperationException("RenderContext.setStyleSheet is not available here");
    }
    public int getColorMode() {
        throw new UnsupportedOperationException("RenderContext.getColorMode is not available here");
    }
    public com.aspose.slides.internal.odf.ColorModifier[] getModifiers() {
        throw new UnsupportedOperationException("RenderContext.getModifiers is not available here");
    }
    public com.aspose.slides.internal.odf.NamedValue[] getNamedValues() {
        throw new UnsupportedOperationException("RenderContext.getNamedValues is not available here");
    }
}
