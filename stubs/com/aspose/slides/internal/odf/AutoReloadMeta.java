package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's AutoReloadMeta element (not in the tree): kept and written back as read (see AnyElementData). */
public class AutoReloadMeta extends AnyElementData {
    public AutoReloadMeta() {
    }

    public AutoReloadMeta(XmlReader reader) {
        super(reader);
    }
}
