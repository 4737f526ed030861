package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's AbsSizeAnchorData element (not in the tree): kept and written back as read (see AnyElementData). */
public class AbsSizeAnchorData extends AnyElementData {
    public AbsSizeAnchorData() {
    }

    public AbsSizeAnchorData(XmlReader reader) {
        super(reader);
    }

    public NamedValue getChildElement() {
        return typedChild("childElement", NamedValue.class);
    }
}
