/*
 * Text element that dispatches to the visitor's visitText callback; this accept does not call
 * acceptChildren, so any visit of its children depends on visitText.
 */
package com.aspose.slides.internal.svgnodes;

import com.aspose.slides.internal.dom.QualifiedName;
import com.aspose.slides.internal.dom.XmlDocument2;
import com.aspose.slides.internal.svgdom.SvgElement;
import com.aspose.slides.internal.svgdom.SvgVisitor;

public class SvgTextNode extends SvgElement
{
    public SvgTextNode(QualifiedName localName, XmlDocument2 ownerDocument)
    {
        super(localName, ownerDocument);
    }

    @Override
    public void accept(SvgVisitor visitor)
    {
        visitor.visitText(this);
    }
}
