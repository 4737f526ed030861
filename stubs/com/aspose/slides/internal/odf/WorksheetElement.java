package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's WorksheetElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class WorksheetElement extends AnyElementData {
    public WorksheetElement() {
    }

    public WorksheetElement(XmlReader reader) {
        super(reader);
    }
}
