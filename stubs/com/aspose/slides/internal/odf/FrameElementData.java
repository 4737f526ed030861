package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's FrameElementData element (not in the tree): kept and written back as read (see AnyElementData). */
public class FrameElementData extends AnyElementData {
    public FrameElementData() {
    }

    public FrameElementData(XmlReader reader) {
        super(reader);
    }
}
