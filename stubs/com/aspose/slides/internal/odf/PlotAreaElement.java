package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's PlotAreaElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class PlotAreaElement extends AnyElementData {
    public PlotAreaElement() {
    }

    public PlotAreaElement(XmlReader reader) {
        super(reader);
    }
}
