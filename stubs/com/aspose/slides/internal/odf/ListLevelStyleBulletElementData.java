package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ListLevelStyleBulletElementData element (not in the tree): kept and written back as read (see AnyElementData). */
public class ListLevelStyleBulletElementData extends AnyElementData {
    public ListLevelStyleBulletElementData() {
    }

    public ListLevelStyleBulletElementData(XmlReader reader) {
        super(reader);
    }
}
