/*
 * Represents an element with cite and datetime attributes. Both are read with an empty-string
 * fallback and written back as plain attributes. When visited, it brackets its children between
 * visitModificationStart and visitModificationEnd.
 */
package com.aspose.slides.internal.htmlelements;

import com.aspose.slides.internal.dom.QualifiedName;
import com.aspose.slides.internal.dom.XmlDocument2;
import com.aspose.slides.internal.htmlcore.ElementBase;
import com.aspose.slides.internal.htmlcore.ElementVisitor;
import com.aspose.slides.ms.System.StringHelper;

public class ModificationElement extends ElementBase {
    public ModificationElement(QualifiedName qualifiedName, XmlDocument2 document) {
        super(qualifiedName, document);
    }

    public final String getCite() {
        return getStyleValue("cite", StringHelper.EMPTY);
    }

    @Override
    public void accept(ElementVisitor elementVisitor) {
        // The start, children, end order lets the visitor open and close the modification around
        // the nested content.
        elementVisitor.visitModificationStart(this);
        acceptChildren(elementVisitor);
        elementVisitor.visitModificationEnd(this);
    }

    public final String getDatetime() {
        return getStyleValue("datetime", StringHelper.EMPTY);
    }

    public final void setCite(String value) {
        setAttribute("cite", value);
    }

    public final void setDatetime(String value) {
        setAttribute("datetime", value);
    }
}
