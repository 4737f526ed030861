package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's RenderContext element (not in the tree): kept and written back as read (see AnyElementData). */
public class RenderContext extends AnyElementData {
    public RenderContext() {
    }

    public RenderContext(XmlReader reader) {
        super(reader);
    }
}
