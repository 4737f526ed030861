package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's VariantVector element (not in the tree): kept and written back as read (see AnyElementData). */
public class VariantVector extends AnyElementData {
    public VariantVector() {
    }

    public VariantVector(XmlReader reader) {
        super(reader);
    }
}
