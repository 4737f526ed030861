package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's PresentationPageLayoutData element (not in the tree): kept and written back as read (see AnyElementData). */
public class PresentationPageLayoutData extends AnyElementData {
    public PresentationPageLayoutData() {
    }

    public PresentationPageLayoutData(XmlReader reader) {
        super(reader);
    }
}
