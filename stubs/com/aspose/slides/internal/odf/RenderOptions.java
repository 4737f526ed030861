package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's RenderOptions element (not in the tree): kept and written back as read (see AnyElementData). */
public class RenderOptions extends AnyElementData {
    public RenderOptions() {
    }

    public RenderOptions(XmlReader reader) {
        super(reader);
    }
}
