package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ShapeTypeElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class ShapeTypeElement extends AnyElementData {
    public ShapeTypeElement() {
    }

    public ShapeTypeElement(XmlReader reader) {
        super(reader);
    }

    /** The shape type's id, which a shape's type reference names after a leading '#'. */
    public String getShapeId() {
        return getAttribute("id");
    }
}
