/*
 * Shape element whose accept brackets its subtree: it calls visitShapeStart, then visits each
 * child through acceptChildren, then calls visitShapeEnd. A visitor can therefore open per-shape
 * state before the children and close it after them.
 */
package com.aspose.slides.internal.svgshapes;

import com.aspose.slides.internal.dom.QualifiedName;
import com.aspose.slides.internal.dom.XmlDocument2;
import com.aspose.slides.internal.svgdom.SvgElement;
import com.aspose.slides.internal.svgdom.SvgVisitor;

public class SvgShapeElement extends SvgElement
{
    public SvgShapeElement(QualifiedName localName, XmlDocument2 ownerDocument)
    {
        super(localName, ownerDocument);
    }

    @Override
    public void accept(SvgVisitor visitor)
    {
        visitor.visitShapeStart(this);
        acceptChildren(visitor);
        visitor.visitShapeEnd(this);
    }
}
