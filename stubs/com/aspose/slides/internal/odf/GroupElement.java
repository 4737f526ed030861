package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's GroupElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class GroupElement extends AnyElementData {
    public GroupElement() {
    }

    public GroupElement(XmlReader reader) {
        super(reader);
    }

    public NamedValue.NamedValueFactory getChildFactory() {
        throw new UnsupportedOperationException("GroupElement.getChildFactory is not available here");
    }
}
