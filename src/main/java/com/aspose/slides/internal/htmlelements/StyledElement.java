/*
 * An element that owns a RootNodeWrapper built on its document at construction. It exposes that
 * wrapper both as getStyle and, for the StyleSource contract, as getStyleNode. Its accept is
 * empty, so visitors skip both the element and its children.
 */
package com.aspose.slides.internal.htmlelements;

import com.aspose.slides.internal.dom.QualifiedName;
import com.aspose.slides.internal.dom.RootNodeWrapper;
import com.aspose.slides.internal.dom.XmlDocument2;
import com.aspose.slides.internal.domapi.IRootNode;
import com.aspose.slides.internal.htmlcore.ElementBase;
import com.aspose.slides.internal.htmlcore.ElementVisitor;

public class StyledElement extends ElementBase implements StyleSource {
    /**
     * The wrapper is created once per element and never replaced, so both accessors return the
     * same object.
     */
    private RootNodeWrapper style;

    public StyledElement(QualifiedName qualifiedName, XmlDocument2 document) {
        super(qualifiedName, document);
        style = new RootNodeWrapper(document);
    }

    public final RootNodeWrapper getStyle() {
        return style;
    }

    @Override
    public void accept(ElementVisitor elementVisitor) {

    }

    @Override
    public IRootNode getStyleNode() {
        return this.getStyle();
    }
}
