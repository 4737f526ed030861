package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ListLevelStyleImageElementData element (not in the tree): kept and written back as read (see AnyElementData). */
public class ListLevelStyleImageElementData extends AnyElementData {
    public ListLevelStyleImageElementData() {
    }

    public ListLevelStyleImageElementData(XmlReader reader) {
        super(reader);
    }
}
