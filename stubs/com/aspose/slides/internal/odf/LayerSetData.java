package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's LayerSetData element (not in the tree): kept and written back as read (see AnyElementData). */
public class LayerSetData extends AnyElementData {
    public LayerSetData() {
    }

    public LayerSetData(XmlReader reader) {
        super(reader);
    }
}
