package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's SeriesNode element (not in the tree): kept and written back as read (see AnyElementData). */
public class SeriesNode extends AnyElementData {
    public SeriesNode() {
    }

    public SeriesNode(XmlReader reader) {
        super(reader);
    }

    public abstract static class SeriesNodeFactory extends com.aspose.slides.ms.System.Delegate {
    }
}
