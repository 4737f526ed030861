package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's GraphicFrameElementData element (not in the tree): kept and written back as read (see AnyElementData). */
public class GraphicFrameElementData extends AnyElementData {
    public GraphicFrameElementData() {
    }

    public GraphicFrameElementData(XmlReader reader) {
        super(reader);
    }
}
