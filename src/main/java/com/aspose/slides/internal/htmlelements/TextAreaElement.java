/*
 * Models a multi-line text field whose current value is kept separate from its markup. The value
 * starts as the element's text content, loaded lazily, and from then on lives in a cache that
 * setValue and setCachedValue overwrite. The owning form is found lazily from the nearest
 * FormElement ancestor unless setForm supplied one. Other members map attributes, with cols and
 * rows defaulting to 20 and 2, and the visitor receives visitTextArea together with the result of
 * prepareTextArea.
 */
package com.aspose.slides.internal.htmlelements;

import com.aspose.slides.internal.dom.QualifiedName;
import com.aspose.slides.internal.dom.XmlDocument2;
import com.aspose.slides.internal.htmlcore.ElementBase;
import com.aspose.slides.internal.htmlcore.ElementVisitor;
import com.aspose.slides.ms.System.StringHelper;

public class TextAreaElement extends ElementBase implements FormAssociated {
    private FormElement form;
    /**
     * Once this is true, cachedValue holds the value in force, and later changes to the text
     * content no longer affect getValue.
     */
    private boolean valueCached;
    private String cachedValue;

    public TextAreaElement(QualifiedName qualifiedName, XmlDocument2 document) {
        super(qualifiedName, document);
    }

    // Caches the default value the first time it is needed.
    private void loadValue() {
        // The value loads only once, so a value set earlier is never replaced by the default.
        if (valueCached) {
            return;
        }
        cachedValue = getDefaultValue();
        valueCached = true;
    }

    public final String getDefaultValue() {
        return getTextContent();
    }

    /**
     * This replaces the value and marks it cached without reading the text content first.
     */
    public final void setCachedValue(String value) {
        cachedValue = value;
        valueCached = true;
    }

    public final FormElement getForm() {
        // A null result is not cached, so a later call searches the ancestors again.
        if (form == null) {
            form = findAncestor(FormElement.class);
        }

        return form;
    }

    public final String getAccessKey() {
        return getStyleValue("accesskey", StringHelper.EMPTY);
    }

    public final int getCols() {
        return getAttributeAs("cols", 20, Integer.class);
    }

    /**
     * disabled and readonly are presence flags, tested with hasAttribute and written with
     * setFlagAttribute.
     */
    public final boolean isDisabled() {
        return hasAttribute("disabled");
    }

    public final String getName() {
        return getStyleValue("name", StringHelper.EMPTY);
    }

    public final boolean isReadOnly() {
        return hasAttribute("readonly");
    }

    public final int getRows() {
        return getAttributeAs("rows", 2, Integer.class);
    }

    public final int getTabIndex() {
        return getAttributeAs("tabindex", 0, Integer.class);
    }

    /**
     * This returns a fixed lower-case name, whatever qualified name the element was created with.
     */
    public final String getTagName() {
        return "textarea";
    }

    public final String getValue() {
        loadValue();
        return cachedValue;
    }

    @Override
    public void accept(ElementVisitor elementVisitor) {
        // prepareTextArea runs first and its result is passed along, and the children are not
        // visited separately.
        elementVisitor.visitTextArea(this, elementVisitor.prepareTextArea(this));
    }

    public final void setAccessKey(String value) {
        setAttribute("accesskey", value);
    }

    public final void setCols(int value) {
        setIntAttribute("cols", value);
    }

    public final void setDisabled(boolean value) {
        setFlagAttribute("disabled", value);
    }

    @Override
    public final void setForm(FormElement value) {
        this.form = value;
    }

    public final void setName(String value) {
        setAttribute("name", value);
    }

    public final void setReadOnly(boolean value) {
        setFlagAttribute("readonly", value);
    }

    public final void setRows(int value) {
        setIntAttribute("rows", value);
    }

    public final void setTabIndex(int value) {
        setIntAttribute("tabindex", value);
    }

    public final void setValue(String value) {
        // loadValue first marks the cache as loaded, so a later getValue returns this value
        // instead of reloading the text content.
        loadValue();
        cachedValue = value;
    }
}
