package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's DataLabelsSection element (not in the tree): kept and written back as read (see AnyElementData). */
public class DataLabelsSection extends AnyElementData {
    public DataLabelsSection() {
    }

    public DataLabelsSection(XmlReader reader) {
        super(reader);
    }
}
