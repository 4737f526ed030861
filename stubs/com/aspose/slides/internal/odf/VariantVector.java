package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's VariantVector element (not in the tree): the vt:vector element, the one VectorElement
 *  stands in for under the name the root package gives it; kept and written back as read (see AnyElementData). */
public class VariantVector extends VectorElement {
    public VariantVector() {
    }

    public VariantVector(XmlReader reader) {
        super(reader);
    }
}
