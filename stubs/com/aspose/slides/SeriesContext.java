package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;

/** Stand-in for the library's SeriesContext class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. A label's text node in the chart layout tree (LabelLayout adds it
 *  as a child): the subclasses build the text, the layout node keeps its size, offset and visibility. */
public class SeriesContext extends LayoutNode2 {
    public SeriesContext(DataLabelRenderer2 p0) {
    }
    protected String buildText() {
        throw new UnsupportedOperationException("SeriesContext.buildText is not available here");
    }
    protected float getAngle() {
        throw new UnsupportedOperationException("SeriesContext.getAngle is not available here");
    }
    public com.aspose.slides.internal.color.Font getFont() {
        throw new UnsupportedOperationException("SeriesContext.getFont is not available here");
    }
    public com.aspose.slides.internal.color.RectangleF[] getLineBounds() {
        throw new UnsupportedOperationException("SeriesContext.getLineBounds is not available here");
    }
    public void layout(SizeF2 p0) {
        throw new UnsupportedOperationException("SeriesContext.layout is not available here");
    }
    protected void wrapText(PointF2 p0) {
        throw new UnsupportedOperationException("SeriesContext.wrapText is not available here");
    }
    /** The label's text, as the subclass builds it. */
    protected String getText() {
        return buildText();
    }
    /** The size of the text in the label's font: measuring text needs the font rasteriser. */
    protected com.aspose.slides.internal.color.SizeF measureText(String text, float maxWidth, float maxHeight) {
        throw new UnsupportedOperationException("label text measuring is not available here");
    }
    /** The separator between the label's parts, as given (the subclasses name this step in several ways). */
    protected String formatSeparator(String separator) {
        return separator;
    }
    protected String wrapSeparator(String separator) {
        return formatSeparator(separator);
    }
    protected String prefixWith(String separator) {
        return formatSeparator(separator);
    }
    protected String normalizeSeparator(String separator) {
        return formatSeparator(separator);
    }
}
