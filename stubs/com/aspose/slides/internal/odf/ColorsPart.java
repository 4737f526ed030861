package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ColorsPart element (not in the tree): kept and written back as read (see AnyElementData). */
public class ColorsPart extends AnyElementData {
    public ColorsPart() {
    }

    public ColorsPart(XmlReader reader) {
        super(reader);
    }

    public LayoutNodeElement getShapeBounds() {
        return typedChild("shapeBounds", LayoutNodeElement.class);
    }
}
