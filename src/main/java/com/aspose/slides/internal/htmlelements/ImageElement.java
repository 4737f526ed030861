/*
 * Wraps an image element. String attributes are read through getStyleValue with an empty-string
 * fallback, numeric sizes and spacings are converted with defaults of 0, and the setters write
 * typed attributes back. The element joins the form machinery through setForm, which only stores
 * the given form. When visited, it hands itself to visitImage without visiting its children.
 */
package com.aspose.slides.internal.htmlelements;

import com.aspose.slides.internal.dom.QualifiedName;
import com.aspose.slides.internal.dom.XmlDocument2;
import com.aspose.slides.internal.htmlcore.ElementBase;
import com.aspose.slides.internal.htmlcore.ElementVisitor;
import com.aspose.slides.ms.System.StringHelper;

public class ImageElement extends ElementBase implements FormAssociated {
    /**
     * This holds the form assigned by setForm and is not resolved from ancestors in this class.
     */
    private FormElement owner;

    public ImageElement(QualifiedName qualifiedName, XmlDocument2 document) {
        super(qualifiedName, document);
    }

    public final String getName() {
        return getStyleValue("name", StringHelper.EMPTY);
    }

    public final void setBorder(String value) {
        setAttribute("border", value);
    }

    public final String getAlign() {
        return getStyleValue("align", StringHelper.EMPTY);
    }

    public final String getAlt() {
        return getStyleValue("alt", StringHelper.EMPTY);
    }

    public final String getBorder() {
        return getStyleValue("border", StringHelper.EMPTY);
    }

    /**
     * The value is converted to Float only when the attribute matches the digit pattern passed in,
     * and 0 is the fallback. getWidth follows the same rule.
     */
    public final float getHeight() {
        return getAttributeMatching("height", 0F, Float.class, "\\d+(.\\d+)?");
    }

    /**
     * hspace and vspace are both converted to Integer and default to 0.
     */
    public final int getHspace() {
        return getAttributeAs("hspace", 0, Integer.class);
    }

    public final String getLongdesc() {
        return getStyleValue("longdesc", StringHelper.EMPTY);
    }

    public final String getSrc() {
        return getStyleValue("src", StringHelper.EMPTY);
    }

    public final String getUsemap() {
        return getStyleValue("usemap", StringHelper.EMPTY);
    }

    public final int getVspace() {
        return getAttributeAs("vspace", 0, Integer.class);
    }

    public final float getWidth() {
        return getAttributeMatching("width", 0F, Float.class, "\\d+(.\\d+)?");
    }

    public final void setUsemap(String value) {
        setAttribute("usemap", value);
    }

    public final void setName(String value) {
        setAttribute("name", value);
    }

    public final void setAlign(String value) {
        setAttribute("align", value);
    }

    public final void setAlt(String value) {
        setAttribute("alt", value);
    }

    public final void setHeight(float value) {
        setFloatAttribute("height", value);
    }

    public final void setWidth(float value) {
        setFloatAttribute("width", value);
    }

    public final void setHspace(int value) {
        setIntAttribute("hspace", value);
    }

    public final void setVspace(int value) {
        setIntAttribute("vspace", value);
    }

    @Override
    public void accept(ElementVisitor elementVisitor) {
        // An image gets a single visitImage callback, and its child nodes are not visited.
        elementVisitor.visitImage(this);
    }

    @Override
    public final void setForm(FormElement value) {
        this.owner = value;
    }

    /**
     * ismap is a presence flag. setIsMap writes it with setFlagAttribute, and isMap only tests
     * hasAttribute, so the attribute's value is ignored.
     */
    public final void setIsMap(boolean value) {
        setFlagAttribute("ismap", value);
    }

    public final boolean isMap() {
        return hasAttribute("ismap");
    }

    public final void setLongdesc(String value) {
        setAttribute("longdesc", value);
    }

    public final void setSrc(String value) {
        setAttribute("src", value);
    }
}
