package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's TemplateMeta element (not in the tree): kept and written back as read (see AnyElementData). */
public class TemplateMeta extends AnyElementData {
    public TemplateMeta() {
    }

    public TemplateMeta(XmlReader reader) {
        super(reader);
    }
}
