package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's TrendlineTypeElementData element (not in the tree): kept and written back as read (see AnyElementData). */
public class TrendlineTypeElementData extends AnyElementData {
    public TrendlineTypeElementData() {
    }

    public TrendlineTypeElementData(XmlReader reader) {
        super(reader);
    }
}
