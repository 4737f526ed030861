package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's LineSer element (not in the tree): kept and written back as read (see AnyElementData). */
public class LineSer extends AnyElementData {
    public LineSer() {
    }

    public LineSer(XmlReader reader) {
        super(reader);
    }

    public abstract static class LineSerAppender extends com.aspose.slides.ms.System.Delegate {
    }
}
