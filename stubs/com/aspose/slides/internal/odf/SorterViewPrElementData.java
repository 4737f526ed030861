package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's SorterViewPrElementData element (not in the tree): kept and written back as read (UnsupportedOuterXmlElementData). */
public class SorterViewPrElementData extends UnsupportedOuterXmlElementData {
    public SorterViewPrElementData() {
    }

    public SorterViewPrElementData(XmlReader reader) {
        super(reader);
    }
}
