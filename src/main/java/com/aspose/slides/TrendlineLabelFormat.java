/*
 * Holds five optional trendline and label elements that the mapper reads on load and writes back
 * on save. None of them is interpreted here. Each field is null until it is set.
 */
package com.aspose.slides;

class TrendlineLabelFormat extends ComponentBase
{
    /**
     * Holds the label's layout element; the mapper counts a non-null value as a reason to write
     * the label element.
     */
    private com.aspose.slides.internal.odf.LayoutElement fillFormat = null;

    public com.aspose.slides.internal.odf.LayoutElement getFillFormat() {
        return fillFormat;
    }

    public void setFillFormat(com.aspose.slides.internal.odf.LayoutElement value) {
        fillFormat = value;
    }

    /**
     * Holds the label's number format element.
     */
    private com.aspose.slides.internal.odf.NumFormat lineFormat = null;

    public com.aspose.slides.internal.odf.NumFormat getLineFormat() {
        return lineFormat;
    }

    public void setLineFormat(com.aspose.slides.internal.odf.NumFormat value) {
        lineFormat = value;
    }

    /**
     * Holds the label's shape properties element.
     */
    private com.aspose.slides.internal.odf.ShapeProperties shadowFormat = null;

    public com.aspose.slides.internal.odf.ShapeProperties getShadowFormat() {
        return shadowFormat;
    }

    public void setShadowFormat(com.aspose.slides.internal.odf.ShapeProperties value) {
        shadowFormat = value;
    }

    /**
     * Holds the extension list of the trendline itself, not of its label, and is written on every
     * save.
     */
    private com.aspose.slides.internal.odf.ExtensibleElementData textBox;

    public com.aspose.slides.internal.odf.ExtensibleElementData getTextBox() {
        return textBox;
    }

    public void setTextBox(com.aspose.slides.internal.odf.ExtensibleElementData value) {
        textBox = value;
    }

    /**
     * Holds the label's own extension list.
     */
    private com.aspose.slides.internal.odf.ExtensibleElementData layoutBox;

    public com.aspose.slides.internal.odf.ExtensibleElementData getLayoutBox() {
        return layoutBox;
    }

    public void setLayoutBox(com.aspose.slides.internal.odf.ExtensibleElementData value) {
        layoutBox = value;
    }

}
