/*
 * Exposes the attributes of an image-map area element as typed properties. String getters read
 * through getStyleValue with an empty-string fallback, nohref and tabindex are converted through
 * getAttributeAs with defaults of false and 0, and the setters write attributes back. accept hands
 * the visitor to the children only and makes no callback for the area itself.
 */
package com.aspose.slides.internal.htmlelements;

import com.aspose.slides.internal.dom.QualifiedName;
import com.aspose.slides.internal.dom.XmlDocument2;
import com.aspose.slides.internal.htmlcore.ElementBase;
import com.aspose.slides.internal.htmlcore.ElementVisitor;
import com.aspose.slides.ms.System.StringHelper;

public class AreaElement extends ElementBase {
    public AreaElement(QualifiedName qualifiedName, XmlDocument2 document) {
        super(qualifiedName, document);
    }

    public final String getAccessKey() {
        return getStyleValue("accesskey", StringHelper.EMPTY);
    }

    public final String getAlt() {
        return getStyleValue("alt", StringHelper.EMPTY);
    }

    public final String getCoords() {
        return getStyleValue("coords", StringHelper.EMPTY);
    }

    public final String getHref() {
        return getStyleValue("href", StringHelper.EMPTY);
    }

    /**
     * This converts the attribute's value to Boolean and defaults to false, unlike the
     * presence-only hasAttribute checks used for flags elsewhere. setNoHref writes the attribute
     * through setBooleanAttribute.
     */
    public final boolean isNoHref() {
        return getAttributeAs("nohref", Boolean.FALSE, Boolean.class);
    }

    public final String getShape() {
        return getStyleValue("shape", StringHelper.EMPTY);
    }

    /**
     * The value is converted to Integer, with 0 when the attribute is absent.
     */
    public final int getTabIndex() {
        return getAttributeAs("tabindex", 0, Integer.class);
    }

    public final String getTarget() {
        return getStyleValue("target", StringHelper.EMPTY);
    }

    /**
     * There are no start or end callbacks for the area, so a visitor sees only the nested content.
     */
    @Override
    public void accept(ElementVisitor elementVisitor) {
        acceptChildren(elementVisitor);
    }

    public final void setAccessKey(String value) {
        setAttribute("accesskey", value);
    }

    public final void setAlt(String value) {
        setAttribute("alt", value);
    }

    public final void setCoords(String value) {
        setAttribute("coords", value);
    }

    public final void setHref(String value) {
        setAttribute("href", value);
    }

    public final void setNoHref(boolean value) {
        setBooleanAttribute("nohref", value);
    }

    public final void setShape(String value) {
        setAttribute("shape", value);
    }

    public final void setTabIndex(int value) {
        setIntAttribute("tabindex", value);
    }

    public final void setTarget(String value) {
        setAttribute("target", value);
    }
}
