/*
 * Group element that hands itself to the visitor's visitGroup callback; this accept never calls
 * acceptChildren, so any descent into children is left to visitGroup.
 */
package com.aspose.slides.internal.svgnodes;

import com.aspose.slides.internal.dom.QualifiedName;
import com.aspose.slides.internal.dom.XmlDocument2;
import com.aspose.slides.internal.svgdom.SvgElement;
import com.aspose.slides.internal.svgdom.SvgVisitor;

public class SvgGroupNode extends SvgElement
{
    public SvgGroupNode(QualifiedName localName, XmlDocument2 ownerDocument)
    {
        super(localName, ownerDocument);
    }

    @Override
    public void accept(SvgVisitor visitor)
    {
        visitor.visitGroup(this);
    }
}
