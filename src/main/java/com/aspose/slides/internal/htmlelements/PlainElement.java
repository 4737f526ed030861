/*
 * An element type whose accept does nothing, so a visitor gets no callback for it and never
 * descends into its children.
 */
package com.aspose.slides.internal.htmlelements;

import com.aspose.slides.internal.dom.QualifiedName;
import com.aspose.slides.internal.dom.XmlDocument2;
import com.aspose.slides.internal.htmlcore.ElementBase;
import com.aspose.slides.internal.htmlcore.ElementVisitor;

public class PlainElement extends ElementBase {
    public PlainElement(QualifiedName qualifiedName, XmlDocument2 document) {
        super(qualifiedName, document);
    }

    @Override
    public void accept(ElementVisitor elementVisitor) {

    }
}
