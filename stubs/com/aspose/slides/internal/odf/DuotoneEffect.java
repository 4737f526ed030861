package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's DuotoneEffect element (not in the tree): kept and written back as read (see AnyElementData). */
public class DuotoneEffect extends AnyElementData {
    public DuotoneEffect() {
    }

    public DuotoneEffect(XmlReader reader) {
        super(reader);
    }
}
